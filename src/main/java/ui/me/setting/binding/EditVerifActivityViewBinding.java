/*
 * Connects the title, the list and the commit button of an EditVerifActivity layout to the
 * activity's fields, using Butter Knife's Finder. A tap on the commit button calls the activity's
 * onClick, which takes no arguments. The button is kept privately so unbind can detach that
 * listener. unbind may be called only once.
 */
package ui.me.setting.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.me.setting.EditVerifActivity;

public class EditVerifActivityViewBinding<T extends EditVerifActivity> implements Unbinder {

    public T target;

    public EditVerifActivityViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        View view;
        target.mTvTitle = finder.findRequiredViewAsType(source, R.id.verif_tv_title, "field 'mTvTitle'", TextView.class);
        target.mRecyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        // The button is looked up once, then both stored in mTvCommit and wired for clicks.
        view = finder.findRequiredView(source, R.id.common_bottom_tv_commit, "field 'mTvCommit' and method 'onClick'");
        target.mTvCommit = finder.castView(view, R.id.common_bottom_tv_commit, "field 'mTvCommit'", TextView.class);
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is not passed on, because onClick here has no parameters. Repeat
                // taps in quick succession are dropped by the debouncing base class.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Throws on a second call. Otherwise it clears the three fields, detaches the listener and
        // finally drops target.
        T t = target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mTvTitle = null;
            target.mRecyclerview = null;
            target.mTvCommit = null;
            commitView.setOnClickListener(null);
            commitView = null;
            target = null;
        }
    }
    private View commitView;
}
