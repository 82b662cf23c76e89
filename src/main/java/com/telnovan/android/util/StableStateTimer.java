package com.telnovan.android.util;

import java.util.concurrent.TimeUnit;

import v9.Stopwatch;

/**
 * Reports when a condition has held on every tick for longer than duration; a false tick stops the
 * stopwatch and restarts the wait.
 */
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
            if (stopwatch.isRunning) {
                final long elapsedNanos = System.nanoTime() - stopwatch.startTick;
                // convert truncates: with a duration of 2 seconds, 2.9 s elapsed converts to 2 and
                // does not fire, while 3 s does.
                if (timeUnit.convert(elapsedNanos, TimeUnit.NANOSECONDS) > duration) {
                    // Stopping after firing means the condition must hold for a full duration
                    // again before the next true.
                    stopwatch.isRunning = false;
                    return true;
                }
            } else {
                if (stopwatch.isRunning) {
                    throw new IllegalStateException("This stopwatch is already running.");
                }
                stopwatch.isRunning = true;
                stopwatch.startTick = System.nanoTime();
            }
        } else {
            if (stopwatch.isRunning) {
                stopwatch.isRunning = false;
            }
        }
        return false;
    }
}
