/*
 * Supplies the ButterKnife view binder for OcrResultAdapter's row holder. It passes the finder,
 * the holder and its source view to OcrResultItemBinder and returns that binder as the Unbinder.
 */
package com.syrovik.invoice.ui.invoice.ocr;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.ocr.OcrResultItemBinder;

public final class OcrResultAdapter$OcrResultViewHolder_ViewBinder implements ViewBinder<OcrResultAdapter.OcrResultViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OcrResultAdapter.OcrResultViewHolder target, Object source) {
    return new OcrResultItemBinder<>(target, finder, source);
  }
}
