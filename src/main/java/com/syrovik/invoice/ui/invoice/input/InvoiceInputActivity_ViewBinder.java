/*
 * Gives ButterKnife its binder for InvoiceInputActivity by delegating to
 * InvoiceInputActivityBinding with the target, finder and source; the binding's Unbinder is
 * returned.
 */
package com.syrovik.invoice.ui.invoice.input;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.ui.invoice.input.binding.InvoiceInputActivityBinding;

public final class InvoiceInputActivity_ViewBinder implements ViewBinder<InvoiceInputActivity> {
  @Override
  public Unbinder bind(Finder finder, InvoiceInputActivity target, Object source) {
    return new InvoiceInputActivityBinding<>(target, finder, source);
  }
}
