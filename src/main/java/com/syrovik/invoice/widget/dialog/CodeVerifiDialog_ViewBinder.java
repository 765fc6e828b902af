/*
 * Lets ButterKnife bind a CodeVerifiDialog by passing the dialog, the finder and the view source
 * to a new CodeVerifiDialogBinding, returned as the Unbinder.
 */
package com.syrovik.invoice.widget.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.dialog2.CodeVerifiDialogBinding;

public final class CodeVerifiDialog_ViewBinder implements ViewBinder<CodeVerifiDialog> {
  @Override
  public Unbinder bind(Finder finder, CodeVerifiDialog target, Object source) {
    return new CodeVerifiDialogBinding<>(target, finder, source);
  }
}
