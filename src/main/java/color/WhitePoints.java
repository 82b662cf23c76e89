/*
 * Holds shared color constants: a three-value reference white in XYZ and a chromaticity pair for
 * each white point named by a field.
 */
package color;

import org.jetbrains.annotations.NotNull;

public final class WhitePoints {
    @NotNull
    public static final float[] referenceWhiteXyz = {0.964212F, 1.0F, 0.825188F};
    @NotNull
    public static final Chromaticity whitePointC = new Chromaticity(0.31006F, 0.31616F);
    @NotNull
    public static final Chromaticity whitePointD50 = new Chromaticity(0.34567F, 0.3585F);
    @NotNull
    public static final Chromaticity whitePointD60 = new Chromaticity(0.32168F, 0.33767F);
    @NotNull
    public static final Chromaticity whitePointD65 = new Chromaticity(0.31271F, 0.32902F);
}
