/*
 * Routes ButterKnife's binding of a SortViewHolder to SortViewHolderBinder, built from the holder,
 * finder and source, and returns that object as the Unbinder.
 */
package com.syrovik.invoice.ui.invoice.clip;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.invoice.binding.SortViewHolderBinder;

public final class SortFilterView$SortAdapter$SortViewHolder_ViewBinder implements ViewBinder<SortFilterView.SortAdapter.SortViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SortFilterView.SortAdapter.SortViewHolder target, Object source) {
    return new SortViewHolderBinder<>(target, finder, source);
  }
}
