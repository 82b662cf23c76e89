/*
 * Hands a completed task and a captured ParsePinningEventuallyQueue to one of two static helpers
 * on that queue class, chosen by kind.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class o2_2 implements Continuation {
    public final int a;

    public final ParsePinningEventuallyQueue b;

    public o2_2(ParsePinningEventuallyQueue queue, int kind) {
        this.a = kind;
        this.b = queue;
    }

    /**
     * Kind 0 selects e; every other value selects d.
     */
    @Override
    public Object then(Task task) {
        return (this.a != 0)
                ? ParsePinningEventuallyQueue.d(this.b, task)
                : ParsePinningEventuallyQueue.e(this.b, task);
    }

}
