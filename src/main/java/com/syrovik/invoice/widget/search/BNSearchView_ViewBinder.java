package com.syrovik.invoice.widget.search;

import app.search.binding.BNSearchViewBinding;

import butterknife.Unbinder;

import c.a.b_2;
import c.a.g_2;

/**
 * Passes binding of this view to BNSearchViewBinding with the given finder and source.
 */
public final class BNSearchView_ViewBinder implements g_2<BNSearchView> {
  @Override
  public Unbinder a(b_2 finder, BNSearchView target, Object source) {
    return new BNSearchViewBinding<>(target, finder, source);
  }
}
