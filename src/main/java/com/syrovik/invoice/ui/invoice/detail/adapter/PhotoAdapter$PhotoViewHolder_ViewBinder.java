/*
 * Supplies ButterKnife's view binding for PhotoAdapter.PhotoViewHolder: bind passes the holder,
 * the finder and the source to PhotoViewHolderBinding and returns that as the Unbinder.
 */
package com.syrovik.invoice.ui.invoice.detail.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.ui.invoice.detail.binding.PhotoViewHolderBinding;

public final class PhotoAdapter$PhotoViewHolder_ViewBinder implements ViewBinder<PhotoAdapter.PhotoViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PhotoAdapter.PhotoViewHolder target, Object source) {
    return new PhotoViewHolderBinding<>(target, finder, source);
  }
}
