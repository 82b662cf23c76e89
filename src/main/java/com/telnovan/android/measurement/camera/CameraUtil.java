/*
 * Works out the range of phone tilt angles, in degrees, that the measurement accepts: one degree
 * on either side of an optimal angle. The optimal angle comes from the measured camera height in
 * the app's data store, which is clamped and passed to MathUtil.lerp with two fixed
 * height-to-angle points. With no stored height, it falls back to a tablet or a phone constant.
 */
package com.telnovan.android.measurement.camera;

import android.content.Context;

import com.telnovan.android.R;
import com.telnovan.android.measurement.util.MathUtil;
import com.telnovan.android.ui.App;
import com.telnovan.android.util.MyDataStore;

import kotlin.Pair;

public final class CameraUtil {
    /**
     * The Y constants are angles and the X constants are heights in inches, giving the points
     * (5.375 in, 66) and (7.0 in, 72).
     */
    private static final float HEIGHT_TO_ANGLE_LOWER_Y = 66;
    private static final float HEIGHT_TO_ANGLE_UPPER_Y = 72;

    private static final float HEIGHT_TO_ANGLE_LOWER_X = 5.375f;
    private static final float HEIGHT_TO_ANGLE_UPPER_X = 7.0f;

    private static float determineOptimalCameraAngle(Context context) {
        MyDataStore datastore = App.getDataStore();
        float computedAngle;
        // A missing data store counts as height 0, which picks a fallback angle below.
        float cameraHeightInches = (datastore != null ? datastore.getMeasuredCameraHeightInches() : 0);

        if (cameraHeightInches > 0) {
            computedAngle = computeCameraAngleFromCameraHeightAndFOV(cameraHeightInches);
        } else if (context.getResources().getBoolean(R.bool.is_tablet)) {
            computedAngle = HEIGHT_TO_ANGLE_UPPER_Y;
        } else {
            computedAngle = HEIGHT_TO_ANGLE_LOWER_Y;
        }

        return computedAngle;
    }

    private static float computeCameraAngleFromCameraHeightAndFOV(float heightInches) {
        float clampedHeight;
        // The height is clamped into [5.375, 7.0] before interpolation, e.g. 8 inches becomes 7.0
        // and 4 becomes 5.375.
        if (heightInches < HEIGHT_TO_ANGLE_LOWER_X) {
            clampedHeight = HEIGHT_TO_ANGLE_LOWER_X;
        } else if (heightInches > HEIGHT_TO_ANGLE_UPPER_X) {
            clampedHeight = HEIGHT_TO_ANGLE_UPPER_X;
        } else {
            clampedHeight = heightInches;
        }

        return MathUtil.lerp(clampedHeight,
                HEIGHT_TO_ANGLE_LOWER_X, HEIGHT_TO_ANGLE_LOWER_Y,
                HEIGHT_TO_ANGLE_UPPER_X, HEIGHT_TO_ANGLE_UPPER_Y);
    }

    public static Pair<Float, Float> getAngleRange(Context context) {
        final float optimalPhoneAngle = CameraUtil.determineOptimalCameraAngle(context);
        // For example, an optimal angle of 66 gives the range (65, 67).
        return new Pair<>(optimalPhoneAngle - 1, optimalPhoneAngle + 1);
    }

    private CameraUtil() {}
}
