/*
 * A four-argument continuation. When the awaited task completes, then casts the stored values for
 * the chosen kind and forwards them, plus that task, to one of six static methods. Field order
 * does not always match callee order, and the two convenience constructors place their arguments
 * where cases 4 and 5 read them.
 */
package com.parse;

import bolts.Capture;
import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

import java.util.Map;

public final class UserCommandContinuation implements Continuation {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;

  public UserCommandContinuation(Object first, Object second, Object third, Object fourth, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public final Object then(Task task) {
    switch (this.kind) {
    case 0:
      return NetworkUserController.e((NetworkUserController) this.first, (ParseRESTUserCommand) this.second, (String) this.third, (Map) this.fourth, task);
    case 1:
      return OfflineStore.R((OfflineStore) this.first, (Capture) this.second, (ParseObject) this.third, (ParseSQLiteDatabase) this.fourth, task);
    case 2:
      return OfflineStore.g((OfflineStore) this.first, (ParseObject) this.second, (String) this.third, (ParseSQLiteDatabase) this.fourth, task);
    case 3:
      return ParseQuery.j((ParseQuery.CacheThenNetworkCallable) this.first, (ParseQuery.State) this.second, (ParseUser) this.third, (TaskCompletionSource) this.fourth, task);
    case 4:
      // ParseFile.a takes the completed task before the pin, which is stored in third.
      return ParseFile.a((ParseFile) this.first, (ProgressCallback) this.second, (Task) this.fourth, task, (String) this.third);
    default:
      return ParseUser.Q0((ParseUser) this.first, (String) this.third, (Map) this.fourth, (Map) this.second, task);
    }
  }

  /**
   * Stores progressCallback as second, pin as third and currentSaveTask as fourth, so case 4 calls
   * ParseFile.a with file, callback, save task, task, pin.
   */
  public UserCommandContinuation(ParseFile first, String pin, ProgressCallback progressCallback, Task currentSaveTask) {
    this(first, progressCallback, pin, currentSaveTask, 4);
  }

  /**
   * Maps to kind 5: cachedCurrent goes in second, cachePin in third and authData in fourth.
   * ParseUser.Q0 receives them as user, cachePin, authData, cachedCurrent.
   */
  public UserCommandContinuation(ParseUser user, String cachePin, Map authData, Map cachedCurrent) {
    this(user, cachedCurrent, cachePin, authData, 5);
  }
}
