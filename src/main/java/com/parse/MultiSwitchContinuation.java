/*
 * Continuation carrying four untyped arguments whose meaning changes per kind; then casts them and
 * forwards them with the completed task to an offline query, offline store, request or file
 * method.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;
import com.parse.http.ParseHttpRequest;

import org.json.JSONObject;

public final class MultiSwitchContinuation implements Continuation {
  public final int kind;
  public final Object first;
  public final Object subject;
  public final Object second;
  public final Object third;

  /**
   * General form: the caller sets kind and must supply arguments whose types match that kind's
   * casts, or then throws ClassCastException later.
   */
  public MultiSwitchContinuation(Object subject, Object first, Object second, Object third, int kind) {
    super();
    this.kind = kind;
    this.subject = subject;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Typed form that fixes kind 1, the OfflineStore.M branch, so the stored types line up with that
   * branch's casts.
   */
  public MultiSwitchContinuation(ParseObject first, JSONObject subject, String second, ParseSQLiteDatabase third) {
    super();
    this.kind = 1;
    this.first = first;
    this.subject = subject;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object then(Task tsk) {
    switch (kind) {
      case 0:
        return OfflineQueryLogic.i((OfflineStore) subject, (ParseObject) first, (String) second, (ParseSQLiteDatabase) third, tsk);
      case 1:
        return OfflineStore.M((ParseObject) first, (JSONObject) subject, (String) second, (ParseSQLiteDatabase) third, tsk);
      case 2:
        return ParseRequest.c((ParseRequest) subject, (ParseHttpClient) first, (ParseHttpRequest) second, (ProgressCallback) third, tsk);
      default:
        // Argument order differs here: third goes before first, the completed task sits fourth and
        // second comes last.
        return ParseFile.f((ParseFile) subject, (ProgressCallback) third, (Task) first, tsk, (String) second);
    }
  }
}
