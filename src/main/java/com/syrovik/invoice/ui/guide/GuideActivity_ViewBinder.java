package com.syrovik.invoice.ui.guide;

import butterknife.Unbinder;

import d.a.Finder;
import d.a.ViewBinder;

import f.z.a.e.c.ActivityBinder;

/**
 * Binds GuideActivity by delegating to ActivityBinder with the given finder and source.
 */
public final class GuideActivity_ViewBinder implements ViewBinder<GuideActivity> {
  @Override
  public Unbinder bind(final Finder finder, final GuideActivity target, Object source) {
    return new ActivityBinder<GuideActivity>(target,finder,source);
  }
}
