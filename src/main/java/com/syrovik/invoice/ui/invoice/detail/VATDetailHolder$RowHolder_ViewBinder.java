/*
 * Supplies ButterKnife's view binding for VATDetailHolder.RowHolder: bind passes the row holder,
 * the finder and the source to VATDetailHolderBinder and returns that as the Unbinder.
 */
package com.syrovik.invoice.ui.invoice.detail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.invoice.ui.VATDetailHolderBinder;

public final class VATDetailHolder$RowHolder_ViewBinder implements ViewBinder<VATDetailHolder.RowHolder> {
  @Override
  public Unbinder bind(Finder finder, VATDetailHolder.RowHolder target, Object source) {
    return new VATDetailHolderBinder<>(target, finder, source);
  }
}
