package com.telnovan.android.measurement.events;

/** Shows the white flash view for durationMillis. */
public final class WhiteFlashRequested {
    public final long durationMillis;

    public WhiteFlashRequested(long durationMillis) {
        this.durationMillis = durationMillis;
    }
}
