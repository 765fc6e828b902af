/*
 * Supplies ButterKnife's view binding for InvoiceDetailHolder: bind passes the holder, the finder
 * and the source to InvoiceDetailHolderBinder and returns that object as the Unbinder.
 */
package com.syrovik.invoice.ui.invoice.detail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.invoice.ui.InvoiceDetailHolderBinder;

public final class InvoiceDetailHolder_ViewBinder implements ViewBinder<InvoiceDetailHolder> {
  @Override
  public Unbinder bind(Finder finder, InvoiceDetailHolder target, Object source) {
    return new InvoiceDetailHolderBinder<>(target, finder, source);
  }
}
