package com.telnovan.android.measurement.events;

/** Events off the normal recording path: skipping a wait, or a video ending early. */
public enum ExceptionalEvent {
    SHOW_SKIP_BUTTON_IF_USER_HAS_NOT_FIT_INSIDE_BOX,
    FIRST_VIDEO_FINISHED_PLAYING,
    SKIP_BUTTON_PRESSED
}
