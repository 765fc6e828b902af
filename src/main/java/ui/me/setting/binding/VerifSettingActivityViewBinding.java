/*
 * Connects the single list view of a VerifSettingActvitiy layout to the activity's mRecyclerview
 * field, using Butter Knife's Finder, and clears that field on unbind. No listeners are attached.
 * A second unbind throws because target is already null.
 */
package ui.me.setting.binding;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bainuo.live.api.R;
import com.syrovik.invoice.ui.me.setting.VerifSettingActvitiy;

public class VerifSettingActivityViewBinding <T extends VerifSettingActvitiy>implements Unbinder {

    public T target;

    public VerifSettingActivityViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Throws if the id is absent from source or the view is not a RecyclerView.
        target.mRecyclerview = finder.findRequiredViewAsType(source, R.id.common_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The field is cleared through the local copy before target itself is dropped.
            t.mRecyclerview = null;
            this.target = null;
        }
    }
}
