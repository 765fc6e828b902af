/*
 * Binds InvoiceFragment's views for Butterknife by handing target, finder and source to
 * InvoiceFragmentBinding, which is returned as the Unbinder.
 */
package com.syrovik.invoice.ui.invoice;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.invoice2.InvoiceFragmentBinding;

public final class InvoiceFragment_ViewBinder implements ViewBinder<InvoiceFragment> {
  @Override
  public Unbinder bind(Finder finder, InvoiceFragment target, Object source) {
    return new InvoiceFragmentBinding<>(target, finder, source);
  }
}
