/*
 * Supplies a Callable whose result comes from one of three sources chosen by kind, each applied to
 * a single captured target.
 */
package com.parse;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Callable;

public final class v1_2 implements Callable {

    public final int k;
    public final Object l;

    public v1_2(final Object target, int kind) {

        this.k = kind;
        this.l = target;
    }


    @Override
    public Object call() {
        switch (this.k) {
            case 0:
                return ParseCurrentConfigController.b((ParseCurrentConfigController) this.l);
            case 1:
                return Parse.a((Context) this.l);
            default:
                // Because call returns Object, the boolean from exists is autoboxed to Boolean; l
                // must be a File whenever kind is not 0 or 1.
                return ((File) this.l).exists();
        }
    }

}
