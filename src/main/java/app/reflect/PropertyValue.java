package app.reflect;

import app.functions.Function0Callback;

/**
 * A property that provides its value through {@link #get()}.
 *
 * @param <V>: Type of the field.
 */
public interface PropertyValue<V> extends Member<V>, Function0Callback<V> {

    V get();

}
