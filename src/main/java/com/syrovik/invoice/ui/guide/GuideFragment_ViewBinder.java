/*
 * Butter Knife binder for GuideFragment that returns a FragmentBinder built from the target,
 * finder and source as its Unbinder.
 */
package com.syrovik.invoice.ui.guide;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import f.z.a.e.c.FragmentBinder;

public final class GuideFragment_ViewBinder implements ViewBinder<GuideFragment> {
  @Override
  public Unbinder bind(final Finder finder, final GuideFragment target, Object source) {
    return new FragmentBinder<GuideFragment>(target,finder,source);
  }
}
