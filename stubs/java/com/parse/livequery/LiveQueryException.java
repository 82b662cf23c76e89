// Stand-in for the Parse LiveQuery client's LiveQueryException (com.parse.livequery, not served).
package com.parse.livequery;

public class LiveQueryException extends Exception {
    public LiveQueryException(String message) {
        super(message);
    }

    public LiveQueryException(String message, Throwable cause) {
        super(message, cause);
    }
}
