/*
 * Calls one of three database or offline-store helpers with a captured database and the completed
 * task, chosen by kind.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class t0_2 implements Continuation {
    public final int a;

    public final ParseSQLiteDatabase b;

    public t0_2(final ParseSQLiteDatabase database, int kind) {
        this.a = kind;
        this.b = database;
    }

    @Override
    public Object then(Task task) {
        // Kind 1 calls OfflineStore.m, kind 0 calls OfflineStore.t, and anything else calls
        // ParseSQLiteDatabase.n.
        switch (this.a) {
            case 1:
                return OfflineStore.m(this.b, task);

            case 0:
                return OfflineStore.t(this.b, task);
            default:
                return ParseSQLiteDatabase.n(this.b, task);
        }

    }

}
