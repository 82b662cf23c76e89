/*
 * Reports when a condition has held without a break for longer than a duration, using a Stopwatch
 * timed across repeated tick calls. A true tick starts the watch if it is stopped, a false tick
 * resets it, and a tick that fires also resets it, so the next streak times from zero.
 */
package com.telnovan.android.util;

import java.util.concurrent.TimeUnit;

import com.google.common.base.Stopwatch;

public final class StableStateTimer {

    private final long duration;
    private final TimeUnit timeUnit;
    private final Stopwatch stopwatch;

    public StableStateTimer(final long duration,
            final TimeUnit timeUnit,
            final Stopwatch stopwatch) {
        this.duration = duration;
        this.timeUnit = timeUnit;
        this.stopwatch = stopwatch;
    }
    public boolean tick(final boolean condition) {
        if (condition) {
            if (stopwatch.isRunning()) {
                final long elapsedNanos = stopwatch.elapsed(TimeUnit.NANOSECONDS);
                // convert truncates: with a duration of 2 seconds, an elapsed 2.9 s becomes 2,
                // which is not greater than 2, so the tick fires only once 3 s have passed.
                if (timeUnit.convert(elapsedNanos, TimeUnit.NANOSECONDS) > duration) {
                    stopwatch.reset();
                    return true;
                }
            } else {
                stopwatch.start();
            }
        } else {
            if (stopwatch.isRunning()) {
                stopwatch.reset();
            }
        }
        return false;
    }
}
