/*
 * Sends a completed task with a captured store, object and database to one of three OfflineStore
 * static helpers chosen by kind.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class s0_2 implements Continuation {
    public final int a;

    public final OfflineStore b;
    public final ParseObject c;
    public final ParseSQLiteDatabase d;

    public s0_2(
            OfflineStore store,
            ParseObject object,
            final ParseSQLiteDatabase database,
            int kind
    ) {
        this.a = kind;
        this.b = store;
        this.c = object;
        this.d = database;
    }

    @Override
    public Object then(Task task) {
        // Kind 0 calls h, kind 1 calls Y, and any other value, for example 2, calls T.
        return (this.a != 0)
                ? (this.a != 1)
                ? OfflineStore.T(this.b, this.c, this.d, task)
                : OfflineStore.Y(this.b, this.c, this.d, task)
                : OfflineStore.h(this.b, this.c, this.d, task);
    }

}
