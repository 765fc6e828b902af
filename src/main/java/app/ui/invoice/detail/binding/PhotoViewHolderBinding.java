/*
 * Binds the cover image view of a photo row onto its view holder and clears that reference on
 * unbind, so the holder no longer keeps the view.
 */
package app.ui.invoice.detail.binding;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.detail.adapter.PhotoAdapter;

import butterknife.internal.Finder;

public class PhotoViewHolderBinding<T extends PhotoAdapter.PhotoViewHolder> implements Unbinder {
  public T target;

  public PhotoViewHolderBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mImgConver = finder.findRequiredViewAsType(source, R.id.item_image_conver, "field 'mImgConver'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mImgConver = null;

    // Dropping the target makes any second unbind throw instead of clearing twice.
    target = null;
  }
}
