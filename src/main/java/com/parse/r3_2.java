/*
 * Calls ParseUser.m0 for any nonzero kind or ParseUser.G0 for kind 0, passing the captured user
 * and the completed task.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class r3_2 implements Continuation {
    public final int a;

    public final ParseUser b;

    public r3_2(ParseUser user, int kind) {
        this.a = kind;
        this.b = user;
    }

    @Override
    public Object then(Task task) {
        return (this.a != 0)
                ? ParseUser.m0(this.b, task)
                : ParseUser.G0(this.b, task);
    }

}
