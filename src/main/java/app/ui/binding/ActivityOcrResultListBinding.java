/*
 * Inflates or binds the activity_ocr_result_list layout and exposes its one RecyclerView. Both
 * inflate overloads end in bind, which fails with an exception naming the id if the list is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrovik.invoice.R;

public final class ActivityOcrResultListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ocrListRecyclerview;

  private ActivityOcrResultListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ocrListRecyclerview) {
    this.rootView = rootView;
    this.ocrListRecyclerview = ocrListRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOcrResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOcrResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout parameters; attaching is
    // done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ocr_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOcrResultListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // id is assigned only inside the failure branch; the read below is valid because the only path
    // that leaves the block without returning assigns it first.
    missingId: {
      RecyclerView ocrListRecyclerview = rootView.findViewById(R.id.ocr_list_recyclerview);
      if (ocrListRecyclerview == null) {
        id = R.id.ocr_list_recyclerview;
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, even when the
      // RecyclerView was found.
      return new ActivityOcrResultListBinding((LinearLayout) rootView, ocrListRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
