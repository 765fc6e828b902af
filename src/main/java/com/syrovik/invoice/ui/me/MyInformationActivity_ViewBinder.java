/*
 * Hooks MyInformationActivity into ButterKnife: bind builds a MyInformationActivityViewBinding
 * from the activity, finder and source and returns it as its Unbinder.
 */
package com.syrovik.invoice.ui.me;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ui.me.binding.MyInformationActivityViewBinding;

public final class MyInformationActivity_ViewBinder implements ViewBinder<MyInformationActivity> {
  @Override
  public Unbinder bind(Finder finder, MyInformationActivity target, Object source) {
    return new MyInformationActivityViewBinding<>(target, finder, source);
  }
}
