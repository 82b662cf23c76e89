/*
 * Routes a completed task to one of eleven static handlers chosen by a dispatch code, capturing
 * nothing else.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class v_2 implements Continuation {
    public final int a;

    public v_2(int dispatcher) {
        this.a = dispatcher;
    }

    @Override
    public Object then(Task task) {
        // Codes 0 through 9 map to the listed handlers, and case order does not affect matching.
        // Any other code, such as 10 or -1, calls ParseObject.b0.
        switch (this.a) {
            case 9:
                return ParseGeoPoint.a(task);
            case 8:
                return ParseConfig.b(task);
            case 7:
                return ParseSQLiteDatabase.k(task);
            case 6:
                return ParseSQLiteDatabase.w(task);
            case 5:
                return ParseSQLiteDatabase.A(task);
            case 4:
                return ParseSQLiteDatabase.g(task);
            case 3:
                return ParseSQLiteDatabase.o(task);
            case 2:
                return ParsePinningEventuallyQueue.z(task);
            case 1:
                return OfflineQueryLogic$2.a(task);
            case 0:
                return EventuallyPin.m0(task);
            default:
                return ParseObject.b0(task);
        }
    }

}
