/*
 * Binds InvoiceLoader.InvoiceViewHolder's views for Butterknife by passing target, finder and
 * source to InvoiceViewHolderBinding and returning it as the Unbinder.
 */
package com.syrovik.invoice.ui.invoice;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.invoice2.InvoiceViewHolderBinding;

public final class InvoiceLoader$InvoiceViewHolder_ViewBinder implements ViewBinder<InvoiceLoader.InvoiceViewHolder> {
  @Override
  public Unbinder bind(Finder finder, InvoiceLoader.InvoiceViewHolder target, Object source) {
    return new InvoiceViewHolderBinding<>(target, finder, source);
  }
}
