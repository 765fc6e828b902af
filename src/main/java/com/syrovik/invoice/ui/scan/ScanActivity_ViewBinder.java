/*
 * Binds ScanActivity's views by handing the target, finder and source to ScanActivityBinder.
 */
package com.syrovik.invoice.ui.scan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.scan.ScanActivityBinder;

public final class ScanActivity_ViewBinder implements ViewBinder<ScanActivity> {
  @Override
  public Unbinder bind(Finder finder, ScanActivity target, Object source) {
    return new ScanActivityBinder<>(target, finder, source);
  }
}
