package app.reflect;

import org.jetbrains.annotations.NotNull;

/**
 * Represents a Kotlin property with a value in it.
 *
 * @param <V> Type of the field.
 */
public interface Property<V> extends Member<V> {

    /**
     * Returns the property's getter method.
     */
    @NotNull
    Getter<V> getGetter();

    public interface Getter<V> extends FunctionRef<V> {

    }

}
