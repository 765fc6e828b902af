/*
 * Binds the layout_search layout to a query input and a search trigger. The root LinearLayout is
 * also exposed as the searchRoot field. inflate builds the tree and delegates to bind. bind finds
 * the two child ids and throws a NullPointerException naming the first missing one. No id is
 * searched for the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bainuo.doctor.common.widget.ClearEditText;
import com.bainuo.doctor.common.widget.CustomTextView;
import com.syrovik.invoice.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ClearEditText queryEditText;

  @NonNull
  public final CustomTextView searchView;

  /**
   * Same object as the private root field.
   */
  @NonNull
  public final LinearLayout searchRoot;

  private LayoutSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText queryEditText, @NonNull CustomTextView searchView,
      @NonNull LinearLayout searchRoot) {
    this.root = rootView;
    this.queryEditText = queryEditText;
    this.searchView = searchView;
    this.searchRoot = searchRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root; the flag alone decides whether it is added.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If R.id.query is absent the loop of checks stops here and the message names query, even if
      // the search view would also be missing.
      id = R.id.query;
      ClearEditText queryEditText = rootView.findViewById(id);
      if (queryEditText == null) {
        break missingId;
      }

      id = R.id.search_friend_tv_search;
      CustomTextView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }
    // The root is cast directly rather than looked up, so a root of another type throws
    // ClassCastException here instead of the missing-view exception.
    LinearLayout searchRoot = (LinearLayout) rootView;

      // rootView appears twice, as root and as searchRoot.
      return new LayoutSearchBinding((LinearLayout) rootView, queryEditText, searchView,
          searchRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
