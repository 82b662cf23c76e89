// Stand-in for Segment's com.segment.analytics.AnalyticsContext (analytics SDK, not served).
package com.segment.analytics;

public class AnalyticsContext {
    private final Traits traits;

    AnalyticsContext(Traits traits) {
        this.traits = traits;
    }

    public Traits traits() {
        return traits;
    }
}
