/*
 * Supplies ButterKnife's view binding for SendEmailDialog: bind passes the dialog, the finder and
 * the source to SendEmailDialogBinder and returns it as the Unbinder.
 */
package com.syrovik.invoice.ui.invoice.detail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.invoice.ui.SendEmailDialogBinder;

public final class SendEmailDialog_ViewBinder implements ViewBinder<SendEmailDialog> {
  @Override
  public Unbinder bind(Finder finder, SendEmailDialog target, Object source) {
    return new SendEmailDialogBinder<>(target, finder, source);
  }
}
