/*
 * Inflates or binds the dialog_comm_text layout and holds its RecyclerView plus three TextViews
 * for close, ok and title. Both inflate overloads end in bind, which looks up the four children in
 * order and throws naming the first missing id, so every field of a returned binding is set.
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

public final class DialogCommTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dialogRecyclerview;

  @NonNull
  public final TextView dialogTvClose;

  @NonNull
  public final TextView dialogTvOk;

  @NonNull
  public final TextView dialogTvTitle;

  private DialogCommTextBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogRecyclerview, @NonNull TextView dialogTvClose,
      @NonNull TextView dialogTvOk, @NonNull TextView dialogTvTitle) {
    this.rootView = rootView;
    this.dialogRecyclerview = dialogRecyclerview;
    this.dialogTvClose = dialogTvClose;
    this.dialogTvOk = dialogTvOk;
    this.dialogTvTitle = dialogTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the parent's layout parameters while
    // leaving attachment to the caller's flag; a true flag needs a parent.
    View root = inflater.inflate(R.layout.dialog_comm_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // id is reassigned before each findViewById, so after a break it holds exactly the failed id;
    // for example a layout lacking only dialog_tv_ok reports that name even though dialog_tv_close
    // was found first.
    missingId: {
      id = R.id.dialog_recyclerview;
      RecyclerView dialogRecyclerview = rootView.findViewById(id);
      if (dialogRecyclerview == null) {
        break missingId;
      }

      id = R.id.dialog_tv_close;
      TextView dialogTvClose = rootView.findViewById(id);
      if (dialogTvClose == null) {
        break missingId;
      }

      id = R.id.dialog_tv_ok;
      TextView dialogTvOk = rootView.findViewById(id);
      if (dialogTvOk == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = rootView.findViewById(id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      // The root view itself is cast to LinearLayout, so a different top-level view type throws
      // ClassCastException here.
      return new DialogCommTextBinding((LinearLayout) rootView, dialogRecyclerview, dialogTvClose,
          dialogTvOk, dialogTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
