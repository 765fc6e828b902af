/*
 * Binds a VipCardAdapter row holder: bind returns a VipCardHolderUnbinder made from the holder,
 * the finder and the source object.
 */
package com.syrovik.invoice.ui.me.vip;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.ui.vip.binding.VipCardHolderUnbinder;

public final class VipCardAdapter$VipCardViewHolder_ViewBinder implements ViewBinder<VipCardAdapter.VipCardViewHolder> {
  @Override
  public Unbinder bind(Finder finder, VipCardAdapter.VipCardViewHolder target, Object source) {
    return new VipCardHolderUnbinder<>(target, finder, source);
  }
}
