// Stand-in for Huawei Scan Kit (a camera device SDK from a vendor repository): live scan results.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
