/*
 * Turns accelerometer readings into the device's tilt from the floor in degrees and pushes each
 * new value to a Listener. The constructor builds a fixed axis-remapping matrix from the display
 * rotation. attach registers this object for accelerometer events and detach unregisters it.
 * Between those calls, each event is low-pass filtered into the pastX, pastY and pastZ fields,
 * rotated into display axes, reduced to a signed angle and delivered to the listener on the thread
 * that delivers sensor events.
 */
package com.telnovan.android.util;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;

/**
 * Computes the current angle (in degrees) of the device from the floor.
 * An android.hardware.SensorManager instance is needed to attach an instance of
 * this class. This class requires that the caller implement Listener in order to make use of the
 * data provided.
 * <p>
 * NB: This class starts listening to sensor updates upon calling attach(SensorManager sm) and
 * stops listening for sensor updates upon calling detach(SensorManager sm).
 */
public final class DeviceAngleProvider implements SensorEventListener {

    /**
     * 30 * 1000 microseconds is a requested 30 ms between samples; registerListener treats it as a
     * hint, not a guarantee.
     */
    private static final int SENSOR_PERIOD_MICROS = 30 * 1000;
    /**
     * Weight kept by the previous smoothed value, so each new sample contributes 1 - 0.925 = 0.075
     * of the result.
     */
    private static final float SMOOTHING_FACTOR = 0.925f;
    private static final float ONE_MINUS_SMOOTHING_FACTOR
            = 1 - DeviceAngleProvider.SMOOTHING_FACTOR;
    private static final float[] IDENTITY_MATRIX = new float[] {
            1, 0, 0,
            0, 1, 0,
            0, 0, 1
    };
    private static final int SENSOR_TYPE = Sensor.TYPE_ACCELEROMETER;

    private static void applyRotationMatrix(final float[] rotation, final float x, final float y,
            final float z, final float[] result) {
        result[0] = rotation[0] * x + rotation[1] * y + rotation[2] * z;
        result[1] = rotation[3] * x + rotation[4] * y + rotation[5] * z;
        result[2] = rotation[6] * x + rotation[7] * y + rotation[8] * z;
    }

    /**
     * Normalizes the vector, keeps only its Y-Z projection and returns the angle of that
     * projection from +Z, signed by Y, in the range -180 to 180. For example, (0, 0, 9.81) gives
     * acos(1) = 0, and (0, 9.81, 0) gives acos(0) = +90; a negative Y flips the sign.
     */
    private static double computeAngleOfPhoneFromFloorInDegrees(final float[] gravitySensor) {
        final double mag = Math.sqrt(gravitySensor[0] * gravitySensor[0]
                                        + gravitySensor[1] * gravitySensor[1]
                                        + gravitySensor[2] * gravitySensor[2]);
        final double unitY = gravitySensor[1] / mag;
        final double unitZ = gravitySensor[2] / mag;
        final double cosFromZ = Math.sqrt(unitY * unitY + unitZ * unitZ);
        // A vector with zero Y and Z, including an all-zero vector, divides zero by zero here and
        // produces NaN.
        final double angleFromZInRadians = Math.acos(unitZ / cosFromZ);
        return (unitY > 0 ? angleFromZInRadians : -angleFromZInRadians) * 180 / Math.PI;
    }

    public interface Listener {
        void onAngleUpdated(double angleFromFloorInDegrees);
    }

    private final Listener listener;

    //volatile, since this is a callback from other threads
    private volatile float pastX;
    private volatile float pastY;
    private volatile float pastZ;

    /**
     * Filled once by the constructor and only read afterwards; gravitySensorCorrected is scratch
     * space overwritten by every event instead of being allocated each time.
     */
    private final float[] rotationMatrix = new float[9];
    private final float[] gravitySensorCorrected = new float[3];

    /**
     * displayRotation must be one of the four Surface.ROTATION_* constants; any other value throws
     * before the matrix is built.
     */
    public DeviceAngleProvider(final Listener listener, final int displayRotation) {
        this.listener = listener;

        final int xAxis;
        final int yAxis;
        switch(displayRotation) {
            case Surface.ROTATION_0:
                xAxis = SensorManager.AXIS_X;
                yAxis = SensorManager.AXIS_Y;
                break;
            case Surface.ROTATION_90:
                xAxis = SensorManager.AXIS_MINUS_Y;
                yAxis = SensorManager.AXIS_X;
                break;
            case Surface.ROTATION_180:
                xAxis = SensorManager.AXIS_MINUS_X;
                yAxis = SensorManager.AXIS_MINUS_Y;
                break;
            case Surface.ROTATION_270:
                xAxis = SensorManager.AXIS_Y;
                yAxis = SensorManager.AXIS_MINUS_X;
                break;
            default:
                throw new IllegalArgumentException("Invalid rotation: " + displayRotation);
        }
        // Remapping the identity produces the pure axis-swap matrix for this rotation, so later
        // readings are expressed in the display's axes rather than the device's natural ones.
        SensorManager.remapCoordinateSystem(IDENTITY_MATRIX, xAxis, yAxis, rotationMatrix);
    }

    public void attach(final SensorManager sensorManager) {
        final Sensor sensor = sensorManager.getDefaultSensor(DeviceAngleProvider.SENSOR_TYPE);
        sensorManager.registerListener(this, sensor, DeviceAngleProvider.SENSOR_PERIOD_MICROS);
    }


    @Override
    public void onSensorChanged(final SensorEvent event) {
        if (event.sensor.getType() != DeviceAngleProvider.SENSOR_TYPE) {
            return;
        }

        // The smoothed fields start at zero, so the first event yields 0.075 times the raw
        // reading. Because the angle uses a normalized vector, that scale does not change the
        // first reported angle; later samples blend in at 7.5% each.
        final float[] values = event.values;
        // Smoothing prevents jumpyness.
        pastX = pastX * SMOOTHING_FACTOR + values[0] * ONE_MINUS_SMOOTHING_FACTOR;
        pastY = pastY * SMOOTHING_FACTOR + values[1] * ONE_MINUS_SMOOTHING_FACTOR;
        pastZ = pastZ * SMOOTHING_FACTOR + values[2] * ONE_MINUS_SMOOTHING_FACTOR;


        // The rotation must come after smoothing and before the angle, since the angle formula
        // assumes Y and Z are display axes.
        applyRotationMatrix(rotationMatrix, pastX, pastY, pastZ, gravitySensorCorrected);

        final double cameraAngleFromFloorInDegrees = computeAngleOfPhoneFromFloorInDegrees(
                gravitySensorCorrected);
        // Called once for every accelerometer event, so the listener runs at roughly the sensor
        // rate.
        listener.onAngleUpdated(cameraAngleFromFloorInDegrees);
    }

    @Override
    public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
        // Do nothing
    }

    /**
     * unregisterListener(this) removes this listener from every sensor on that manager, not only
     * the accelerometer.
     */
    public void detach(final SensorManager sensorManager) {
        sensorManager.unregisterListener(this);
    }
}
