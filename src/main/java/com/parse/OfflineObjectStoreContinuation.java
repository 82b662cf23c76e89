/*
 * Binds an OfflineObjectStore: kind 0 sends it and the finished task to OfflineObjectStore.a, and
 * every other kind to OfflineObjectStore.e.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class OfflineObjectStoreContinuation implements Continuation {
  public final int kind;
  public final OfflineObjectStore store;

  public OfflineObjectStoreContinuation(OfflineObjectStore store, int kind) {
    this.kind = kind;
    this.store = store;
  }

  @Override
  public final Object then(Task task) {
    switch (this.kind) {
    case 0:
      return OfflineObjectStore.a(this.store, task);
    default:
      return OfflineObjectStore.e(this.store, task);
    }
  }
}
