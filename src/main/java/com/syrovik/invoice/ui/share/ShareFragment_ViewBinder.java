/*
 * ButterKnife entry point for ShareFragment: bind passes the target, finder and source to
 * ShareFragmentBinder and returns it as the Unbinder.
 */
package com.syrovik.invoice.ui.share;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.share.ShareFragmentBinder;

public final class ShareFragment_ViewBinder implements ViewBinder<ShareFragment> {
  @Override
  public Unbinder bind(Finder finder, ShareFragment target, Object source) {
    return new ShareFragmentBinder<>(target, finder, source);
  }
}
