/*
 * Continuation with two constructors, each fixing kind and the types of its three untyped fields:
 * one serves an offline store step on an object and query state, the other a database call with
 * two strings and a string array.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class StoreQuerySwitchContinuation implements Continuation {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final ParseSQLiteDatabase database;

  /**
   * Sets kind 0, which routes to OfflineStore.g0 with the database placed just before the task.
   */
  public StoreQuerySwitchContinuation(OfflineStore first, ParseObject second, ParseQuery.State third, ParseSQLiteDatabase database) {
    super();
    this.kind = 0;
    this.first = first;
    this.second = second;
    this.third = third;
    this.database = database;
  }

  /**
   * Sets kind 1, which reaches the default branch and ParseSQLiteDatabase.b with the database
   * passed first.
   */
  public StoreQuerySwitchContinuation(ParseSQLiteDatabase database, String first, String second, String[] third) {
    super();
    this.kind = 1;
    this.database = database;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object then(Task tsk) {
    switch (kind) {
      case 0:
        return OfflineStore.g0((OfflineStore) first, (ParseObject) second, (ParseQuery.State) third, database, tsk);
      default:
        return ParseSQLiteDatabase.b(database, (String) first, (String) second, (String[]) third, tsk);
    }
  }
}
