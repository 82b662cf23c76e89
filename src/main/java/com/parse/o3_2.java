/*
 * Passes a completed task with a captured user and operation set to one of two ParseUser static
 * helpers, chosen by kind.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class o3_2 implements Continuation {
    public final int a;

    public final ParseUser b;
    public final ParseOperationSet c;

    public o3_2(ParseUser user, ParseOperationSet operations, int kind) {
        this.a = kind;
        this.b = user;
        this.c = operations;
    }

    /**
     * A nonzero kind calls r0 and zero calls n0; both get their arguments in the same order.
     */
    @Override
    public Object then(Task task) {
        return (this.a != 0)
                ? ParseUser.r0(this.b, this.c, task)
                : ParseUser.n0(this.b, this.c, task);
    }

}
