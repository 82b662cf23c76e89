/*
 * A three-argument continuation whose kind picks one of four static calls made with the stored
 * values and the completed task. For kind 1 the database is stored in third but passed first,
 * ahead of the query string and argument array.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

import java.util.Map;

public final class SqlTaskContinuation implements Continuation {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;

  public SqlTaskContinuation(int kind, Object first, Object second, Object third) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object then(Task task) {
    switch (this.kind) {
    case 0:
      return OfflineStore.V((OfflineStore) this.first, (ParseObject) this.second, (ParseSQLiteDatabase) this.third, task);
    case 1:
      return ParseSQLiteDatabase.s((ParseSQLiteDatabase) this.third, (String) this.first, (String[]) this.second, task);
    case 2:
      return ParseQuery.k((ParseQuery) this.first, (ParseQuery.State) this.second, (TaskCompletionSource) this.third, task);
    default:
      return ParseUser.s0((String) this.first, (Map) this.second, (Continuation) this.third, task);
    }
  }

  /**
   * Convenience form of kind 1. It stores query as first, args as second and database as third,
   * matching the case 1 casts.
   */
  public SqlTaskContinuation(ParseSQLiteDatabase database, String query, String[] args) {
    this(1, query, args, database);
  }
}
