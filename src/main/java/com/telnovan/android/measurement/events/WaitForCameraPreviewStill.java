package com.telnovan.android.measurement.events;

/**
 * Asks the camera to wait until the preview has been still (mean minus median of the frame
 * differences at most scoreThreshold) for waitMillis, then to post nextEvents.
 */
public enum WaitForCameraPreviewStill {
    WAIT_FOR_USER_TO_FIT_INSIDE_BOX(2000L, 50f, LandmarkEvent.USER_FIT_INSIDE_BOX_PLAY_FIRST_VIDEO),
    WAIT_FOR_USER_TO_FINISH_SPINNING(2000L, 50f, LandmarkEvent.USER_FINISHED_SPINNING_PLAY_SECOND_VIDEO);

    public final long waitMillis;
    public final float scoreThreshold;
    public final Object[] nextEvents;

    WaitForCameraPreviewStill(long waitMillis, float scoreThreshold, Object... nextEvents) {
        this.waitMillis = waitMillis;
        this.scoreThreshold = scoreThreshold;
        this.nextEvents = nextEvents;
    }
}
