/*
 * Binds the common_custom_layout_input layout. It holds a ClearEditText for the content and two
 * TextViews for the title and the required marker, all found under a LinearLayout root. inflate
 * creates the tree and hands it to bind, which builds the object only when all three views are
 * present.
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

import com.bainuo.doctor.common.widget.ClearEditText;
import com.syrovik.invoice.R;

public final class CommonCustomInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText commonTvContent;

  @NonNull
  public final TextView commonTvTitle;

  @NonNull
  public final TextView inputTvRequired;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private CommonCustomInputBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText commonTvContent, @NonNull TextView commonTvTitle,
      @NonNull TextView inputTvRequired) {
    this.rootView = rootView;
    this.commonTvContent = commonTvContent;
    this.commonTvTitle = commonTvTitle;
    this.inputTvRequired = inputTvRequired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCustomInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCustomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true, parent must
    // be non-null for the addView call.
    View root = inflater.inflate(R.layout.common_custom_layout_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCustomInputBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // The lookups run in declaration order, and the first missing view ends the block, so later
    // views are not searched for. If common_tv_content is absent, for example, the error names it
    // even when the title is also missing.
    missingId: {
      id = R.id.common_tv_content;
      ClearEditText commonTvContent = rootView.findViewById(id);
      if (commonTvContent == null) {
        break missingId;
      }

      id = R.id.common_tv_title;
      TextView commonTvTitle = rootView.findViewById(id);
      if (commonTvTitle == null) {
        break missingId;
      }

      id = R.id.input_tv_required;
      TextView inputTvRequired = rootView.findViewById(id);
      if (inputTvRequired == null) {
        break missingId;
      }

      return new CommonCustomInputBinding((LinearLayout) rootView, commonTvContent, commonTvTitle,
          inputTvRequired);
    }
    // Only reached by a break, so id is always the ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
