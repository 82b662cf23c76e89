/*
 * Abstract indexed sequence. Subclasses supply size, positional get and set, and an iterator, and
 * the type also implements MappedMarker.
 */
package collections;

import java.util.Iterator;

import markers.MappedMarker;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractMutableList<T> implements Iterable<T>, MappedMarker {
    public abstract int size();

    public abstract T get(int index);

    public abstract void set(int index, @NotNull T element);

    @Override
    public abstract Iterator<T> iterator();
}
