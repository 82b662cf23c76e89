/*
 * Applies the SystemUiHider flags by setting and clearing window flags, and tracks visibility in
 * its own boolean rather than reading it from the window. setup lets the window extend past the
 * screen edges when its flag bit is set. hide and show toggle the full-screen window flag, then
 * notify the visibility listener.
 */
package com.telnovan.android.measurement.util;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * The system UI hider for older devices: hides the status bar through window flags only; the
 * navigation bar stays.
 */
public class SystemUiHiderBase extends SystemUiHider {
    /**
     * Starts true, so isVisible reports visible before any hide call, even if the window was
     * already full screen.
     */
    private boolean mVisible = true;

    protected SystemUiHiderBase(Activity activity, View anchorView, int flags) {
        super(activity, anchorView, flags);
    }

    @Override
    public void setup() {
        if ((mFlags & FLAG_LAYOUT_IN_SCREEN_OLDER_DEVICES) != 0) {
            mActivity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    @Override
    public void hide() {
        if ((mFlags & FLAG_FULLSCREEN) != 0) {
            mActivity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The listener runs before mVisible changes, so a listener that calls isVisible still gets
        // the old value.
        mOnVisibilityChangeListener.onVisibilityChange(false);
        mVisible = false;
    }

    @Override
    public void show() {
        if ((mFlags & FLAG_FULLSCREEN) != 0) {
            mActivity.getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mOnVisibilityChangeListener.onVisibilityChange(true);
        mVisible = true;
    }
}
