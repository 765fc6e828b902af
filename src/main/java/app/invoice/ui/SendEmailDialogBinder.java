/*
 * Binds the email dialog: an email input, a clean button, a send button, a list and a sizing view
 * are assigned from source to the dialog's fields. Both buttons forward debounced clicks to
 * target.onViewClicked. The two buttons are also kept privately so unbind can detach their
 * listeners after the dialog's fields are nulled. unbind then drops the target, and calling it
 * again throws.
 */
package app.invoice.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bainuo.doctor.common.widget.ClearEditText;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.detail.SendEmailDialog;

public class SendEmailDialogBinder<T extends SendEmailDialog> implements Unbinder {
    public T target;

    private View clickViewClean;
    private View clickViewSend;

    public SendEmailDialogBinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // mEdEmail is typed as ClearEditText, so the view at this id must be one or the cast
        // fails.
        target.mEdEmail = finder.findRequiredViewAsType(source, R.id.dialog_email_tv_email, "field 'mEdEmail'", ClearEditText.class);
        view = finder.findRequiredView(source, R.id.dialog_tv_clean, "field 'mgTvClean' and method 'onViewClicked'");
        target.mgTvClean = finder.castView(view, R.id.dialog_tv_clean, "field 'mgTvClean'", TextView.class);
        clickViewClean = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.dialog_tv_send, "field 'mTvSend' and method 'onViewClicked'");
        target.mTvSend = finder.castView(view, R.id.dialog_tv_send, "field 'mTvSend'", TextView.class);
        clickViewSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRecyclerview = finder.findRequiredViewAsType(source, R.id.email_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        // mViewHeight is bound as a plain View with no cast.
        target.mViewHeight = finder.findRequiredView(source, R.id.mail_view, "field 'mViewHeight'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEdEmail = null;
        target.mgTvClean = null;
        target.mTvSend = null;
        target.mRecyclerview = null;
        target.mViewHeight = null;

        // Detaching the listeners removes the views' references to the anonymous classes that
        // capture the dialog.
        clickViewClean.setOnClickListener(null);
        clickViewClean = null;
        clickViewSend.setOnClickListener(null);
        clickViewSend = null;

        this.target = null;
    }
}
