/*
 * Hosts the camera preview surface and drives a background camera thread. onResume starts the
 * thread and waits until it is ready. The preview starts only when the thread, the surface and the
 * preview size are all known, and whichever of those arrives last triggers it. A matrix scales the
 * preview onto the surface. It also gates the flow on stillness: a WaitForCameraPreviewStill event
 * arms a StableStateTimer, incoming stillness measurements tick it, and when it fires, that
 * event's nextEvents are posted. After the first-video landmark it schedules a camera settings
 * lock, the recording start and the next stillness wait.
 */
package com.telnovan.android.measurement.actors;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.telnovan.android.R;
import com.telnovan.android.config.TelnoVanConfig;
import com.telnovan.android.data.model.debug.CameraData;
import com.telnovan.android.data.model.parse.User;
import com.telnovan.android.measurement.camera.FrontFacingCameraThread;
import com.telnovan.android.measurement.events.CameraStillnessMeasurement;
import com.telnovan.android.measurement.events.DebugObtained;
import com.telnovan.android.measurement.events.ExceptionalEvent;
import com.telnovan.android.measurement.events.LandmarkEvent;
import com.telnovan.android.measurement.events.WaitForCameraPreviewStill;
import com.telnovan.android.measurement.util.MathUtil;
import com.telnovan.android.util.MTAnalytics;
import com.telnovan.android.util.StableStateTimer;
import com.telnovan.android.util.uiutil.IPoint2I;
import com.telnovan.android.util.uiutil.IRectF;
import com.telnovan.android.util.uiutil.Size;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.concurrent.TimeUnit;

import com.google.common.base.Stopwatch;

public class CameraControl extends Actor implements TextureView.SurfaceTextureListener, FrontFacingCameraThread.Listener {

	private TextureView mTextureView;
	/**
	 * These are boxed so that null means not yet known. Preview sizes come from the camera thread,
	 * and surface sizes come from the TextureView callbacks.
	 */
	private Integer mPreviewWidth, mPreviewHeight, mSurfaceWidth, mSurfaceHeight;
	private SurfaceTexture mSurfaceTexture;
	private FrontFacingCameraThread mFrontFacingCameraThread;
	/**
	 * Ensures the start-preview message is sent once per resume. onResume resets it.
	 */
	private boolean mCameraPreviewStarted;

	public void lockCameraAutoSettings() {
		if (mFrontFacingCameraThread != null) {
			mFrontFacingCameraThread.getHandler().sendLockCameraAutoSettings();
		}
	}

	public void unlockCameraAutoSettings() {
		if (mFrontFacingCameraThread != null) {
			mFrontFacingCameraThread.getHandler().sendUnlockCameraAutoSettings();
		}
	}

	@Override
	public int getTitleResource() {
		return 0;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_screen6_camera, container, false);

		mTextureView = (TextureView) view.findViewById(R.id.textureview_camera_preview);

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Drops any stillness wait left over from before the pause.
		clearEvent();

		mCameraPreviewStarted = false;

		mTextureView.setSurfaceTextureListener(this);
		// The listener is not called for a surface that already exists, so in that case the
		// callback is invoked directly. The thread is still null at this point, so this call only
		// records the surface.
		if (mTextureView.isAvailable()) {
			onSurfaceTextureAvailable(mTextureView.getSurfaceTexture(), mTextureView.getWidth(), mTextureView.getHeight());
		}

		// Create and start the camera thread
		final File videoDirectory = TelnoVanConfig.getStorageDir(getActivity());
		final int deviceRotationAngle = getActivity().getWindowManager().getDefaultDisplay().getRotation();
		// previewSize is null when the data store holds no size.
		final Size previewSize = this.getDataStore().getPreviewSize().orNull();
		mFrontFacingCameraThread = new FrontFacingCameraThread(this, deviceRotationAngle, videoDirectory, previewSize);
		mFrontFacingCameraThread.start();

		// Wait until the camera thread is ready.
		mFrontFacingCameraThread.waitUntilReady();

		// If the preview size or the surface hasn't arrived yet, the later onPreviewDimensions or
		// onSurfaceTextureAvailable call starts the preview instead.
		startPreviewIfNotAlreadyStarted();
	}

	@Override
	public void onSurfaceTextureAvailable(final SurfaceTexture surface, final int width, final int height) {
		mSurfaceWidth = width;
		mSurfaceHeight = height;
		mSurfaceTexture = surface;

		startPreviewIfNotAlreadyStarted();
		tryComputeDestinationRectangle();

		getEventBus().post(DebugObtained.screenDimensions(new IPoint2I(width, height)));
	}

	@Override
	public boolean onSurfaceTextureDestroyed(final SurfaceTexture surface) {
		mSurfaceTexture = null;
		mSurfaceWidth = null;
		mSurfaceHeight = null;
		// Returning true lets the TextureView release the SurfaceTexture itself.
		return true;
	}

	@Override
	public void onSurfaceTextureUpdated(final SurfaceTexture surface) {
		mSurfaceTexture = surface;
	}

	@Override
	public void onSurfaceTextureSizeChanged(final SurfaceTexture surface, final int width, final int height) {
		mSurfaceWidth = width;
		mSurfaceHeight = height;
		mSurfaceTexture = surface;

		// Only the transform is recomputed; the preview is not restarted.
		updatePreviewDimensions();
	}

	private static RectF computeDestinationPreviewRectangle(float videoWidth, float videoHeight, float viewWidth, float viewHeight) {
		// The ratio is height over width. After the swap in the callers it is 1.7778 for a
		// 1080x1920 preview.
		final float VUaspect = videoHeight / videoWidth;
		final float aspectTablets = 1.3333334f; // 4:3
		final float aspectPhones = 1.7777778f; // 16:9

		// Scale factor interpolated by the aspect ratio of the video
		final double interpolation = MathUtil.lerp(VUaspect, aspectTablets, 0.4f, aspectPhones, 0.625f);

		// This is the extra height the rectangle extends above the top of the view. The
		// rectangle's height is viewHeight plus this value, and its width is that height divided
		// by VUaspect, so the video's aspect ratio is kept.
		final double videoHeightUndistortedCentered = interpolation * 0.4444444444444444 * viewWidth;
		// Example: video and view both 1080x1920 with a factor of 0.625 give an extra height of
		// 300. The width is 2220/1.7778 = 1248.75, which is 168.75 wider than the view, so the
		// rect is (-84.375, -300, 1164.375, 1920).
		final double videoWidthOverflow = (viewHeight + videoHeightUndistortedCentered) / VUaspect - viewWidth;

		return new RectF((float) -videoWidthOverflow / 2.0f, (float) -videoHeightUndistortedCentered,
						(float) (videoWidthOverflow / 2.0 + viewWidth), viewHeight);
	}

	private static Matrix computeSurfaceTransform(int surfaceWidthPx, int surfaceHeightPx, int previewWidthPx,
					int previewHeightPx) {
		Matrix transform = new Matrix();

		// Fit the preview into the destination rectangle:
		final RectF source = new RectF(0, 0, previewWidthPx, previewHeightPx);
		final RectF distorted = computeDestinationPreviewRectangle(previewWidthPx, previewHeightPx, surfaceWidthPx, surfaceHeightPx);
		// CENTER gives an exact fit here because the destination has the same aspect ratio as the
		// source.
		transform.setRectToRect(source, distorted, Matrix.ScaleToFit.CENTER);

		// Compensate for the preview being stretched onto the surface
		float sx = previewWidthPx / (float) surfaceWidthPx;
		float sy = previewHeightPx / (float) surfaceHeightPx;
		// preScale acts before the rect mapping. It turns the view coordinates of the stretched
		// buffer back into preview pixels, so the whole transform maps the preview into the
		// destination rectangle.
		transform.preScale(sx, sy);
		return transform;
	}

	private Matrix computeTransform() {
		final int previewReversedWidth, previewReversedHeight;
		// The width and height are swapped so that width is the shorter side, for example
		// 1920x1080 becomes 1080x1920 to match the portrait surface.
		if (mPreviewWidth > mPreviewHeight) {
			previewReversedWidth = mPreviewHeight;
			previewReversedHeight = mPreviewWidth;
		} else {
			previewReversedWidth = mPreviewWidth;
			previewReversedHeight = mPreviewHeight;
		}

		return computeSurfaceTransform(mSurfaceWidth, mSurfaceHeight, previewReversedWidth, previewReversedHeight);
	}

	private void updatePreviewDimensions() {
		if (mTextureView != null && mPreviewWidth != null && mPreviewHeight != null && mSurfaceWidth != null && mSurfaceHeight != null) {

			mTextureView.setTransform(computeTransform());

		}
	}

	/**
	 * Posts the same destination rectangle that the transform uses, for the debug view. It does
	 * nothing until the preview and surface sizes are both known.
	 */
	public void tryComputeDestinationRectangle() {
		if (mPreviewWidth != null && mPreviewHeight != null && mSurfaceWidth != null && mSurfaceHeight != null) {
			final int previewReversedWidth, previewReversedHeight;
			if (mPreviewWidth > mPreviewHeight) {
				previewReversedWidth = mPreviewHeight;
				previewReversedHeight = mPreviewWidth;
			} else {
				previewReversedWidth = mPreviewWidth;
				previewReversedHeight = mPreviewHeight;
			}
			final RectF deltaRect = computeDestinationPreviewRectangle(
					previewReversedWidth, previewReversedHeight,
					mSurfaceWidth, mSurfaceHeight);

			final IRectF positionForDebugWindow = new IRectF(deltaRect.left, deltaRect.top, deltaRect.right,
					deltaRect.bottom);
			getEventBus().post(DebugObtained.virtualPreviewRectangle(positionForDebugWindow));
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		// Stop talking to thread
		mFrontFacingCameraThread.getHandler().sendStop();
		// Wait for the thread to clean up
		mFrontFacingCameraThread.waitUntilCleaned();
		// Once this is null, the lock, unlock and recording calls are skipped until the next
		// resume.
		mFrontFacingCameraThread = null;
	}

	@Override
	public void onPreviewDimensions(int previewWidthPx, int previewHeightPx) {
		mPreviewWidth = previewWidthPx;
		mPreviewHeight = previewHeightPx;
		tryComputeDestinationRectangle();
		// Camera auto settings are unlocked on every new preview size.
		unlockCameraAutoSettings();
		startPreviewIfNotAlreadyStarted();
	}

	private boolean validCameraState() {
		return (mFrontFacingCameraThread != null) && (mPreviewWidth != null) && (mPreviewHeight != null) &&
						(mSurfaceWidth != null) && (mSurfaceHeight != null) && (mTextureView != null) &&
						(mSurfaceTexture != null);
	}

	private void startPreviewIfNotAlreadyStarted() {
		if (!mCameraPreviewStarted && validCameraState()) {
			// The transform is set before the start message, so the preview is scaled from its
			// first frame.
			updatePreviewDimensions();
			mFrontFacingCameraThread.getHandler().sendStartCameraPreview(mSurfaceTexture);
			mCameraPreviewStarted = true;
		}
	}

	@Override
	public void onCameraDebugInfo(final CameraData debugData) {
		getEventBus().post(DebugObtained.cameraDebug(debugData));
	}

	@Override
	public void onCameraStillnessMeasurement(float cameraStillnessMeanValue, float cameraStillnessMedianValue) {
		getEventBus().post(new CameraStillnessMeasurement(cameraStillnessMeanValue, cameraStillnessMedianValue));

	}

	public void startRecording() {
		if (mFrontFacingCameraThread != null) {
			mFrontFacingCameraThread.getHandler().sendStartRecording();
		}
	}

	public void stopRecording() {
		if (mFrontFacingCameraThread != null) {
			mFrontFacingCameraThread.getHandler().sendStopRecording();
		}
	}

	@Subscribe
	public void onEvent(WaitForCameraPreviewStill waitForCameraPreviewStill) {
		logEvent(waitForCameraPreviewStill);

		mEvent = waitForCameraPreviewStill;
		// This replaces any wait already in progress. The old wait's nextEvents are dropped, and a
		// fresh unstarted stopwatch is used with the new event's waitMillis.
		mTimer = new StableStateTimer(mEvent.waitMillis, TimeUnit.MILLISECONDS, Stopwatch.createUnstarted());
	}

	@Subscribe
	public void onEvent(CameraStillnessMeasurement measurement) {
		if (mEvent != null) {

			// Example: mean 3.2, median 2.0 and a threshold of 1.5 give a difference of 1.2, which
			// counts as stable.
			final boolean stableState = measurement.mean - measurement.median <= mEvent.scoreThreshold;

			// The nextEvents fire only when the timer's tick reports true. Measurements that
			// arrive with no active wait are ignored.
			if (mTimer.tick(stableState)) {
				if (mEvent == WaitForCameraPreviewStill.WAIT_FOR_USER_TO_FIT_INSIDE_BOX) {
					MTAnalytics.trackIterateAndSegment("Passes stillness test", null, null);
				}
				triggerNextEventAfterStillness();
			}
		}
	}

	@Subscribe
	public void onEvent(LandmarkEvent event) {
		logEvent(event);

		switch (event) {
			case START:
				startPreviewIfNotAlreadyStarted();
				break;

			case USER_FIT_INSIDE_BOX_PLAY_FIRST_VIDEO:
				final boolean isWomen = (User.current().getGender() == User.Gender.Woman);
				// The timeline counts from this event. For a man it is lock at 16 s, record at 21
				// s and the spin wait at 36 s. For a woman it is 24 s, 29 s and 44 s. A pause
				// cancels all three.
				long turnFrontVideoDuration = 21; // seconds
				if (isWomen) {
					turnFrontVideoDuration = 29;
				}
				final long rest = 5;
				final long rotationFront = 10;

				final long secondsBeforeLockingCameraSettings = turnFrontVideoDuration - rest;
				final long secondsBeforeRecordingMotion = turnFrontVideoDuration;
				final long secondsBeforeWaitingUntilUserFinishesSpinning = turnFrontVideoDuration + rotationFront + rest;

				postDelayed(fixCameraAutoSettingsRunnable, secondsBeforeLockingCameraSettings * 1000L);
				postDelayed(startRecordingRunnable, secondsBeforeRecordingMotion * 1000L);
				// This actor also receives this event, so it arms the next stillness wait.
				postEventDelayed(WaitForCameraPreviewStill.WAIT_FOR_USER_TO_FINISH_SPINNING, secondsBeforeWaitingUntilUserFinishesSpinning * 1000L);
				break;

			case USER_CLEARED_FROM_SCREEN_AND_BACKGROUND_PHOTO_TAKEN:
				stopRecording();
				break;

		}
	}

	@Subscribe
	public void onEvent(ExceptionalEvent event) {
		logEvent(event);

		switch (event) {
			case SKIP_BUTTON_PRESSED:
			case FIRST_VIDEO_FINISHED_PLAYING:
				// Skips the stillness check and fires the current wait's nextEvents at once. It
				// does nothing if no wait is armed.
				triggerNextEventAfterStillness();
				break;

		}
	}

	/**
	 * Method references are bound once to this instance and are cancelled with the rest on pause.
	 */
	private final Runnable startRecordingRunnable = this::startRecording;
	private final Runnable fixCameraAutoSettingsRunnable = this::lockCameraAutoSettings;

	private WaitForCameraPreviewStill mEvent = null;
	private StableStateTimer mTimer = null;

	private void clearEvent() {
		mEvent = null;
		mTimer = null;
	}

	private void triggerNextEventAfterStillness() {
		if (mEvent != null) {
			final Object[] nextEvents = mEvent.nextEvents;
			// The wait is cleared before posting, so a repeated trigger finds no wait and does
			// nothing. A new wait armed by one of these events is not wiped by this clear.
			clearEvent();
			for (Object o : nextEvents) {
				getEventBus().post(o);
			}
		}
	}

}
