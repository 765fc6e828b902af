package com.syrovik.invoice.ui.common;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.webview.WebViewActivityBinding;

/**
 * Butter Knife entry point for CommonWebViewActivity: bind passes target, finder and source to a
 * WebViewActivityBinding and returns it as the Unbinder.
 */
public final class CommonWebViewActivity_ViewBinder implements ViewBinder<CommonWebViewActivity> {
  @Override
  public Unbinder bind(Finder finder, CommonWebViewActivity target, Object source) {
    return new WebViewActivityBinding<>(target, finder, source);
  }
}
