/*
 * Binds the common_custom_layout layout. It exposes an inner LinearLayout plus three TextViews for
 * the content, title and required marker under a LinearLayout root. It shares the IDs
 * common_tv_content, common_tv_title and input_tv_required with the input variant, but here the
 * content view is a plain TextView. inflate builds the tree, and bind checks each view before
 * constructing the binding.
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

public final class CommonCustomLayoutBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so that view must itself be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commonLyContent;

  @NonNull
  public final TextView commonTvContent;

  @NonNull
  public final TextView commonTvTitle;

  @NonNull
  public final TextView inputTvRequired;

  /**
   * Private, so callers must go through bind and its null checks.
   */
  private CommonCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonLyContent, @NonNull TextView commonTvContent,
      @NonNull TextView commonTvTitle, @NonNull TextView inputTvRequired) {
    this.rootView = rootView;
    this.commonLyContent = commonLyContent;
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
  public static CommonCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the layout's root layout_* attributes have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout's root. Attaching,
    // when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCustomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // The four lookups are tried in order, and the first null breaks out with id set to that
    // view's ID.
    missingId: {
      id = R.id.common_ly_content;
      LinearLayout commonLyContent = rootView.findViewById(id);
      if (commonLyContent == null) {
        break missingId;
      }

      id = R.id.common_tv_content;
      TextView commonTvContent = rootView.findViewById(id);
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

      return new CommonCustomLayoutBinding((LinearLayout) rootView, commonLyContent,
          commonTvContent, commonTvTitle, inputTvRequired);
    }
    // Builds the error text from the resource name of the ID that failed, then throws it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
