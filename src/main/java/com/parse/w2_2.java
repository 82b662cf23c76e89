/*
 * Hands a captured string and the completed task to ParseConfig.c for a nonzero kind, or to
 * ParsePushChannelsController.a for kind 0.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class w2_2 implements Continuation {
    public final int a;

    public final String b;

    public w2_2(String text, int kind) {
        this.a = kind;
        this.b = text;
    }

    @Override
    public Object then(Task task) {
        return (this.a != 0)
                ? ParseConfig.c(this.b, task)
                : ParsePushChannelsController.a(this.b, task);
    }

}
