// Stand-in for Blurry's Blur.of(Context, Bitmap, BlurFactor) (jp.wasabeef:blurry keeps it
// package-private and blurs through RenderScript): the bitmap is scaled down by the sampling,
// box-blurred with the radius, covered with the overlay color and scaled to width x height.
package uf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class a_2 {
    private a_2() {
    }

    public static Bitmap a(Context context, Bitmap source, b_2 factor) {
        int width = Math.max(1, factor.a / factor.d);
        int height = Math.max(1, factor.b / factor.d);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        // One box pass per axis stands in for Blurry's RenderScript blur, so results are blockier.
        boxBlur(pixels, width, height, factor.c, true);
        boxBlur(pixels, width, height, factor.c, false);
        small.setPixels(pixels, 0, width, 0, 0, width, height);
        // Drawn over the blurred pixels, transparent ones too; Blurry tints the source with
        // SRC_ATOP before blurring.
        new Canvas(small).drawColor(factor.e);
        return Bitmap.createScaledBitmap(small, Math.max(1, factor.a), Math.max(1, factor.b), true);
    }

    private static void boxBlur(int[] pixels, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++) {
                line[i] = pixels[horizontal ? l * width + i : i * width + l];
            }
            for (int i = 0; i < length; i++) {
                int from = Math.max(0, i - radius);
                int to = Math.min(length - 1, i + radius);
                int a = 0, r = 0, g = 0, b = 0;
                for (int j = from; j <= to; j++) {
                    a += line[j] >>> 24;
                    r += (line[j] >> 16) & 0xFF;
                    g += (line[j] >> 8) & 0xFF;
                    b += line[j] & 0xFF;
                }
                int n = to - from + 1;
                pixels[horizontal ? l * width + i : i * width + l] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
