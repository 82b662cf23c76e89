/*
 * Carries a ParseObject and a key string. Kind 0 sends both with the completed task to
 * ParseObject.k, and every other kind sends them to ParseObject.c.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class ParseObjectKeyContinuation implements Continuation {
  public final int kind;
  public final ParseObject object;
  public final String key;

  public ParseObjectKeyContinuation(ParseObject object, String key, int kind) {
    this.kind = kind;
    this.object = object;
    this.key = key;
  }

  @Override
  public final Object then(Task task) {
    switch (this.kind) {
    case 0:
      return ParseObject.k(this.object, this.key, task);
    default:
      return ParseObject.c(this.object, this.key, task);
    }
  }
}
