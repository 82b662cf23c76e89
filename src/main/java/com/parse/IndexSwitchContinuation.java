/*
 * Continuation holding no arguments but its selector; then hands the completed task alone to one
 * of four static methods on the database, session and user classes, keyed by kind.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class IndexSwitchContinuation implements Continuation {
  public final int kind;

  public IndexSwitchContinuation(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public final Object then(Task tsk) {
    switch (kind) {
      case 0:
        return ParseSQLiteDatabase.y(tsk);
      case 1:
        return ParseSQLiteDatabase.v(tsk);
      case 2:
        return ParseSession.o0(tsk);
      default:
        return ParseUser.W0(tsk);
    }
  }
}
