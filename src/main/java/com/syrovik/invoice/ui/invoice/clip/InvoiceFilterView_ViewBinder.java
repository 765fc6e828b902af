/*
 * Hands ButterKnife's binding of an InvoiceFilterView to InvoiceFilterViewBinder, built from the
 * target, finder and source, and returns it as the Unbinder.
 */
package com.syrovik.invoice.ui.invoice.clip;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.invoice.binding.InvoiceFilterViewBinder;

public final class InvoiceFilterView_ViewBinder implements ViewBinder<InvoiceFilterView> {
  @Override
  public Unbinder bind(Finder finder, InvoiceFilterView target, Object source) {
    return new InvoiceFilterViewBinder<>(target, finder, source);
  }
}
