/*
 * A three-argument continuation. Once the awaited task completes, it hands the stored arguments
 * and that task to one static method picked by kind. Arguments are cast per case, so the values
 * stored at construction must match the kind's expected types, or then fails with
 * ClassCastException.
 */
package com.parse;

import bolts.Capture;
import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

import java.util.Map;

public final class MultiTaskContinuation implements Continuation {
  /**
   * Fixed at construction and final, so an instance always dispatches to the same method.
   */
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;

  public MultiTaskContinuation(int kind, Object first, Object second, Object third) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object then(Task task) {
    switch (this.kind) {
    case 0:
      return NetworkObjectController.a((NetworkObjectController) this.first, (ParseObject.State) this.second, (ParseDecoder) this.third, task);
    case 1:
      return OfflineQueryLogic$6.a((OfflineQueryLogic.ConstraintMatcher) this.first, (ParseObject) this.second, (ParseSQLiteDatabase) this.third, task);
    case 2:
      return OfflineStore.P((OfflineStore) this.first, (Capture) this.second, (ParseSQLiteDatabase) this.third, task);
    case 3:
      // Case 3 passes third ahead of second: the caller stores the database as second and the
      // ParseObject as third, while OfflineStore.N takes the object first.
      return OfflineStore.N((OfflineStore) this.first, (ParseObject) this.third, (ParseSQLiteDatabase) this.second, task);
    case 4:
      return ParseFileController.c((ParseFileController) this.first, (ParseFile.State) this.second, (byte[]) this.third, task);
    case 5:
      return ParsePinningEventuallyQueue.m((ParsePinningEventuallyQueue) this.first, (EventuallyPin) this.second, (String) this.third, task);
    case 6:
      return ParsePinningEventuallyQueue.f((ParsePinningEventuallyQueue) this.first, (String) this.second, (TaskCompletionSource) this.third, task);
    case 7:
      return ParseFile.b((ParseFile) this.first, (ProgressCallback) this.second, (TaskCompletionSource) this.third, task);
    case 8:
      return ParseQuery.d((ParseQuery) this.first, (ParseQuery.State) this.second, (TaskCompletionSource) this.third, task);
    // Kinds 9 and above, and negative kinds, all reach ParseUser.D0.
    default:
      return ParseUser.D0((ParseUser) this.first, (String) this.second, (Map) this.third, task);
    }
  }
}
