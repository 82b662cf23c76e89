/*
 * Continuation that captures a store and a database and, when run, forwards both with the
 * completed task to one of three static OfflineStore methods picked by kind.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class DatabaseStoreSwitchContinuation implements Continuation {
  public final int kind;
  public final OfflineStore store;
  public final ParseSQLiteDatabase database;

  public DatabaseStoreSwitchContinuation(OfflineStore store, ParseSQLiteDatabase database, int kind) {
    super();
    this.kind = kind;
    this.store = store;
    this.database = database;
  }

  @Override
  public final Object then(Task tsk) {
    switch (kind) {
      case 0:
        return OfflineStore.b0(store, database, tsk);
      case 1:
        return OfflineStore.E(store, database, tsk);
      // Any kind other than 0 or 1, including negative values, lands here.
      default:
        return OfflineStore.h0(store, database, tsk);
    }
  }
}
