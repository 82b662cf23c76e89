/*
 * Carries two untyped values and a kind code. When the antecedent task completes, it casts them to
 * the types the selected static handler expects and calls that handler with the task. The
 * constructor does no type checks, so the kind and the two values must agree.
 */
package com.parse;

import bolts.Capture;
import bolts.Continuation;
import bolts.Task;

import java.util.List;
import java.util.Map;

public final class p implements Continuation {
    public final int a;

    public final Object b;
    public final Object c;

    public p(int kind, final Object first, final Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public Object then(Task task) {
        // A mismatched pairing fails with ClassCastException only here, when the continuation
        // runs, not at construction.
        switch (this.a) {
            case 0:
                return CachedCurrentUserController.e(
                        (CachedCurrentUserController) this.b,
                        (Task) this.c, task
                );
            case 1:
                return CachedCurrentUserController.g(
                        (CachedCurrentUserController) b,
                        (ParseUser) c,
                        task
                );
            case 2:
                return OfflineStore.z((OfflineStore) this.b, (String) this.c, task);
            case 3:
                return OfflineStore.F(
                        (Capture) this.b,
                        (ParseSQLiteDatabase) this.c, task
                );
            case 4:
                return OfflineStore.k0((ParseQuery.State) this.b, (ParseSQLiteDatabase) this.c, task);
            case 5:
                return ParseCloud.a((String) this.b, (Map) this.c, task);
            case 6:
                return ParseObject.u(
                        (ParseQuery) this.b,
                        (ParseUser) this.c,
                        task
                );
            // Any kind outside 0 to 6 lands here, so b must then be a List and c a Task.
            default:
                return ParseObject.X((List) this.b, (Task) this.c, task);
        }
    }

}
