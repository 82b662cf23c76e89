package com.telnovan.android.measurement.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * An API 11+ implementation of the {@link SystemUiHider} class.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SystemUiHiderHoneycomb extends SystemUiHiderBase {
    /**
     * Flags for {@link View#setSystemUiVisibility(int)} to use when showing the system UI.
     */
    private int mShowFlags = 0;

    /**
     * Flags for {@link View#setSystemUiVisibility(int)} to use when hiding the system UI.
     */
    private int mHideFlags = 0;

    /**
     * Flags to test against the first parameter in {@link android.view.View.OnSystemUiVisibilityChangeListener#onSystemUiVisibilityChange(int)} to determine the system UI
     * visibility state.
     */
    private int mTestFlags = 0;

    /**
     * Whether or not the system UI is currently visible, as last reported to the visibility listener.
     */
    private boolean mVisible = true;

    /**
     * Constructor not intended to be called by clients. Use {@link SystemUiHider#getInstance} to obtain an instance.
     */
    public SystemUiHiderHoneycomb(Activity activity, View anchorView, int flags) {
        super(activity, anchorView, flags);

        // The show flags keep the layout flag, so content is laid out the same in both states and
        // does not shift when the status bar toggles.
        if ((mFlags & FLAG_FULLSCREEN) != 0) {
            mShowFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            mHideFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
        }

        // The mask is 0x6, so this is true when either bit is set; FLAG_FULLSCREEN alone also
        // enables navigation hiding.
        if ((mFlags & FLAG_HIDE_NAVIGATION) != 0) {
            mShowFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            mHideFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            // With neither flag set, mTestFlags stays 0 and every callback reports visible.
            mTestFlags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
    }

    @Override
    public void setup() {
        // Without this call mVisible never changes and isVisible always returns true.
        mAnchorView.setOnSystemUiVisibilityChangeListener(
            mSystemUiVisibilityChangeListener
        );
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    /**
     * This listener gets called when the system UI visibility changes.
     */
    private final View.OnSystemUiVisibilityChangeListener mSystemUiVisibilityChangeListener = new View.OnSystemUiVisibilityChangeListener() {
        @Override
        public void onSystemUiVisibilityChange(int vis) {
            // Visibility is judged only by the navigation-hide bit, not the fullscreen bit.
            if ((vis & mTestFlags) != 0) {
                mOnVisibilityChangeListener.onVisibilityChange(false);
                mVisible = false;
            } else {
                // Reapplying the show flags clears any hide flags left set, such as the status-bar
                // flag, when the system brings the navigation bar back.
                mAnchorView.setSystemUiVisibility(mShowFlags);
                mOnVisibilityChangeListener.onVisibilityChange(true);
                mVisible = true;
            }
        }
    };

    @Override
    public void hide() {
        // Only requests the change; mVisible is updated when the system reports back through the
        // listener.
        mAnchorView.setSystemUiVisibility(mHideFlags);
    }

    @Override
    public void show() {
        mAnchorView.setSystemUiVisibility(mShowFlags);
    }
}
