package com.telnovan.android.measurement.util;

import android.app.Activity;
import android.view.View;

/**
 * A utility class that helps with showing and hiding system UI such as the
 * status bar and navigation/system bar.
 *
 * @see #getInstance(android.app.Activity, View, int)
 */
public abstract class SystemUiHider {

    /**
     * Layout flag intended for older devices; not used by
     * {@link SystemUiHiderHoneycomb}.
     */
    public static final int FLAG_LAYOUT_IN_SCREEN_OLDER_DEVICES = 0x1;

    /**
     * When this flag is set, {@link #show()} and {@link #hide()} will toggle
     * the visibility of the status bar.
     */
    public static final int FLAG_FULLSCREEN = 0x2;

    /**
     * When this flag is set, {@link #show()} and {@link #hide()} will toggle
     * the visibility of the navigation bar.
     */
    public static final int FLAG_HIDE_NAVIGATION = FLAG_FULLSCREEN | 0x4;

    /**
     * The activity associated with this UI hider object.
     */
    protected Activity mActivity;

    /**
     * The view on which {@link android.view.View#setSystemUiVisibility(int)}
     * will be called.
     */
    protected View mAnchorView;

    /**
     * The current UI hider flags.
     *
     * @see #FLAG_FULLSCREEN
     * @see #FLAG_HIDE_NAVIGATION
     * @see #FLAG_LAYOUT_IN_SCREEN_OLDER_DEVICES
     */
    protected int mFlags;

    /**
     * The current visibility callback.
     */
    protected OnVisibilityChangeListener mOnVisibilityChangeListener = sDummyListener;

    /**
     * A dummy no-op callback for use when there is no other listener set.
     */
    private static final OnVisibilityChangeListener sDummyListener = visible -> { };

    /**
     * Creates and returns an instance of {@link SystemUiHider}. The object
     * will be a {@link SystemUiHiderHoneycomb}.
     *
     * @param activity
     *            The activity whose window's system UI should be controlled by
     *            this class.
     * @param anchorView
     *            The view on which {@link android.view.View#setSystemUiVisibility(int)}
     *            will be called.
     * @param flags
     *            Either 0 or any combination of {@link #FLAG_FULLSCREEN},
     *            {@link #FLAG_HIDE_NAVIGATION}, and
     *            {@link #FLAG_LAYOUT_IN_SCREEN_OLDER_DEVICES}.
     */
    public static SystemUiHider getInstance(Activity activity, View anchorView, int flags) {
        // Always returns the Honeycomb implementation, whatever the device API level.
        return new SystemUiHiderHoneycomb(activity, anchorView, flags);
    }

    /**
     * Flags are stored unchecked; FLAG_HIDE_NAVIGATION already contains the FLAG_FULLSCREEN bit
     * (0x2 | 0x4 = 0x6), so passing it also turns on fullscreen handling.
     */
    public SystemUiHider(Activity activity, View anchorView, int flags) {
        mActivity = activity;
        mAnchorView = anchorView;
        mFlags = flags;
    }

    /**
     * Sets up the system UI hider.
     */
    public abstract void setup();

    /**
     * Checks to see if the status bar/navigation bar are visible.
     *
     * @return True if the system ui is visible.
     */
    public abstract boolean isVisible();

    /**
     * Hide the system UI.
     */
    public abstract void hide();

    /**
     * Show the system UI.
     */
    public abstract void show();

    /**
     * Registers a callback, to be triggered when the system UI visibility
     * changes.
     */
    public void setOnVisibilityChangeListener(OnVisibilityChangeListener listener) {
        // A null listener is swapped for the no-op one, so subclasses can call
        // mOnVisibilityChangeListener without a null check.
        if (listener == null) {
            listener = sDummyListener;
        }

        mOnVisibilityChangeListener = listener;
    }

    /**
     * Toggle the visibility of the system UI.
     */
    public void toggle() {
        // Depends on the subclass's isVisible; in the Honeycomb subclass that is the last reported
        // state, which starts as visible.
        if (isVisible()) {
            hide();
        } else {
            show();
        }
    }

    /**
     * A callback interface used to listen for system UI visibility changes.
     */
    public interface OnVisibilityChangeListener {
        /**
         * Called when the system UI visibility has changed.
         *
         * @param visible True if the system UI is visible.
         */
        void onVisibilityChange(boolean visible);
    }

}
