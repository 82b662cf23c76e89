/*
 * Describes a toast as a message plus a long or short duration, so a job can post it on an event
 * bus and the UI can turn it into a Toast later with a Context.
 */
package com.telnovan.android.measurement.events;

import android.content.Context;
import android.widget.Toast;

public final class ToastRequest {
    private final Length length;
    private final String message;

    private ToastRequest(String message, Length length) {
        this.message = message;
        this.length = length;
    }

    /**
     * Only creates the Toast; the caller still has to call show on it.
     */
    public Toast make(Context context) {
        switch (length) {
            case LONG: return Toast.makeText(context, message, Toast.LENGTH_LONG);
            case SHORT: return Toast.makeText(context, message, Toast.LENGTH_SHORT);
            default:throw new IllegalStateException("Invalid Toast.Length: " + length);
        }
    }

    public static ToastRequest createLong(String message) {
        return new ToastRequest(message, Length.LONG);
    }

    public static ToastRequest createShort(String message) {
        return new ToastRequest(message, Length.SHORT);
    }


    public String getMessage() {
        return message;
    }


    public enum Length {
        LONG,
        SHORT,
    }
}
