/*
 * Hands ButterKnife's binding of a SearchFilterView to SearchFilterViewBinder, built from the
 * target, finder and source, and returns it as the Unbinder.
 */
package com.syrovik.invoice.ui.invoice.clip;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.invoice.binding.SearchFilterViewBinder;

public final class SearchFilterView_ViewBinder implements ViewBinder<SearchFilterView> {
  @Override
  public Unbinder bind(Finder finder, SearchFilterView target, Object source) {
    return new SearchFilterViewBinder<>(target, finder, source);
  }
}
