/*
 * Supplies ButterKnife's view binding for EditVerifActivity: bind passes the activity, the finder
 * and the source to EditVerifActivityViewBinding and returns that as the Unbinder.
 */
package com.syrovik.invoice.ui.me.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ui.me.setting.binding.EditVerifActivityViewBinding;

public final class EditVerifActivity_ViewBinder implements ViewBinder<EditVerifActivity> {
  @Override
  public Unbinder bind(Finder finder, EditVerifActivity target, Object source) {
    return new EditVerifActivityViewBinding<>(target, finder, source);
  }
}
