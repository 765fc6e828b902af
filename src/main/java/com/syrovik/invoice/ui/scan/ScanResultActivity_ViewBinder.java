/*
 * Binds ScanResultActivity's result text view by delegating to ScanResultActivityBinder with the
 * same target, finder and source.
 */
package com.syrovik.invoice.ui.scan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.scan.ScanResultActivityBinder;

public final class ScanResultActivity_ViewBinder implements ViewBinder<ScanResultActivity> {
  @Override
  public Unbinder bind(Finder finder, ScanResultActivity target, Object source) {
    return new ScanResultActivityBinder<>(target, finder, source);
  }
}
