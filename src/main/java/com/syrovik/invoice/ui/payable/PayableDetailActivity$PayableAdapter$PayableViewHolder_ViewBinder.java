/*
 * Binder for PayableViewHolder, which is nested in PayableDetailActivity.PayableAdapter: bind
 * returns a PayableHolderUnbinder built from the holder, the finder and the source, typed as
 * ButterKnife's Unbinder.
 */
package com.syrovik.invoice.ui.payable;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.ui.payable.binding.PayableHolderUnbinder;

public final class PayableDetailActivity$PayableAdapter$PayableViewHolder_ViewBinder implements ViewBinder<PayableDetailActivity.PayableAdapter.PayableViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PayableDetailActivity.PayableAdapter.PayableViewHolder target, Object source) {
    return new PayableHolderUnbinder<>(target, finder, source);
  }
}
