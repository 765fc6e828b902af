/*
 * Fetches a captcha for the given type and phone through UserApi, shows its Base64 picture, and
 * hands the typed answer back inside that same captcha object. showDialog opens the window before
 * the first load, and each later load replaces the captcha that is held. Confirming needs a loaded
 * captcha and an answer that is not blank. It dismisses the dialog before the listener runs.
 */
package com.syrovik.invoice.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.briletec.model.CodeVerifiInfo;
import com.syrovik.invoice.R;

import app.common.ToastUtils;
import app.http.TypeCallback;
import app.net.api.UserApi;

/**
 * The image captcha asked for before an SMS code is sent. Tapping the picture loads a new one.
 */
public class CodeVerifiDialog extends Dialog {

    /**
     * Receives the last loaded captcha, with its value set to the trimmed answer.
     */
    public interface OnVerifiedListener {
        void onVerified(CodeVerifiInfo codeVerifiInfo);
    }

    public ImageView mImgIcon;
    public EditText mEtResult;
    public Button mBtnConfirm;
    public LinearLayout lLayout_bg;
    public Button mBtnCancel;
    private final String type;
    private final String phone;
    /**
     * Null until a load succeeds, and confirming is refused while it is.
     */
    private CodeVerifiInfo captcha;

    public CodeVerifiDialog(Context context, String type, String phone) {
        super(context, R.style.AlertDialogStyle);
        this.type = type;
        this.phone = phone;
        setContentView(R.layout.dialog_code_verifi);
        // Fills the view fields from the layout, so it has to run after setContentView and before
        // any listener is attached below.
        ButterKnife.bind(this);
        mImgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCaptcha();
            }
        });
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setConfirmButton(String text, final OnVerifiedListener listener) {
        mBtnConfirm.setText(text);
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = mEtResult.getText().toString().trim();
                // A failed first load leaves captcha null, so the same prompt covers that case as
                // well as an empty answer.
                if (captcha == null || TextUtils.isEmpty(value)) {
                    ToastUtils.show("请输入图形验证码");
                    return;
                }
                // The answer is stored on the captcha object itself, which is then handed on
                // whole.
                captcha.setValue(value);
                dismiss();
                listener.onVerified(captcha);
            }
        });
    }

    public void showDialog() {
        show();
        // Loading after show lets the picture fill in once the request answers.
        loadCaptcha();
    }

    private void loadCaptcha() {
        new UserApi().getCaptchaCode(type, phone, new TypeCallback<CodeVerifiInfo>() {
            @Override
            public void onSuccess(CodeVerifiInfo info, String body, String msg) {
                // Replaced before decoding, so the answer is checked against the captcha fetched
                // most recently.
                captcha = info;
                byte[] png = Base64.decode(info.getImg(), Base64.DEFAULT);
                mImgIcon.setImageBitmap(BitmapFactory.decodeByteArray(png, 0, png.length));
            }

            @Override
            public void onFailure(int code, String body, String msg) {
                // The previous captcha and picture stay as they were.
                ToastUtils.show(msg);
            }
        });
    }
}
