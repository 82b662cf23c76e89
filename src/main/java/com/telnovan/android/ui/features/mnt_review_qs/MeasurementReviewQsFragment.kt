/*
 * Plays the recorded measurement video on a loop in a TextureView and asks three yes/no questions
 * about it, unlocking each question once the one before it is answered. Playback needs both the
 * MediaPlayer, built in onResume and released in onPause, and the TextureView's SurfaceTexture, so
 * both callbacks call tryStartVideoOnCurrentSurface and the later one starts it. Starting also
 * works out rotation and aspect ratio, sizes the video view and loads a last-frame bitmap. The
 * answer flags decide the Next button: three yes answers lead to the background review screen, and
 * any no turns it into a retake.
 */
package com.telnovan.android.ui.features.mnt_review_qs

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.measurement.activity.RecordVideoActivity
import com.telnovan.android.measurement.camera.FrontFacingCameraThread
import com.telnovan.android.measurement.util.MediaUtil
import com.telnovan.android.ui.activity.aftermeasurement.AfterMeasurementActivity
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.features.mnt_review_background.MeasurementReviewBackgroundFragment
import com.telnovan.android.util.MTAnalytics
import com.telnovan.android.util.uiutil.TabletUtil
import java.io.File

class MeasurementReviewQsFragment : BaseFragment(R.layout.fragment_measurement_review_qs),
    TextureView.SurfaceTextureListener {

    /**
     * Null before onResume, after onPause, or when loading the video failed; every use is guarded
     * by a null check or runs only after playback has started.
     */
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Only replaced by a bitmap that is not null, so a failed decode keeps the previous frame;
     * handed to the view model when Next is clicked.
     */
    private var bitmapBackground: Bitmap? = null

    private lateinit var mVideo: TextureView
    private lateinit var tvHeader1: TextView
    private lateinit var tvHeader2: TextView
    private lateinit var tvHeader3: TextView
    private lateinit var tvBtnNext: TextView
    private lateinit var tvBtnFirstQsYes: TextView
    private lateinit var tvBtnFirstQsNo: TextView
    private lateinit var tvBtnSecondQsYes: TextView
    private lateinit var tvBtnSecondQsNo: TextView
    private lateinit var tvBtnThirdQsYes: TextView
    private lateinit var tvBtnThirdQsNo: TextView
    private lateinit var clFirstPart: ConstraintLayout

    private var mVideoUri: Uri? = null
    private var mLastFrameFile: File? = null
    private var mSurfaceTexture: SurfaceTexture? = null
    /**
     * Camera display orientation in degrees, set in init; stays 0 if no front-facing camera is
     * found and is passed on as the view model's rotation.
     */
    private var mRotationDegrees = 0
    /**
     * Height-to-width ratio of the video as shown, with width and height swapped for 90 or 270
     * degree rotations; used to size the video view.
     */
    private var mAspectRatio = 0.0
    /**
     * Each question has an answered flag and a yes flag; the yes flag only means something once
     * its answered flag is true.
     */
    private var isFirstQsAnswered: Boolean = false;
    private var isSecondQsAnswered: Boolean = false;
    private var isThirdQsAnswered: Boolean = false;
    private var isFirstQsAnsweredYes: Boolean = false;
    private var isSecondQsAnsweredYes: Boolean = false;
    private var isThirdQsAnsweredYes: Boolean = false;

    /**
     * Compute a transformation matrix for [mVideo], given the video and view
     * dimensions and the desired rotation.
     *
     * @param viewWidth The width of the view in which the video is to be
     * rendered.
     * @param viewHeight The height of the view in which the video is to be
     * rendered.
     * @param videoWidth The width in pixels of the raw video.
     * @param videoHeight The height in pixels of the raw video.
     * @param displayRotationDegrees The degrees rotation between the display's
     * active orientation and its native orientation.
     * @param aspectRatio The height-to-width ratio for recordings of this video.
     * @return A matrix which can be passed to [mVideo.setTransform
    ][TextureView.setTransform].
     */
    private fun computeVideoTransformMatrix(
        viewWidth: Int, viewHeight: Int, videoWidth: Int, videoHeight: Int,
        displayRotationDegrees: Int, aspectRatio: Double
    ): Matrix {
        // Integer division, so an odd view size puts the centre half a pixel to the left or top.
        val centerX = viewWidth / 2
        val centerY = viewHeight / 2

        val matrix = Matrix()
        // For 90 or 270 degrees the video's width and height are swapped so the rectangle matches
        // the rotated frame. Example: 640x480 video, 1080x1920 view, 90 degrees gives (300, 640,
        // 780, 1280), a 480x640 box around the view centre.
        val midRect = if (displayRotationDegrees % 180 == 0) {
            RectF(
                (centerX - videoWidth / 2).toFloat(),
                (centerY - videoHeight / 2).toFloat(),
                (centerX + videoWidth / 2).toFloat(),
                (centerY + videoHeight / 2).toFloat()
            )
        } else {
            RectF(
                (centerX - videoHeight / 2).toFloat(),
                (centerY - videoWidth / 2).toFloat(),
                (centerX + videoHeight / 2).toFloat(),
                (centerY + videoWidth / 2).toFloat()
            )
        }
        // With the numbers above, end1 = 480 / 640 = 0.75, higher = 810, heightDelta = (1920 -
        // 810) / 2 = 555 and end2 = 1635.
        val end1 =
            videoHeight / videoWidth.toDouble()
        val higher = end1 * viewWidth
        val heightDelta = (viewHeight - higher) / 2.0
        val end2 = viewWidth + heightDelta
        var viewRect = RectF(
            0f, 0f, viewWidth.toFloat(),
            viewHeight.toFloat()
        )
        val heightRatio = viewHeight / viewWidth.toDouble()
        // A view taller than the video ratio (1.78 > 0.75 in the example) widens the target to
        // (-555, 0, 1635, 1920), 2190 px across, so the frame overflows the view on both sides.
        if (heightRatio > end1) {
            viewRect = RectF(
                -heightDelta.toFloat(), 0f,
                end2.toFloat(), viewHeight.toFloat()
            )
        }
        // FILL stretches midRect to cover viewRect exactly, while CENTER keeps its ratio and
        // centres it inside viewRect.
        if (TabletUtil.isTablet(requireContext())) {
            matrix.setRectToRect(midRect, viewRect, Matrix.ScaleToFit.FILL)
        } else {
            matrix.setRectToRect(midRect, viewRect, Matrix.ScaleToFit.CENTER)
        }
        // Pre-operations act on points first, so a point is scaled, then rotated about the view
        // centre, then mapped from midRect to viewRect.
        matrix.preRotate(
            (-displayRotationDegrees).toFloat(),
            centerX.toFloat(),
            centerY.toFloat()
        )
        // The texture is drawn stretched to the view bounds; scaling by video size over view size
        // (640 / 1080 and 480 / 1920 in the example) brings it back to raw pixel size before
        // rotating.
        matrix.preScale(
            videoWidth / viewWidth.toFloat(),
            videoHeight / viewHeight.toFloat(), centerX.toFloat(), centerY.toFloat()
        )
        return matrix
    }

    /**
     * Runs once the view is created: only the first question stays answerable, while the second
     * and third and the Next button are greyed out and disabled.
     */
    private fun disableAnswers() {
        tvBtnSecondQsYes.isEnabled = false
        tvBtnSecondQsNo.isEnabled = false
        tvBtnThirdQsYes.isEnabled = false
        tvBtnThirdQsNo.isEnabled = false
        setTextColor(tvHeader2, R.color.white_disabled)
        setTextColor(tvHeader3, R.color.white_disabled)
        setTextColor(tvBtnSecondQsYes, R.color.white_disabled)
        setTextColor(tvBtnSecondQsNo, R.color.white_disabled)
        setTextColor(tvBtnThirdQsNo, R.color.white_disabled)
        setTextColor(tvBtnThirdQsYes, R.color.white_disabled)
        tvBtnSecondQsYes.setBackgroundResource(R.drawable.ic_btn_white_border_disabled)
        tvBtnSecondQsNo.setBackgroundResource(R.drawable.ic_btn_white_border_disabled)
        tvBtnThirdQsYes.setBackgroundResource(R.drawable.ic_btn_white_border_disabled)
        tvBtnThirdQsNo.setBackgroundResource(R.drawable.ic_btn_white_border_disabled)
        tvBtnNext.isEnabled = false
        tvBtnNext.setBackgroundResource(R.drawable.shape_rounded_btn_pressed_white)
    }

    private fun findViews(view: View) {
        tvBtnFirstQsYes = view.findViewById(R.id.tvBtnFirstQsYes)
        tvBtnFirstQsNo = view.findViewById(R.id.tvBtnFirstQsNo)
        tvBtnSecondQsYes = view.findViewById(R.id.tvBtnSecondQsYes)
        tvBtnSecondQsNo = view.findViewById(R.id.tvBtnSecondQsNo)
        tvBtnThirdQsYes = view.findViewById(R.id.tvBtnThirdQsYes)
        tvBtnThirdQsNo = view.findViewById(R.id.tvBtnThirdQsNo)
        tvBtnNext = view.findViewById(R.id.tvBtnNext)
        mVideo = view.findViewById(R.id.videoView)
        tvHeader1 = view.findViewById(R.id.tvHeader1)
        tvHeader2 = view.findViewById(R.id.tvHeader2)
        tvHeader3 = view.findViewById(R.id.tvHeader3)
        clFirstPart = view.findViewById(R.id.clFirstPart)
        // Registering here lets the surface callbacks arrive whether or not the player exists yet.
        mVideo.setSurfaceTextureListener(this)
    }

    /**
     * Called after every playback start, so each resume recomputes rotation and ratio, reloads the
     * last frame and resizes the view. Example: a 640x480 video at 90 degrees gives mAspectRatio =
     * 640 / 480 ≈ 1.33.
     */
    private fun init() {
        val rotation = requireActivity().windowManager.defaultDisplay.rotation
        // Without a front-facing camera nothing here runs, so rotation, ratio, bitmap and view
        // size keep their earlier values.
        if (FrontFacingCameraThread.findFrontFacingCamera() != -1) {
            mRotationDegrees = FrontFacingCameraThread.getCameraDisplayOrientation(
                rotation, FrontFacingCameraThread.findFrontFacingCamera()
            )
            if (mRotationDegrees % 180 == 0) {
                mAspectRatio =
                    mMediaPlayer!!.videoHeight / mMediaPlayer!!.videoWidth.toDouble()
            } else {
                mAspectRatio =
                    mMediaPlayer!!.videoWidth / mMediaPlayer!!.videoHeight.toDouble()
            }
            transformLastFrame()
            sizeMediaViews()
        }
    }

    private fun initListener() {
        // Next gets the forward listener up front, but it stays disabled until
        // nextButtonStateChecker enables it and may swap in the retake listener.
        nextButtonListener()
        tvBtnFirstQsNo.setOnClickListener {
            setNoButtonPressedState(tvBtnFirstQsYes, tvBtnFirstQsNo)
            isFirstQsAnswered = true
            isFirstQsAnsweredYes = false
            // Answering unlocks the next question only the first time; changing an answer later
            // leaves the next question's chosen state as it is.
            openSecondQuestionsAnswers()
            nextButtonStateChecker()
        }
        tvBtnFirstQsYes.setOnClickListener {
            setYesButtonPressedState(tvBtnFirstQsYes, tvBtnFirstQsNo)
            isFirstQsAnswered = true
            isFirstQsAnsweredYes = true
            openSecondQuestionsAnswers()
            nextButtonStateChecker()
        }
        tvBtnSecondQsNo.setOnClickListener {
            setNoButtonPressedState(tvBtnSecondQsYes, tvBtnSecondQsNo)
            isSecondQsAnswered = true
            isSecondQsAnsweredYes = false
            openThirdQuestionsAnswers()
            nextButtonStateChecker()
        }
        tvBtnSecondQsYes.setOnClickListener {
            setYesButtonPressedState(tvBtnSecondQsYes, tvBtnSecondQsNo)
            isSecondQsAnswered = true
            isSecondQsAnsweredYes = true
            openThirdQuestionsAnswers()
            nextButtonStateChecker()
        }
        tvBtnThirdQsNo.setOnClickListener {
            setNoButtonPressedState(tvBtnThirdQsYes, tvBtnThirdQsNo)
            isThirdQsAnswered = true
            isThirdQsAnsweredYes = false
            nextButtonStateChecker()
        }
        tvBtnThirdQsYes.setOnClickListener {
            setYesButtonPressedState(tvBtnThirdQsYes, tvBtnThirdQsNo)
            isThirdQsAnswered = true
            isThirdQsAnsweredYes = true
            nextButtonStateChecker()
        }
    }

    /**
     * Re-evaluated after every answer, so changing an answer can switch Next between forward and
     * retake as often as the user likes. With fewer than three answers and not all yes, the button
     * is left as it was.
     */
    private fun nextButtonStateChecker() {
        if (isFirstQsAnsweredYes && isSecondQsAnsweredYes && isThirdQsAnsweredYes) {
            tvBtnNext.isEnabled = true
            tvBtnNext.text = getString(R.string.next)
            tvBtnNext.setBackgroundResource(R.drawable.selector_btn_white)
            nextButtonListener()
        } else if (isFirstQsAnswered && isSecondQsAnswered && isThirdQsAnswered) {
            if (isFirstQsAnsweredYes && isSecondQsAnsweredYes && isThirdQsAnsweredYes) {
                tvBtnNext.isEnabled = false
                setTextColor(tvBtnNext, R.color.dark_blue)
                tvBtnNext.setBackgroundResource(R.drawable.shape_rounded_btn_pressed_white)
            } else {
                tvBtnNext.isEnabled = true
                tvBtnNext.text = getString(R.string.retake_video)
                tvBtnNext.setBackgroundResource(R.drawable.selector_btn_white)
                retakeVideoButtonListener()
            }

        }
    }

    private fun openSecondQuestionsAnswers() {
        if (!isSecondQsAnswered) {
            tvBtnSecondQsYes.isEnabled = true
            tvBtnSecondQsNo.isEnabled = true
            setTextColor(tvHeader2, R.color.white)
            setTextColor(tvBtnSecondQsNo, R.color.white)
            setTextColor(tvBtnSecondQsYes, R.color.white)
            tvBtnSecondQsYes.setBackgroundResource(R.drawable.selector_btn_white_border)
            tvBtnSecondQsNo.setBackgroundResource(R.drawable.selector_btn_white_border)
        }
    }

    private fun openThirdQuestionsAnswers() {
        if (!isThirdQsAnswered) {
            tvBtnThirdQsYes.isEnabled = true
            tvBtnThirdQsNo.isEnabled = true
            setTextColor(tvHeader3, R.color.white)
            setTextColor(tvBtnThirdQsNo, R.color.white)
            setTextColor(tvBtnThirdQsYes, R.color.white)
            tvBtnThirdQsYes.setBackgroundResource(R.drawable.selector_btn_white_border)
            tvBtnThirdQsNo.setBackgroundResource(R.drawable.selector_btn_white_border)
        }
    }

    /**
     * Applies a transform only when a player exists and a front-facing camera is found; otherwise
     * the texture keeps its default stretch to the view.
     */
    private fun recomputeVideoTransform(width: Int, height: Int) {
        if (mMediaPlayer != null) {
            val videoWidth = mMediaPlayer!!.videoWidth
            val videoHeight = mMediaPlayer!!.videoHeight

            // Display rotation relative to the device's natural orientation.
            val rotation = requireActivity().windowManager.defaultDisplay.rotation
            var displayOrientation = 0
            if (FrontFacingCameraThread.findFrontFacingCamera() != -1) {
                displayOrientation = FrontFacingCameraThread.getCameraDisplayOrientation(
                    rotation, FrontFacingCameraThread.findFrontFacingCamera()
                )
            }
            if (FrontFacingCameraThread.findFrontFacingCamera() != -1) {
                val transform = computeVideoTransformMatrix(
                    width, height, videoWidth,
                    videoHeight, displayOrientation, mAspectRatio
                )
                mVideo.setTransform(transform)
            }
        }
    }

    private fun setNoButtonPressedState(tvBtnYes: TextView, tvBtnNo: TextView) {
        tvBtnYes.setBackgroundResource(R.drawable.selector_btn_white_border)
        setTextColor(tvBtnYes, R.color.white)
        tvBtnNo.setBackgroundResource(R.drawable.selector_btn_white)
        setTextColor(tvBtnNo, R.color.dark_blue)
    }

    /**
     * Does nothing when the fragment has no context, for example after it is detached.
     */
    private fun setTextColor(textView: TextView, color: Int) {
        context?.resources?.let {
            textView.setTextColor(it.getColor(color, null));
        }
    }

    private fun setYesButtonPressedState(tvBtnYes: TextView, tvBtnNo: TextView) {
        tvBtnNo.setBackgroundResource(R.drawable.selector_btn_white_border)
        setTextColor(tvBtnNo, R.color.white)
        tvBtnYes.setBackgroundResource(R.drawable.selector_btn_white)
        setTextColor(tvBtnYes, R.color.dark_blue)
    }

    /**
     * Width comes from a dimension resource and height follows the ratio: a 300 px width with
     * ratio 1.33 gives a 400 px height.
     */
    private fun sizeMediaViews() {
        val mediaWidth = resources.getDimensionPixelSize(R.dimen.screen8review_media_width)
        val mediaHeight = (mediaWidth * mAspectRatio).toInt()
        val params = mVideo.layoutParams
        params.height = mediaHeight
        params.width = mediaWidth
        mVideo.layoutParams = params
    }

    private fun transformLastFrame() {
        // Set in onResume, which always runs before playback can start and call this.
        val lastFrameFile = mLastFrameFile!!
        val bitmap: Bitmap?
        if (lastFrameFile.exists() && lastFrameFile.isFile) {
            // A saved last_frame.jpg is used when present; otherwise a frame is pulled from the
            // video itself.
            bitmap = BitmapFactory.decodeFile(lastFrameFile.path)
        } else {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(activity, mVideoUri)
            // The player's duration is in milliseconds and getFrameAtTime takes microseconds,
            // hence the factor 1000; OPTION_CLOSEST picks the frame nearest the end.
            bitmap = retriever.getFrameAtTime(
                mMediaPlayer!!.duration * 1000L,
                MediaMetadataRetriever.OPTION_CLOSEST
            )
            retriever.release()
        }
        if (bitmap != null) {
            bitmapBackground = bitmap
        }
    }

    /**
     * Does nothing until both the player and the surface exist, so it is safe to call from both
     * onResume and onSurfaceTextureAvailable.
     */
    private fun tryStartVideoOnCurrentSurface() {
        if (mMediaPlayer != null && mSurfaceTexture != null) {
            // The Surface wrapper is given to the player and then released.
            val surface = Surface(mSurfaceTexture)
            mMediaPlayer!!.setSurface(surface)
            surface.release()
            mMediaPlayer!!.start()
            init()
        }
    }

    override fun onPause() {
        // Releasing and clearing the player means the next onResume builds a new one and playback
        // starts again from the beginning.
        if (mMediaPlayer != null) {
            mMediaPlayer!!.stop()
            mMediaPlayer!!.release()
            mMediaPlayer = null
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        MTAnalytics.trackScreen("Video Review", null, parentFragmentManager)


        // Initialize videoUri and lastFrameFile.
        val buildPath = TelnoVanConfig.getStorageDir(activity)
        // Both files come from the configured storage directory and are re-resolved on each
        // resume.
        mVideoUri = Uri.fromFile(File(buildPath, "video.mp4"))
        mLastFrameFile = File(buildPath, "last_frame.jpg")
        // If loading fails the exception is swallowed and mMediaPlayer stays null, so no video
        // plays and no last frame is loaded.
        try {
            mMediaPlayer = MediaUtil.createMediaPlayer(requireActivity(), mVideoUri!!)
            mMediaPlayer!!.isLooping = true
        } catch (e: MediaUtil.MediaLoadException) {
        }
        tryStartVideoOnCurrentSurface()
    }

    override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        mSurfaceTexture = surface
        // At this point the player may not exist yet, in which case no transform is applied.
        recomputeVideoTransform(width, height)
        tryStartVideoOnCurrentSurface()
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Clearing the reference stops tryStartVideoOnCurrentSurface from using a dead surface;
        // returning true lets the TextureView release the SurfaceTexture.
        mSurfaceTexture = null
        return true
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        // Keeps the matrix in step with the view's new size.
        recomputeVideoTransform(width, height)
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        initListener()
        disableAnswers()
    }

    /**
     * The hosting activity must be an AfterMeasurementActivity, or the casts below throw a
     * ClassCastException. The bitmap is only written when one was loaded, but the rotation is
     * always written.
     */
    private fun nextButtonListener() {
        tvBtnNext.setOnClickListener {
            bitmapBackground?.let { it1 ->
                (activity as AfterMeasurementActivity).viewModel.bitmap = (
                    it1
                )
            }
            (activity as AfterMeasurementActivity).viewModel.rotation = (
                mRotationDegrees.toFloat()
            )
            addFragmentWithBack(
                MeasurementReviewBackgroundFragment.instance,
                R.id.fl_shop_container,
                MeasurementReviewBackgroundFragment.TAG
            );
        }
    }

    /**
     * Replaces the forward listener on the same button; it closes the current activity before
     * starting a fresh recording.
     */
    private fun retakeVideoButtonListener() {
        tvBtnNext.setOnClickListener {
            MTAnalytics.trackIterateAndSegment(
                "Rejects video upload",
                parentFragmentManager
            )
            requireActivity().finish()
            RecordVideoActivity.launch(requireContext())
        }
    }

    companion object {
        var TAG = this::class.toString()
        fun getInstance(): MeasurementReviewQsFragment {
            return MeasurementReviewQsFragment()
        }
    }
}
