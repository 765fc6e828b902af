/*
 * Supplies ButterKnife's view binding for MainActivity: bind passes the activity, the finder and
 * the source to MainActivityBinder and returns that as the Unbinder.
 */
package com.syrovik.invoice.ui.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.main.MainActivityBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override
  public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return new MainActivityBinder<>(target, finder, source);
  }
}
