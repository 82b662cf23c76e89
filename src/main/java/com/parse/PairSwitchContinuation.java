/*
 * Continuation holding two untyped arguments that then casts and forwards, with the completed
 * task, to one of fifteen static methods picked by kind. It serves installation and user
 * controllers, offline store steps against a ParseSQLiteDatabase, and command cache, object, query
 * and eventually-queue code.
 */
package com.parse;

import bolts.Capture;
import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

import java.util.List;
import java.util.Map;

public final class PairSwitchContinuation implements Continuation {
  public final int kind;
  public final Object first;
  public final Object second;

  /**
   * Nothing checks the pair against kind here; a mismatch shows up as a ClassCastException only
   * once the antecedent task finishes and then runs.
   */
  public PairSwitchContinuation(int kind, Object first, Object second) {
    super();
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object then(Task tsk) {
    switch (kind) {
      case 0:
        return CachedCurrentInstallationController.e((CachedCurrentInstallationController) first, (ParseInstallation) second, tsk);
      case 1:
        return CachedCurrentUserController.i((CachedCurrentUserController) first, (ParseUser) second, tsk);
      case 2:
        return OfflineStore.S((String) first, (ParseSQLiteDatabase) second, tsk);
      case 3:
        return OfflineStore.X((OfflineStore) first, (ParseObject) second, tsk);
      case 4:
        return OfflineStore.j0((Capture) first, (ParseSQLiteDatabase) second, tsk);
      case 5:
        return OfflineStore.d((OfflineStore.SQLiteDatabaseCallable) first, (ParseSQLiteDatabase) second, tsk);
      case 6:
        return ParseCommandCache.c((ParseRESTCommand) first, (TaskCompletionSource) second, tsk);
      case 7:
        return ParseObject.d0((ParseObject) first, (ParseObject.State) second, tsk);
      case 8:
        return ParsePinningEventuallyQueue.i((ParsePinningEventuallyQueue) first, (TaskCompletionSource) second, tsk);
      case 9:
        // As in the default branch of the list-pair variant, second goes before first, so a caller
        // builds this with the List first and the String second.
        return ParseObject.F((String) second, (List) first, tsk);
      case 10:
        return ParseObject.L((ParseObject) first, (String) second, tsk);
      case 11:
        return ParseQuery.e((ParseQuery) first, (TaskCompletionSource) second, tsk);
      case 12:
        return ParseUser.B0((String) first, (Map) second, tsk);
      case 13:
        return ParseUser.U0((ParseUser) first, (String) second, tsk);
      default:
        // Here first must be a Continuation, which the called method receives along with the user
        // and the task.
        return ParseUser.V0((Continuation) first, (ParseUser) second, tsk);
    }
  }
}
