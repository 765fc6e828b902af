/*
 * Gives ButterKnife the binder for OcrResultListActivity. It hands the activity's view lookup to
 * OcrResultListBinder and returns that binder as the Unbinder.
 */
package com.syrovik.invoice.ui.invoice.ocr;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.ocr.OcrResultListBinder;

public final class OcrResultListActivity_ViewBinder implements ViewBinder<OcrResultListActivity> {
  @Override
  public Unbinder bind(Finder finder, OcrResultListActivity target, Object source) {
    return new OcrResultListBinder<>(target, finder, source);
  }
}
