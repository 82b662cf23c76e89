package com.telnovan.android.measurement.util;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.RectF;
import timber.log.Timber;


/**
 * Video-viewing utility methods.
 */
public final class VideoUtil {

    private static final String TAG = "VideoUtil";

    private VideoUtil() { /* nop */ }

    /**
     * Computes a matrix that projects a video of the given size into a view
     * of the given size, using Matrix.setRectToRect() to fit one rectangle
     * into the other and cropping when their aspect ratios differ.
     */
    @SuppressLint({"DefaultLocale", "StringFormatInTimber"})
    public static Matrix computeCenterCropVideoTransform(
        int viewWidth, int viewHeight, int videoWidth, int videoHeight
    ) {
        Timber.tag(TAG);
        Timber.d(String.format(
            "(w, h, vw, vh) = (%d, %d, %d, %d)",
            viewWidth, viewHeight, videoWidth, videoHeight
        ));

        // A videoWidth of 0 gives infinity here; a viewWidth of 0 makes the view ratio below
        // infinite or NaN.
        final double videoAspectInverse = (double) videoHeight / videoWidth;
        // E.g. view 1080x1920 with video 1920x1080: ratio 0.5625, crop (1920 - 607.5) / 2 =
        // 656.25; 1920/1080 is about 1.78, above 0.5625, so cropRect spans -656.25 to 1736.25.
        final double verticalCrop = (viewHeight - videoAspectInverse * viewWidth) / 2;

        final RectF videoRect = new RectF(0, 0, videoWidth, videoHeight);
        final RectF viewRect = new RectF(0, 0, viewWidth, viewHeight);
        
        // the view's height-to-width ratio is compared against the video's inverse aspect
        final RectF cropRect = (
            (double) viewHeight / viewWidth > videoAspectInverse
                ? new RectF(
                    (float)(-1 * verticalCrop),
                    0,
                    (float)(verticalCrop + viewWidth),
                    viewHeight
                )
                : viewRect
        );

        // takes the [videoRect]-sized video and fills [cropRect], which extends
        // [verticalCrop] beyond the view on the left and on the right.
        final Matrix transformMat = new Matrix();
        // FILL scales each axis independently and does not preserve the aspect ratio.
        transformMat.setRectToRect(videoRect, cropRect, Matrix.ScaleToFit.FILL);

        // scale from view coordinates into video coordinates before the mapping above
        transformMat.preScale(
            videoWidth / (float) viewWidth,
            videoHeight / (float) viewHeight
        );

        return transformMat;
    }

}
