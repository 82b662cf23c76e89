// Stand-in for Segment's com.segment.analytics.Analytics (analytics SDK, not served). There is no
// analytics service here: it keeps the user's traits and an anonymous id (kept across launches in
// SharedPreferences, new after reset) and sends nothing.
package com.segment.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public class Analytics {
    public enum LogLevel { NONE, INFO, DEBUG, BASIC, VERBOSE }

    private static Analytics singleton;

    private final SharedPreferences prefs;
    private final Traits traits = new Traits();

    Analytics(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("analytics-android", Context.MODE_PRIVATE);
        String id = prefs.getString("anonymousId", null);
        traits.put("anonymousId", id != null ? id : newAnonymousId());
    }

    private String newAnonymousId() {
        String id = UUID.randomUUID().toString();
        prefs.edit().putString("anonymousId", id).apply();
        return id;
    }

    public static synchronized void setSingletonInstance(Analytics analytics) {
        // This stub replaces any earlier instance, while Segment throws if a singleton already
        // exists.
        singleton = analytics;
    }

    public static synchronized Analytics with(Context context) {
        if (singleton == null) {
            singleton = new Analytics(context);
        }
        return singleton;
    }

    public AnalyticsContext getAnalyticsContext() {
        return new AnalyticsContext(traits);
    }

    /**
     * Screen and track calls are dropped in this stub, while Segment queues them and uploads them.
     */
    public void screen(String name, Properties properties) {
    }

    public void track(String event, Properties properties) {
    }

    public void identify(String userId, Traits newTraits, Options options) {
        if (userId != null) {
            traits.put("userId", userId);
        }
        if (newTraits != null) {
            traits.putAll(newTraits);
        }
    }

    public void alias(String newId) {
        traits.put("userId", newId);
    }

    public void reset() {
        traits.clear();
        traits.put("anonymousId", newAnonymousId());
    }

    public void flush() {
    }

    public static class Builder {
        private final Context context;

        /**
         * The write key is ignored in this stub, while Segment's builder rejects a null or empty
         * one.
         */
        public Builder(Context context, String writeKey) {
            this.context = context;
        }

        public Builder trackApplicationLifecycleEvents() {
            return this;
        }

        public Builder logLevel(LogLevel logLevel) {
            return this;
        }

        public Analytics build() {
            return new Analytics(context);
        }
    }
}
