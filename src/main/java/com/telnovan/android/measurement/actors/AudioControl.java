/*
 * Plays one audio clip when START arrives, then replays a second clip after a 10 s gap each time
 * it finishes. The pair of clips is chosen by the user's gender in onResume. When the first clip
 * completes, it is released and the loop begins, and WAIT_FOR_USER_TO_FIT_INSIDE_BOX is posted.
 * Both players are released, and the pending replay is cancelled, on
 * USER_FIT_INSIDE_BOX_PLAY_FIRST_VIDEO or on pause.
 */
package com.telnovan.android.measurement.actors;

import android.media.MediaPlayer;

import com.telnovan.android.R;
import com.telnovan.android.data.model.parse.User;
import com.telnovan.android.measurement.events.LandmarkEvent;
import com.telnovan.android.measurement.events.WaitForCameraPreviewStill;

import org.greenrobot.eventbus.Subscribe;

public class AudioControl extends Actor implements MediaPlayer.OnCompletionListener {

	private MediaPlayer mInitialFitInBoxAudio;
	private MediaPlayer mRepeatingFitInBoxAudio;

	@Override
	public int getTitleResource() {
		return 0;
	}

	@Override
	public void onPause() {
		super.onPause();

		releaseEverything();
	}

	@Override
	public void onResume() {
		super.onResume();

		int initialResourceId;
		int repeatingResourceId;
		// Any gender other than Woman gets the second pair of clips.
		if (User.current().getGender() == User.Gender.Woman) {
			initialResourceId = R.raw.move_back_women;
			repeatingResourceId = R.raw.move_back_reminder_women;
		} else {
			initialResourceId = R.raw.move_back;
			repeatingResourceId = R.raw.move_back_repeat;
		}

		// Players are created on every resume because onPause releases them and sets them to null.
		mInitialFitInBoxAudio = MediaPlayer.create(getActivity(), initialResourceId);
		mRepeatingFitInBoxAudio = MediaPlayer.create(getActivity(), repeatingResourceId);

		mInitialFitInBoxAudio.setOnCompletionListener(this);
		mRepeatingFitInBoxAudio.setOnCompletionListener(this);
	}

	/**
	 * Called when playback of a media file has completed.
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
		logEvent("onCompletion: " + mp);

		// Players are matched by identity. A released player's field is null, so neither branch
		// matches it.
		if (mp == mInitialFitInBoxAudio) {
			releaseInitialAudio();
			startRepeatingAudioLoop();

			// The stillness wait is posted only after the first clip has finished, so it starts
			// after that playback.
			getEventBus().post(WaitForCameraPreviewStill.WAIT_FOR_USER_TO_FIT_INSIDE_BOX);

		} else if (mp == mRepeatingFitInBoxAudio) {
			startRepeatingAudioLoop();
		}
	}

	@Subscribe
	public void onEvent(LandmarkEvent event) {
		logEvent(event);

		switch (event) {
			case START:
				mInitialFitInBoxAudio.start();
				break;

			case USER_FIT_INSIDE_BOX_PLAY_FIRST_VIDEO:
				// Cancels the queued replay before releasing, so the runnable can't start a
				// released player.
				releaseEverything();
				break;

			default:
				break;
		}
	}

	/**
	 * A single instance is kept so that removeCallbacks can cancel it by reference.
	 */
	private final Runnable playRepeatingAudioRunnable = new Runnable() {
		public void run() {
			mRepeatingFitInBoxAudio.start();
		}
	};

	private void releaseEverything() {
		removeCallbacks(playRepeatingAudioRunnable);
		releaseInitialAudio();
		releaseRepeatingAudio();
	}

	private void releaseInitialAudio() {
		if (mInitialFitInBoxAudio != null) {
			mInitialFitInBoxAudio.release();
			mInitialFitInBoxAudio = null;
		}
	}

	private void releaseRepeatingAudio() {
		if (mRepeatingFitInBoxAudio != null) {
			mRepeatingFitInBoxAudio.release();
			mRepeatingFitInBoxAudio = null;
		}
	}

	private void startRepeatingAudioLoop() {
		// The 10 s delay counts from a completion. Each completion of the repeating clip schedules
		// the next start, which forms the loop until release.
		postDelayed(playRepeatingAudioRunnable, 10 * 1000);
	}

}
