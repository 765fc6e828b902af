/*
 * Binds a BNSearchView's input field, search button and root layout, and sends debounced clicks
 * from both the search button and the root to the target's single onClick(View), which receives
 * the clicked view to tell them apart. Both clickable views are kept in their own fields so unbind
 * can detach their listeners after nulling the target's fields; a second unbind throws.
 */
package app.search.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bainuo.doctor.common.widget.ClearEditText;
import com.syrovik.invoice.R;
import com.syrovik.invoice.widget.search.BNSearchView;

public class BNSearchViewBinding<T extends BNSearchView> implements Unbinder {
    public T target;

    private View searchView;
    private View rootClickView;

    public BNSearchViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.mEdInput = finder.findRequiredViewAsType(source, R.id.query, "field 'mEdInput'", ClearEditText.class);
        // findRequiredView followed by castView keeps an untyped reference for the listener while
        // giving the target a TextView; castView fails, naming the field, if the type differs.
        searchView = finder.findRequiredView(source, R.id.search_friend_tv_search, "field 'mTvSearch' and method 'onClick'");
        target.mTvSearch = finder.castView(searchView, R.id.search_friend_tv_search, "field 'mTvSearch'", TextView.class);
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        rootClickView = finder.findRequiredView(source, R.id.search_root, "field 'mRootView' and method 'onClick'");
        target.mRootView = finder.castView(rootClickView, R.id.search_root, "field 'mRootView'", LinearLayout.class);
        rootClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEdInput = null;
        target.mTvSearch = null;
        target.mRootView = null;

        // Listeners are removed through the kept references, because the target's fields were
        // already nulled above.
        searchView.setOnClickListener(null);
        searchView = null;
        rootClickView.setOnClickListener(null);
        rootClickView = null;

        this.target = null;
    }
}
