/*
 * Continuation capturing a list; kind 0 passes it and the completed task to OfflineStore.n, and
 * any other kind passes them to ParseObject.o.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

import java.util.List;

public final class ListSwitchContinuation implements Continuation {
  public final int kind;
  public final List list;

  public ListSwitchContinuation(List list, int kind) {
    super();
    this.kind = kind;
    this.list = list;
  }

  @Override
  public final Object then(Task tsk) {
    switch (kind) {
      case 0:
        return OfflineStore.n(list, tsk);
      default:
        return ParseObject.o(list, tsk);
    }
  }
}
