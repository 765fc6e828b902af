/*
 * Binds the common_layout_bottom layout, a LinearLayout root with one commit TextView, the same
 * R.id.common_bottom_tv_commit that ActivityEditVerifBinding also resolves.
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
 * 公用提交按钮
 */
public final class CommonLayoutBottomBinding implements ViewBinding {
  /**
   * Holds the layout root returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonBottomTvCommit;

  private CommonLayoutBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonBottomTvCommit) {
    this.rootView = rootView;
    this.commonBottomTvCommit = commonBottomTvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets LayoutParams from it; adding to parent is done
    // separately, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_layout_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutBottomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // With a single lookup, a missing commit view always reports common_bottom_tv_commit.
    missingId: {
      id = R.id.common_bottom_tv_commit;
      TextView commonBottomTvCommit = rootView.findViewById(id);
      if (commonBottomTvCommit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CommonLayoutBottomBinding((LinearLayout) rootView, commonBottomTvCommit);
    }
    // getResourceName throws Resources.NotFoundException if id is not defined in the view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
