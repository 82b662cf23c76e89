/*
 * Defers one of four static calls, chosen by kind, applied to two stored arguments. call may throw
 * ParseException from the chosen method.
 */
package com.parse;

import java.util.concurrent.Callable;

public final class ParseInstanceCallable implements Callable {
  public final int kind;
  public final Object first;
  public final Object second;

  public ParseInstanceCallable(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object call() throws ParseException {
    switch (this.kind) {
    case 0:
      return CacheQueryController.b((String) this.first, (ParseQuery.State) this.second);
    case 1:
      return FileObjectStore.b((FileObjectStore) this.first, (ParseObject) this.second);
    case 2:
      return ParseCurrentConfigController.a((ParseCurrentConfigController) this.first, (ParseConfig) this.second);
    // Kind 3, or any unlisted value, uses ParseFile.j, which takes a ProgressCallback and an
    // Integer.
    default:
      return ParseFile.j((ProgressCallback) this.first, (Integer) this.second);
    }
  }
}
