/*
 * Connects the title and name text views of a VerifViewHolder to that holder's fields, using
 * Butter Knife's Finder, and clears them on unbind. Both lookups throw if an id is missing or the
 * view is not a TextView. No listeners are set, so unbind only nulls the two fields and then
 * target. A second unbind throws.
 */
package ui.me.setting.binding;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.me.setting.VerifSettingActvitiy;

public class VerifViewHolderViewBinding<T extends VerifSettingActvitiy.VerifAdapter.VerifViewHolder> implements Unbinder {

    public T target;

    public VerifViewHolderViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.mTvTitle = finder.findRequiredViewAsType(source, R.id.verif_tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvName = finder.findRequiredViewAsType(source, R.id.verif_tv_name, "field 'mTvName'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads target once into a local so the null check and the clearing act on the same
        // holder.
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            t.mTvTitle = null;
            t.mTvName = null;
            this.target = null;
        }
    }
}
