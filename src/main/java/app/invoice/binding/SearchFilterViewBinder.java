/*
 * Binds the search filter panel: a search field, four CustomDateTextDialogView fields (a start and
 * an end for each of two ranges), a content layout and three text buttons are looked up in source
 * and stored on the target. Each button gets a debounced click listener forwarding to
 * target.onViewClicked, so that method receives all three buttons and must branch on the view. The
 * button views are also kept privately for unbind. unbind clears every target field, detaches the
 * listeners and then forgets the target; calling it again throws IllegalStateException.
 */
package app.invoice.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.clip.SearchFilterView;
import com.syrovik.invoice.widget.layout.CustomDateTextDialogView;

public class SearchFilterViewBinder<T extends SearchFilterView> implements Unbinder {
    public T target;
    /**
     * Kept apart from the target's own fields because unbind nulls those before it removes the
     * listeners.
     */
    private View clickViewRestting;
    private View clickViewOk;
    private View clickViewAll;

    public SearchFilterViewBinder(final T target, Finder finder, Object source) {
        this.target = target;
        // Each required lookup throws if the id is absent from source or the view has another
        // type, so the layout must hold every id used here.
        target.mEdSearch = finder.findRequiredViewAsType(source, R.id.data_filter_ed_search, "field 'mEdSearch'", EditText.class);
        target.mLyStartTimeBuy = finder.findRequiredViewAsType(source, R.id.data_filter_ly_start_time_buy, "field 'mLyStartTimeBuy'", CustomDateTextDialogView.class);
        target.mLyEndTimeBuy = finder.findRequiredViewAsType(source, R.id.data_filter_ly_end_time_buy, "field 'mLyEndTimeBuy'", CustomDateTextDialogView.class);
        target.mLyStartTimeEnter = finder.findRequiredViewAsType(source, R.id.data_filter_ly_start_time_enter, "field 'mLyStartTimeEnter'", CustomDateTextDialogView.class);
        target.mLyEndTimeEnter = finder.findRequiredViewAsType(source, R.id.data_filter_ly_end_time_enter, "field 'mLyEndTimeEnter'", CustomDateTextDialogView.class);
        View view;
        // These three button ids are the same ones InvoiceFilterViewBinder binds, so both layouts
        // must declare them.
        view = finder.findRequiredView(source, R.id.invoice_filter_tv_restting, "field 'mTvRestting' and method 'onViewClicked'");
        target.mTvRestting = finder.castView(view, R.id.invoice_filter_tv_restting, "field 'mTvRestting'", TextView.class);
        clickViewRestting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.invoice_filter_tv_ok, "field 'mTvOk' and method 'onViewClicked'");
        target.mTvOk = finder.castView(view, R.id.invoice_filter_tv_ok, "field 'mTvOk'", TextView.class);
        clickViewOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.invoice_filter_tv_all, "field 'mTvAll' and method 'onViewClicked'");
        target.mTvAll = finder.castView(view, R.id.invoice_filter_tv_all, "field 'mTvAll'", TextView.class);
        clickViewAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLyContent = finder.findRequiredViewAsType(source, R.id.inoice_filter_ly_content, "field 'mLyContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mEdSearch = null;
        target.mLyStartTimeBuy = null;
        target.mLyEndTimeBuy = null;
        target.mLyStartTimeEnter = null;
        target.mLyEndTimeEnter = null;
        target.mTvRestting = null;
        target.mTvOk = null;
        target.mTvAll = null;
        target.mLyContent = null;
        // Listeners go last; each one captured target, so removing them leaves no link from the
        // views back to it.
        clickViewRestting.setOnClickListener(null);
        clickViewRestting = null;
        clickViewOk.setOnClickListener(null);
        clickViewOk = null;
        clickViewAll.setOnClickListener(null);
        clickViewAll = null;
        this.target = null;
    }
}
