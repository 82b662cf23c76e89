/*
 * Holds a store, object list, query state, boolean flag and database, then forwards all five plus
 * the completed task to OfflineStore.I and returns its result. The list is kept by reference and
 * not copied.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

import java.util.ArrayList;
import java.util.List;

public final class OfflineStoreFilterContinuation implements Continuation {
  public final OfflineStore store;
  public final List objects;
  public final ParseQuery.State state;
  public final boolean flag;
  public final ParseSQLiteDatabase database;

  public OfflineStoreFilterContinuation(OfflineStore store, ArrayList objects, ParseQuery.State state, boolean flag, ParseSQLiteDatabase database) {
    this.store = store;
    this.objects = objects;
    this.state = state;
    this.flag = flag;
    this.database = database;
  }

  @Override
  public final Object then(Task task) {
    return OfflineStore.I(this.store, this.objects, this.state, this.flag, this.database, task);
  }
}
