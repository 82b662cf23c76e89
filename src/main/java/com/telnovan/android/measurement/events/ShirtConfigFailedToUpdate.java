package com.telnovan.android.measurement.events;

/** Posted (sticky) when the shirt config could not be fetched. */
public enum ShirtConfigFailedToUpdate {
    UNRECOVERABLE_ERROR,
    INTERNAL_ERROR
}
