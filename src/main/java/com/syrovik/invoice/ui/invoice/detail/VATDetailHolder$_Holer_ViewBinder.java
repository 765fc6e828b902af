package com.syrovik.invoice.ui.invoice.detail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.invoice.ui.VATDetailHolderBinder;

public final class VATDetailHolder$_Holer_ViewBinder implements ViewBinder<VATDetailHolder._Holer> {
  @Override
  public Unbinder bind(Finder finder, VATDetailHolder._Holer target, Object source) {
    return new VATDetailHolderBinder<>(target, finder, source);
  }
}
