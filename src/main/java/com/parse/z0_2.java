/*
 * Calls OfflineStore.w with a captured database and the completed task when kind is nonzero,
 * otherwise OfflineStore.o0.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class z0_2 implements Continuation {
    public final int a;

    public final ParseSQLiteDatabase b;

    public z0_2(final ParseSQLiteDatabase database, int kind) {
        this.a = kind;
        this.b = database;
    }

    @Override
    public Object then(Task task) {
        return (this.a != 0)
                ? OfflineStore.w(this.b, task)
                : OfflineStore.o0(this.b, task);
    }

}
