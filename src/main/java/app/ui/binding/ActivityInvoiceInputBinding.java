/*
 * Binds the activity_invoice_input layout, whose only required child is a ViewPager under
 * account_viewpage and whose root must be a LinearLayout. Both inflate methods route through bind,
 * which throws a NullPointerException naming the ID if the pager is absent. A returned binding
 * therefore always holds a non-null pager.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syrovik.invoice.R;

/**
 * 用于访问视图的辅助类。
 */
public final class ActivityInvoiceInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ViewPager accountViewpage;

    private ActivityInvoiceInputBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager accountViewpage) {
        this.root = rootView;
        this.accountViewpage = accountViewpage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityInvoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvoiceInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so the root can receive layout params from it.
        // Attaching happens in the check below, which needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_invoice_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvoiceInputBinding bind(@NonNull View rootView) {
        ViewPager accountViewpage = rootView.findViewById(R.id.account_viewpage);
        if (accountViewpage == null) {
            String missingId = rootView.getResources().getResourceName(R.id.account_viewpage);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast without a type check, so a layout whose root is not a LinearLayout
        // fails here with a ClassCastException.
        return new ActivityInvoiceInputBinding((LinearLayout) rootView, accountViewpage);
    }
}
