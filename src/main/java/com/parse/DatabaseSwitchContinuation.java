/*
 * Continuation over one ParseSQLiteDatabase that forwards it and the completed task to q, m or h
 * on that class, chosen by kind 0, 1 or anything else.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class DatabaseSwitchContinuation implements Continuation {
  /**
   * Fixed at construction, so every call on this instance takes the same branch.
   */
  public final int kind;
  public final ParseSQLiteDatabase database;

  public DatabaseSwitchContinuation(ParseSQLiteDatabase database, int kind) {
    super();
    this.kind = kind;
    this.database = database;
  }

  @Override
  public final Object then(Task tsk) {
    switch (kind) {
      case 0:
        return ParseSQLiteDatabase.q(database, tsk);
      case 1:
        return ParseSQLiteDatabase.m(database, tsk);
      default:
        return ParseSQLiteDatabase.h(database, tsk);
    }
  }
}
