package com.syrovik.invoice.ui.invoice;

import butterknife.Unbinder;

import c.a.b_2;
import c.a.g_2;

import app.invoice2.InvoiceViewHolderBinding;

public final class InvoiceLoader$InvoiceViewHolder_ViewBinder implements g_2<InvoiceLoader.InvoiceViewHolder> {
  @Override
  public Unbinder a(b_2 finder, InvoiceLoader.InvoiceViewHolder target, Object source) {
    // Returns a new InvoiceViewHolderBinding built from target, finder and source for each holder.
    return new InvoiceViewHolderBinding<>(target, finder, source);
  }
}
