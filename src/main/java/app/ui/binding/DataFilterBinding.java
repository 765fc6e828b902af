/*
 * Binds the data_filter layout to final fields: a LinearLayout root holding a search field, four
 * date views and a filter area. inflate produces the tree and passes it to bind. bind checks seven
 * ids in a fixed sequence: the search box, the two end dates, the two start dates, then the
 * content layout and the "all" text. Construction happens only after every check passes; otherwise
 * the first missing id is reported in a NullPointerException. The last two ids are the same ones
 * InvoiceFilterBinding looks up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrovik.invoice.R;
import com.syrovik.invoice.widget.layout.CustomDateTextDialogView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DataFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText searchEditText;

  /**
   * The four date fields share one type, so only their ids tell them apart.
   */
  @NonNull
  public final CustomDateTextDialogView endBuyDateView;

  @NonNull
  public final CustomDateTextDialogView endEnterDateView;

  @NonNull
  public final CustomDateTextDialogView startBuyDateView;

  @NonNull
  public final CustomDateTextDialogView startEnterDateView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView allTextView;

  /**
   * The four date arguments share a type, so swapping two of them here would still compile but mix
   * up the dates; the order must match the call at the end of bind.
   */
  private DataFilterBinding(@NonNull LinearLayout rootView, @NonNull EditText searchEditText,
      @NonNull CustomDateTextDialogView endBuyDateView,
      @NonNull CustomDateTextDialogView endEnterDateView,
      @NonNull CustomDateTextDialogView startBuyDateView,
      @NonNull CustomDateTextDialogView startEnterDateView, @NonNull LinearLayout contentLayout,
      @NonNull TextView allTextView) {
    this.root = rootView;
    this.searchEditText = searchEditText;
    this.endBuyDateView = endBuyDateView;
    this.endEnterDateView = endEnterDateView;
    this.startBuyDateView = startBuyDateView;
    this.startEnterDateView = startEnterDateView;
    this.contentLayout = contentLayout;
    this.allTextView = allTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DataFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for that container; attaching happens
    // only through addView below.
    View root = inflater.inflate(R.layout.data_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataFilterBinding bind(@NonNull View rootView) {
    int id;
    // A single labelled block gives all seven lookups one shared error path instead of seven
    // separate throws.
    missingId: {
      id = R.id.data_filter_ed_search;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      // The date views are looked up end-before-start; if, say, data_filter_ly_start_time_buy is
      // absent, the two end views are found first and that start id is the one reported.
      id = R.id.data_filter_ly_end_time_buy;
      CustomDateTextDialogView endBuyDateView = rootView.findViewById(id);
      if (endBuyDateView == null) {
        break missingId;
      }

      id = R.id.data_filter_ly_end_time_enter;
      CustomDateTextDialogView endEnterDateView = rootView.findViewById(id);
      if (endEnterDateView == null) {
        break missingId;
      }

      id = R.id.data_filter_ly_start_time_buy;
      CustomDateTextDialogView startBuyDateView = rootView.findViewById(id);
      if (startBuyDateView == null) {
        break missingId;
      }

      id = R.id.data_filter_ly_start_time_enter;
      CustomDateTextDialogView startEnterDateView = rootView.findViewById(id);
      if (startEnterDateView == null) {
        break missingId;
      }

      // These two ids match the ones InvoiceFilterBinding resolves, so the content layout and
      // "all" label sit under the same names in both layouts.
      id = R.id.inoice_filter_ly_content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.invoice_filter_tv_all;
      TextView allTextView = rootView.findViewById(id);
      if (allTextView == null) {
        break missingId;
      }

      // The root cast happens last, so a non-LinearLayout root only fails after all seven children
      // were found.
      return new DataFilterBinding((LinearLayout) rootView, searchEditText, endBuyDateView,
          endEnterDateView, startBuyDateView, startEnterDateView, contentLayout, allTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
