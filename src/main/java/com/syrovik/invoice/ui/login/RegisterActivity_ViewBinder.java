/*
 * Lets ButterKnife bind RegisterActivity's annotated views and click handlers by returning a
 * RegisterActivityBinder, built from the target, finder and source, as the Unbinder.
 */
package com.syrovik.invoice.ui.login;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.login.RegisterActivityBinder;

public final class RegisterActivity_ViewBinder implements ViewBinder<RegisterActivity> {
  @Override
  public Unbinder bind(Finder finder, RegisterActivity target, Object source) {
    return new RegisterActivityBinder<>(target, finder, source);
  }
}
