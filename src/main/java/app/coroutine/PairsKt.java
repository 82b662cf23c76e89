/*
 * Offers pairOf, which builds a new Pair from a Serializable first value and any second value.
 */
package app.coroutine;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class PairsKt {

    @NotNull
    public static final Pair pairOf(Serializable first, Object second) {
        return new Pair<>(first, second);
    }
}
