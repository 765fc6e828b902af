/*
 * Supplies ButterKnife's view binding for SettingActivity: bind passes the activity, the finder
 * and the source to SettingActivityViewBinding and returns that as the Unbinder.
 */
package com.syrovik.invoice.ui.me.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ui.me.setting.binding.SettingActivityViewBinding;

public final class SettingActivity_ViewBinder implements ViewBinder<SettingActivity> {
  @Override
  public Unbinder bind(Finder finder, SettingActivity target, Object source) {
    return new SettingActivityViewBinding<>(target, finder, source);
  }
}
