/*
 * Holds a SimpleDraweeView and three TextViews from a LinearLayout-rooted layout as final,
 * non-null fields. Inflating goes through bind, which resolves the four children by id in field
 * order and creates the instance only when none is missing. Otherwise bind throws a
 * NullPointerException with the resource name of the first absent id. The single-argument inflate
 * leaves the view without a parent.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrovik.invoice.R;

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView itemTaskImgIcon;

  @NonNull
  public final TextView itemTaskTvTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  private ItemTaskBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView itemTaskImgIcon, @NonNull TextView itemTaskTvTitle,
      @NonNull TextView tvConfirm, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.itemTaskImgIcon = itemTaskImgIcon;
    this.itemTaskTvTitle = itemTaskTvTitle;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any of the four checks leaves id at the failed lookup, and the code after the
    // block uses it for the message.
    missingId: {
      id = R.id.item_task_img_icon;
      SimpleDraweeView itemTaskImgIcon = rootView.findViewById(id);
      if (itemTaskImgIcon == null) {
        break missingId;
      }

      id = R.id.item_task_tv_title;
      TextView itemTaskTvTitle = rootView.findViewById(id);
      if (itemTaskTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. The four children only have to be
      // somewhere beneath it, since findViewById searches the whole subtree.
      return new ItemTaskBinding((LinearLayout) rootView, itemTaskImgIcon, itemTaskTvTitle,
          tvConfirm, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
