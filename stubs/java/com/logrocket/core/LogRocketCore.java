// Stand-in for LogRocket's com.logrocket.core.LogRocketCore (session-replay SDK, not served): the
// running SDK; it records nothing.
package com.logrocket.core;

public class LogRocketCore {
    private static LogRocketCore instance;

    final String appId;

    LogRocketCore(String appId) {
        this.appId = appId;
    }

    static synchronized void start(String appId) {
        if (instance == null) {
            instance = new LogRocketCore(appId);
        }
    }

    public static synchronized LogRocketCore maybeGetInstance() {
        return instance;
    }
}
