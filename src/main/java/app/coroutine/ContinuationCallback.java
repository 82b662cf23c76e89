/*
 * Declares an abstract callback whose resume takes a UnitValue and a Continuation2.
 */
package app.coroutine;

import coroutines.Continuation2;

import org.jetbrains.annotations.NotNull;

public abstract class ContinuationCallback<T, R> {

    public abstract void resume(UnitValue value, @NotNull Continuation2 continuation);
}
