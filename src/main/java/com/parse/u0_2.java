/*
 * Calls one of four database or offline-store helpers with a captured database and the completed
 * task, chosen by kind.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class u0_2 implements Continuation {
    public final int a;

    public final ParseSQLiteDatabase b;

    public u0_2(final ParseSQLiteDatabase database, int kind) {
        this.a = kind;
        this.b = database;
    }

    @Override
    public Object then(Task task) {
        // Kind 2 calls ParseSQLiteDatabase.r, 1 calls OfflineStore.b, 0 calls OfflineStore.O; any
        // other value, such as 3, calls ParseSQLiteDatabase.l.
        switch (this.a) {
            case 2:
                return ParseSQLiteDatabase.r(this.b, task);
            case 1:
                return OfflineStore.b(this.b, task);
            case 0:
                return OfflineStore.O(this.b, task);
            default:
                return ParseSQLiteDatabase.l(this.b, task);
        }

    }

}
