/*
 * Bound to one ParseObject: then passes it and the completed task to OfflineStore.n0 for kind 0,
 * or to ParseObject.m, l0 or f for kind 1, kind 2 and anything else.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class ParseObjectCallbackContinuation implements Continuation {
  public final int kind;
  public final ParseObject object;

  public ParseObjectCallbackContinuation(ParseObject object, int kind) {
    this.kind = kind;
    this.object = object;
  }

  @Override
  public final Object then(Task task) {
    switch (this.kind) {
    case 0:
      return OfflineStore.n0(this.object, task);
    case 1:
      return ParseObject.m(this.object, task);
    case 2:
      return ParseObject.l0(this.object, task);
    default:
      return ParseObject.f(this.object, task);
    }
  }
}
