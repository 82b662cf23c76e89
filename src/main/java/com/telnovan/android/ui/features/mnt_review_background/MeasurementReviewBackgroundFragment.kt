/*
 * Shows a background frame of the recorded video, counter-rotated and clipped to rounded corners,
 * and asks the user one yes/no question about it. onViewCreated binds the views, wires the
 * listeners and copies the bitmap and rotation from the hosting AfterMeasurementActivity's view
 * model; onStart then builds the displayed image from them. The two answer flags drive
 * nextButtonStateChecker, which enables the bottom button and rebinds its click to one of two
 * actions. Submit moves on to the calculating screen, while retake finishes the activity and
 * relaunches video recording.
 */
package com.telnovan.android.ui.features.mnt_review_background

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.telnovan.android.R
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.measurement.activity.RecordVideoActivity
import com.telnovan.android.ui.activity.aftermeasurement.AfterMeasurementActivity
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.features.calculatingmr.CalculatingMeasurementsLoadingChildFragment
import com.telnovan.android.ui.features.measurement_video_loading_screans.CalculatingMeasurementsLoadingFragment
import com.telnovan.android.util.MTAnalytics

class MeasurementReviewBackgroundFragment :
    BaseFragment(R.layout.fragment_measurement_review_background) {
    /**
     * Stays false until either answer is tapped; together with isFirstQsAnsweredYes it decides
     * which action the next button takes.
     */
    private var isFirstQsAnswered = false
    private var isFirstQsAnsweredYes = false
    /**
     * Set in getData from the activity's view model; it may be null, in which case no image is
     * shown.
     */
    private var bitmap: Bitmap? = null
    /**
     * Degrees taken from the view model; onStart negates it before rotating.
     */
    private var rotation = 0f
    private lateinit var tvBtnFirstQsYes: TextView
    private lateinit var tvBtnFirstQsNo: TextView
    private lateinit var tvBtnNext: TextView
    private lateinit var tvHeader1: TextView
    private lateinit var imageView: ImageView
    private lateinit var ivBtnClose: ImageView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        initListener()
        // The next button starts disabled with the pressed background, so nothing can be submitted
        // before an answer is chosen.
        disableAnswers()
        disableSubmitButton()
        getData()
    }

    override fun onStart() {
        super.onStart()

        // onStart runs after onViewCreated, so getData has already filled bitmap and rotation. A
        // null bitmap passes through both steps and clears the ImageView. Fresh bitmaps are built
        // on every start.
        val rotatedBitmap = bitmap?.let { rotate(-rotation, it) }
        val roundBitmap = rotatedBitmap?.let { getRoundedCornerImage(it) }

        imageView.setImageBitmap(roundBitmap)
    }

    private fun disableAnswers() {
        tvBtnNext.isEnabled = false
        tvBtnNext.setBackgroundResource(R.drawable.shape_rounded_btn_pressed_white)
    }

    private fun disableSubmitButton() {
        tvBtnNext.isEnabled = false
        tvBtnNext.setBackgroundResource(R.drawable.shape_rounded_btn_pressed_white)
    }


    private fun findViews(view: View) {
        tvBtnFirstQsYes = view.findViewById(R.id.tvBtnFirstQsYes)
        tvBtnFirstQsNo = view.findViewById(R.id.tvBtnFirstQsNo)
        tvBtnNext = view.findViewById(R.id.tvBtnNext)
        tvHeader1 = view.findViewById(R.id.tvHeader1)
        imageView = view.findViewById(R.id.imageView)
        ivBtnClose = view.findViewById(R.id.ivBtnClose)
    }

    private fun getData() {
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        rotation = (requireActivity() as AfterMeasurementActivity).viewModel.rotation
        bitmap = (requireActivity() as AfterMeasurementActivity).viewModel.bitmap
    }

    private fun getRoundedCornerImage(bitmap: Bitmap): Bitmap {
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height,
            Bitmap.Config.ARGB_8888);
        val canvas = Canvas(output);

        val color = (0xFF424242).toInt();
        val paint = Paint();
        val rect = Rect(0, 0, bitmap.width, bitmap.height);
        val rectF = RectF(rect);
        // The radius scales with width using integer division. A 1080 px wide frame gives 1080/20
        // + 1 = 55 px, and anything under 20 px wide still gets a radius of 1.
        val roundPx: Float = (bitmap.width / 20 + 1).toFloat();

        paint.isAntiAlias = true;
        // Starts the output fully transparent, so the cut-off corners stay transparent.
        canvas.drawARGB(0, 0, 0, 0);
        paint.color = color;
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        // SRC_IN keeps the source pixels only where the rounded rectangle already laid down alpha.
        // The frame therefore replaces the fill colour inside the shape and is cut away at the
        // corners.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        // The same rect is used as source and destination, so the frame is copied at 1:1 scale.
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output
    }

    private fun initListener() {
        backButtonListener()
        submitButtonListener()
        // Each answer restyles both buttons, records the choice and then re-evaluates the next
        // button.
        tvBtnFirstQsNo.setOnClickListener {
            setNoButtonPressedState(tvBtnFirstQsYes, tvBtnFirstQsNo)
            isFirstQsAnswered = true
            isFirstQsAnsweredYes = false
            nextButtonStateChecker()
        }
        tvBtnFirstQsYes.setOnClickListener {
            setYesButtonPressedState(tvBtnFirstQsYes, tvBtnFirstQsNo)
            isFirstQsAnswered = true
            isFirstQsAnsweredYes = true
            nextButtonStateChecker()
        }
    }

    private fun backButtonListener() {
        ivBtnClose.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        MTAnalytics.trackScreen("Background Frame Review", null, parentFragmentManager)
    }


    private fun nextButtonStateChecker() {
        // setOnClickListener keeps only the latest listener. Each answer therefore swaps what the
        // next button does: yes labels it Submit and attaches the submit action, and no labels it
        // Retake video and attaches the retake action.
        if (isFirstQsAnsweredYes) {
            tvBtnNext.isEnabled = true
            tvBtnNext.text = getString(R.string.submit)
            tvBtnNext.setBackgroundResource(R.drawable.selector_btn_white)
            submitButtonListener()
        } else if (isFirstQsAnswered) {
            if (!isFirstQsAnsweredYes) {
                tvBtnNext.isEnabled = true
                tvBtnNext.text = getString(R.string.retake_video)
                tvBtnNext.setBackgroundResource(R.drawable.selector_btn_white)
                retakeVideoButtonListener()
            } else {
                tvBtnNext.isEnabled = false
                context?.resources?.let { tvBtnNext.setTextColor(it.getColor(R.color.dark_blue, null)) }
                tvBtnNext.setBackgroundResource(R.drawable.shape_rounded_btn_pressed_white)
            }
        }
    }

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

    private fun submitButtonListener() {
        tvBtnNext.setOnClickListener {
            val activity = (requireActivity() as AfterMeasurementActivity)
            // The callback is nullable and runs only if the activity has set it.
            activity.onVideoSavedSubmit?.invoke()
            MTAnalytics.trackIterateAndSegment(
                "Accepts video upload",
                parentFragmentManager
            )
            // This extra event is sent only when the current user has placed at least one order.
            if (User.current().numberOrdersPlaced > 0) {
                MTAnalytics.trackIterateAndSegment(
                    "Both ordered and measured",
                    parentFragmentManager
                )
            }
            // The loading screen replaces the content of fl_shop_container and is added to the
            // back stack, so back returns here.
            replaceFragmentWithBack(CalculatingMeasurementsLoadingChildFragment.getInstance(),R.id.fl_shop_container,CalculatingMeasurementsLoadingFragment.TAG)
        }
    }

    private fun rotate(x: Float, bitmapOrg: Bitmap): Bitmap {
        val width = bitmapOrg.width
        val height = bitmapOrg.height
        val matrix = Matrix()
        // onStart passes the negated rotation to undo the recorded one. For 90 degrees, a
        // 1920x1080 frame comes out 1080x1920, because createBitmap sizes its output to the
        // rotated bounds. Passing true filters the result.
        matrix.postRotate(x)
        return Bitmap.createBitmap(bitmapOrg, 0, 0, width, height, matrix, true)
    }

    /**
     * The chosen answer gets the filled white style with dark blue text, and the other gets the
     * border style with white text. Text colours change only while a context is available.
     */
    private fun setNoButtonPressedState(tvBtnYes: TextView, tvBtnNo: TextView) {
        tvBtnYes.setBackgroundResource(R.drawable.selector_btn_white_border)
        context?.resources?.let { tvBtnYes.setTextColor(it.getColor(R.color.white, null)) }
        tvBtnNo.setBackgroundResource(R.drawable.selector_btn_white)
        context?.resources?.let { tvBtnNo.setTextColor(it.getColor(R.color.dark_blue, null)) }
    }

    private fun setYesButtonPressedState(tvBtnYes: TextView, tvBtnNo: TextView) {
        tvBtnNo.setBackgroundResource(R.drawable.selector_btn_white_border)
        context?.resources?.let { tvBtnNo.setTextColor(it.getColor(R.color.white, null)) }
        tvBtnYes.setBackgroundResource(R.drawable.selector_btn_white)
        context?.resources?.let { tvBtnYes.setTextColor(it.getColor(R.color.dark_blue, null)) }
    }

    override fun onSaveInstanceState(oldInstanceState: Bundle) {
        super.onSaveInstanceState(oldInstanceState)
        oldInstanceState.clear()
    }

    companion object {
        var TAG = this::class.toString()
        var AFTER_MEASUREMENT_BACK = "AFTER_MEASUREMENT_BACK"
        val instance: MeasurementReviewBackgroundFragment
            get() {
                // Each access to instance builds a new fragment.
                return MeasurementReviewBackgroundFragment()
            }
    }
}
