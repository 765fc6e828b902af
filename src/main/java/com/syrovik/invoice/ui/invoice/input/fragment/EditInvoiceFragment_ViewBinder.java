/*
 * Lets ButterKnife bind EditInvoiceFragment by returning, as the Unbinder, an
 * EditInvoiceFragmentBinding built from the finder, the target fragment and the source.
 */
package com.syrovik.invoice.ui.invoice.input.fragment;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import invoice.input.adapter.EditInvoiceFragmentBinding;

public final class EditInvoiceFragment_ViewBinder implements ViewBinder<EditInvoiceFragment> {
  @Override public Unbinder bind(Finder finder, EditInvoiceFragment target, Object source) {
    return new EditInvoiceFragmentBinding<>(target, finder, source);
  }
}
