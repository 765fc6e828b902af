/*
 * A modal loading dialog in DialogStyle whose setText shows the line of text, or hides it when the
 * text is empty.
 */
package app.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.syrovik.invoice.R;

/**
 * A spinner with an optional line of text.
 */
public class LoadingDialog extends Dialog {
    private final TextView textView;

    public LoadingDialog(Context context) {
        super(context, R.style.DialogStyle);
        setContentView(R.layout.dialog_loading);
        textView = findViewById(R.id.loading_tv_text);
        // Only touches outside are ignored; the dialog is not made non-cancelable here, so back
        // can still close it.
        setCanceledOnTouchOutside(false);
    }

    public void setText(String text) {
        textView.setText(text);
        // GONE rather than INVISIBLE, so an empty text takes no space and the spinner stands
        // alone.
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
