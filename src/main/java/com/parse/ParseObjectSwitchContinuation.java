/*
 * Continuation around one ParseObject that passes it and the completed task to
 * OfflineObjectStore.d for kind 0, ParseObject.G for kind 1, and ParseObject.S for any other kind.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class ParseObjectSwitchContinuation implements Continuation {
  public final int kind;
  public final ParseObject target;

  public ParseObjectSwitchContinuation(ParseObject target, int kind) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object then(Task tsk) {
    switch (kind) {
      case 0:
        return OfflineObjectStore.d(target, tsk);
      case 1:
        return ParseObject.G(target, tsk);
      default:
        return ParseObject.S(target, tsk);
    }
  }
}
