/*
 * Shows a white view for the duration carried by each WhiteFlashRequested event, hiding it again
 * with a delayed runnable. The view is inflated as the whole fragment view and reset to invisible
 * on every resume, so a flash never survives a pause.
 */
package com.telnovan.android.measurement.actors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnovan.android.R;
import com.telnovan.android.measurement.events.WhiteFlashRequested;

import org.greenrobot.eventbus.Subscribe;

/**
 * A controller for the white flash effect.
 *
 * <p>Whenever a {@link WhiteFlashRequested} event is received, the white view is shown for a duration
 * indicated by {@link WhiteFlashRequested#durationMillis}.
 */
public final class WhiteFlashControl extends Actor {
    private View mWhiteFlashView;

    private void flash(long durationMillis) {
        mWhiteFlashView.setVisibility(View.VISIBLE);
        // Each request schedules its own hide, so the view stays visible for durationMillis after
        // this call, e.g. 300 ms for the request posted by VideoControl.
        postDelayed(hideFlash, durationMillis);
    }

    private final Runnable hideFlash = new Runnable() {
        @Override
        public void run() {
            mWhiteFlashView.setVisibility(View.INVISIBLE);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mWhiteFlashView = getActivity().getLayoutInflater().inflate(R.layout.fragment_screen6_white_flash, container,
                false);
        return mWhiteFlashView;
    }

    @Override
    public int getTitleResource() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts hidden every time the view resumes.
        mWhiteFlashView.setVisibility(View.INVISIBLE);
    }

    @Subscribe
    public void onEvent(WhiteFlashRequested event) {
        logEvent(event);

        flash(event.durationMillis);
    }
}
