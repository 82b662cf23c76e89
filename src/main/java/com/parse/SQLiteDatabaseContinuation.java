/*
 * Bound to a ParseSQLiteDatabase. When the awaited task finishes, then hands the database and task
 * to OfflineStore.L for kind 0, or to ParseSQLiteDatabase.a, z or d for kind 1, kind 2 and any
 * other.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class SQLiteDatabaseContinuation implements Continuation {
  public final int kind;
  public final ParseSQLiteDatabase database;

  public SQLiteDatabaseContinuation(ParseSQLiteDatabase database, int kind) {
    this.kind = kind;
    this.database = database;
  }

  @Override
  public final Object then(Task task) {
    switch (this.kind) {
    case 0:
      return OfflineStore.L(this.database, task);
    case 1:
      return ParseSQLiteDatabase.a(this.database, task);
    case 2:
      return ParseSQLiteDatabase.z(this.database, task);
    default:
      return ParseSQLiteDatabase.d(this.database, task);
    }
  }
}
