/*
 * Continuation with two untyped arguments and thirteen kind-selected branches; then casts both to
 * the types its chosen static method expects and forwards them with the completed task. The
 * branches reach installation, query, object store, offline store, eventually-queue, user, file
 * and object code.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

import java.util.List;

public final class PairListSwitchContinuation implements Continuation {
  public final int kind;
  public final Object first;
  public final Object second;

  /**
   * Arguments are stored positionally and unchecked, so the caller must order and type them to
   * suit the kind given.
   */
  public PairListSwitchContinuation(int kind, Object first, Object second) {
    super();
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object then(Task tsk) {
    switch (kind) {
      case 0:
        return CachedCurrentInstallationController.f((CachedCurrentInstallationController) first, (ParseInstallation) second, tsk);
      case 1:
        return NetworkQueryController.d((ParseQuery.State) first, (ParseRESTCommand) second, tsk);
      case 2:
        return OfflineObjectStore.c((ParseObjectStore) first, (ParseObjectStore) second, tsk);
      case 3:
        // Only this branch passes first without a cast, so any object type is accepted there.
        return OfflineQueryLogic.d(first, (String) second, tsk);
      case 4:
        return OfflineStore.Z((TaskCompletionSource) first, (String) second, tsk);
      case 5:
        return OfflineStore.s((OfflineStore) first, (List) second, tsk);
      case 6:
        return ParsePinningEventuallyQueue.x((ParsePinningEventuallyQueue) first, (TaskCompletionSource) second, tsk);
      case 7:
        return ParsePinningEventuallyQueue.c((ParsePinningEventuallyQueue) first, (EventuallyPin) second, tsk);
      case 8:
        return ParsePinningEventuallyQueue.n((ParsePinningEventuallyQueue) first, (String) second, tsk);
      case 9:
        return ParseUser.u0((ParseUser) first, (ParseOperationSet) second, tsk);
      case 10:
        return ParseFile.i((ParseFile) first, (TaskCompletionSource) second, tsk);
      case 11:
        return ParseObject.O((ParseACL) first, (ParseUser) second, tsk);
      default:
        // The order is reversed here: second, cast to String, goes before first, cast to List.
        return ParseObject.v((String) second, (List) first, tsk);
    }
  }
}
