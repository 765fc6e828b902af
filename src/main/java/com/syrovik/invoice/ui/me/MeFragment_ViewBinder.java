/*
 * Hooks MeFragment into ButterKnife: bind builds a MeFragmentViewBinding from the fragment, finder
 * and source and returns it as the Unbinder.
 */
package com.syrovik.invoice.ui.me;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ui.me.binding.MeFragmentViewBinding;

public final class MeFragment_ViewBinder implements ViewBinder<MeFragment> {
  @Override
  public Unbinder bind(Finder finder, MeFragment target, Object source) {
    return new MeFragmentViewBinding<>(target, finder, source);
  }
}
