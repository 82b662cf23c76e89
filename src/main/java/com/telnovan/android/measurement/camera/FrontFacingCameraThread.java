/*
 * Runs the front camera on its own looper thread. run() prepares the looper, publishes a Handler,
 * opens the camera, sets the display orientation and picks the preview and output sizes. It then
 * loops until a stop message quits the looper, and releases the camera. Other threads drive it
 * through Handler messages (start preview on a SurfaceTexture, lock or unlock the auto settings,
 * start or stop recording, stop), each handled on this thread. Results go back through UiHandler
 * to a weakly held Listener on the constructing thread's looper, and waitUntilReady and
 * waitUntilCleaned block on startLock until run() signals. Failures post LandmarkEvent.STOP on the
 * activity's event bus.
 */
package com.telnovan.android.measurement.camera;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.google.common.collect.ImmutableList;
import com.telnovan.android.data.model.debug.CameraData;
import com.telnovan.android.measurement.activity.RecordVideoActivity;
import com.telnovan.android.measurement.events.LandmarkEvent;
import com.telnovan.android.util.uiutil.IPoint2I;
import com.telnovan.android.util.uiutil.Size;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import com.google.common.base.Ticker;
import timber.log.Timber;

/**
 * Owns the front facing camera on its own looper thread and reports preview dimensions, debug info and
 * stillness measurements back to the UI thread.
 */
public final class FrontFacingCameraThread extends Thread implements StillnessDetector.Listener {

    private static final String TAG = "FrontFacingCameraThread";
    private final int activityOrientation;
    private final UiHandler uiHandler;
    private final StillnessDetector stillnessDetector;
    private final VideoRecorder videoRecorder;
    /**
     * Monitor shared with waitUntilReady and waitUntilCleaned; run() changes mReady under it and
     * notifies at each startup or shutdown step.
     */
    private final Object startLock = new Object();
    /**
     * When non-null, this replaces the camera-chosen preview size; the output size is still picked
     * from the camera's list.
     */
    private final Size forcePreviewSize;

    /**
     * Display rotation in degrees, set by orientCamera; it stays -1 if no front camera is found,
     * and that -1 goes into the debug data.
     */
    private int mCameraOrientation = -1;
    private Camera mCamera;
    /**
     * Created on this thread in run(); volatile so that waitUntilReady on another thread sees it
     * once it is set.
     */
    private volatile Handler mHandler;
    /**
     * Guarded by startLock: true from handler creation until the loop ends or startup fails;
     * waitUntilCleaned blocks while it is true.
     */
    private boolean mReady = false;
    private PreviewFrameHandler mPreviewFrameHandler;
    /**
     * Both sizes are set by computeAndSendPreviewDimensions and cleared by releaseCamera;
     * setupCameraPreview, extractDebug and startCameraPreview read them, so the sizes must be
     * computed first.
     */
    private com.telnovan.android.util.uiutil.Size mPreviewSize;
    private com.telnovan.android.util.uiutil.Size mOutputSize;
    private final Ticker clock = Ticker.systemTicker();

    public FrontFacingCameraThread(
            Listener uiListener,
            int rotation,
            File videoFileOut,
            Size forcePreviewSize) {
        this.activityOrientation = rotation;
        // UiHandler uses the no-argument Handler constructor, so it binds to the looper of the
        // thread running this constructor, and listener callbacks run on that thread.
        this.uiHandler = new UiHandler(uiListener);
        this.stillnessDetector = new StillnessDetector(this);
        this.videoRecorder = new VideoRecorder(videoFileOut);
        this.forcePreviewSize = forcePreviewSize;
    }

    /**
     * Runs on the camera thread right after orientCamera. It picks the encoder output size and the
     * preview size from the open camera's parameters and reports the preview size to the UI. Any
     * failure, including an empty supported-size list, interrupts this thread and posts STOP.
     */
    private void computeAndSendPreviewDimensions() {
        try {
            Camera.Parameters parameters = mCamera.getParameters();

            mOutputSize = cameraSizeToSize(selectBestOutputSize(parameters));
            if (forcePreviewSize != null) {
                mPreviewSize = forcePreviewSize;
            } else {
                mPreviewSize = cameraSizeToSize(selectBestPreviewSize(parameters));
            }
            uiHandler.sendPreviewDimensions(mPreviewSize.getWidth(), mPreviewSize.getHeight());


        } catch (Exception e) {
            e.printStackTrace();
            interrupt();
            RecordVideoActivity.getEventBus().post(LandmarkEvent.STOP);
        }
    }

    /**
     * Dereferences mPreviewSize and mOutputSize, so it throws if the sizes were never computed;
     * setupCameraPreview catches that and reports failure.
     */
    private CameraData extractDebug(Camera.Parameters parameters) {

        int[] fpsRange = new int[2];
        // Fills the two-element array with the range currently set on these parameters, which
        // setupCameraPreview has just set to the getOptimalFps choice.
        parameters.getPreviewFpsRange(fpsRange);

        List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();

        CameraData debug =
                new CameraData(
                        parameters.getHorizontalViewAngle(), parameters.getVerticalViewAngle(),
                        mCameraOrientation, activityOrientation,
                        sizesToPoints(supportedPreviewSizes),
                        mPreviewSize.toPoint(), mOutputSize.toPoint(), parameters.getSupportedPreviewFpsRange(),
                        fpsRange);

        return debug;
    }

    /**
     * Queries the number of cameras available, then looks for a camera facing forward (toward us).
     * Returns the camera id (0-based) on success, or -1 if no forward-facing camera was found.
     */
    public static int findFrontFacingCamera() {

        try {
            // Search for a front facing camera
            Camera.CameraInfo info = new Camera.CameraInfo();
            int numCameras = Camera.getNumberOfCameras();

            Timber.d(">>>>>>>>>>>>>>>>>>>>>  numCameras: %s", numCameras);

            int result = -1;
            // The loop does not stop at a match, so with several front cameras the highest index
            // is returned; with no cameras the result stays -1.
            for (int i = 0; i < numCameras; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    Timber.d(">>>>>>>>>>>>>>>>>>>>> findFrontFacingCamera: %s", i);
                    result = i;
                }
            }

            return result;


        } catch (Exception e) {
            // A failure also ends in -1 after posting STOP, the same value callers see when there
            // is no front camera.
            e.printStackTrace();
            RecordVideoActivity.getEventBus().post(LandmarkEvent.STOP);
        }

        return -1;
    }

    /**
     * Gets the CameraDisplayOrientation that makes the Camera's preview framed in portrait orientation. The preview
     * frame should be the right side up or upside-down relative to the current Activity id est normalizes the
     * Camera's appearance. Values based off the current {@linkplain Surface#ROTATION_0}s
     */
    public static int getCameraDisplayOrientation(
            int naturalOrientation, // Ex: Surface.ROTATION_90
            int cameraId) {
        android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo(cameraId, info);
        // rotation is the number of degrees the Activity has currently rotated away from [ROTATION_0]

        int rotationDegrees = 0;
        // Surface.ROTATION_* values are indices, not degrees, so they are mapped here; any other
        // value leaves 0 degrees.
        switch (naturalOrientation) {
            case Surface.ROTATION_0:
                rotationDegrees = 0;
                break;
            case Surface.ROTATION_90: // e.g. portrait to landscape
                rotationDegrees = 90;
                break;
            case Surface.ROTATION_180: // flipped portrait
                rotationDegrees = 180;
                break;
            case Surface.ROTATION_270:
                rotationDegrees = 270;
                break;
        }
        int result;
        // Example: a front camera mounted at 270 with ROTATION_0 gives (270 + 0) % 360 = 270,
        // which is mirrored to (360 - 270) % 360 = 90. With ROTATION_90 it gives 360 % 360 = 0 and
        // a result of 0. A back camera at 90 with ROTATION_90 gives (90 - 90 + 360) % 360 = 0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Add rotation to offset the front camera's natural orientation
            final int degrees = (info.orientation + rotationDegrees) % 360;
            // Rotate the compensated rotation 1 more time to mirror the image
            result = (360 - degrees) % 360;
        } else {
            // Back facing camera so compensate
            result = (info.orientation - rotationDegrees + 360) % 360;
        }
        return result;
    }

    /**
     * @return a copy of the supported fps range (minimum, maximum) to use. Prefers the lowest minimum that is
     * still at least 10 fps, otherwise the highest minimum; ties go to the lower maximum.
     */
    private static int[] getOptimalFps(Camera.Parameters parameters) {
        List<int[]> fpsRangesList = parameters.getSupportedPreviewFpsRange();
        // The first listed range is the starting choice, so an empty list throws here.
        int[] optimalFpsRange = fpsRangesList.get(0);

        // Camera fps values are scaled by 1000
        final int PREFERRED_FPS = 10 * 1000;

        for (int[] fpsRange : fpsRangesList) {
            // Example: ranges [15000,15000], [7000,30000], [10000,30000], [30000,30000] start at
            // [15000,15000]. [7000,30000] is under 10 fps and not a higher minimum, so it is
            // skipped. [10000,30000] is fast enough with a lower minimum and is taken, and
            // [30000,30000] is not lower, so the result is [10000,30000]. Once the choice reaches
            // 10000, no range under 10000 can replace it.
            if (PREFERRED_FPS <= optimalFpsRange[0] && PREFERRED_FPS <= fpsRange[0]) {
                // Both are fast enough: take the lower minimum
                if (fpsRange[0] < optimalFpsRange[0]
                        || fpsRange[0] == optimalFpsRange[0] && fpsRange[1] < optimalFpsRange[1]) {
                    optimalFpsRange = fpsRange;
                }
            } else if (fpsRange[0] > optimalFpsRange[0]
                    || fpsRange[0] == optimalFpsRange[0] && fpsRange[1] < optimalFpsRange[1]) {
                // Otherwise take the higher minimum
                optimalFpsRange = fpsRange;
            }
        }

        // Returns a copy, so a caller writing to it does not change the array held in the
        // supported-range list.
        return optimalFpsRange.clone();
    }

    /**
     * Each lock and the fixed focus mode is applied only if the camera supports it, and all
     * changes go in one setParameters call; any failure stops the session like the other camera
     * steps.
     */
    private void lockCamera() {
        try {
            // Lock Exposure & White Balance
            Camera.Parameters parameters = mCamera.getParameters();
            if (parameters.isAutoExposureLockSupported()) {
                parameters.setAutoExposureLock(true);
            }
            if (parameters.isAutoWhiteBalanceLockSupported()) {
                parameters.setAutoWhiteBalanceLock(true);
            }

            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_FIXED)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_FIXED);
            }
            mCamera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
            interrupt();
            RecordVideoActivity.getEventBus().post(LandmarkEvent.STOP);
        }
    }

    /**
     * Sets {@link #mCameraOrientation} and applies it to the camera's display orientation.
     */
    private void orientCamera() {
        // Looks the camera id up again to read its mounting orientation; if none is found it
        // returns and mCameraOrientation stays -1.
        int cameraId = findFrontFacingCamera();
        if (cameraId == -1) {
            return; // nothing found
        }
        mCameraOrientation = getCameraDisplayOrientation(activityOrientation, cameraId);
        // Preview is stopped around setDisplayOrientation and restarted; startCameraPreview later
        // stops it again before changing preview parameters.
        mCamera.stopPreview();
        mCamera.setDisplayOrientation(mCameraOrientation);
        mCamera.startPreview();
    }

    /** Prefers the smallest 480p size; otherwise the size whose area is closest to 640x480 */
    private static Camera.Size selectBestOutputSize(Camera.Parameters parameters) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();

        Camera.Size smallest480p = null;
        int smallest480pArea = 0;
        Camera.Size bestFallback = null;
        int bestFallbackAreaDiff = 0;

        Camera.Size firstSize = sizes.get(0);
        // Orientation is judged from the first listed size only: the short side is the height for
        // a landscape list and the width otherwise.
        boolean isLandscape = firstSize.width > firstSize.height;

        for (Camera.Size size : sizes) {
            int area = size.height * size.width;

            int shortSide = isLandscape ? size.height : size.width;
            int longSide = isLandscape ? size.width : size.height;

            // Example: for 1280x720, 800x480 and 640x480, both 480 sizes qualify (long side 640 to
            // 848 inclusive), and 640x480 wins with the smaller area of 307200.
            if (shortSide == 480 && longSide >= 640 && longSide <= 848) {
                if (smallest480p == null || smallest480pArea > area) {
                    smallest480p = size;
                    smallest480pArea = area;
                }
            } else {
                // finds area closest to desired; doesn't matter if larger or smaller
                int diff = Math.abs(area - 640 * 480);
                if (bestFallback == null || bestFallbackAreaDiff > diff) {
                    bestFallback = size;
                    bestFallbackAreaDiff = diff;
                }
            }
        }

        // Any qualifying 480-line size beats every fallback, whatever its area.
        return smallest480p != null ? smallest480p : bestFallback;
    }

    /**
     * Configures the preview fps range, recording hint, format and size. Returns the camera debug info on
     * success, or null on failure.
     */
    private CameraData setupCameraPreview() {

        CameraData result;
        try {

            // Assumed that orientCamera was already called.

            Camera.Parameters parameters = mCamera.getParameters();

            // A null mPreviewSize makes the later setPreviewSize call throw, which takes the
            // failure path below.
            int[] fpsRange = getOptimalFps(parameters);
            parameters.setPreviewFpsRange(fpsRange[0], fpsRange[1]);

            parameters.setRecordingHint(true);
            // NV21 is also the format PreviewFrameHandler uses to size its callback buffer, so the
            // two must match.
            parameters.setPreviewFormat(ImageFormat.NV21);
            parameters.setPreviewSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());

            // Preview is stopped before setParameters because the preview size cannot change while
            // a preview runs; startCameraPreview restarts it.
            mCamera.stopPreview();
            mCamera.setParameters(parameters);

            result = extractDebug(parameters);

        } catch (Exception e) {
            e.printStackTrace();
            interrupt();
            RecordVideoActivity.getEventBus().post(LandmarkEvent.STOP);

            // null tells startCameraPreview to stop after forwarding it to the UI.
            result = null;
        }

        return result;
    }

    private static List<IPoint2I> sizesToPoints(List<Camera.Size> sizes) {
        // A null list becomes an empty immutable list, so CameraData always gets a list.
        if (sizes == null) {
            return ImmutableList.of();
        }
        ImmutableList.Builder<IPoint2I> result = ImmutableList.builder();
        for (Camera.Size size : sizes) {
            result.add(sizeToPoint(size));
        }
        return result.build();
    }

    private static IPoint2I sizeToPoint(Camera.Size size) {
        return new IPoint2I(size.width, size.height);
    }

    private void startCameraPreview(SurfaceTexture surfaceTexture) {

        // The debug result is sent to the UI first, even when it is null on failure.
        CameraData setupDebug = setupCameraPreview();
        uiHandler.sendCameraDebugInfo(setupDebug);
        if (setupDebug == null) {
            return;
        }

        try {
            // The texture is attached, and the frame handler registers its callback buffer, before
            // startPreview, so the first frames already have a destination and a buffer.
            mCamera.setPreviewTexture(surfaceTexture);

            // The stillness detector and the video recorder are the processors, each throttled by
            // its own frame frequency.
            mPreviewFrameHandler =
                    new PreviewFrameHandler(
                            mPreviewSize.getWidth(),
                            mPreviewSize.getHeight(),
                            mOutputSize.getWidth(),
                            mOutputSize.getHeight(),
                            mCamera,
                            clock,
                            stillnessDetector,
                            videoRecorder);
            mPreviewFrameHandler.start();

            mCamera.startPreview();

        } catch (IOException e) {
            e.printStackTrace();
            interrupt();
            RecordVideoActivity.getEventBus().post(LandmarkEvent.STOP);
        }
    }

    private void unlockCamera() {
        try {
            Camera.Parameters parameters = mCamera.getParameters();

            if (parameters.isAutoExposureLockSupported()) {
                parameters.setAutoExposureLock(false);
            }

            if (parameters.isAutoWhiteBalanceLockSupported()) {
                parameters.setAutoWhiteBalanceLock(false);
            }

            List<String> modes = parameters.getSupportedFocusModes();
            if (modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            mCamera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
            interrupt();
            RecordVideoActivity.getEventBus().post(LandmarkEvent.STOP);
        }
    }

    @Override
    public void run() {
        // Looper.prepare runs before Camera.open, so the camera delivers its callbacks, including
        // preview frames, to this thread's looper.
        Looper.prepare();
        mHandler = new Handler(this);

        // Signals as soon as the handler exists, before the camera opens; messages queued by
        // callers wait until Looper.loop starts.
        synchronized (startLock) {
            mReady = true;
            startLock.notify(); // signal waitUntilReady()
        }

        int frontFacingCameraIndex = findFrontFacingCamera();
        // Without a front camera the thread ends before Looper.loop and clears mReady for
        // waitUntilCleaned.
        if (frontFacingCameraIndex == -1) {
            synchronized (startLock) {
                mReady = false;
                startLock.notify();
            }
            return;
        }

        try {
            mCamera = Camera.open(frontFacingCameraIndex);
        } catch (Exception e) {
            e.printStackTrace();
            interrupt();
            RecordVideoActivity.getEventBus().post(LandmarkEvent.STOP);
            synchronized (startLock) {
                mReady = false;
                startLock.notify();
            }
            return;
        }

        // Wraps the previous default handler, so a crash on this thread releases the camera before
        // the exception is passed on.
        final Thread.UncaughtExceptionHandler crashlytics = Thread.getDefaultUncaughtExceptionHandler();
        Thread.currentThread()
                .setUncaughtExceptionHandler(
                        new Thread.UncaughtExceptionHandler() {
                            @Override
                            public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
                                releaseCamera();
                                crashlytics.uncaughtException(t, e);
                            }
                        });

        // Both run before the loop, so the preview dimensions are computed before any queued
        // start-preview message is handled.
        orientCamera();
        computeAndSendPreviewDimensions();

        // Blocks handling Handler messages until MSG_STOP quits the looper.
        Looper.loop();

        // The camera is released before mReady is cleared, so waitUntilCleaned returns only after
        // the camera is freed.
        releaseCamera();

        synchronized (startLock) {
            mReady = false;
            startLock.notify(); // signal waitUntilCleaned()
        }
    }

    private static Size cameraSizeToSize(Camera.Size size) {
        return new Size(size.width, size.height);
    }

    private static Camera.Size selectBestPreviewSize(Camera.Parameters parameters) {
        // The first size in the camera's list; the camera's list order decides the preview size,
        // and an empty list throws.
        return parameters.getSupportedPreviewSizes().get(0);
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // Frame processors are torn down before the preview stops and the camera is released.
            if (mPreviewFrameHandler != null) {
                mPreviewFrameHandler.stop();
                mPreviewFrameHandler = null;
            }
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
            mOutputSize = null;
            mPreviewSize = null;
        }
    }

    public Handler getHandler() {
        return mHandler;
    }

    @Override
    public void onFrameProcessed(float deltaA, float deltaB) {
        // Hands the two deltas to UiHandler, so the listener receives them on its own thread.
        uiHandler.sendCameraStillnessMeasurement(deltaA, deltaB);
    }

    public static class Handler extends android.os.Handler {
        private static final int MSG_LOCK_CAMERA_AUTO_SETTINGS = 1;
        private static final int MSG_START_RECORDING = 3;
        private static final int MSG_STOP_RECORDING = 4;
        private static final int MSG_STOP = 5;
        private static final int MSG_START_CAMERA_PREVIEW = 0;
        private static final int MSG_UNLOCK_CAMERA_AUTO_SETTINGS = 2;

        /**
         * A weak reference, so pending messages do not keep the thread object reachable; messages
         * arriving after it is collected are dropped.
         */
        private final WeakReference<FrontFacingCameraThread> threadRef;

        private Handler(FrontFacingCameraThread thread) {
            threadRef = new WeakReference<>(thread);
        }

        public void sendLockCameraAutoSettings() {
            sendMessage(obtainMessage(MSG_LOCK_CAMERA_AUTO_SETTINGS));
        }

        public void sendUnlockCameraAutoSettings() {
            sendMessage(obtainMessage(MSG_UNLOCK_CAMERA_AUTO_SETTINGS));
        }

        public void sendStartRecording() {
            sendMessage(obtainMessage(MSG_START_RECORDING));
        }

        public void sendStopRecording() {
            sendMessage(obtainMessage(MSG_STOP_RECORDING));
        }

        public void sendStop() {
            sendMessage(obtainMessage(MSG_STOP));
        }

        public void sendStartCameraPreview(SurfaceTexture surfaceTexture) {
            sendMessage(obtainMessage(MSG_START_CAMERA_PREVIEW, surfaceTexture));
        }

        @Override
        public void handleMessage(Message msg) {
            FrontFacingCameraThread thread = threadRef.get();
            if (thread == null) {
                return;
            }

            switch (msg.what) {
                case MSG_START_CAMERA_PREVIEW:
                    {
                        SurfaceTexture surfaceTexture = (SurfaceTexture) msg.obj;
                        thread.startCameraPreview(surfaceTexture);
                    }
                    break;
                case MSG_START_RECORDING:
                    {
                        thread.videoRecorder.startRecording();
                    }
                    break;
                case MSG_STOP_RECORDING:
                    {
                        thread.videoRecorder.stopRecording();
                    }
                    break;
                case MSG_LOCK_CAMERA_AUTO_SETTINGS:
                    {
                        thread.lockCamera();
                    }
                    break;
                case MSG_UNLOCK_CAMERA_AUTO_SETTINGS:
                    {
                        thread.unlockCamera();
                    }
                    break;
                case MSG_STOP:
                    {
                        // handleMessage runs on the camera thread, so this quits that thread's
                        // looper and lets run() release the camera.
                        Looper.myLooper().quit();
                    }
                    break;
                default:
                    // An unknown code throws on the camera thread, where the run() handler
                    // releases the camera before passing the crash on.
                    throw new IllegalArgumentException("Unknown message: " + msg.what);
            }
        }
    }

    public static class UiHandler extends android.os.Handler {
        private static final int MSG_CAMERA_STILLNESS_MEASUREMENT = 1;
        private static final int MSG_CAMERA_DEBUG_INFO = 2;
        private static final int MSG_PREVIEW_DIMENSIONS = 0;

        /**
         * A weak reference to the listener; once it is collected, results are dropped silently.
         */
        private final WeakReference<Listener> listenerRef;

        private UiHandler(Listener listener) {
            this.listenerRef = new WeakReference<>(listener);
        }

        public void sendPreviewDimensions(int previewWidth, int previewHeight) {
            sendMessage(obtainMessage(MSG_PREVIEW_DIMENSIONS, previewWidth, previewHeight));
        }

        public void sendCameraStillnessMeasurement(float deltaA, float deltaB) {
            // Floats travel as raw int bits in arg1 and arg2 and are restored with intBitsToFloat
            // in handleMessage, so no object is attached to the message.
            sendMessage(
                    obtainMessage(
                            MSG_CAMERA_STILLNESS_MEASUREMENT,
                            Float.floatToIntBits(deltaA),
                            Float.floatToIntBits(deltaB)));
        }

        public void sendCameraDebugInfo(CameraData debug) {
            sendMessage(obtainMessage(MSG_CAMERA_DEBUG_INFO, debug));
        }

        @Override
        public void handleMessage(Message msg) {
            Listener listener = listenerRef.get();
            if (listener == null) {
                return;
            }

            // Unknown codes are ignored here, unlike in the camera Handler.
            switch (msg.what) {
                case MSG_PREVIEW_DIMENSIONS:
                    listener.onPreviewDimensions(msg.arg1, msg.arg2);
                    break;
                case MSG_CAMERA_STILLNESS_MEASUREMENT:
                    listener.onCameraStillnessMeasurement(
                            Float.intBitsToFloat(msg.arg1), Float.intBitsToFloat(msg.arg2));
                    break;
                case MSG_CAMERA_DEBUG_INFO:
                    listener.onCameraDebugInfo((CameraData) msg.obj);
                    break;
            }
        }
    }

    public interface Listener {
        void onPreviewDimensions(int previewWidth, int previewHeight);

        void onCameraStillnessMeasurement(float deltaX, float deltaY);

        void onCameraDebugInfo(CameraData info);
    }

    public void waitUntilCleaned() {
        synchronized (startLock) {
            // Waits while mReady is true; interrupts are swallowed and waiting continues, so this
            // returns only after run() clears mReady.
            while (mReady) {
                try {
                    startLock.wait();
                } catch (InterruptedException ignored) {
                }
            }
        }
    }

    public void waitUntilReady() {
        synchronized (startLock) {
            // Returns once run() has created the handler, even if the camera later fails to open;
            // interrupts are swallowed.
            while (mHandler == null) {
                try {
                    startLock.wait();
                } catch (InterruptedException ignored) {
                }
            }
        }
    }
}
