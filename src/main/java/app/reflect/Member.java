package app.reflect;

/**
 * Base type of the property interfaces.
 *
 * @param <V> Type of the field.
 */
public interface Member<V> extends Invocable<V> {

}
