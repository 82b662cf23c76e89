/*
 * Continues a task for a captured user by calling one of four user-related handlers chosen by
 * kind; any kind other than 0, 1 or 2 calls S0.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

public final class s_2 implements Continuation {
    public final int a;

    public final ParseUser b;

    public s_2(ParseUser user, int kind) {
        this.a = kind;
        this.b = user;
    }

    @Override
    public Object then(Task task) {
        switch (this.a) {
            case 2:
                // Unlike the other branches this is an instance call on b, so b must be non-null
                // here or a NullPointerException is thrown.
                return this.b.signUpAsync(task);
            case 1:
                return ParseUser.o0(this.b, task);
            case 0:
                return CachedCurrentUserController.l(this.b, task);

            default:
                return ParseUser.S0(this.b, task);
        }

    }

}
