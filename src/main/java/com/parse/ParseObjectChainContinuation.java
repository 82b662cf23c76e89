/*
 * Binds one ParseObject and routes it, with the completed task, to a static ParseObject method.
 * Kinds 0 to 3 use e0, J, g or d, any other kind uses y, and that method's result is returned.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class ParseObjectChainContinuation implements Continuation {
  public final int kind;
  public final ParseObject object;

  public ParseObjectChainContinuation(ParseObject object, int kind) {
    this.kind = kind;
    this.object = object;
  }

  @Override
  public final Object then(Task task) {
    switch (this.kind) {
    case 0:
      return ParseObject.e0(this.object, task);
    case 1:
      return ParseObject.J(this.object, task);
    case 2:
      return ParseObject.g(this.object, task);
    case 3:
      return ParseObject.d(this.object, task);
    default:
      return ParseObject.y(this.object, task);
    }
  }
}
