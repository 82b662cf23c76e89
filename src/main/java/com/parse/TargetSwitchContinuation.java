/*
 * Continuation over one untyped target with eleven kind-selected branches; each casts the target
 * to the type its static method takes and passes it with the completed task, reaching controllers,
 * offline stores, config, push, installation and object code.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TargetSwitchContinuation implements Continuation {
  public final int kind;
  public final Object target;

  public TargetSwitchContinuation(Object target, int kind) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object then(Task tsk) {
    switch (kind) {
      case 0:
        return CachedCurrentInstallationController.c((CachedCurrentInstallationController) target, tsk);
      case 1:
        return NetworkUserController.b((NetworkUserController) target, tsk);
      case 2:
        return OfflineObjectStore.b((OfflineObjectStore) target, tsk);
      case 3:
        // For this kind the target is a plain String, not a store instance.
        return OfflineStore.l0((String) target, tsk);
      case 4:
        return ParseConfigController.a((ParseConfigController) target, tsk);
      case 5:
        return ParseObject.k0((ParseOperationSet) target, tsk);
      case 6:
        return ParsePush.a((ParsePush.State) target, tsk);
      case 7:
        return ParseInstallation.m0((ParseInstallation) target, tsk);
      case 8:
        return ParseObject.e((AtomicBoolean) target, tsk);
      case 9:
        return ParseObject.i0((List) target, tsk);
      // Any kind outside 0 to 9 lands here and needs a ParseObject target.
      default:
        return ParseObject.b((ParseObject) target, tsk);
    }
  }
}
