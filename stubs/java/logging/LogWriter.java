// Stand-in for a Timber-like logging facade (logging.LogWriter); hands on to timber.log.Timber.
package logging;

import timber.log.Timber;

public final class LogWriter {
    private LogWriter() {}

    public static void setTag(String tag) {
        Timber.tag(tag);
    }

    public static void log(String message) {
        Timber.d(message);
    }
}
