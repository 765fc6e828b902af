/*
 * Lets ButterKnife bind LoginActivity's annotated views and clicks by returning a
 * LoginActivityBinder, built from the target, finder and source, as the Unbinder.
 */
package com.syrovik.invoice.ui.login;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.login.LoginActivityBinder;

public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginActivity target, Object source) {
    return new LoginActivityBinder<>(target, finder, source);
  }
}
