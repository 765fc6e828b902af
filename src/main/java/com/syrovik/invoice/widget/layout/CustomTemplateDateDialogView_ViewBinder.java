/*
 * Lets ButterKnife bind a CustomTemplateDateDialogView by returning a
 * CustomTemplateDateDialogViewBinding built from the target, finder and source, which the caller
 * keeps as its Unbinder.
 */
package com.syrovik.invoice.widget.layout;

import app.invoice.binding2.CustomTemplateDateDialogViewBinding;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomTemplateDateDialogView_ViewBinder implements ViewBinder<CustomTemplateDateDialogView> {
  @Override
  public Unbinder bind(Finder finder, CustomTemplateDateDialogView target, Object source) {
    return new CustomTemplateDateDialogViewBinding<>(target, finder, source);
  }
}
