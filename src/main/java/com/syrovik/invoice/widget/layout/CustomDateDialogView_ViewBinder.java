/*
 * Lets ButterKnife bind a CustomDateDialogView by passing the view, the finder and the view source
 * to a new CustomDateDialogViewBinding, returned as the Unbinder.
 */
package com.syrovik.invoice.widget.layout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.invoice.binding2.CustomDateDialogViewBinding;

public final class CustomDateDialogView_ViewBinder implements ViewBinder<CustomDateDialogView> {
  @Override
  public Unbinder bind(Finder finder, CustomDateDialogView target, Object source) {
    return new CustomDateDialogViewBinding<>(target, finder, source);
  }
}
