// Stand-in for Optimizely's com.optimizely.ab.OptimizelyUserContext (feature-flag SDK, not served).
package com.optimizely.ab;

import java.util.Map;

public class OptimizelyUserContext {
    private final String userId;
    private final Map<String, ?> attributes;

    public OptimizelyUserContext(String userId, Map<String, ?> attributes) {
        this.userId = userId;
        this.attributes = attributes;
    }

    public String getUserId() {
        return userId;
    }

    public Map<String, ?> getAttributes() {
        return attributes;
    }
}
