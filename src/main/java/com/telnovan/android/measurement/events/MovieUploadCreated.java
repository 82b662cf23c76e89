/*
 * Carries the saved MovieUpload as an event object; the reference is set once in the constructor
 * and only read afterwards.
 */
package com.telnovan.android.measurement.events;

import com.telnovan.android.data.model.parse.MovieUpload;

/** Posted once the MovieUpload row is saved. */
public final class MovieUploadCreated {
    private final MovieUpload object;

    public MovieUploadCreated(MovieUpload object) {
        this.object = object;
    }

    public MovieUpload getObject() {
        return object;
    }
}
