/*
 * Assigns the common RecyclerView from source to the sort filter view's mRecyclerview and clears
 * it on unbind. Unbinding twice throws IllegalStateException.
 */
package app.invoice.binding;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bainuo.live.api.R;
import com.syrovik.invoice.ui.invoice.clip.SortFilterView;

public class SortFilterViewBinder<T extends SortFilterView> implements Unbinder {
    public T target;


    public SortFilterViewBinder(T target, Finder finder, Object source) {
        this.target = target;

        // Fails with an exception naming mRecyclerview if the layout lacks that id or the view
        // there is not a RecyclerView.
        target.mRecyclerview = finder.findRequiredViewAsType(source, R.id.common_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerview = null;

        this.target = null;
    }
}
