/*
 * Looks up the name text view inside a button row's item view and stores it on the holder. unbind
 * clears it, and a second unbind throws IllegalStateException.
 */
package app.invoice.binding;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.clip.StateBtnAdapter;

public class BtnViewHolderBinder<T extends StateBtnAdapter.BtnViewHolder> implements Unbinder {
    public T target;

    public BtnViewHolderBinder(T target, Finder finder, Object source) {
        this.target = target;

        // Throws if the id is missing or is not a TextView; the quoted string names the field in
        // that error.
        target.mTvName = finder.findRequiredViewAsType(source, R.id.item_btn_tv_name, "field 'mTvName'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvName = null;

        this.target = null;
    }
}
