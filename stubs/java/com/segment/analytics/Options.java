// Stand-in for Segment's com.segment.analytics.Options (analytics SDK, not served).
package com.segment.analytics;

import java.util.HashMap;
import java.util.Map;

public class Options {
    private final Map<String, Object> context = new HashMap<>();

    public Map<String, Object> context() {
        return context;
    }
}
