/*
 * Inflates or wraps the activity_guide layout and exposes its LinearLayout root plus five child
 * views as final fields. Both inflate overloads end in bind. bind looks up each required id in a
 * fixed order and builds the holder only when all five are found. A missing id aborts with a
 * NullPointerException naming that resource, so a returned instance always has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.syrovik.invoice.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout guideLayout;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGuideBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout guideLayout,
      @NonNull View firstView, @NonNull View secondView, @NonNull View thirdView,
      @NonNull ViewPager viewPager) {
    this.root = rootView;
    this.guideLayout = guideLayout;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: with no parent the root gets no container layout params, and the caller must
    // place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root;
    // attaching is left to addView below so the flag is handled in one place.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id just tried,
    // so the exception names the first missing view; a layout lacking view2 stops at the third
    // lookup and reports the name of R.id.view2.
    missingId: {
      id = R.id.guid_ly_view;
      LinearLayout guideLayout = rootView.findViewById(id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View firstView = rootView.findViewById(id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.view2;
      View secondView = rootView.findViewById(id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.view3;
      View thirdView = rootView.findViewById(id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException even
      // though every child lookup succeeded.
      return new ActivityGuideBinding((LinearLayout) rootView, guideLayout, firstView, secondView,
          thirdView, viewPager);
    }
    // getResourceName returns the package-qualified form ending in id/<entry>, so the message
    // identifies the exact resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
