/*
 * Final screen of the measurement flow, offering two ways on. One button pushes the
 * review-questions fragment into the shop container with a back-stack entry. The other closes the
 * hosting activity and starts video recording again. The second button's label depends on whether
 * the app runs as the telnoVan build. onViewCreated binds the views before attaching listeners,
 * since the listeners use the lateinit fields.
 */
package com.telnovan.android.ui.features.mnt_complete_9

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.measurement.activity.RecordVideoActivity
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.features.mnt_review_qs.MeasurementReviewQsFragment

class MeasurementCompleteLastStepFragment : BaseFragment(R.layout.fragment_measurement_complate_laststep) {

    companion object {
        /**
         * Inside a companion object `this` is the companion itself, so this tag string is built
         * from the companion's class.
         */
        var TAG = this::class.toString()

        fun getInstance(): MeasurementCompleteLastStepFragment =
            MeasurementCompleteLastStepFragment()
    }

    /**
     * Declare Views
     */
    private lateinit var tvBtnGoReview: TextView
    private lateinit var tvBtnGetReMeasured: TextView


    /**
     * Init Methods
     */
    private fun findViews(view: View) {
        tvBtnGoReview = view.findViewById(R.id.tvBtnGoReview)
        tvBtnGetReMeasured = view.findViewById(R.id.tvBtnGetReMeasured)
        // The button does the same thing in both builds; only its wording changes.
        if (TelnoVanConfig.isTelnovan()) {
            tvBtnGetReMeasured.text = getString(R.string.get_remeasured)
        } else {
            tvBtnGetReMeasured.text = getString(R.string.retake_video)
        }
    }

    private fun initListener() {
        tvBtnGoReview.setOnClickListener {
            replaceFragmentWithBack(
                MeasurementReviewQsFragment.getInstance(),
                R.id.fl_shop_container,
                MeasurementReviewQsFragment.TAG
            )
        }
        tvBtnGetReMeasured.setOnClickListener {
            // The host activity is finished before the recorder starts, so leaving the recorder
            // does not return to this screen.
            requireActivity().finish()
            RecordVideoActivity.launch(requireContext())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run first; initListener would otherwise touch uninitialised lateinit
        // views and throw.
        findViews(view)
        initListener()
    }


}
