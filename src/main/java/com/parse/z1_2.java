/*
 * Carries five untyped values and, cast for the chosen handler, forwards them with the completed
 * task to either ParseFileController.a or ParseSQLiteDatabase.f.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

import java.io.File;

public final class z1_2 implements Continuation {
    public final int a;

    public final Object b, c, d, e, f;

    public z1_2(
            final Object first,
            final Object second, final Object third,
            final Object fourth, final Object fifth,
            int kind) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
        this.e = fourth;
        this.f = fifth;
    }

    @Override
    public Object then(Task task) {
        // Kind 0 needs a controller, file, task, file state and progress callback. Any other kind
        // treats the slots as a database, a string, a string array, a string and a string array,
        // in that order.
        switch (this.a) {
            case 0:
                return ParseFileController.a(
                        (ParseFileController) this.b,
                        (File) this.c,
                        (Task) this.d,
                        (ParseFile.State) this.e,
                        (ProgressCallback) this.f, task
                );
            default:
                return ParseSQLiteDatabase.f(
                        (ParseSQLiteDatabase) this.b,
                        (String) this.c,
                        (String[]) this.d,
                        (String) this.e,
                        (String[]) this.f, task
                );
        }

    }

}
