/*
 * Switches the overlay image and the skip and back buttons in response to flow events. START shows
 * the box image stretched. When the fit-inside-box wait begins, a delayed bus event after 4 s
 * reveals the skip button unless the user has already fitted. On the fit landmark the box and skip
 * button are hidden, a padded silhouette appears after 0.5 s, and it is hidden again at 14.5 s.
 * The back button is hidden while a video is visible.
 */
package com.telnovan.android.measurement.actors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnovan.android.R;
import com.telnovan.android.measurement.events.ExceptionalEvent;
import com.telnovan.android.measurement.events.LandmarkEvent;
import com.telnovan.android.measurement.events.WaitForCameraPreviewStill;

import org.greenrobot.eventbus.Subscribe;

/**
 * Controller for the overlay image and the skip and back buttons.
 */
public final class OverlayControl extends Actor {

	private TextView mSkipButton;
	private TextView mBackButton;
	private ImageView mImage;

	/**
	 * This is set by the fit landmark and reset on resume. The delayed skip-button event checks
	 * it, so the button never appears once the user has fitted.
	 */
	private boolean mHasUserFitInsideBox;

	private void show(int resourceId) {
		mImage.setImageResource(resourceId);
		mImage.setVisibility(View.VISIBLE);
	}

	@Override
	public int getTitleResource() {
		return 0;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_screen6_overlay, container, false);
		mImage = (ImageView) view.findViewById(R.id.iv_overlay);
		mSkipButton = (TextView) view.findViewById(R.id.button_skip);
		mBackButton = (TextView) view.findViewById(R.id.button_back);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		mSkipButton.setVisibility(View.GONE);
		mHasUserFitInsideBox = false;

		// INVISIBLE keeps the view's layout space, unlike GONE.
		hide();
	}

	@Subscribe
	public void onEvent(LandmarkEvent event) {
		logEvent(event);

		switch (event) {
			case START:
				mImage.setScaleType(ImageView.ScaleType.FIT_XY);
				show(R.drawable.image_overlay_box);
				break;

			case USER_FIT_INSIDE_BOX_PLAY_FIRST_VIDEO:
				if (mSkipButton != null) {
					mSkipButton.setVisibility(View.GONE);
				}
				hide();
				mHasUserFitInsideBox = true;

				// Both delays count from this event, so the silhouette stays visible for about 14
				// s.
				postDelayed(showSilhouetteRunnable, 500);
				postDelayed(hideRunnable, 14500);
				break;

			case VIDEO_IS_VISIBLE:
				mBackButton.setVisibility(View.GONE);
				break;

			case VIDEO_IS_NOT_VISIBLE:
				mBackButton.setVisibility(View.VISIBLE);
				break;
		}
	}


	@Subscribe
	public void onEvent(WaitForCameraPreviewStill waitForCameraPreviewStillEvent) {
		// Only the fit-inside-box wait starts the skip timer; other waits are ignored here.
		if (waitForCameraPreviewStillEvent == WaitForCameraPreviewStill.WAIT_FOR_USER_TO_FIT_INSIDE_BOX) {
			logEvent(waitForCameraPreviewStillEvent);
			// Give the user a few seconds to fit inside the box before offering to skip:
			postEventDelayed(ExceptionalEvent.SHOW_SKIP_BUTTON_IF_USER_HAS_NOT_FIT_INSIDE_BOX, 4000);
		}
	}

	@Subscribe
	public void onEvent(ExceptionalEvent event) {
		// The delayed event goes through the bus to every subscriber, and this actor acts on it
		// only if the user still hasn't fitted.
		if (event == ExceptionalEvent.SHOW_SKIP_BUTTON_IF_USER_HAS_NOT_FIT_INSIDE_BOX) {
			logEvent(event);

			if (!mHasUserFitInsideBox) {
				if (mSkipButton != null) {
					mSkipButton.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	private final Runnable hideRunnable = this::hide;

	private final Runnable showSilhouetteRunnable = new Runnable() {
		@Override
		public void run() {
			// The size is read before padding is applied. With a 1080x1920 view, integer division
			// gives padding of 154 left and right and 192 top and bottom.
			final int w = mImage.getWidth();
			final int h = mImage.getHeight();

			show(R.drawable.white_man_opaque);
			mImage.setPadding(w / 7, h / 10, w / 7, h / 10);
			mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
	};

	private void hide() {
		mImage.setVisibility(View.INVISIBLE);
	}

}
