/*
 * Wires the filter panel's views into the target: three text buttons and a content layout are
 * looked up in source and assigned to the target's fields. Each button gets a debounced listener
 * that forwards to target.onViewClicked, which receives all three buttons and must tell them apart
 * by the clicked view. The clickable views are also kept in private fields so unbind can detach
 * their listeners later. unbind clears the target's fields, removes the listeners and drops the
 * target, and a second call throws.
 */
package app.invoice.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.clip.InvoiceFilterView;

public class InvoiceFilterViewBinder<T extends InvoiceFilterView> implements Unbinder {
    public T target;

    /**
     * Held only so unbind can remove the listeners, because unbind nulls the target's fields first
     * and could not reach the views through them.
     */
    private View clickViewAll;
    private View clickViewRestting;
    private View clickViewOk;

    public InvoiceFilterViewBinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredView then castView fetches the view once and uses it for both the field
        // assignment and the listener registration.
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
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvAll = null;
        target.mLyContent = null;
        target.mTvRestting = null;
        target.mTvOk = null;

        // Removing each listener drops the anonymous class that captures target, so the views stop
        // referencing it.
        clickViewAll.setOnClickListener(null);
        clickViewAll = null;
        clickViewRestting.setOnClickListener(null);
        clickViewRestting = null;
        clickViewOk.setOnClickListener(null);
        clickViewOk = null;
        this.target = null;
    }
}
