// Stand-in for a Timber-like logging facade (kn.AppLogger); every call hands on to
// timber.log.Timber.
package kn;

import timber.log.Timber;

public final class AppLogger {
    public static final Writer instance = new Writer();
    public static final Writer writer = instance;

    private AppLogger() {}

    public static void log(String message) {
        Timber.d(message);
    }

    public static final class Writer {
        public void log(String message) {
            Timber.d(message);
        }

        public void logError(String message) {
            Timber.e(message);
        }

        public void tag(String tag) {
            Timber.tag(tag);
        }
    }
}
