/*
 * Wraps one of two deferred query calls in a Callable. Each constructor fixes kind, and call runs
 * the matching static method with the stored target, query state and third argument.
 */
package com.parse;

import bolts.TaskCompletionSource;

import java.util.concurrent.Callable;

public final class CachedQueryCallable implements Callable {
  public final int kind;
  public final Object target;
  public final Object argument;
  public final ParseQuery.State state;

  public CachedQueryCallable(CacheQueryController target, ParseQuery.State state, String pin) {
    this.kind = 0;
    this.target = target;
    // Here argument holds the pin string, which call casts back to String for kind 0.
    this.argument = pin;
    this.state = state;
  }

  public CachedQueryCallable(ParseQuery target, ParseQuery.State state, TaskCompletionSource source) {
    this.kind = 1;
    this.target = target;
    this.state = state;
    // Here argument holds the completion source instead, read by the ParseQuery.m branch.
    this.argument = source;
  }

  @Override
  public final Object call() throws ParseException {
    switch (this.kind) {
    case 0:
      return CacheQueryController.c((CacheQueryController) this.target, this.state, (String) this.argument);
    default:
      return ParseQuery.m((ParseQuery) this.target, this.state, (TaskCompletionSource) this.argument);
    }
  }
}
