/*
 * Lets ButterKnife bind InvoiceInputHolder by returning, as the Unbinder, an
 * InvoiceInputHolderBinding built from the finder, the target holder and the source.
 */
package com.syrovik.invoice.ui.invoice.input.fragment;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import invoice.input.adapter.InvoiceInputHolderBinding;

public final class InvoiceInputHolder_ViewBinder implements ViewBinder<InvoiceInputHolder> {
  @Override public Unbinder bind(Finder finder, InvoiceInputHolder target, Object source) {
    return new InvoiceInputHolderBinding<>(target, finder, source);
  }
}
