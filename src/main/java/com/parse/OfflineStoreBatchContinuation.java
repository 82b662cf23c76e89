/*
 * Captures the six inputs that OfflineStore.D needs besides the task. When the awaited task
 * completes, it calls D with them in field order and returns its result.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

import java.util.ArrayList;
import java.util.List;

public final class OfflineStoreBatchContinuation implements Continuation {
  public final OfflineStore store;
  public final OfflineQueryLogic matcher;
  public final ParseQuery.State state;
  public final ParseUser user;
  public final ParseSQLiteDatabase database;
  public final List objects;

  /**
   * The objects list is stored by reference, so changes the caller makes before the task completes
   * are visible to OfflineStore.D.
   */
  public OfflineStoreBatchContinuation(OfflineStore store, OfflineQueryLogic matcher, ParseQuery.State state, ParseUser user, ParseSQLiteDatabase database, ArrayList objects) {
    this.store = store;
    this.matcher = matcher;
    this.state = state;
    this.user = user;
    this.database = database;
    this.objects = objects;
  }

  @Override
  public final Object then(Task task) {
    return OfflineStore.D(this.store, this.matcher, this.state, this.user, this.database, this.objects, task);
  }
}
