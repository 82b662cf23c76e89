/*
 * Continuation bound to one CachedCurrentUserController; when the antecedent task completes, then
 * passes the controller and that task to method k for kind 0, or to c for any other kind.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class ControllerSwitchContinuation implements Continuation {
  public final int kind;
  public final CachedCurrentUserController controller;

  public ControllerSwitchContinuation(CachedCurrentUserController controller, int kind) {
    super();
    this.kind = kind;
    this.controller = controller;
  }

  @Override
  public final Object then(Task tsk) {
    switch (kind) {
      case 0:
        return CachedCurrentUserController.k(controller, tsk);
      default:
        return CachedCurrentUserController.c(controller, tsk);
    }
  }
}
