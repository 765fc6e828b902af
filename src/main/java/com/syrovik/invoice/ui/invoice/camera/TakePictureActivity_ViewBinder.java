package com.syrovik.invoice.ui.invoice.camera;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.invoice.camera.TakePictureBinding;

/**
 * Butter Knife entry point for TakePictureActivity: bind passes target, finder and source to a
 * TakePictureBinding and returns it as the Unbinder.
 */
public final class TakePictureActivity_ViewBinder implements ViewBinder<TakePictureActivity> {
  @Override
  public Unbinder bind(Finder finder, TakePictureActivity target, Object source) {
    return new TakePictureBinding<>(target, finder, source);
  }
}
