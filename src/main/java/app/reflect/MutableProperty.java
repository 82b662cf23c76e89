package app.reflect;

import app.functions.Function3;

import org.jetbrains.annotations.NotNull;

import app.coroutine.UnitValue;

/**
 * Represents a Kotlin property with a mutable value in it.
 *
 * @param <T>: The object type.
 * @param <V>: Type of the field.
 */
public interface MutableProperty<T, V> extends ExtensionProperty<T, V>, Property<V> {

    /**
     * Returns the property's setter.
     */
    @NotNull
    Setter<T, V> getGetter();

    public interface Setter<T, V> extends Getter<V>, Function3<T, V, UnitValue> {

    }

}
