/*
 * Turns four float components into a long color for a connector whose source and destination are
 * the same color space.
 */
package color;

import color.Colors;

public final class ColorConverter extends ColorSpaceConnector {
    public ColorConverter(ColorSpaceDefinition colorSpace) {
        super(colorSpace, colorSpace, 1);
    }

    @Override // colorspace.ColorSpaceConnector
    public final long convert(float x, float y, float z, float w) {
        return Colors.of(x, y, z, w, this.destination);
    }
}
