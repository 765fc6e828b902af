/*
 * Lays out its own title, message, action and close views, with setters that write into them
 * instead of into the window's defaults. The action listener is only stored. onClick passes it
 * this dialog and BUTTON_POSITIVE, and onClose dismisses the dialog.
 */
package com.syrovik.invoice.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrovik.invoice.R;

/**
 * Offers a new version: its title, what is new and the update button. The close mark shows only
 * while the dialog is closeable.
 */
public class VersionUpdateDialog extends Dialog {
    public TextView mTvtitle;
    public TextView mTvMsg;
    public TextView mTvOk;
    public ImageView mIvClose;
    private DialogInterface.OnClickListener listener;

    public VersionUpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_version_update);
        ButterKnife.bind(this);
    }

    /**
     * Overrides Dialog's own title, so the text appears in the layout's view rather than in a
     * window title bar.
     */
    @Override
    public void setTitle(CharSequence title) {
        mTvtitle.setText(title);
    }

    public void setMessage(CharSequence message) {
        mTvMsg.setText(message);
    }

    public void setButton(CharSequence text, DialogInterface.OnClickListener listener) {
        mTvOk.setText(text);
        this.listener = listener;
    }

    public void setCloseable(boolean closeable) {
        mIvClose.setVisibility(closeable ? View.VISIBLE : View.GONE);
    }

    public void onClick() {
        if (listener != null) {
            // The dialog is not dismissed here; closing is left to the listener or to onClose.
            listener.onClick(this, DialogInterface.BUTTON_POSITIVE);
        }
    }

    public void onClose() {
        dismiss();
    }
}
