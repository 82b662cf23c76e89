/*
 * A two-argument continuation: the kind stored at construction picks which static method receives
 * first, second and the finished task. Cases 5 and 7 pass second before first. For those kinds,
 * the constructor's first argument is the ParseObject or List, and second is the OfflineStore or
 * String that the callee takes first.
 */
package com.parse;

import bolts.Capture;
import bolts.Continuation;
import bolts.Task;

import java.util.List;

public final class MixedStoreContinuation implements Continuation {
  public final int kind;
  public final Object first;
  public final Object second;

  public MixedStoreContinuation(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object then(Task task) {
    switch (this.kind) {
    case 0:
      return CachedCurrentInstallationController.g((CachedCurrentInstallationController) this.first, (ParseInstallation) this.second, task);
    case 1:
      return CachedCurrentUserController.b((CachedCurrentUserController) this.first, (ParseUser) this.second, task);
    case 2:
      return OfflineQueryLogic.SubQueryMatcher.a((OfflineQueryLogic.SubQueryMatcher) this.first, (ParseObject) this.second, task);
    case 3:
      return OfflineStore.r((List) this.first, (Capture) this.second, task);
    case 4:
      return OfflineStore.C((Capture) this.first, (ParseSQLiteDatabase) this.second, task);
    case 5:
      return ParseObject.K((OfflineStore) this.second, (ParseObject) this.first, task);
    case 6:
      return ParseObject.c0((ParseObject) this.first, (ParseOperationSet) this.second, task);
    // Any kind other than 0 to 6 lands here, with the String read from second and the List from
    // first.
    default:
      return ParseObject.A((String) this.second, (List) this.first, task);
    }
  }
}
