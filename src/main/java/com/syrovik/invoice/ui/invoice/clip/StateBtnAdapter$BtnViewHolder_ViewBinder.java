package com.syrovik.invoice.ui.invoice.clip;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.invoice.binding.BtnViewHolderBinder;

/**
 * Butter Knife entry point for StateBtnAdapter.BtnViewHolder: bind passes target, finder and
 * source to a BtnViewHolderBinder and returns it as the Unbinder.
 */
public final class StateBtnAdapter$BtnViewHolder_ViewBinder implements ViewBinder<StateBtnAdapter.BtnViewHolder> {
  @Override
  public Unbinder bind(Finder finder, StateBtnAdapter.BtnViewHolder target, Object source) {
    return new BtnViewHolderBinder<>(target, finder, source);
  }
}
