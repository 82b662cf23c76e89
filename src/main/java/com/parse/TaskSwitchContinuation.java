/*
 * Continuation holding an earlier Task; then passes it and the completed task to
 * OfflineObjectStore.g, ParsePinningEventuallyQueue.u or ParseObject.H for kind 0, 1 or any other
 * value.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class TaskSwitchContinuation implements Continuation {
  public final int kind;
  public final Task task;

  public TaskSwitchContinuation(Task task, int kind) {
    super();
    this.kind = kind;
    this.task = task;
  }

  @Override
  public final Object then(Task tsk) {
    switch (kind) {
      case 0:
        return OfflineObjectStore.g(task, tsk);
      case 1:
        return ParsePinningEventuallyQueue.u(task, tsk);
      default:
        return ParseObject.H(task, tsk);
    }
  }
}
