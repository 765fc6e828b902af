package com.syrovik.invoice.ui.guide;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.guide.GuideActivityBinder;

/**
 * Binds GuideActivity by delegating to GuideActivityBinder with the given finder and source.
 */
public final class GuideActivity_ViewBinder implements ViewBinder<GuideActivity> {
  @Override
  public Unbinder bind(final Finder finder, final GuideActivity target, Object source) {
    return new GuideActivityBinder<GuideActivity>(target,finder,source);
  }
}
