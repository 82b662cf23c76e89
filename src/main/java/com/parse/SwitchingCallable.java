/*
 * Holds three arguments. Kind 0 runs ParseFileRequest.f on a file request, an HTTP response and a
 * progress callback. Any other kind runs ParseQuery.l on a query, state and completion source.
 * IOException from the chosen call propagates out of call.
 */
package com.parse;

import bolts.TaskCompletionSource;
import com.parse.http.ParseHttpResponse;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class SwitchingCallable implements Callable {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;

  public SwitchingCallable(int kind, Object first, Object second, Object third) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object call() throws IOException {
    switch (this.kind) {
    case 0:
      return ParseFileRequest.f((ParseFileRequest) this.first, (ParseHttpResponse) this.second, (ProgressCallback) this.third);
    default:
      return ParseQuery.l((ParseQuery) this.first, (ParseQuery.State) this.second, (TaskCompletionSource) this.third);
    }
  }
}
