/*
 * Collects a feedback text and an optional contact and sends both to the server. onViewClicked
 * checks the text, shows a loading state while UserApi.submitFeedback runs, and then either thanks
 * the user and closes the screen or shows the server's message.
 */
package com.syrovik.invoice.ui.me.setting.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.bainuo.doctor.common.base.BaseActivity;
import com.bainuo.doctor.common.widget.CountEditText;
import com.syrovik.invoice.R;

import app.http.TypeCallback;
import app.net.api.UserApi;

/**
 * 意见反馈: what happened, and optionally how to reach the user.
 */
public class FeedBackActivity extends BaseActivity {
    /**
     * Both input fields must be bound before onViewClicked runs, because it reads them directly.
     */
    public CountEditText mEdContent;
    public EditText mEdConTact;
    public TextView mTvCommit;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_feed_back);
    }

    @Override
    public void initData() {
        setToolbarTitle("意见反馈");
    }

    public void onViewClicked() {
        String content = mEdContent.getText().toString().trim();
        // The content is trimmed first, so text made only of spaces counts as empty and nothing is
        // sent.
        if (TextUtils.isEmpty(content)) {
            showToast("请输入反馈内容");
            return;
        }
        showLoading();
        // The contact is also sent trimmed and may be empty; only the content is required.
        new UserApi().submitFeedback(content, mEdConTact.getText().toString().trim(), new TypeCallback<String>() {
            @Override
            public void onSuccess(String data, String body, String msg) {
                hideLoading();
                showToast("提交成功，感谢您的反馈");
                finish();
            }

            @Override
            public void onFailure(int code, String body, String msg) {
                hideLoading();
                // On failure the screen stays open with the typed text, so the user can submit
                // again.
                showToast(msg);
            }
        });
    }
}
