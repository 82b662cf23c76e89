/*
 * A single-target continuation: kind, fixed at construction, chooses one of eleven static
 * handlers, and then passes the stored target plus the finished task to it. The target is stored
 * as Object and cast per case, so it must have the type that kind's handler expects.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

import java.util.List;

import org.json.JSONObject;

public final class ObjectTaskContinuation implements Continuation {
  public final int kind;
  public final Object target;

  public ObjectTaskContinuation(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object then(Task task) {
    switch (this.kind) {
    case 0:
      return CacheQueryController.e((CacheQueryController.CommandDelegate) this.target, task);
    case 1:
      return CachedCurrentInstallationController.h((CachedCurrentInstallationController) this.target, task);
    case 2:
      return EventuallyPin.n0((List) this.target, task);
    case 3:
      return NetworkSessionController.b((NetworkSessionController) this.target, task);
    case 4:
      return OfflineStore.c((OfflineStore.SQLiteDatabaseCallable) this.target, task);
    case 5:
      return OfflineStore.OfflineEncoder.a((JSONObject) this.target, task);
    case 6:
      return ParseCloudCodeController.a((ParseCloudCodeController) this.target, task);
    case 7:
      return ParsePinningEventuallyQueue.y((ParsePinningEventuallyQueue) this.target, task);
    case 8:
      return ParseRequest.e((ParseRequest) this.target, task);
    case 9:
      return ParseConfig.a((Task) this.target, task);
    // Kind 10, or any value outside 0 to 9, reaches ParseObject.h, which expects a
    // TaskCompletionSource target.
    default:
      return ParseObject.h((TaskCompletionSource) this.target, task);
    }
  }
}
