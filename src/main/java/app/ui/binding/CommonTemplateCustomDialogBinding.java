/*
 * Wraps the common_template_custom_dialog layout, a LinearLayout root with a nested LinearLayout
 * for content plus title and content TextViews, found once in bind and exposed as final fields.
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

public final class CommonTemplateCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested container typed as LinearLayout, so bind throws ClassCastException if the view with
   * common_ly_content is another ViewGroup.
   */
  @NonNull
  public final LinearLayout commonLyContent;

  @NonNull
  public final TextView commonTvContent;

  @NonNull
  public final TextView commonTvTitle;

  /**
   * Private; only bind creates instances, after every view has been found.
   */
  private CommonTemplateCustomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonLyContent, @NonNull TextView commonTvContent,
      @NonNull TextView commonTvTitle) {
    this.rootView = rootView;
    this.commonLyContent = commonLyContent;
    this.commonTvContent = commonTvContent;
    this.commonTvTitle = commonTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTemplateCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is unattached and gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTemplateCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build LayoutParams and returns the layout root; attaching
    // follows, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.common_template_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTemplateCustomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Checked in the order content container, content text, title. For example, a layout missing
    // only common_tv_title passes the first two checks and reports common_tv_title.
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

      // The root cast runs last, so a missing child is reported before a wrong root type would
      // raise ClassCastException.
      return new CommonTemplateCustomDialogBinding((LinearLayout) rootView, commonLyContent,
          commonTvContent, commonTvTitle);
    }
    // Builds the message from the resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
