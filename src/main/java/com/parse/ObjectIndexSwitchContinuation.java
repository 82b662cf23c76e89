/*
 * Continuation tied to one ParseObject that forwards it and the completed task to ParseObject.w
 * when kind is 0, otherwise to ParseObject.p.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class ObjectIndexSwitchContinuation implements Continuation {
  public final int kind;
  public final ParseObject target;

  public ObjectIndexSwitchContinuation(ParseObject target, int kind) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object then(Task tsk) {
    switch (kind) {
      case 0:
        return ParseObject.w(target, tsk);
      default:
        return ParseObject.p(target, tsk);
    }
  }
}
