// Stand-in for LogRocket's com.logrocket.core.SDK (session-replay SDK, not served). There is no
// session recording here: init starts the core, events and identities are taken and dropped, and
// no session URL exists. `a` numbers the captured network requests.
package com.logrocket.core;

import android.app.Application;
import android.content.Context;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class SDK {
    public static final AtomicInteger a = new AtomicInteger();

    private SDK() {
    }

    public interface OptionsConfiguration {
        void configure(Options options);
    }

    public interface SessionURLCallback {
        void onSessionURL(String sessionUrl);
    }

    public static class Options {
        String appId;

        public void setAppID(String appId) {
            this.appId = appId;
        }
    }

    public static class ConfigurationException extends Exception {
        public ConfigurationException(String message) {
            super(message);
        }
    }

    public static class ReinitializationException extends Exception {
        public ReinitializationException(String message) {
            super(message);
        }
    }

    public static class HybridReinitializationException extends Exception {
        public HybridReinitializationException(String message) {
            super(message);
        }
    }

    public static void init(Application application, Context baseContext, OptionsConfiguration configuration)
            throws ConfigurationException, ReinitializationException, HybridReinitializationException {
        Options options = new Options();
        configuration.configure(options);
        if (options.appId == null || options.appId.isEmpty()) {
            throw new ConfigurationException("No app id");
        }
        if (LogRocketCore.maybeGetInstance() != null) {
            throw new ReinitializationException("Already initialized");
        }
        LogRocketCore.start(options.appId);
    }

    /**
     * Does nothing in this stub, while LogRocket attaches this user and info to the recorded
     * session.
     */
    public static void identify(String userId, Map<String, String> userInfo) {
    }

    /**
     * Dropped in this stub, while LogRocket records the custom event in the session.
     */
    public static void track(CustomEventBuilder event) {
    }

    public static void getSessionURL(SessionURLCallback callback) {
        // The callback always gets null at once, where LogRocket passes the recorded session's
        // URL.
        callback.onSessionURL(null);
    }
}
