/*
 * ButterKnife binder for PayableDetailActivity: bind wraps the activity, finder and source in a
 * PayableDetailUnbinder and returns it as the Unbinder.
 */
package com.syrovik.invoice.ui.payable;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.ui.payable.binding.PayableDetailUnbinder;

public final class PayableDetailActivity_ViewBinder implements ViewBinder<PayableDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, PayableDetailActivity target, Object source) {
    return new PayableDetailUnbinder<>(target, finder, source);
  }
}
