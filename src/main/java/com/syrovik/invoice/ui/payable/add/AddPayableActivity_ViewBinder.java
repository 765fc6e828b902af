package com.syrovik.invoice.ui.payable.add;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.ui.payable.add.binding.AddPayableUnbinder;

/**
 * Provides ButterKnife's binder for AddPayableActivity: bind returns an AddPayableUnbinder created
 * from the target, finder and source.
 */
public final class AddPayableActivity_ViewBinder implements ViewBinder<AddPayableActivity> {
  @Override
  public Unbinder bind(Finder finder, AddPayableActivity target, Object source) {
    return new AddPayableUnbinder<>(target, finder, source);
  }
}
