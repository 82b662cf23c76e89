/*
 * Holds three untyped values. When the antecedent task completes, it casts them for one of four
 * handlers across ParseFile, ParseObject and OfflineStore, chosen by kind. The type each slot must
 * hold changes with kind, and a mismatch shows up as ClassCastException only when then runs.
 */
package com.parse;

import bolts.Capture;
import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

public final class x0_2 implements Continuation {
    public final int a;

    public final Object b, c, d;

    public x0_2(int kind,
                final Object state,
                final Object second, final Object third
    ) {
        this.a = kind;
        this.b = state;
        this.c = second;
        this.d = third;
    }

    @Override
    public Object then(Task task) {
        // For example, kind 1 needs a ParseObject, its State and an operation set in b, c and d.
        // Kind 3, or any other unlisted value, needs a file, a callback and a completion source.
        switch (this.a) {
            case 2:
                return ParseFile.o(
                        (ParseFile) this.b,
                        (Task) this.c,
                        (ProgressCallback) this.d, task
                );
            case 1:
                return ParseObject.M(
                        (ParseObject) this.b,
                        (ParseObject.State) this.c,
                        (ParseOperationSet) this.d, task
                );
            case 0:
                return OfflineStore.i(
                        (String) b,
                        (Capture) c,
                        (ParseSQLiteDatabase) d,
                        task
                );
            default:
                return ParseFile.g(
                        (ParseFile) this.b,
                        (ProgressCallback) this.c,
                        (TaskCompletionSource) this.d, task
                );
        }
    }

}
