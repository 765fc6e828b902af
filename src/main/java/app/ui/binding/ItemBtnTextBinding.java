/*
 * Binds item_btn_text, a LinearLayout root holding one text view under item_btn_tv_name. Both
 * inflate overloads end in bind, which throws a NullPointerException naming that ID if it is
 * absent. A returned binding therefore always has a non-null itemBtnTvName.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrovik.invoice.R;

/**
 * 用于访问视图的辅助类。
 */
public final class ItemBtnTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView itemBtnTvName;

    private ItemBtnTextBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBtnTvName) {
        this.root = rootView;
        this.itemBtnTvName = itemBtnTvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemBtnTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBtnTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing a parent with attachToParent false gives the root that parent's layout params
        // without adding it. Passing true requires a non-null parent, since addView runs on it.
        View root = inflater.inflate(R.layout.item_btn_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBtnTextBinding bind(@NonNull View rootView) {
        TextView itemBtnTvName = rootView.findViewById(R.id.item_btn_tv_name);
        if (itemBtnTvName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.item_btn_tv_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws a ClassCastException if the root is not a LinearLayout.
        return new ItemBtnTextBinding((LinearLayout) rootView, itemBtnTvName);
    }
}
