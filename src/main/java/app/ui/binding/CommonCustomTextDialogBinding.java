/*
 * Holds a typed reference to the one TextView in a LinearLayout-rooted layout. inflate builds the
 * tree from the layout resource and delegates to bind, which resolves the TextView by id and
 * throws a NullPointerException naming the id if it is absent.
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

public final class CommonCustomTextDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonTvContent;

  private CommonCustomTextDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonTvContent) {
    this.rootView = rootView;
    this.commonTvContent = commonTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCustomTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCustomTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflation never attaches, the parent only provides layout parameters when one is
    // given. Attaching is done by addView, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.common_custom_text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCustomTextDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, a break always leaves id set to common_tv_content, and that id is what
    // the error message reports.
    missingId: {
      id = R.id.common_tv_content;
      TextView commonTvContent = rootView.findViewById(id);
      if (commonTvContent == null) {
        break missingId;
      }

      // The root itself is cast, so it must be a LinearLayout or a ClassCastException is thrown.
      return new CommonCustomTextDialogBinding((LinearLayout) rootView, commonTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
