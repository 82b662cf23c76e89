// Stand-in for LogRocket's com.logrocket.core.CustomEventBuilder (session-replay SDK, not served).
package com.logrocket.core;

import java.util.HashMap;
import java.util.Map;

public class CustomEventBuilder {
    final String name;
    final Map<String, Object> properties = new HashMap<>();

    public CustomEventBuilder(String name) {
        this.name = name;
    }

    public CustomEventBuilder put(String key, String value) {
        properties.put(key, value);
        return this;
    }

    public CustomEventBuilder put(String key, boolean value) {
        properties.put(key, value);
        return this;
    }
}
