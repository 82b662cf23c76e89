/*
 * Shows a device angle by sliding an indicator image along an inflated calibration bar, and swaps
 * the indicator's drawable by whether the angle lies in the desired range, which setDesiredAngles
 * can change.
 */
package com.telnovan.android.util

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.telnovan.android.R

class DeviceAngleIndicatorView constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {
    private var calibrationBar: ConstraintLayout
    private val indicator: ImageView
    /**
     * Desired range in degrees; setAngle treats both ends as inside.
     */
    private var minDesiredAngle = 7f
    private var maxDesiredAngle = 50f
    /**
     * @param angle the device angle, in degrees
     */
    fun setAngle(angle: Double) {
        // Bar height minus padding; before layout it is zero, so the indicator stays at offset 0.
        val paneHeight = calibrationBar.height - calibrationBar.paddingBottom - calibrationBar.paddingTop

        // 90 degrees maps to offset 0 and 0 degrees to the full pane height, e.g. 45 on a 200 px
        // pane gives 100 px.
        val translationY = (90 - angle) / 90 * paneHeight
        indicator.translationY = translationY.toFloat()
        if (angle <= maxDesiredAngle && minDesiredAngle <= angle) {
            indicator.setImageResource(R.drawable.shape_rounded_btn_disable_lightblue)
        } else {
            indicator.setImageResource(R.drawable.shape_rounded_btn_pressed_white)
        }
    }

    /**
     * Sets the range of angles that is highlighted as the desired range.
     */
    fun setDesiredAngles(minDesiredAngle: Float, maxDesiredAngle: Float) {
        this.minDesiredAngle = minDesiredAngle
        this.maxDesiredAngle = maxDesiredAngle
        recomputeLayoutParams()
    }

    private fun recomputeLayoutParams() {
    }

    companion object {
        private fun createLayoutParamsForWeight(weight: Float): LayoutParams {
            return LayoutParams(LayoutParams.MATCH_PARENT, 0, weight)
        }
    }

    init {
        inflate(context, R.layout.view_device_angle_indicator, this)
        calibrationBar = findViewById(R.id.ll_calibration_bar)
        indicator = findViewById(R.id.im_indicator)
    }
}
