/*
 * Passes a captured file and completion source with the completed task to ParseFile.p when kind is
 * nonzero, or to ParseFile.l when kind is 0.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

public final class x1_2 implements Continuation {
    public final int a;

    public final ParseFile b;
    public final TaskCompletionSource c;

    public x1_2(ParseFile file,
                TaskCompletionSource completion,
                int kind) {
        this.a = kind;
        this.b = file;
        this.c = completion;
    }


    @Override
    public Object then(Task task) {
        return (this.a != 0)
                ? ParseFile.p(b, c, task)
                : ParseFile.l(this.b, this.c, task);
    }

}
