/*
 * Supplies ButterKnife's view binding for MainPageFragment: bind passes the fragment, the finder
 * and the source to MainPageFragmentBinder and returns that as the Unbinder.
 */
package com.syrovik.invoice.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.main.page.MainPageFragmentBinder;

public final class MainPageFragment_ViewBinder implements ViewBinder<MainPageFragment> {
  @Override
  public Unbinder bind(Finder finder, MainPageFragment target, Object source) {
    return new MainPageFragmentBinder<>(target, finder, source);
  }
}
