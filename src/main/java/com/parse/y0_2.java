/*
 * Hands a captured Capture and the completed task to ParseCommandCache.d for a nonzero kind, or to
 * OfflineStore.f0 for kind 0.
 */
package com.parse;

import bolts.Capture;
import bolts.Continuation;
import bolts.Task;

public final class y0_2 implements Continuation {
    public final int a;

    public final Capture b;

    public y0_2(final Capture capture, int kind) {
        this.a = kind;
        this.b = capture;
    }

    @Override
    public Object then(Task task) {
        return (this.a != 0)
                ? ParseCommandCache.d(this.b, task)
                : OfflineStore.f0(this.b, task);
    }

}
