/*
 * Callable whose untyped target is cast according to kind: a cursor is passed to
 * ParseSQLiteCursor.a, a File is checked for existence, or a Capture is handed to ParseObject.x.
 */
package com.parse;

import bolts.Capture;

import java.io.File;
import java.util.concurrent.Callable;

public final class ObjectSwitchCallable implements Callable {
  public final int kind;
  public final Object target;

  public ObjectSwitchCallable(Object target, int kind) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0:
        return ParseSQLiteCursor.a((ParseSQLiteCursor) target);
      case 1:
        // The boolean is autoboxed to fit Callable's Object result.
        return ((File) target).exists();
      default:
        return ParseObject.x((Capture) target);
    }
  }
}
