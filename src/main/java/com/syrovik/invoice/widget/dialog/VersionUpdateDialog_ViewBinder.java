/*
 * Lets ButterKnife bind a VersionUpdateDialog by passing the dialog, the finder and the view
 * source to a new VersionUpdateDialogBinding, returned as the Unbinder.
 */
package com.syrovik.invoice.widget.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.dialog2.VersionUpdateDialogBinding;

public final class VersionUpdateDialog_ViewBinder implements ViewBinder<VersionUpdateDialog> {
  @Override
  public Unbinder bind(Finder finder, VersionUpdateDialog target, Object source) {
    return new VersionUpdateDialogBinding<>(target, finder, source);
  }
}
