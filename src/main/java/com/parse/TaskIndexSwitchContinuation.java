/*
 * Continuation holding only a selector; then passes the completed task alone to one of thirteen
 * static methods on the user controller, query controller, eventually-queue, database, file,
 * object or session classes.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class TaskIndexSwitchContinuation implements Continuation {
  /**
   * The only field, and it is final, so an instance carries no per-call data beyond the task it is
   * given.
   */
  public final int kind;

  public TaskIndexSwitchContinuation(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public final Object then(Task tsk) {
    switch (kind) {
      case 0:
        return CachedCurrentUserController.j(tsk);
      case 1:
        return NetworkQueryController.c(tsk);
      case 2:
        return ParsePinningEventuallyQueue.s(tsk);
      case 3:
        return ParsePinningEventuallyQueue.t(tsk);
      case 4:
        return ParseSQLiteDatabase.u(tsk);
      case 5:
        return ParseSQLiteDatabase.e(tsk);
      case 6:
        return ParseSQLiteDatabase.B(tsk);
      case 7:
        return ParseSQLiteDatabase.x(tsk);
      case 8:
        return ParseSQLiteDatabase.c(tsk);
      case 9:
        return ParseFile.m(tsk);
      case 10:
        return ParseFile.h(tsk);
      case 11:
        return ParseObject.i(tsk);
      // Every kind outside 0 to 11 goes to ParseSession.n0.
      default:
        return ParseSession.n0(tsk);
    }
  }
}
