/*
 * Hands ButterKnife the binder for VerifSettingActvitiy: bind wraps the target, finder and source
 * in a VerifSettingActivityViewBinding and returns it as the Unbinder.
 */
package com.syrovik.invoice.ui.me.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ui.me.setting.binding.VerifSettingActivityViewBinding;

public final class VerifSettingActvitiy_ViewBinder implements ViewBinder<VerifSettingActvitiy> {
  @Override
  public Unbinder bind(Finder finder, VerifSettingActvitiy target, Object source) {
    return new VerifSettingActivityViewBinding<>(target, finder, source);
  }
}
