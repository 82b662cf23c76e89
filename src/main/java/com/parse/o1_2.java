/*
 * Forwards a completed Bolts task, with a store, an object list and a database captured at
 * construction, to one of two OfflineStore static helpers picked by an integer kind.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

import java.util.List;

public final class o1_2 implements Continuation {
    public final int a;

    public final OfflineStore b;
    public final List c;
    public final ParseSQLiteDatabase d;

    public o1_2(
            OfflineStore store,
            List objectList,
            ParseSQLiteDatabase database,
            int kind
    ) {
        this.a = kind;
        this.b = store;
        this.c = objectList;
        this.d = database;
    }

    /**
     * Any nonzero kind, such as 1 or -3, goes to y; only 0 goes to v.
     */
    @Override
    public Object then(Task task) {
        return (this.a != 0)
                ? OfflineStore.y(this.b, this.c, this.d, task)
                : OfflineStore.v(this.b, this.c, this.d, task);
    }

}
