/*
 * Binds item_edit_verif: a LinearLayout root with a content layout, a name text, a date layout, a
 * date text and a tag text. Every inflate path ends in bind, which looks up the five IDs in
 * declaration order and throws on the first missing one before any instance exists. R.id.tv_tag is
 * also looked up by ActivityInvoiceDetailBinding. Each findViewById only searches its own root, so
 * the two binders never pick up each other's views.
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
public final class ItemEditVerifBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout itemVerifLyContent;

    @NonNull
    public final TextView itemVerifTvName;

    /**
     * A separate reference from tvDate; this class does not link the two. Showing, hiding or
     * styling the date row goes through this layout.
     */
    @NonNull
    public final LinearLayout lyDate;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTag;

    private ItemEditVerifBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemVerifLyContent, @NonNull TextView itemVerifTvName,
            @NonNull LinearLayout lyDate, @NonNull TextView tvDate, @NonNull TextView tvTag) {
        this.root = rootView;
        this.itemVerifLyContent = itemVerifLyContent;
        this.itemVerifTvName = itemVerifTvName;
        this.lyDate = lyDate;
        this.tvDate = tvDate;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemEditVerifBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditVerifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent lends layout params without the root being added. A non-null parent is
        // required when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.item_edit_verif, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks item_verif_ly_content, item_verif_tv_name, ly_date, tv_date and tv_tag in that order.
     * For instance, a layout lacking only tv_date passes three checks and then throws with a
     * message ending in id/tv_date; tv_tag is never checked.
     */
    @NonNull
    public static ItemEditVerifBinding bind(@NonNull View rootView) {
        LinearLayout itemVerifLyContent = rootView.findViewById(R.id.item_verif_ly_content);
        if (itemVerifLyContent == null) {
            String missingId = rootView.getResources().getResourceName(R.id.item_verif_ly_content);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView itemVerifTvName = rootView.findViewById(R.id.item_verif_tv_name);
        if (itemVerifTvName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.item_verif_tv_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        LinearLayout lyDate = rootView.findViewById(R.id.ly_date);
        if (lyDate == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ly_date);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvDate = rootView.findViewById(R.id.tv_date);
        if (tvDate == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_date);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvTag = rootView.findViewById(R.id.tv_tag);
        if (tvTag == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_tag);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The unchecked cast means a root that is not a LinearLayout throws a ClassCastException
        // here, after all five lookups have passed.
        return new ItemEditVerifBinding((LinearLayout) rootView, itemVerifLyContent,
                itemVerifTvName, lyDate, tvDate, tvTag);
    }
}
