/*
 * Binder for StartActivity: bind builds a StartActivityBinder from the target, finder and source
 * and returns it as ButterKnife's Unbinder.
 */
package com.syrovik.invoice.ui.start;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.start.StartActivityBinder;

public final class StartActivity_ViewBinder implements ViewBinder<StartActivity> {
  @Override
  public Unbinder bind(Finder finder, StartActivity target, Object source) {
    return new StartActivityBinder<>(target, finder, source);
  }
}
