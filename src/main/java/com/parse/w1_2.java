/*
 * Passes a captured file, progress callback and completion source, with the completed task, to one
 * of two ParseFile helpers chosen by kind.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

public final class w1_2 implements Continuation {
    public final int a;

    public final ParseFile b;
    public final ProgressCallback c;
    public final TaskCompletionSource d;

    public w1_2(ParseFile file,
                ProgressCallback callback, TaskCompletionSource completion,
                int kind) {
        this.a = kind;
        this.b = file;
        this.c = callback;
        this.d = completion;
    }


    @Override
    public Object then(Task task) {
        // Any nonzero kind calls ParseFile.e and kind 0 calls ParseFile.k, with the same arguments
        // in the same order.
        return (this.a != 0)
                ? ParseFile.e(
                this.b,
                this.c,
                this.d,
                task
        )
                : ParseFile.k(
                this.b,
                this.c,
                this.d,
                task
        );
    }

}
