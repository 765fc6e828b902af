/*
 * Holds a typed reference to the one FrameLayout inside a LinearLayout-rooted layout, so callers
 * can reach it as a container without searching by id. Both inflate overloads end in bind, which
 * finds that FrameLayout by id and throws a NullPointerException naming the id when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrovik.invoice.R;

public final class CommonFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmeLyContent;

  private CommonFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmeLyContent) {
    this.rootView = rootView;
    this.fragmeLyContent = fragmeLyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, and the parent only provides layout parameters.
    // Attaching happens in addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.common_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and leaves id holding fragme_ly_content for the error message after
    // the block.
    missingId: {
      id = R.id.fragme_ly_content;
      FrameLayout fragmeLyContent = rootView.findViewById(id);
      if (fragmeLyContent == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new CommonFragmentLayoutBinding((LinearLayout) rootView, fragmeLyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
