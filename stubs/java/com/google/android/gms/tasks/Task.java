// Stand-in for Google Play services' tasks Task (device service, not here): a result or failure,
// handed to listeners added before or after it completes.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<OnSuccessListener<? super TResult>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();

    synchronized boolean complete(TResult result, Exception exception) {
        if (complete) {
            return false;
        }
        complete = true;
        this.result = result;
        this.exception = exception;
        // Listeners run right here on the completing thread, inside the lock, where the real Task
        // posts them to the main thread by default.
        if (exception == null) {
            for (OnSuccessListener<? super TResult> l : successListeners) {
                l.onSuccess(result);
            }
        } else {
            for (OnFailureListener l : failureListeners) {
                l.onFailure(exception);
            }
        }
        return true;
    }

    public synchronized Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (!complete) {
            successListeners.add(listener);
        } else if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public synchronized Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (!complete) {
            failureListeners.add(listener);
        } else if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
