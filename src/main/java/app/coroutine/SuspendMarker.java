/*
 * Exposes CoroutineState.COROUTINE_SUSPENDED through a public static final field named
 * suspendedMarker.
 */
package app.coroutine;

import intrinsics.CoroutineState;

import org.jetbrains.annotations.NotNull;

public final class SuspendMarker {
    @NotNull
    public static final CoroutineState suspendedMarker = CoroutineState.COROUTINE_SUSPENDED;
}
