/*
 * Defines four color model constants, each packing a model id and a component count into one long,
 * and maps a value back to its name. Equality compares the whole long, so the id and the count
 * must both match.
 */
package color;

import org.jetbrains.annotations.NotNull;

public final class ColorSpaces {
    public static final int $stable;
    public static final long RGB;
    public static final long XYZ;
    public static final long LAB;
    public static final long CMYK;

    static {
        $stable = 0;
        // Component count in the high 32 bits, model id in the low 32 bits.
        long componentCount = 3;
        long packedCount = componentCount << 32;
        // & binds tighter than |, so each line ORs a model id into the low bits below the shared
        // count; RGB is simply 3 << 32 with id 0.
        RGB = 0 & 0xffffffffL | packedCount;
        XYZ = 1 & 0xffffffffL | packedCount;
        LAB = packedCount | 2 & 0xffffffffL;
        // CMYK puts 4 in the high bits and 3 in the low bits, so it differs from LAB, which has
        // count 3 and id 2.
        CMYK = componentCount & 0xffffffffL | (long) 4 << 32;
    }

    @NotNull
    public static String nameOf(long model) {
        return isSameSpace(model, RGB) ? "Rgb" : isSameSpace(model, XYZ) ? "Xyz" : isSameSpace(model, LAB) ? "Lab" : isSameSpace(model, CMYK) ? "Cmyk" : "Unknown";
    }

    public static final boolean isSameSpace(long first, long second) {
        return first == second;
    }
}
