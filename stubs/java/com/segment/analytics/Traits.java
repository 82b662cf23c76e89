// Stand-in for Segment's com.segment.analytics.Traits (analytics SDK, not served): a user's traits.
package com.segment.analytics;

import java.util.HashMap;

public class Traits extends HashMap<String, Object> {
    public String anonymousId() {
        return (String) get("anonymousId");
    }
}
