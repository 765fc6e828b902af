/*
 * Exposes nine child views of a LinearLayout-rooted layout as final, non-null fields: four
 * LinearLayouts, an ImagePickerRecyclerView and four TextViews. The inflate overloads inflate the
 * layout resource and pass the root to bind. bind checks each child by id in field order and
 * builds the instance only when all are present. The ids come from two R classes: content_view is
 * read from the imported R, while every other id and the layout come from the fully qualified one.
 * Each id must therefore match a view that is actually present in the inflated tree.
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

import com.bainuo.doctor.common.image_support.imghandle.view.ImagePickerRecyclerView;
import com.bainuo.live.api.R;

public final class FragmentOcrResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImagePickerRecyclerView imagePicker;

  @NonNull
  public final LinearLayout itemLyError;

  @NonNull
  public final LinearLayout itemLyInvoiceType;

  @NonNull
  public final TextView itemTvError;

  @NonNull
  public final TextView itemTvInvoiceType;

  @NonNull
  public final LinearLayout ocrResultLyBottom;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPost;

  /**
   * Only bind reaches this private constructor, so every field holds a view already checked for
   * null.
   */
  private FragmentOcrResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull ImagePickerRecyclerView imagePicker,
      @NonNull LinearLayout itemLyError, @NonNull LinearLayout itemLyInvoiceType,
      @NonNull TextView itemTvError, @NonNull TextView itemTvInvoiceType,
      @NonNull LinearLayout ocrResultLyBottom, @NonNull TextView tvDelete,
      @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imagePicker = imagePicker;
    this.itemLyError = itemLyError;
    this.itemLyInvoiceType = itemLyInvoiceType;
    this.itemTvError = itemTvError;
    this.itemTvInvoiceType = itemTvInvoiceType;
    this.ocrResultLyBottom = ocrResultLyBottom;
    this.tvDelete = tvDelete;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOcrResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOcrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.syrovik.invoice.R, not the imported R class. Attaching is
    // left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(com.syrovik.invoice.R.layout.fragment_ocr_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOcrResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This lookup uses the imported R, unlike the ones after it. If that value does not match an
      // id in the inflated tree, findViewById returns null and bind throws with this id's resource
      // name.
      id = R.id.content_view;
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      // From here on, ids come from the fully qualified R class, the same one that supplies the
      // layout.
      id = com.syrovik.invoice.R.id.image_picker;
      // The assignment casts the found view to ImagePickerRecyclerView. A view of another class
      // under this id throws ClassCastException instead of reaching the null check.
      ImagePickerRecyclerView imagePicker = rootView.findViewById(id);
      if (imagePicker == null) {
        break missingId;
      }

      id = com.syrovik.invoice.R.id.item_ly_error;
      LinearLayout itemLyError = rootView.findViewById(id);
      if (itemLyError == null) {
        break missingId;
      }

      id = com.syrovik.invoice.R.id.item_ly_invoice_type;
      LinearLayout itemLyInvoiceType = rootView.findViewById(id);
      if (itemLyInvoiceType == null) {
        break missingId;
      }

      id = com.syrovik.invoice.R.id.item_tv_error;
      TextView itemTvError = rootView.findViewById(id);
      if (itemTvError == null) {
        break missingId;
      }

      id = com.syrovik.invoice.R.id.item_tv_invoice_type;
      TextView itemTvInvoiceType = rootView.findViewById(id);
      if (itemTvInvoiceType == null) {
        break missingId;
      }

      id = com.syrovik.invoice.R.id.ocr_result_ly_bottom;
      LinearLayout ocrResultLyBottom = rootView.findViewById(id);
      if (ocrResultLyBottom == null) {
        break missingId;
      }

      id = com.syrovik.invoice.R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = com.syrovik.invoice.R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      // The root passed in must itself be a LinearLayout for this cast to succeed.
      return new FragmentOcrResultBinding((LinearLayout) rootView, contentView, imagePicker,
          itemLyError, itemLyInvoiceType, itemTvError, itemTvInvoiceType, ocrResultLyBottom,
          tvDelete, tvPost);
    }
    // id still holds the value from the failed lookup, so the message carries the resource name of
    // the first missing view only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
