package ui.selection;

import textlayout.TextLayout;

public final class TextBoundsKt {
    // True when both positions map to offsets at or past the last character, or both before the text.
    public static final boolean isBothOutOfBounds(TextLayout textLayout, long start, long end) {
        if (textLayout != null) {
            int length = textLayout.input.text.value.length();
            int startOffset = textLayout.offsetForPosition(start);
            int endOffset = textLayout.offsetForPosition(end);
            // For empty text, length - 1 is -1, so every non-negative offset counts as past the
            // end.
            return (startOffset >= length - 1 && endOffset >= length - 1) || (startOffset < 0 && endOffset < 0);
        }
        // Without a layout, nothing counts as out of bounds.
        return false;
    }
}
