// Stand-in for a Timber-like logging facade (logging.Logger); hands on to timber.log.Timber.
package logging;

import timber.log.Timber;

public final class Logger {
    private Logger() {}

    public static void write(String message) {
        Timber.d(message);
    }
}
