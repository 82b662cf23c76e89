/*
 * Calls one of three ParseUser static helpers with a captured user and the completed task, chosen
 * by kind.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class q3_2 implements Continuation {
    public final int a;

    public final ParseUser b;

    public q3_2(ParseUser user, int kind) {
        this.a = kind;
        this.b = user;
    }

    @Override
    public Object then(Task task) {
        // Kind 0 calls C0, kind 1 calls q0, and every other value, such as 2, calls y0.
        return (this.a != 0)
                ? (this.a != 1)
                ? ParseUser.y0(this.b, task)
                : ParseUser.q0(this.b, task)
                : ParseUser.C0(this.b, task);
    }

}
