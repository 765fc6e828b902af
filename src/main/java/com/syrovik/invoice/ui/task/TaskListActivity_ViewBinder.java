/*
 * ButterKnife binder for TaskListActivity: bind returns a TaskListActivityBinder built over the
 * target, finder and source.
 */
package com.syrovik.invoice.ui.task;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import app.binding.task.TaskListActivityBinder;

public final class TaskListActivity_ViewBinder implements ViewBinder<TaskListActivity> {
  @Override
  public Unbinder bind(Finder finder, TaskListActivity target, Object source) {
    return new TaskListActivityBinder<>(target, finder, source);
  }
}
