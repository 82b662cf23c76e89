/*
 * Holds a kind code and two untyped values. When the antecedent task completes, it casts the
 * values to the types of the selected handler and invokes it with the task. The handlers span user
 * controllers, offline storage, the pinning queue, database opening, analytics, files and ACLs. A
 * second constructor builds only the user-and-task variant.
 */
package com.parse;

import android.database.sqlite.SQLiteOpenHelper;

import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

import java.util.Map;

public final class q_2 implements Continuation {
    public final int a;

    public final Object b;
    public final Object c;

    /**
     * Kinds 0 to 10 pick explicit cases; the caller must pass values whose runtime types match the
     * casts for that kind.
     */
    public q_2(int kind, final Object first, final Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    /**
     * Parameters arrive as user then task but are stored as c and b, matching the casts in the
     * default branch; the kind is fixed at 11.
     */
    public q_2(ParseUser second, Task first) {
        this.a = 11;
        this.c = second;
        this.b = first;
    }


    @Override
    public Object then(Task task) {
        switch (this.a) {
            case 0:
                return CachedCurrentUserController.d(
                        (CachedCurrentUserController) this.b,
                        (ParseUser) this.c, task
                );
            case 1:
                return NetworkUserController.d(
                        (NetworkUserController) this.b,
                        (ParseRESTUserCommand) this.c, task
                );
            case 2:
                return OfflineObjectStore.f((OfflineObjectStore) this.b, (ParseObject) this.c, task);
            case 3:
                return OfflineStore.a((String) b, (ParseSQLiteDatabase) c, task);
            case 4:
                return OfflineStore.m0(
                        (TaskCompletionSource) b, (ParseObject) c, task
                );
            case 5:
                return OfflineStore.u((OfflineStore) b, (ParseSQLiteDatabase) c, task);
            case 6:
                return ParsePinningEventuallyQueue.a((ParsePinningEventuallyQueue) this.b, (EventuallyPin) this.c, task);
            case 7:
                return ParseSQLiteDatabase.p((ParseSQLiteDatabase) b, (SQLiteOpenHelper) c, task);
            case 8:
                return ParseAnalytics.b((String) this.b, (Map) this.c, task);
            case 9:
                return ParseFile.n(
                        (ParseFile) b, (TaskCompletionSource) c,
                        task
                );
            case 10:
                return ParseObject.r((ParseACL) b, (ParseUser) c, task);
            // Reached by kind 11 and by any unlisted kind from the general constructor; in either
            // case b must be a Task and c a ParseUser.
            default:
                return ParseUser.X0(
                        (ParseUser) this.c,
                        (Task) this.b, task
                );
        }
    }

}
