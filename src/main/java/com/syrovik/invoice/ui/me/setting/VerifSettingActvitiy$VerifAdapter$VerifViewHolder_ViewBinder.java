/*
 * Supplies ButterKnife's view binding for VerifSettingActvitiy.VerifAdapter.VerifViewHolder: bind
 * passes the holder, the finder and the source to VerifViewHolderViewBinding and returns that as
 * the Unbinder.
 */
package com.syrovik.invoice.ui.me.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ui.me.setting.binding.VerifViewHolderViewBinding;

public final class VerifSettingActvitiy$VerifAdapter$VerifViewHolder_ViewBinder implements ViewBinder<VerifSettingActvitiy.VerifAdapter.VerifViewHolder> {
  @Override
  public Unbinder bind(Finder finder, VerifSettingActvitiy.VerifAdapter.VerifViewHolder target, Object source) {
    return new VerifViewHolderViewBinding<>(target, finder, source);
  }
}
