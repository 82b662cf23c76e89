/*
 * Continuation over one untyped target, with twelve branches selected by kind, each casting the
 * target to the type its static method takes and passing it with the completed task. Targets range
 * from controllers, queues and files to plain holders such as Capture, AtomicBoolean, a Task or a
 * TaskCompletionSource.
 */
package com.parse;

import bolts.Capture;
import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ObjectSwitchContinuation implements Continuation {
  public final int kind;
  /**
   * Its runtime type must match the kind; for example kind 8 needs a Task and kind 10 an
   * AtomicBoolean, or then throws ClassCastException.
   */
  public final Object target;

  public ObjectSwitchContinuation(Object target, int kind) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object then(Task tsk) {
    switch (kind) {
      case 0:
        return CachedCurrentInstallationController.b((CachedCurrentInstallationController) target, tsk);
      case 1:
        return CachedCurrentUserController.a((CachedCurrentUserController) target, tsk);
      case 2:
        return NetworkUserController.a((NetworkUserController) target, tsk);
      case 3:
        return OfflineStore.K((Capture) target, tsk);
      case 4:
        return ParseObject.V((ParseOperationSet) target, tsk);
      case 5:
        return ParsePinningEventuallyQueue.h((ParsePinningEventuallyQueue) target, tsk);
      case 6:
        return ParseRequest.a((TaskCompletionSource) target, tsk);
      case 7:
        return ParseUser.t0((ParseUser.State) target, tsk);
      case 8:
        return TaskQueue.c((Task) target, tsk);
      case 9:
        return ParseFile.c((ParseFile) target, tsk);
      case 10:
        return ParseObject.R((AtomicBoolean) target, tsk);
      // Every kind above 10 or below 0 reaches ParseUser.w0.
      default:
        return ParseUser.w0((ParseUser) target, tsk);
    }
  }
}
