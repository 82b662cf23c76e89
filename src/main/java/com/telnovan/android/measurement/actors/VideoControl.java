/*
 * Plays two instructional videos on a TextureView during the measurement, picking the clips from
 * the current user's gender and whether the current cart needs the lower body. onResume loads both
 * MediaPlayers, and onPause releases them and the Surface. Landmark events from the event bus
 * drive playback: one starts the first video, a later one releases the first and starts the
 * second, and the second schedules a white flash request and the background-photo landmark. The
 * texture listener callbacks keep the SurfaceTexture and view size current, and
 * recomputeVideoSurfaceTransform uses them to fit the playing video to the view. Completion
 * callbacks release the finished player and post the next event.
 */
package com.telnovan.android.measurement.actors;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.telnovan.android.R;
import com.telnovan.android.data.model.parse.User;
import com.telnovan.android.measurement.events.ExceptionalEvent;
import com.telnovan.android.measurement.events.LandmarkEvent;
import com.telnovan.android.measurement.events.WhiteFlashRequested;
import com.telnovan.android.measurement.util.MediaUtil;
import com.telnovan.android.measurement.util.VideoUtil;

import org.greenrobot.eventbus.Subscribe;

/**
 * A controller for the videos shown during the measurement.
 *
 * <p>This controller is responsible for creating the {@link MediaPlayer} objects that play the first and the second
 * video.
 *
 * <p>The videos are loaded into {@code MediaPlayer} instances when the view is resumed and the first one is played when
 * the {@code USER_FIT_INSIDE_BOX_PLAY_FIRST_VIDEO} event occurs.
 */
public final class VideoControl extends Actor
        implements TextureView.SurfaceTextureListener, MediaPlayer.OnCompletionListener {

    @SuppressWarnings("unused")
    private static final String TAG = "VideoControl";

    /**
     * Makes the view visible before announcing VIDEO_IS_VISIBLE; it is run directly or posted with
     * a delay.
     */
    private final Runnable showVideoRunnable = new Runnable() {
        @Override
        public void run() {
            mVideoView.setVisibility(View.VISIBLE);
            Actor.getEventBus().post(LandmarkEvent.VIDEO_IS_VISIBLE);
        }
    };

    /**
     * Announces VIDEO_IS_NOT_VISIBLE first and then hides the view, the reverse order of
     * showVideoRunnable.
     */
    private final Runnable hideVideoRunnable = new Runnable() {
        @Override
        public void run() {
            Actor.getEventBus().post(LandmarkEvent.VIDEO_IS_NOT_VISIBLE);
            mVideoView.setVisibility(View.INVISIBLE);
        }
    };

    /**
     * -1 means no texture size is known; it is reset when the texture is destroyed, and the
     * transform step skips any size that is zero or less.
     */
    private int mWidth = -1, mHeight = -1;
    private TextureView mVideoView;
    private SurfaceTexture mSurfaceTexture;
    /**
     * Wraps mSurfaceTexture for the playing player; it is recreated on each video start and
     * released on pause.
     */
    private Surface mSurface;

    /**
     * mCurrentlyPlayingVideo is the player whose video size sets the view transform; it is null
     * until a video is started after resume.
     */
    private MediaPlayer
            mFirstVideo,
            mSecondVideo,
            mCurrentlyPlayingVideo;
    /**
     * Keeps setupSecondVideo from starting the second video twice; it is cleared when the second
     * player is released.
     */
    private boolean mIsSecondVideoRunning;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_screen6_video, container, false);

        mVideoView = (TextureView) view.findViewById(R.id.tv_video);
        mIsSecondVideoRunning = false;

        return view;
    }

    @Override
    public int getTitleResource() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is set before the availability check, so a texture that already exists is
        // still recorded by calling the handler directly below.
        mVideoView.setSurfaceTextureListener(this);

        if (mVideoView.isAvailable()) {
            onSurfaceTextureAvailable(mVideoView.getSurfaceTexture(), mVideoView.getWidth(), mVideoView.getHeight());
        }

        int firstVideoResId;
        int secondVideoResId;

        // Women get the women clips; everyone else gets the underwear clips when the cart needs
        // the lower body and the jeans clips otherwise.
        if (User.current().getGender() == User.Gender.Woman) {
            firstVideoResId = R.raw.silhouette_and_spin_women;
            secondVideoResId = R.raw.take_background_frame_women;
        } else {
            if (User.current().doesCurrentCartRequireLowerBody()) {
                firstVideoResId = R.raw.silhouette_and_spin_underwear;
                secondVideoResId = R.raw.take_background_frame_underwear;
            } else {
                firstVideoResId = R.raw.silhouette_and_spin_jeans;
                secondVideoResId = R.raw.take_background_frame_jeans;
            }
        }

        // A failed load is only printed, and the field keeps its earlier value, which is null
        // after onPause; the null checks below then skip that player.
        try {
            mFirstVideo = MediaUtil.createMediaPlayer(getActivity(), firstVideoResId);
        } catch (MediaUtil.MediaLoadException e) {
            e.printStackTrace();
        }

        try {
            mSecondVideo = MediaUtil.createMediaPlayer(getActivity(), secondVideoResId);
        } catch (MediaUtil.MediaLoadException e) {
            e.printStackTrace();
        }

        if (mFirstVideo != null) {
            mFirstVideo.setOnCompletionListener(this);
        }
        if (mSecondVideo != null) {
            mSecondVideo.setOnCompletionListener(this);
        }

        mCurrentlyPlayingVideo = null;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Players are released before the Surface they render into.
        releaseFirstVideo();
        releaseSecondVideo();
        releaseSurface();

        mCurrentlyPlayingVideo = null;
    }

    private void releaseSurface() {
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Subscribe
    public void onEvent(LandmarkEvent event) {
        logEvent(event);

        switch (event) {
            // The first video is started and then hidden right away (see setupFirstVideo).
            case USER_FIT_INSIDE_BOX_PLAY_FIRST_VIDEO:
                setupFirstVideo();
                break;

            case USER_FINISHED_SPINNING_PLAY_SECOND_VIDEO:
                // The first player is released before the second is attached to a fresh Surface.
                releaseFirstVideo();
                setupSecondVideo();
                break;

            // setupSecondVideo schedules this event itself with postEventDelayed, so the video is
            // made visible again when it arrives.
            case USER_CLEARED_FROM_SCREEN_AND_BACKGROUND_PHOTO_TAKEN:
                showVideoRunnable.run();
                break;

            case SECOND_VIDEO_OVER_GO_TO_NEXT_SCREEN:
                releaseSecondVideo();
                break;
            default:
                // Do nothing
        }
    }

    /* Private helpers */

    private void startVideoOnCurrentSurface(MediaPlayer videoToPlay) {
        // Set before recomputing, because the transform reads this field; the method expects a
        // non-null player and an available texture.
        mCurrentlyPlayingVideo = videoToPlay;

        recomputeVideoSurfaceTransform();

        // Any earlier Surface is released before the current texture is wrapped again.
        releaseSurface();
        mSurface = new Surface(mSurfaceTexture);
        videoToPlay.setSurface(mSurface);
        videoToPlay.start();
    }

    private void recomputeVideoSurfaceTransform() {
        // Nothing is done until a player is playing and the view has a positive size.
        if (mCurrentlyPlayingVideo == null || mWidth <= 0 || mHeight <= 0) {
            return;
        }

        int vidWidth, vidHeight, screenWidth, screenHeight;

        vidWidth = mCurrentlyPlayingVideo.getVideoWidth();
        vidHeight = mCurrentlyPlayingVideo.getVideoHeight();

        // The video's dimensions are oriented to match the view, e.g. a 1280x720 video in a
        // 1080x1920 view gives screenWidth 720 and screenHeight 1280.
        if (mWidth > mHeight) {
            screenWidth = Math.max(vidWidth, vidHeight);
            screenHeight = Math.min(vidWidth, vidHeight);
        } else {
            screenWidth = Math.min(vidWidth, vidHeight);
            screenHeight = Math.max(vidWidth, vidHeight);
        }

        final Matrix mtx = VideoUtil.computeCenterCropVideoTransform(mWidth, mHeight, screenWidth, screenHeight);

        mVideoView.setTransform(mtx);
    }

    private void releaseFirstVideo() {
        if (mFirstVideo != null) {
            mFirstVideo.release();
            mFirstVideo = null;
        }
    }

    private void releaseSecondVideo() {
        if (mSecondVideo != null) {
            // The flag is cleared only when a second player existed to release.
            mIsSecondVideoRunning = false;
            mSecondVideo.release();
            mSecondVideo = null;
        }
    }

    /**
     * Passed as the flash duration in the WhiteFlashRequested event, so the flash lasts 300 ms.
     */
    private static final long WHITE_FLASH_EARLY_TIME_MILLIS = 300L;

    private void setupFirstVideo() {
        startVideoOnCurrentSurface(mFirstVideo);

        // The first video starts hidden, becomes visible 15 s after start and is hidden again at
        // 40 s.
        hideVideoRunnable.run();

        postDelayed(showVideoRunnable, 15 * 1000);
        postDelayed(hideVideoRunnable, 40 * 1000);
    }

    private void setupSecondVideo() {
        if (!mIsSecondVideoRunning) {
            mIsSecondVideoRunning = true;
            startVideoOnCurrentSurface(mSecondVideo);

            // The second video is visible at once and hidden again after 7 s.
            showVideoRunnable.run();

            postDelayed(hideVideoRunnable, 7 * 1000);

            final long startTakePictureOnReady, startTakePictureOnGo;
            // The flash request always comes 1 s before the background-photo landmark: at 14.8 s
            // and 15.8 s for women, and at 14.5 s and 15.5 s otherwise.
            if (User.current().getGender() == User.Gender.Woman) {
                startTakePictureOnReady = 14800;
                startTakePictureOnGo = 15800;
            } else {
                startTakePictureOnReady = 14500;
                startTakePictureOnGo = 15500;
            }

            postEventDelayed(new WhiteFlashRequested(WHITE_FLASH_EARLY_TIME_MILLIS), startTakePictureOnReady);
            postEventDelayed(LandmarkEvent.USER_CLEARED_FROM_SCREEN_AND_BACKGROUND_PHOTO_TAKEN, startTakePictureOnGo);
        }
    }

    /* Texture view listener */

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Every size or availability callback stores the texture and size, then reapplies the
        // transform for the playing video.
        mSurfaceTexture = surface;
        setDimensions(width, height);
        recomputeVideoSurfaceTransform();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        mSurfaceTexture = surface;
        setDimensions(width, height);
        recomputeVideoSurfaceTransform();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The -1 size disables transforms until a new texture arrives; returning true lets the
        // TextureView release the SurfaceTexture itself.
        mSurfaceTexture = null;
        mWidth = mHeight = -1;

        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        mSurfaceTexture = surface;
    }

    private void setDimensions(int width, int height) {
        mHeight = height;
        mWidth = width;
    }

    /* Media player callback listener */

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Players are matched by identity, so a callback from a player whose field is already null
        // matches neither branch.
        if (mp == mFirstVideo) {
            releaseFirstVideo();
            Actor.getEventBus().post(ExceptionalEvent.FIRST_VIDEO_FINISHED_PLAYING);
        } else if (mp == mSecondVideo) {
            releaseSecondVideo();
            Actor.getEventBus().post(LandmarkEvent.SECOND_VIDEO_OVER_GO_TO_NEXT_SCREEN);
        }
    }
}
