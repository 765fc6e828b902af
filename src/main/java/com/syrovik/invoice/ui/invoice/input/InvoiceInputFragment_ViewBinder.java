/*
 * Gives ButterKnife its binder for InvoiceInputFragment by delegating to
 * InvoiceInputFragmentBinding with the target, finder and source; the binding's Unbinder is
 * returned.
 */
package com.syrovik.invoice.ui.invoice.input;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.ui.invoice.input.binding.InvoiceInputFragmentBinding;

public final class InvoiceInputFragment_ViewBinder implements ViewBinder<InvoiceInputFragment> {
  @Override
  public Unbinder bind(Finder finder, InvoiceInputFragment target, Object source) {
    return new InvoiceInputFragmentBinding<>(target, finder, source);
  }
}
