/*
 * Supplies ButterKnife's view binding for LogAdapter.LogViewHolder: bind passes the holder, the
 * finder and the source to LogViewHolderBinding and returns that as the Unbinder.
 */
package com.syrovik.invoice.ui.invoice.detail.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.ui.invoice.detail.binding.LogViewHolderBinding;

public final class LogAdapter$LogViewHolder_ViewBinder implements ViewBinder<LogAdapter.LogViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LogAdapter.LogViewHolder target, Object source) {
    return new LogViewHolderBinding<>(target, finder, source);
  }
}
