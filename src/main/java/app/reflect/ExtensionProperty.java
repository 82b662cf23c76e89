package app.reflect;

import app.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Represents a Kotlin property that is read through a receiver.
 *
 * @param <T> The receiver type.
 * @param <V> Type of the field.
 */
public interface ExtensionProperty<T, V> extends Member<V>, Function1<T, V> {

    /**
     * Returns the property's value for the given receiver.
     */
    V get( T receiver );

    /**
     * Returns the property's getter method.
     */
    @NotNull
    ExtensionGetter<T, V> getGetter2();

    public static interface ExtensionGetter<T, V> extends FunctionRef, Function1<T, V> {

    }

}
