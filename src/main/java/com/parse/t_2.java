/*
 * Passes a captured holder, a boolean flag and the completed task to a ParseObject or
 * CachedCurrentUserController helper chosen by kind.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

import java.util.List;

public final class t_2 implements Continuation {
    public final int a;

    public final Object c;
    public final boolean b;

    /**
     * The holder's required type follows kind: a List when nonzero, a CachedCurrentUserController
     * when zero; otherwise then throws ClassCastException.
     */
    public t_2(int kind,
               final Object holder,
               boolean flag
    ) {
        this.a = kind;
        this.c = holder;
        this.b = flag;
    }


    @Override
    public Object then(Task task) {
        return (this.a != 0)
                ? ParseObject.P((List) this.c, this.b, task)
                : CachedCurrentUserController.p((CachedCurrentUserController) this.c, this.b, task);
    }

}
