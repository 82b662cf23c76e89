/*
 * Continuation that binds an OfflineStore to one ParseObject and, when run, forwards both with the
 * completed task to OfflineStore.p for kind 0 or to OfflineStore.e0 otherwise.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class StoreObjectSwitchContinuation implements Continuation {
  public final int kind;
  public final OfflineStore store;
  public final ParseObject target;

  public StoreObjectSwitchContinuation(OfflineStore store, ParseObject target, int kind) {
    super();
    this.kind = kind;
    this.store = store;
    this.target = target;
  }

  @Override
  public final Object then(Task tsk) {
    switch (kind) {
      case 0:
        return OfflineStore.p(store, target, tsk);
      default:
        return OfflineStore.e0(store, target, tsk);
    }
  }
}
