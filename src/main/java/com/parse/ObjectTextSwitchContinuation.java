package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class ObjectTextSwitchContinuation implements Continuation {
  public final int kind;
  public final ParseObject target;
  public final String text;

  public ObjectTextSwitchContinuation(ParseObject target, String text, int kind) {
    super();
    this.kind = kind;
    this.target = target;
    this.text = text;
  }

  @Override
  public final Object then(Task tsk) {
    // target and text reach every branch in that order. Kinds other than 0 and 1 run the default
    // branch.
    switch (kind) {
      case 0:
        return ParseObject.W(target, text, tsk);
      case 1:
        return ParseObject.Y(target, text, tsk);
      default:
        return ParseObject.I(target, text, tsk);
    }
  }
}
