/*
 * Hands the captured user and the completed task to ParseUser.T0 when kind is nonzero, or to
 * ParseUser.O0 when kind is 0.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class s3_2 implements Continuation {
    public final int a;

    public final ParseUser b;

    public s3_2(ParseUser user, int kind) {
        this.a = kind;
        this.b = user;
    }

    @Override
    public Object then(Task task) {
        return (this.a != 0)
                ? ParseUser.T0(this.b, task)
                : ParseUser.O0(this.b, task);
    }

}
