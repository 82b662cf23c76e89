/*
 * Bound to a fixed OfflineStore and ParseObject pair. then sends both, store first, with the
 * finished task to the static method chosen by kind.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class OfflineObjectContinuation implements Continuation {
  public final int kind;
  public final OfflineStore store;
  public final ParseObject object;

  public OfflineObjectContinuation(ParseObject object, OfflineStore store, int kind) {
    this.kind = kind;
    this.object = object;
    this.store = store;
  }

  @Override
  public final Object then(Task task) {
    switch (this.kind) {
    case 0:
      return OfflineStore.l(this.store, this.object, task);
    case 1:
      return ParseObject.Q(this.store, this.object, task);
    case 2:
      return ParseObject.Z(this.store, this.object, task);
    default:
      return ParseObject.q(this.store, this.object, task);
    }
  }

  /**
   * Shortcut for kind 0, so the result comes from OfflineStore.l. It takes store then object, the
   * reverse of the main constructor's order.
   */
  public OfflineObjectContinuation(OfflineStore store, ParseObject object) {
    this(object, store, 0);
  }
}
