/*
 * Carries one captured object. When the antecedent task completes, then passes that object and the
 * task to the static method selected by kind and returns its result. The object's runtime type
 * must match the type its case casts to.
 */
package com.parse;

import bolts.Capture;
import bolts.Continuation;
import bolts.Task;

public final class DelegatingTaskContinuation implements Continuation {
  public final int kind;
  public final Object target;

  /**
   * Takes the target before the kind. Kinds above 7, or negative kinds, reach the ParseUser.E0
   * branch, which expects a String target.
   */
  public DelegatingTaskContinuation(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object then(Task task) {
    switch (this.kind) {
    case 0:
      return CacheQueryController.d((CacheQueryController.CommandDelegate) this.target, task);
    case 1:
      return CachedCurrentInstallationController.d((CachedCurrentInstallationController) this.target, task);
    case 2:
      return NetworkUserController.c((NetworkUserController) this.target, task);
    case 3:
      return ParseConfigController.b((ParseConfig) this.target, task);
    case 4:
      return ParsePinningEventuallyQueue.v((ParsePinningEventuallyQueue) this.target, task);
    case 5:
      return TaskQueue.a((Task) this.target, task);
    case 6:
      return ParseAnalytics.a((Capture) this.target, task);
    case 7:
      return ParseInstallation.n0((ParseInstallation) this.target, task);
    default:
      return ParseUser.E0((String) this.target, task);
    }
  }
}
