/*
 * Provides one shared UnitValue instance whose toString always returns the text "kotlin.Unit".
 */
package app.coroutine;

import org.jetbrains.annotations.NotNull;

public final class UnitValue {

    @NotNull
    public static final UnitValue instance = new UnitValue();

    @Override
    @NotNull
    public final String toString() {
        return "kotlin.Unit";
    }

}
