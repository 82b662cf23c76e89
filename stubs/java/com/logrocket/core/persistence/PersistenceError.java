// Stand-in for LogRocket's com.logrocket.core.persistence.PersistenceError (session-replay SDK, not served).
package com.logrocket.core.persistence;

public class PersistenceError extends RuntimeException {
    public PersistenceError(String message) {
        super(message);
    }
}
