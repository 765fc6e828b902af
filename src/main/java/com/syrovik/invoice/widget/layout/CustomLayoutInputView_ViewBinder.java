/*
 * Lets ButterKnife bind a CustomLayoutInputView by passing the view, the finder and the view
 * source to a new CustomLayoutInputViewBinding, returned as the Unbinder.
 */
package com.syrovik.invoice.widget.layout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.invoice.binding2.CustomLayoutInputViewBinding;

public final class CustomLayoutInputView_ViewBinder implements ViewBinder<CustomLayoutInputView> {
  @Override
  public Unbinder bind(Finder finder, CustomLayoutInputView target, Object source) {
    return new CustomLayoutInputViewBinding<>(target, finder, source);
  }
}
