/*
 * Binds the item_vip layout, a LinearLayout root with a nested LinearLayout and three TextViews
 * for name, count and amount, found once in bind. The layout and IDs are read from two different R
 * classes, so each lookup succeeds only if its ID value matches the one in the inflated layout.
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

import com.bainuo.live.api.R;

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so a different view type at item_ly_content throws ClassCastException
   * in bind.
   */
  @NonNull
  public final LinearLayout itemLyContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Private; only bind constructs it after every lookup succeeds.
   */
  private ItemVipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLyContent,
      @NonNull TextView tvAmount, @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemLyContent = itemLyContent;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and three of the IDs come from com.syrovik.invoice.R, not from the imported
    // R class.
    View root = inflater.inflate(com.syrovik.invoice.R.layout.item_vip, parent, false);
    // Adding to parent happens only after inflation, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Lookup order is content container, amount, count, name; if only tv_count is absent, id holds
    // that value when the block is left.
    missingId: {
      id = R.id.item_ly_content;
      LinearLayout itemLyContent = rootView.findViewById(id);
      if (itemLyContent == null) {
        break missingId;
      }

      id = com.syrovik.invoice.R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = com.syrovik.invoice.R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.syrovik.invoice.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all four lookups; a non-LinearLayout root throws
      // ClassCastException.
      return new ItemVipBinding((LinearLayout) rootView, itemLyContent, tvAmount, tvCount, tvName);
    }
    // Whichever R class supplied the failing id, its name is resolved against the view's
    // resources; a value not defined there throws Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
