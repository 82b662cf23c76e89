/*
 * Screen shown after a measurement when the user is logged out, urging them to sign up to save it.
 * On its first resume it posts a two-second delayed task that slides the sign-up fragment in;
 * tapping the save button cancels that task and opens sign-up at once. The firstOpening flag and
 * the handler are shared by these paths so sign-up is opened this way at most once per fragment
 * instance. The close icon and header both restart the cart activity as a fresh task. initListener
 * and openSignUpScreen are open so subclasses can change the buttons and the sign-up target.
 */
package com.telnovan.android.ui.features.mnt_complete_9

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.ui.activity.shoplist.ShopListChildActivity
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.features.mnt_review_background.MeasurementReviewBackgroundFragment
import com.telnovan.android.ui.features.signup.SignUpChildFragment
import com.telnovan.android.ui.features.signup.SignUpFragment
import timber.log.Timber

open class MeasurementCompleteLoggedOutFragment :
    BaseFragment(R.layout.fragment_measurement_complate_loggedout) {

    companion object {
        var TAG = this::class.toString()

        fun getInstance(): MeasurementCompleteLoggedOutFragment =
            MeasurementCompleteLoggedOutFragment()
    }

    lateinit var tvBtnSaveMeasurements: TextView
    lateinit var ivBtnClose: ImageView
    lateinit var tvHeader: TextView
    lateinit var tvDescLogout: TextView
    /**
     * Becomes false once sign-up is opened by the timer or the save button; onResume only
     * schedules the auto-open while it is true.
     */
    private var firstOpening = true
    /**
     * Bound to the looper of the thread that constructs the fragment; the !! throws if that thread
     * has no looper.
     */
    private val handler = Handler(Looper.myLooper()!!)


    /**
     * Refreshed from shared preferences each time the view is created, and kept public for callers
     * to read.
     */
    var openedFromPDP = false

    private fun findViews(view: View) {
        tvBtnSaveMeasurements = view.findViewById(R.id.tvBtnSaveMeasurements)
        ivBtnClose = view.findViewById(R.id.ivBtnClose)
        tvHeader = view.findViewById(R.id.tvHeader)
        tvDescLogout = view.findViewById(R.id.tvDescLogout)

        val sharedPref = requireActivity().getSharedPreferences(
            "M_TAILOR_PREFS", Context.MODE_PRIVATE
        )
        val openedFromMeasurement =
            sharedPref.getBoolean("OPENED_FROM_MEASUREMENT_FRAGMENT", false)
        openedFromPDP = sharedPref.getBoolean("OPENED_FROM_PDP", false)
        // Missing prefs read as false. The header shows "cart" only in the telnoVan build when
        // opened from neither flow.
        if (TelnoVanConfig.isTelnovan() && !openedFromMeasurement && !openedFromPDP) {
            tvHeader.text = getString(R.string.cart)
        } else {
            tvHeader.text = getString(R.string.back)
        }
    }

    open fun initListener() {

        tvBtnSaveMeasurements.setOnClickListener {
            // Removing the pending auto-open first keeps the timer from adding a second sign-up
            // fragment.
            stopHandler()
            firstOpening = false
            openSignUpScreen()
        }

        //Close Button
        ivBtnClose.setOnClickListener {
            goToCartScreen()
        }

        tvHeader.setOnClickListener { goToCartScreen() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        initListener()
    }

    fun goToCartScreen() {
        requireActivity().finish()
        val intent = Intent(requireContext(), ShopListChildActivity::class.java)
        // CLEAR_TASK with NEW_TASK drops every activity in the current task, making the cart
        // activity its new root.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // The action tells the cart activity that it was reached by backing out of a measurement.
        intent.action = MeasurementReviewBackgroundFragment.AFTER_MEASUREMENT_BACK
        startActivity(intent)
    }

    open fun openSignUpScreen() {

        // This fragment's TAG is handed to the sign-up fragment, while the transaction is tagged
        // with SignUpFragment.TAG.
        val fragment = SignUpChildFragment.getInstance(TAG)
        addFragmentWithBackDownUp(fragment, R.id.fl_shop_container, SignUpFragment.TAG)
    }

    override fun onResume() {
        super.onResume()
        Timber.i("MeasurementCompleteLoggedOutFragment::: onResume")
        // Example: the first resume posts the task for 2000 ms. A pause at 1500 ms cancels it and
        // firstOpening stays true, so the next resume waits the full 2000 ms again.
        if (firstOpening)
            handler.postDelayed({
                openSignUpScreen()
                firstOpening = false
            }, 2000)

    }

    override fun onPause() {
        super.onPause()
        // Cancelling on pause keeps sign-up from being added while the fragment is not in the
        // foreground.
        stopHandler()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopHandler()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopHandler()
    }

    private fun stopHandler() {
        // A null token removes every callback and message queued on this handler, which here is
        // only the auto-open task.
        handler.removeCallbacksAndMessages(null)
    }

}
