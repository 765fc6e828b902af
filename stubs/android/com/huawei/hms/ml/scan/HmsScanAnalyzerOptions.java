// Stand-in for Huawei Scan Kit (a camera device SDK from a vendor repository): decoding options.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    public boolean photoMode;

    public static class Creator {
        private final HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions();

        public Creator setHmsScanTypes(int type, int... types) {
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            options.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return options;
        }
    }
}
