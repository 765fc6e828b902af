/*
 * Wraps the activity_edit_verif layout, whose root must be a LinearLayout, and holds typed
 * references to its commit text, RecyclerView and title text; bind looks them up once so callers
 * need no further searches.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrovik.invoice.R;

public final class ActivityEditVerifBinding implements ViewBinding {
  /**
   * The root passed to the constructor; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonBottomTvCommit;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView verifTvTitle;

  /**
   * Private, so each instance comes from bind, which has already found every view.
   */
  private ActivityEditVerifBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonBottomTvCommit, @NonNull RecyclerView recyclerview,
      @NonNull TextView verifTvTitle) {
    this.rootView = rootView;
    this.commonBottomTvCommit = commonBottomTvCommit;
    this.recyclerview = recyclerview;
    this.verifTvTitle = verifTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditVerifBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams built from its layout_ attributes, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditVerifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's LayoutParams from
    // parent and still return the layout root rather than parent. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_verif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditVerifBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Lookups run in a fixed order through findViewById on rootView and its descendants. For
    // example, if only recyclerview is absent, id still holds R.id.recyclerview when the block is
    // left, so the message names that resource.
    missingId: {
      id = R.id.common_bottom_tv_commit;
      TextView commonBottomTvCommit = rootView.findViewById(id);
      if (commonBottomTvCommit == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.verif_tv_title;
      TextView verifTvTitle = rootView.findViewById(id);
      if (verifTvTitle == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ActivityEditVerifBinding((LinearLayout) rootView, commonBottomTvCommit,
          recyclerview, verifTvTitle);
    }
    // getResourceName resolves id against the view's resources and throws
    // Resources.NotFoundException if id is not defined there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
