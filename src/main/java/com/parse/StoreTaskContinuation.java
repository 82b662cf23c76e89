/*
 * A three-argument continuation: kind chooses among eleven static methods, and then supplies the
 * stored arguments plus the finished task. Each case casts to its own types, so a mismatch between
 * kind and stored values surfaces as ClassCastException only when the task completes, not at
 * construction.
 */
package com.parse;

import bolts.Capture;
import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

import java.io.File;
import java.util.List;
import java.util.Map;

public final class StoreTaskContinuation implements Continuation {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;

  public StoreTaskContinuation(int kind, Object first, Object second, Object third) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object then(Task task) {
    switch (this.kind) {
    case 0:
      return NetworkObjectController.b((NetworkObjectController) this.first, (ParseObject.State) this.second, (ParseDecoder) this.third, task);
    case 1:
      return OfflineQueryLogic$9.a((OfflineQueryLogic.ConstraintMatcher) this.first, (ParseObject) this.second, (ParseSQLiteDatabase) this.third, task);
    case 2:
      return OfflineStore.W((Capture) this.first, (OfflineQueryLogic.ConstraintMatcher) this.second, (ParseSQLiteDatabase) this.third, task);
    case 3:
      return OfflineStore.A((OfflineStore) this.first, (List) this.second, (ParseSQLiteDatabase) this.third, task);
    case 4:
      // Case 4 swaps second and third: the database is stored second and the ParseObject third,
      // while OfflineStore.H takes the object before the database.
      return OfflineStore.H((OfflineStore) this.first, (ParseObject) this.third, (ParseSQLiteDatabase) this.second, task);
    case 5:
      // Case 5 expects a Task in first and two File values, passed in second-then-third order.
      return ParseFileController.d((Task) this.first, (File) this.second, (File) this.third, task);
    case 6:
      return ParseObject.a0((ParseObject) this.first, (ParseOperationSet) this.second, (String) this.third, task);
    case 7:
      return ParseUser.I0((ParseUser) this.first, (ParseOperationSet) this.second, (String) this.third, task);
    case 8:
      return ParseInstallation.o0((ParseInstallation) this.first, (String) this.second, (Task) this.third, task);
    case 9:
      return ParseQuery.i((ParseQuery) this.first, (ParseQuery.State) this.second, (TaskCompletionSource) this.third, task);
    // Kind 10 and any value outside 0 to 9 use ParseUser.x0.
    default:
      return ParseUser.x0((ParseUser) this.first, (String) this.second, (Map) this.third, task);
    }
  }
}
