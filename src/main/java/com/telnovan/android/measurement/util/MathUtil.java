package com.telnovan.android.measurement.util;

public final class MathUtil {
    private MathUtil() {}

    /**
     * The value at x on the line through (x0, y0) and (x1, y1). Not clamped: callers clamp x.
     */
    public static float lerp(float x, float x0, float y0, float x1, float y1) {
        return y0 + (x - x0) * (y1 - y0) / (x1 - x0);
    }
}
