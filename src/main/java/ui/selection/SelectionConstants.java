/*
 * Builds sample text, where doubleLine is lineText, a newline, then lineText again.
 */
package ui.selection;

import kotlin.text.t_2;

import org.jetbrains.annotations.NotNull;

public final class SelectionConstants {
    @NotNull
    public static final String lineText = t_2.l(10, "H");
    @NotNull
    public static final String doubleLine = lineText + "\n" + lineText;
}
