/*
 * Displays scanned text that is neither an invoice nor a link; start passes the text as an intent
 * extra that initData reads back into mTvName. A missing extra gives null, which then goes to
 * setText.
 */
package com.syrovik.invoice.ui.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.bainuo.doctor.common.base.BaseActivity;
import com.syrovik.invoice.R;

/**
 * 扫码结果页面
 */
public class ScanResultActivity extends BaseActivity {
  private static final String EXTRA_RESULT = "RESULT";
  private String result;

  @BindView(R.id.scan_result_tv_name)
  public TextView mTvName;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentLayout(R.layout.activity_scan_result);
  }

  @Override
  public void initData() {
    setToolbarTitle("扫描结果");
    result = getIntent().getStringExtra(EXTRA_RESULT);
    mTvName.setText(result);
  }

  public static void start(Context context, String result) {
    Intent intent = new Intent(context, ScanResultActivity.class);
    intent.putExtra(EXTRA_RESULT, result);
    context.startActivity(intent);
  }
}
