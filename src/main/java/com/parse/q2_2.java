/*
 * Forwards a completed task together with a pinning queue, object, REST command and completion
 * source to one of two queue helpers. The two constructors differ only in the order of their
 * object and command parameters, and that order alone decides the kind: object before command sets
 * 1, command before object sets 0.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

public final class q2_2 implements Continuation {
    public final int a;

    public final ParsePinningEventuallyQueue b;
    public final ParseObject c;
    public final ParseRESTCommand d;
    public final TaskCompletionSource e;

    public q2_2(
            ParsePinningEventuallyQueue queue,
            ParseObject object,
            ParseRESTCommand command,
            TaskCompletionSource completion
    ) {
        this.a = 1;
        this.b = queue;
        this.c = object;
        this.d = command;
        this.e = completion;
    }

    public q2_2(
            ParsePinningEventuallyQueue queue,
            ParseRESTCommand command, final ParseObject object,
            TaskCompletionSource completion
    ) {

        this.a = 0;
        this.b = queue;
        this.d = command;
        this.c = object;
        this.e = completion;
    }


    /**
     * Both branches pass the object first, then queue, command, task and completion source,
     * whichever constructor built this instance.
     */
    @Override
    public Object then(Task task) {
        return (this.a != 0)
                ? ParsePinningEventuallyQueue.q(
                this.c,
                this.b,
                this.d,
                task,
                this.e
        )
                : ParsePinningEventuallyQueue.o(
                this.c,
                this.b,
                this.d,
                task,
                this.e
        );
    }

}
