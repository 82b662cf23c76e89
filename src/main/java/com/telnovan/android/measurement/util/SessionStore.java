/*
 * Holds process-wide session state in one eagerly created singleton: the current movie upload, its
 * extra info, its upload progress and a flag marking that tracking has fired, plus a static cache
 * of typefaces loaded from assets. The instance fields are volatile, and the upload fields are
 * read back wrapped in Optional, so an unset value comes out absent rather than null.
 */
package com.telnovan.android.measurement.util;

import android.content.Context;
import android.graphics.Typeface;

import com.telnovan.android.data.model.debug.MovieUploadExtraInfo;
import com.telnovan.android.data.model.parse.MovieUpload;

import java.util.HashMap;
import java.util.Map;

import com.google.common.base.Optional;

public class SessionStore {
    private static final SessionStore INSTANCE = new SessionStore();
    private volatile MovieUpload movieUploadObject = null;
    private volatile MovieUploadExtraInfo movieUploadExtraInfo = null;
    private volatile Integer movieUploadProgress = null;

    /**
     * Keyed by the asset path passed to getFont; nothing here removes entries.
     */
    private static final Map<String, Typeface> FONT_CACHE = new HashMap<>();

    /**
     * One-way flag: setHasFiredTracking only sets it to true and nothing here resets it.
     */
    private volatile boolean hasFiredTracking = false;

    /**
     * Returns the cached typeface for the name, or creates it from the context's assets on first
     * request and caches it.
     */
    public static Typeface getFont(Context context, String name) {
        Typeface font = FONT_CACHE.get(name);
        if (font == null) {
            font = Typeface.createFromAsset(context.getAssets(), name);
            FONT_CACHE.put(name, font);
        }
        return font;
    }

    public static SessionStore get() {
        return INSTANCE;
    }

    public Optional<MovieUploadExtraInfo> getMovieUploadExtraInfo() {
        return Optional.fromNullable(movieUploadExtraInfo);
    }

    public Optional<MovieUpload> getMovieUploadObject() {
        return Optional.fromNullable(movieUploadObject);
    }

    public Optional<Integer> getMovieUploadProgress() {
        return Optional.fromNullable(movieUploadProgress);
    }

    public boolean hasFiredTracking() {
        return hasFiredTracking;
    }

    public void setHasFiredTracking() {
        hasFiredTracking = true;
    }

    public void setMovieUploadExtraInfo(MovieUploadExtraInfo movieUploadExtraInfo) {
        this.movieUploadExtraInfo = movieUploadExtraInfo;
    }

    public void setMovieUploadObject(MovieUpload movieUploadObject) {
        this.movieUploadObject = movieUploadObject;
    }

    public void setMovieUploadProgress(Integer movieUploadProgress) {
        this.movieUploadProgress = movieUploadProgress;
    }

    /**
     * Clears only the upload object; extra info and progress keep their last values.
     */
    public void unsetMovieUploadObject() {
        this.movieUploadObject = null;
    }
}
