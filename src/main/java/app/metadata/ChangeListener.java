/*
 * Receives one callback for each symbol added and each symbol removed.
 */
package app.metadata;

import org.jetbrains.annotations.NotNull;

import app.symbols.Symbol;

public interface ChangeListener<T> {

    void onAdded( @NotNull Symbol name);

    void onRemoved( @NotNull Symbol name);

}
