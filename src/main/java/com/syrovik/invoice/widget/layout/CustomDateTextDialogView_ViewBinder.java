/*
 * Lets ButterKnife bind a CustomDateTextDialogView by passing the view, the finder and the view
 * source to a new CustomDateTextDialogViewBinding, returned as the Unbinder.
 */
package com.syrovik.invoice.widget.layout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.invoice.binding2.CustomDateTextDialogViewBinding;

public final class CustomDateTextDialogView_ViewBinder implements ViewBinder<CustomDateTextDialogView> {
  @Override
  public Unbinder bind(Finder finder, CustomDateTextDialogView target, Object source) {
    return new CustomDateTextDialogViewBinding<>(target, finder, source);
  }
}
