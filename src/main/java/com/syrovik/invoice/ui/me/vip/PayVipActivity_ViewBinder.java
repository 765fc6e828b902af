/*
 * Binder hook for PayVipActivity: bind builds a PayVipUnbinder over the target, finder and source
 * and returns it to ButterKnife.
 */
package com.syrovik.invoice.ui.me.vip;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.ui.vip.binding.PayVipUnbinder;

public final class PayVipActivity_ViewBinder implements ViewBinder<PayVipActivity> {
  @Override
  public Unbinder bind(Finder finder, PayVipActivity target, Object source) {
    return new PayVipUnbinder<>(target, finder, source);
  }
}
