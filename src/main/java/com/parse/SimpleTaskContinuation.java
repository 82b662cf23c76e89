/*
 * Captures nothing but kind. then passes only the completed task to one of nine static methods,
 * and kind 8 or any unlisted value reaches ParseUser.p0.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class SimpleTaskContinuation implements Continuation {
  public final int kind;

  public SimpleTaskContinuation(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object then(Task task) {
    // Several kinds share a class but not a method: kinds 6, 7 and the default each call a
    // different ParseUser method.
    switch (this.kind) {
    case 0:
      return AbstractQueryController.a(task);
    case 1:
      return CachedCurrentUserController.f(task);
    case 2:
      return OfflineStore.B(task);
    case 3:
      return ParsePinningEventuallyQueue.l(task);
    case 4:
      return ParseGeoPoint.b(task);
    case 5:
      return ParseObject.f0(task);
    case 6:
      return ParseUser.R0(task);
    case 7:
      return ParseUser.A0(task);
    default:
      return ParseUser.p0(task);
    }
  }
}
