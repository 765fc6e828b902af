/*
 * Lets ButterKnife bind a BNSearchView by returning a BNSearchViewBinding built from the target,
 * finder and source, which the caller keeps as its Unbinder.
 */
package com.syrovik.invoice.widget.search;

import app.search.binding.BNSearchViewBinding;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BNSearchView_ViewBinder implements ViewBinder<BNSearchView> {
  @Override
  public Unbinder bind(Finder finder, BNSearchView target, Object source) {
    return new BNSearchViewBinding<>(target, finder, source);
  }
}
