/*
 * Hooks the banner holder into ButterKnife: bind passes the holder, finder and source to
 * BannerViewBinding and returns that instance as the Unbinder.
 */
package com.syrovik.invoice.ui.main.fragment.adpter;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ui.main.banner.binding.BannerViewBinding;

public final class BannerAdapterDelegate$BannerViewHolder_ViewBinder implements ViewBinder<BannerAdapterDelegate.BannerViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BannerAdapterDelegate.BannerViewHolder target, Object source) {
    return new BannerViewBinding<>(target, finder, source);
  }
}
