/*
 * Provides one shared EmptyTag through a public static final field.
 */
package app.coroutine;

import org.jetbrains.annotations.NotNull;

public final class EmptyTag {

    @NotNull
    public static final EmptyTag instance = new EmptyTag();

}
