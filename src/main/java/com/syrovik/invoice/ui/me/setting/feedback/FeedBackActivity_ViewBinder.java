/*
 * Supplies ButterKnife's binder for FeedBackActivity: bind wraps the target, finder and source in
 * a FeedbackUnbinder and returns it as the Unbinder.
 */
package com.syrovik.invoice.ui.me.setting.feedback;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.ui.feedback.binding.FeedbackUnbinder;

public final class FeedBackActivity_ViewBinder implements ViewBinder<FeedBackActivity> {
  @Override
  public Unbinder bind(Finder finder, FeedBackActivity target, Object source) {
    return new FeedbackUnbinder<>(target, finder, source);
  }
}
