/*
 * Lets ButterKnife bind an ADDialog by passing the dialog, the finder and the view source to a new
 * ADDialogBinding.
 */
package com.syrovik.invoice.widget.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.dialog2.ADDialogBinding;

public final class ADDialog_ViewBinder implements ViewBinder<ADDialog> {
  @Override
  public Unbinder bind(Finder finder, ADDialog target, Object source) {
    return new ADDialogBinding<>(target, finder, source);
  }
}
