/*
 * Continuation carrying four untyped arguments for four kind-selected branches covering offline
 * query logic, offline store lookups, cached-then-network queries and an object operation; then
 * casts them and forwards them with the completed task.
 */
package com.parse;

import bolts.Capture;
import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

public final class QuadSwitchContinuation implements Continuation {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object fourth;
  public final Object third;

  /**
   * General form: kind is chosen by the caller, and the four arguments must fit that branch's
   * casts in positional order.
   */
  public QuadSwitchContinuation(Object first, Object second, Object third, Object fourth, int kind) {
    super();
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  /**
   * Typed form that fixes kind 3, which no case names, so then takes the default branch to
   * ParseObject.j0.
   */
  public QuadSwitchContinuation(Capture first, AtomicBoolean second, AtomicBoolean fourth, String third) {
    super();
    this.kind = 3;
    this.first = first;
    this.second = second;
    this.fourth = fourth;
    this.third = third;
  }

  @Override
  public final Object then(Task tsk) {
    switch (kind) {
      case 0:
        // Second is passed without a cast, so this branch accepts any object there.
        return OfflineQueryLogic.h((OfflineStore) first, second, (String) third, (ParseSQLiteDatabase) fourth, tsk);
      case 1:
        return OfflineStore.k((OfflineStore) first, (ParseQuery.State) second, (ParseUser) third, (ParseSQLiteDatabase) fourth, tsk);
      case 2:
        return ParseQuery.h((ParseQuery.State) first, (ParseQuery.CacheThenNetworkCallable) second, (TaskCompletionSource) third, (ParseCallback2) fourth, tsk);
      default:
        // Fourth goes before third here, matching the typed constructor's parameter order.
        return ParseObject.j0((Capture) first, (AtomicBoolean) second, (AtomicBoolean) fourth, (String) third, tsk);
    }
  }
}
