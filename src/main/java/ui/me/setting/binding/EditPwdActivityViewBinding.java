/*
 * Connects the three password inputs and the commit button of an EditPwdActivity layout to the
 * activity's fields, using Butter Knife's Finder. Clicks on the commit button go to the activity's
 * onViewClicked. The button view is kept privately so unbind can remove its listener. unbind works
 * once only, because it nulls target and throws on a later call.
 */
package ui.me.setting.binding;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bainuo.doctor.common.widget.ClearEditText;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.me.setting.EditPwdActivity;

public class EditPwdActivityViewBinding<T extends EditPwdActivity> implements Unbinder {

    public T target;

    public EditPwdActivityViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        View view;
        target.mEdPwd = finder.findRequiredViewAsType(source, R.id.edit_pwd_ed_pwd, "field 'mEdPwd'", ClearEditText.class);
        target.mEdOldPwd = finder.findRequiredViewAsType(source, R.id.edit_pwd_ed_old_pwd, "field 'mEdOldPwd'", ClearEditText.class);
        target.mEdNewpwd = finder.findRequiredViewAsType(source, R.id.edit_pwd_ed_newpwd, "field 'mEdNewpwd'", ClearEditText.class);
        // The commit view is found once and both cast into mTvCommit and given a listener, so the
        // field and the click source are the same view.
        view = finder.findRequiredView(source, R.id.common_bottom_tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
        target.mTvCommit = finder.castView(view, R.id.common_bottom_tv_commit, "field 'mTvCommit'", TextView.class);
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Guard against a second unbind, since target is the only marker of whether the binding is
        // still live.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEdPwd = null;
        target.mEdOldPwd = null;
        target.mEdNewpwd = null;
        target.mTvCommit = null;
        // The listener captures the activity, so it is removed before the private reference is
        // dropped.
        commitView.setOnClickListener(null);
        commitView = null;
        target = null;
    }
    private View commitView;
}
