/*
 * Binds a card row holder's name, amount and count text views and a content layout from source,
 * and clears the four fields in unbind(). There are no listeners, so nothing but target is held.
 */
package app.ui.vip.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.me.vip.VipCardAdapter;

public class VipCardHolderUnbinder<T extends VipCardAdapter.VipCardViewHolder> implements Unbinder {
  public T target;

  public VipCardHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // The layout id comes from another module's R class, so the row layout must carry that id or
    // this required lookup throws.
    target.mLyCotent = finder.findRequiredViewAsType(source, com.bainuo.live.api.R.id.item_ly_content, "field 'mLyCotent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mTvAmount = null;
    target.mTvCount = null;
    target.mLyCotent = null;

    this.target = null;
  }
}
