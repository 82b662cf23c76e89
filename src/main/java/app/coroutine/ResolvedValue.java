/*
 * Holds a final field fixed at null, so getValue yields null and toString, through String.valueOf,
 * yields the four-character text "null".
 */
package app.coroutine;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * A value provider whose value is always null.
 */
public final class ResolvedValue<T> implements ValueProvider<T>, Serializable {

    public final T value = null;

    @Override
    public final T getValue() {
        return value;
    }

    @Override
    @NotNull
    public final String toString() {
        return String.valueOf(value);
    }

}
