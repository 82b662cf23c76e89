// Stand-in for a Timber-like logging facade (logging.AppLogger); every call hands on to
// timber.log.Timber. TREE is Timber's Forest itself.
package logging;

import timber.log.Timber;

public final class AppLogger {
    public static final Timber.Forest TREE = Timber.Forest;
    public static final Writer instance = new Writer();
    public static final Writer logger = instance;

    private AppLogger() {}

    public static void log(String message) {
        Timber.d(message);
    }

    public static void i(String message) {
        Timber.i(message);
    }

    public static void w(String message) {
        Timber.w(message);
    }

    public static final class Writer {
        public void log(String message) {
            Timber.d(message);
        }

        public void write(String message) {
            Timber.d(message);
        }

        public void e(Throwable t) {
            Timber.e(t);
        }
    }
}
