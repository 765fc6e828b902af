package com.syrovik.invoice.ui.invoice.clip;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.invoice.binding.SortFilterViewBinder;

/**
 * Butter Knife entry point for SortFilterView: bind passes target, finder and source to a
 * SortFilterViewBinder and returns it as the Unbinder.
 */
public final class SortFilterView_ViewBinder implements ViewBinder<SortFilterView> {
  @Override
  public Unbinder bind(Finder finder, SortFilterView target, Object source) {
    return new SortFilterViewBinder<>(target, finder, source);
  }
}
