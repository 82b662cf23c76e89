/*
 * Continuation storing a single untyped target whose real type depends on kind; then casts it to
 * the type the chosen static method expects and passes it along with the completed task. Eight
 * branches cover installation and user controllers, pins, sessions, offline store helpers, a
 * completion source and a list.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

import java.util.List;

public final class MixedSwitchContinuation implements Continuation {
  public final int kind;
  /**
   * Must match the cast of its kind's branch, for example a TaskCompletionSource for kind 6; a
   * mismatch only surfaces as a ClassCastException once then runs.
   */
  public final Object target;

  public MixedSwitchContinuation(Object target, int kind) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object then(Task tsk) {
    switch (kind) {
      case 0:
        return CachedCurrentInstallationController.a((CachedCurrentInstallationController) target, tsk);
      case 1:
        return CachedCurrentUserController.n((CachedCurrentUserController) target, tsk);
      case 2:
        return EventuallyPin.o0((EventuallyPin) target, tsk);
      case 3:
        return NetworkSessionController.a((NetworkSessionController) target, tsk);
      case 4:
        return OfflineStore.Q((OfflineStore.SQLiteDatabaseCallable) target, tsk);
      case 5:
        return OfflineStore.OfflineEncoder.b((OfflineStore.OfflineEncoder) target, tsk);
      case 6:
        return ParsePinningEventuallyQueue.p((TaskCompletionSource) target, tsk);
      default:
        return ParseObject.C((List) target, tsk);
    }
  }
}
