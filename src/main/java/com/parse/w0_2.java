/*
 * Calls one of four OfflineStore or ParseObject helpers with a captured store and object plus the
 * completed task, chosen by kind.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class w0_2 implements Continuation {
    public final int a;

    public final ParseObject c;
    public final OfflineStore b;

    /**
     * The two constructors take the same three values in opposite parameter order and fill the
     * same fields, so both give the same behaviour for the same kind.
     */
    public w0_2(
            ParseObject object,
            OfflineStore store,
            int kind
    ) {
        this.a = kind;
        this.c = object;
        this.b = store;
    }

    public w0_2(OfflineStore store,
                final ParseObject object,
                int kind) {

        this.a = kind;
        this.b = store;
        this.c = object;
    }

    @Override
    public Object then(Task task) {
        // Kind 0 calls OfflineStore.j, 1 calls OfflineStore.a0, 2 calls ParseObject.j, and any
        // other value calls ParseObject.l; each gets store, object, task.
        return (this.a != 0)
                ? (this.a != 1)
                ? (this.a != 2)
                ? ParseObject.l(
                this.b,
                this.c,
                task
        )
                : ParseObject.j(
                this.b,
                this.c,
                task
        )
                : OfflineStore.a0(
                this.b,
                this.c,
                task
        )
                : OfflineStore.j(
                this.b,
                this.c,
                task
        );
    }

}
