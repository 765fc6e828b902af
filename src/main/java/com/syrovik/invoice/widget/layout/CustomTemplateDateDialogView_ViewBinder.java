package com.syrovik.invoice.widget.layout;

import app.invoice.binding2.CustomTemplateDateDialogViewBinding;

import butterknife.Unbinder;

import c.a.b_2;
import c.a.g_2;

/**
 * Passes binding of this view to CustomTemplateDateDialogViewBinding with the given finder and
 * source.
 */
public final class CustomTemplateDateDialogView_ViewBinder implements g_2<CustomTemplateDateDialogView> {
  @Override
  public Unbinder a(b_2 finder, CustomTemplateDateDialogView target, Object source) {
    return new CustomTemplateDateDialogViewBinding<>(target, finder, source);
  }
}
