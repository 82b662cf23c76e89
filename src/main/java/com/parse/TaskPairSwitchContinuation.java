/*
 * Continuation that pairs a captured task with the completed one and forwards both, the captured
 * one first, to ParseObject.n for kind 0 or to ParseObject.E otherwise.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class TaskPairSwitchContinuation implements Continuation {
  public final int kind;
  public final Task task;

  public TaskPairSwitchContinuation(Task task, int kind) {
    super();
    this.kind = kind;
    this.task = task;
  }

  @Override
  public final Object then(Task tsk) {
    switch (kind) {
      case 0:
        return ParseObject.n(task, tsk);
      default:
        return ParseObject.E(task, tsk);
    }
  }
}
