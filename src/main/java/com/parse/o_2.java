/*
 * Dispatches a completed task, with no other captured state, to one of eight static handlers
 * across several classes according to a fixed kind code.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class o_2 implements Continuation {
    public final int a;

    public o_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object then(Task task) {
        // Codes 0 to 6 each map to one handler; any other value, for example 7 or -1, falls
        // through to ParseUser.Y0.
        switch (this.a) {
            case 0:
                return CachedCurrentUserController.h(task);
            case 1:
                return OfflineQueryLogic$4.a(task);
            case 2:
                return ParsePinningEventuallyQueue.b(task);
            case 3:
                return ParsePinningEventuallyQueue.j(task);
            case 4:
                return TaskQueue.b(task);
            case 5:
                return Parse.b(task);
            case 6:
                return ParseSession.m0(task);
            default:
                return ParseUser.Y0(task);
        }
    }

}
