package com.syrovik.invoice.ui.invoice.detail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.invoice.ui.InvoiceDetailViewBinder;

/**
 * Butter Knife entry point for InvoiceDetailActivity: bind passes target, finder and source to an
 * InvoiceDetailViewBinder and returns it as the Unbinder.
 */
public final class InvoiceDetailActivity_ViewBinder implements ViewBinder<InvoiceDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, InvoiceDetailActivity target, Object source) {
    return new InvoiceDetailViewBinder<>(target, finder, source);
  }
}
