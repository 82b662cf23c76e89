package com.telnovan.android.measurement.util;

import com.parse.ParseException;

public final class ParseExceptionUtil {
    private ParseExceptionUtil() {}

    /**
     * True for failures that may pass on a later try: no connection, a timeout or a server-side
     * error. Errors in the request itself are not retried.
     */
    public static boolean shouldRetryUnconditionally(ParseException exception) {
        if (exception == null) {
            return false;
        }
        switch (exception.getCode()) {
            case ParseException.CONNECTION_FAILED:
            case ParseException.TIMEOUT:
            case 1: // Parse's INTERNAL_SERVER_ERROR, a constant this SDK version lacks
            case ParseException.OTHER_CAUSE:
                return true;
            default:
                return false;
        }
    }
}
