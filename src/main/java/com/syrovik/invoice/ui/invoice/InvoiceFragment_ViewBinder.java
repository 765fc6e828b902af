package com.syrovik.invoice.ui.invoice;

import butterknife.Unbinder;

import c.a.b_2;
import c.a.g_2;

import app.invoice2.InvoiceFragmentBinding;

public final class InvoiceFragment_ViewBinder implements g_2<InvoiceFragment> {
  @Override
  public Unbinder a(b_2 finder, InvoiceFragment target, Object source) {
    // Returns a new InvoiceFragmentBinding built from target, finder and source on every call.
    return new InvoiceFragmentBinding<>(target, finder, source);
  }
}
