/*
 * Binds a TaskAdapter row holder: bind wraps the holder, finder and source in a
 * TaskViewHolderBinder and returns it as the Unbinder.
 */
package com.syrovik.invoice.ui.task;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.task.TaskViewHolderBinder;

public final class TaskAdapter$TaskViewHolder_ViewBinder implements ViewBinder<TaskAdapter.TaskViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TaskAdapter.TaskViewHolder target, Object source) {
    return new TaskViewHolderBinder<>(target, finder, source);
  }
}
