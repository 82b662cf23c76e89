package com.telnovan.android.measurement.events;

/** Mean and median of the differences between recent preview frames. */
public final class CameraStillnessMeasurement {
    public final float mean;
    public final float median;

    public CameraStillnessMeasurement(float mean, float median) {
        this.mean = mean;
        this.median = median;
    }
}
