/*
 * Binds the content text view of one row of the sort list to its view holder, and unbind releases
 * it. A binder can be unbound only once, because a second call throws IllegalStateException.
 */
package app.invoice.binding;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bainuo.live.api.R;
import com.syrovik.invoice.ui.invoice.clip.SortFilterView;

public class SortViewHolderBinder<T extends SortFilterView.SortAdapter.SortViewHolder> implements Unbinder {
    public T target;

    public SortViewHolderBinder(T target, Finder finder, Object source) {
        this.target = target;

        target.mTvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvContent = null;
        this.target = null;
    }
}
