/*
 * Continuation pairing a ParseObject with a ParseOperationSet; when the antecedent task completes,
 * both go with it to ParseObject.N for kind 0 or to ParseObject.T for any other kind.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class ObjectOperationSwitchContinuation implements Continuation {
  public final int kind;
  public final ParseObject target;
  public final ParseOperationSet operations;

  public ObjectOperationSwitchContinuation(ParseObject target, ParseOperationSet operations, int kind) {
    super();
    this.kind = kind;
    this.target = target;
    this.operations = operations;
  }

  @Override
  public final Object then(Task tsk) {
    switch (kind) {
      case 0:
        return ParseObject.N(target, operations, tsk);
      default:
        return ParseObject.T(target, operations, tsk);
    }
  }
}
