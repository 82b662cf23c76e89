/*
 * Passes a captured string and the completed task to a push-channel helper when kind is nonzero,
 * or to an authentication helper when kind is 0.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class r1_2 implements Continuation {
    public final int a;

    public final String b;

    public r1_2(String text, int kind) {
        this.a = kind;
        this.b = text;
    }

    @Override
    public Object then(Task task) {
        return (this.a != 0)
                ? ParsePushChannelsController.b(this.b, task)
                : ParseAuthenticationManager.c(this.b, task);
    }

}
