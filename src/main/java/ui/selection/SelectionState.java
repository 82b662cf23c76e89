/*
 * Holds an immutable pair of node coordinates and a text layout result; EMPTY has both set to
 * null, and copy builds a new state from an existing one.
 */
package ui.selection;

import org.jetbrains.annotations.NotNull;

import layout.NodeCoordinates;

import textlayout.TextLayout;

public final class SelectionState {
    @NotNull
    public static final SelectionState EMPTY = new SelectionState(null, null);
    public final NodeCoordinates coordinates;
    public final TextLayout layoutResult;

    // Bit 0 of mask keeps the current coordinates, bit 1 keeps the current layout result.
    public static SelectionState copy(SelectionState selectionState, androidx.compose.ui.node.o_2 coordinates, TextLayout layoutResult, int mask) {
        // With mask 3 both current fields are kept and the arguments are ignored; with mask 0 both
        // come from the arguments, so passing nulls clears the fields.
        NodeCoordinates newCoordinates = (mask & 1) != 0 ? selectionState.coordinates : coordinates;
        TextLayout newLayoutResult = (mask & 2) != 0 ? selectionState.layoutResult : layoutResult;
        selectionState.getClass();
        return new SelectionState(newCoordinates, newLayoutResult);
    }

    public SelectionState(NodeCoordinates coordinates, TextLayout layoutResult) {
        this.coordinates = coordinates;
        this.layoutResult = layoutResult;
    }
}
