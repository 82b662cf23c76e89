/*
 * Routes a completed task with a captured store, name string and database to either an
 * OfflineStore or an OfflineQueryLogic static helper, chosen by kind.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class q0_2 implements Continuation {
    public final int a;

    public final OfflineStore b;
    public final String c;
    public final ParseSQLiteDatabase d;

    public q0_2(
            OfflineStore store,
            String name,
            ParseSQLiteDatabase database,
            int kind
    ) {
        this.a = kind;
        this.b = store;
        this.c = name;
        this.d = database;
    }

    /**
     * Kind 0 goes to OfflineQueryLogic.c; any other value goes to OfflineStore.f, with the same
     * argument order.
     */
    @Override
    public Object then(Task task) {
        return (this.a != 0)
                ? OfflineStore.f(this.b, this.c, this.d, task)
                : OfflineQueryLogic.c(this.b, this.c, this.d, task);
    }

}
