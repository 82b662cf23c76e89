/*
 * Shows a loading screen after a measurement video is recorded, waits for the upload, then either
 * requests a measurement report or jumps straight to a completion screen, and routes on once a
 * report arrives or a 30-second countdown runs out. onResume starts the countdown and calls
 * showLoading, which reaches afterUpload through the host's onVideoUpload callback, a three-second
 * delay, or at once. afterUpload branches on login state, stored height and the TelnoVan config,
 * and getMrData asks the view model for the report, which comes back through uploadData into
 * setMeasurementData and openNextScreen. The countdown, the observer and these routes share the
 * flags mrDataReceived and fragmentShowing, so the timeout path runs only while the fragment is
 * visible and no report has come. Pending handler posts and the timer are cancelled on pause and
 * teardown.
 */
package com.telnovan.android.ui.features.measurement_video_loading_screans

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.Measurement
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.measurement.util.SessionStore
import com.telnovan.android.ui.activity.aftermeasurement.AfterMeasurementActivity
import com.telnovan.android.ui.activity.shop.ShopListActivity
import com.telnovan.android.ui.activity.shoplist.ShopListChildActivity
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.features.calculatingmr.CalculatingMeasurementsLoadingChildViewModel
import com.telnovan.android.ui.features.mnt_complete_9.MeasurementCompleteLoggedOutFragment
import com.telnovan.android.ui.features.mnt_complete_9.measurement_complete_logged_in.MeasurementCompleteLoggedInFragment
import com.telnovan.android.ui.features.mnt_complete_9.measurement_complete_logged_in.MeasurementCompleteLoggedInNoMRFragment
import com.telnovan.android.ui.features.mnt_review_background.MeasurementReviewBackgroundFragment
import com.telnovan.android.ui.features.mtcomplete.MeasurementCompleteLoginChildFragment
import com.telnovan.android.ui.features.mtcomplete.MeasurementCompleteLogoutChildFragment
import com.telnovan.android.ui.features.signin.SignInFragment
import com.telnovan.android.ui.features.signup.SignUpFragment
import com.telnovan.android.util.MTAnalytics
import com.telnovan.android.util.MTExperiment
import com.telnovan.android.util.custom.ReMeasureDialogCallback
import com.telnovan.android.util.network.isNetworkAvailable
import com.telnovan.android.util.uiutil.Dialogs
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.droidsonroids.gif.GifImageView
import timber.log.Timber

/**
 * Shows a loading animation while the measurement video is uploaded and the
 * measurement report is requested, then opens the matching result screen.
 */
open class CalculatingMeasurementsLoadingFragment :
    BaseFragment(R.layout.fragment_calculating_measurements_loading) {
    /**
     * Handler on the looper of the thread that creates the fragment; `!!` throws if that thread
     * has no looper. showLoading posts its delayed afterUpload here, and stopHandler clears it.
     */
    private val handler = Handler(Looper.myLooper()!!)
    /**
     * A new countdown is built on every onResume. It is cancelled by stopHandler,
     * setMeasurementData, showErrorPopup and the logged-out routes in afterUpload.
     */
    internal var timer: CountDownTimer? = null
    internal val viewModel by viewModel<CalculatingMeasurementsLoadingChildViewModel>()
    private lateinit var loadingAnimation: GifImageView
    /**
     * Seconds left on the countdown. onTick decrements it, so a resumed fragment continues from
     * the remainder: after 12 ticks, the next timer is built with 18 * 1000 ms.
     */
    private var time = 30
    /**
     * Set when afterUpload runs; here it is only read by the log line in showErrorPopup.
     */
    var videoUploaded = false
    /**
     * Cleared in onPause and set again in onResume; the countdown's onFinish takes the error path
     * only while this is true.
     */
    var fragmentShowing = true

    /**
     * Set once a report is delivered. It makes the observer drop later emissions and keeps the
     * countdown from taking the error path.
     */
    var mrDataReceived = false

    companion object {
        /**
         * Holds the string form of the companion object's class.
         */
        var TAG = this::class.toString()
        var AFTER_MEASUREMENT_BACK_ERROR = "AFTER_MEASUREMENT_BACK_ERROR"
        private const val OPENED_FROM = "OPENED_FROM"
        const val OPENED_FROM_PARTNER_SIGN_UP = "OPENED_FROM_PARTNER_SIGN_UP"
        /**
         * Stores the caller's tag under OPENED_FROM. matchScreenToOpen, afterUpload and
         * openNextScreen read it: the sign-in and sign-up tags skip the OK-click listener, and
         * OPENED_FROM_PARTNER_SIGN_UP exempts the user from the missing-height route.
         */
        fun getInstance(tag: String): CalculatingMeasurementsLoadingFragment {
            val loadingFragment = CalculatingMeasurementsLoadingFragment()
            val bundle = Bundle()
            bundle.putString(OPENED_FROM, tag)
            loadingFragment.arguments = bundle
            return loadingFragment
        }

        /**
         * With no arguments, matchScreenToOpen does nothing and every OPENED_FROM lookup yields
         * null.
         */
        fun getInstance(): CalculatingMeasurementsLoadingFragment {
            return CalculatingMeasurementsLoadingFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        matchScreenToOpen()
        setObservers()
    }

    private fun setObservers() {
        // The observer is bound to the view lifecycle and stops after onDestroyView. The guard
        // lets only the first delivered value open a next screen; a value replayed to a recreated
        // view of the same fragment is ignored once mrDataReceived is true.
        viewModel.uploadData.observe(viewLifecycleOwner) {
            if (!mrDataReceived)
                setMeasurementData(it)

        }
    }


    /**
     * Only a present arguments bundle whose tag matches neither sign-in nor sign-up installs the
     * OK-click handler. A missing bundle installs nothing.
     */
    fun matchScreenToOpen() {
        val bundle = arguments
        bundle?.let {
            val type = bundle.getString(OPENED_FROM)
            if (type == SignInFragment.TAG) {
                Timber.tag("zzzz").d("matchScreenToOpen: ")
            } else if (type == SignUpFragment.TAG) {
                Timber.tag("zzzz").d("matchScreenToOpen: ")
            } else
                initDataGettingListener()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        stopHandler()
        timer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopHandler()
    }

    /**
     * Pausing removes the pending handler posts and the countdown. onResume then starts a fresh
     * countdown from the remaining seconds and calls showLoading again, so a pause during the
     * three-second wait posts it anew.
     */
    override fun onPause() {
        super.onPause()
        stopHandler()
        fragmentShowing = false
    }

    override fun onResume() {
        super.onResume()
        timer.toString()

        // Ticks once per second for `time` seconds. On finish it acts only while the fragment is
        // attached, visible and still without a report, and then hands over to showErrorPopup.
        timer = object : CountDownTimer(time * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                time--
                Timber.d("timer:::$millisUntilFinished")
            }

            override fun onFinish() {
                Timber.d("timer:: onFinish ::::  ")
                if (isAdded) {
                    if (fragmentShowing && !mrDataReceived)
                        showErrorPopup()
                }
            }
        }.start()
        fragmentShowing = true

        Timber.d("CalculatingMeasurementsLoadingFragment::: onResume")


        // Analytics body level: a lower-body-only cart gives "lowerBody", an upper-body-only cart
        // gives "upperBody", and both or neither give "fullBody".
        val body: String =
            if (User.current().doesCurrentCartRequireLowerBody() && !User.current().doesCurrentCartRequireUpperBody()) {
                "lowerBody"
            } else if (!User.current().doesCurrentCartRequireLowerBody() && User.current().doesCurrentCartRequireUpperBody()) {
                "upperBody"
            } else {
                "fullBody"
            }
        MTAnalytics.trackScreen(
            "Video Upload", hashMapOf(Pair("bodyLevel", body)), parentFragmentManager
        )

        // Runs on every resume, so afterUpload and its routing can run again when the user returns
        // to this fragment.
        showLoading()
    }

    /**
     * There are three paths. If the host AfterMeasurementActivity is still uploading, afterUpload
     * is registered as its onVideoUpload callback. If that host is not uploading, afterUpload runs
     * after 3000 ms through the handler. Any other host calls it at once.
     */
    private fun showLoading() {
        if (requireActivity() is AfterMeasurementActivity) {
            if ((requireActivity() as AfterMeasurementActivity).uploadingInProgress) {
                Timber.d("else")
                (requireActivity() as AfterMeasurementActivity).onVideoUpload =
                    {
                        Timber.tag("zzzz").d("onVideoUpload: ")
                        afterUpload()
                    }
            } else {
                Timber.d("elseNot")
                handler.postDelayed({
                    Timber.tag("zzzz").d("uploadingInProgress: ")
                    afterUpload()
                }, 3000)
            }

        } else {
            afterUpload()
        }
    }

    /**
     * The two logged-out-screen routes cancel the countdown before replacing this fragment. The
     * routes that call getMrData leave it running as the timeout for the pending report.
     */
    private fun afterUpload() {
        videoUploaded = true
        // True only when the fragment was built with OPENED_FROM_PARTNER_SIGN_UP.
        val islluminationScreenOpened =
            arguments?.getString(OPENED_FROM) == OPENED_FROM_PARTNER_SIGN_UP
        val mPrefs =
            requireActivity().getSharedPreferences(
                "M_TAILOR_PREFS",
                Context.MODE_PRIVATE
            )
        val openedFromMeasurementTab =
            mPrefs.getBoolean(
                "OPENED_FROM_MEASUREMENT_PARTNER",
                false
            )
        if (viewModel.isLoggedIn) {
            // A height of 0 or -1 counts as missing. Such users get the logged-out completion
            // screen unless opened from partner sign-up or running the TelnoVan config.
            if ((User.current().heightInInches == 0 || User.current().heightInInches == -1) && !islluminationScreenOpened && !TelnoVanConfig.isTelnovan()) {
                timer?.cancel()
                replaceFragmentWithBack(
                    MeasurementCompleteLogoutChildFragment.getInstance(),
                    R.id.fl_shop_container,
                    MeasurementCompleteLoggedOutFragment.TAG
                )
            } else {
                // In the TelnoVan config, women and users outside the experiment get the no-report
                // screen; everyone else requests the report.
                if (TelnoVanConfig.isTelnovan()) {
                    if (viewModel.gender != User.Gender.Woman) {
                        // A true result requests the report; false shows the no-report screen.
                        if (MTExperiment.shouldShow(
                                "feature_measurement_report_2021-07-27", true, User.current().objectId
                            )
                        )
                            getMrData()
                        else
                            replaceFragmentWithBack(
                                MeasurementCompleteLoggedInNoMRFragment.getInstance(),
                                R.id.fl_shop_container,
                                MeasurementCompleteLoggedInNoMRFragment.TAG
                            )
                    } else {
                        replaceFragmentWithBack(
                            MeasurementCompleteLoggedInNoMRFragment.getInstance(),
                            R.id.fl_shop_container,
                            MeasurementCompleteLoggedInNoMRFragment.TAG
                        )
                    }
                } else {
                    getMrData()
                }

            }
        } else {
            Timber.d("MeasurementCompleteLoggedOutFragment")
            timer?.cancel()
            replaceFragmentWithBack(
                MeasurementCompleteLogoutChildFragment.getInstance(),
                R.id.fl_shop_container,
                MeasurementCompleteLoggedOutFragment.TAG
            )
        }
    }

    /**
     * Removes every pending message and callback on the handler, including a queued afterUpload,
     * then stops the countdown.
     */
    private fun stopHandler() {
        handler.removeCallbacksAndMessages(null)
        timer?.cancel()
    }

    private fun findViews(view: View) {
        loadingAnimation = view.findViewById(R.id.loading_animation)
    }

    /**
     * Called by the uploadData observer with the first report. It closes the loading dialog, stops
     * the timeout and marks the report as received so later emissions and the timer are ignored.
     * It then saves viewModel.instantId as "instaId" in M_TAILOR_PREFS and routes. The cast throws
     * ClassCastException for any value that is not a Measurement.
     */
    fun setMeasurementData(data: Any) {
        closeLoadingDialog()
        timer?.cancel()
        mrDataReceived = true
        val editor =
            requireActivity().getSharedPreferences(
                "M_TAILOR_PREFS",
                Context.MODE_PRIVATE
            ).edit()
        editor.putString("instaId", viewModel.instantId)
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply()
        openNextScreen(data as Measurement)
    }

    /**
     * Outside the TelnoVan config, every route starts ShopListChildActivity in a cleared task.
     * Inside it, the measurement-fragment flag routes through the activity or checkout; otherwise
     * a completion fragment replaces this one. Example: TelnoVan, flag false, data null, not a
     * woman gives MeasurementCompleteLoginChildFragment with no arguments.
     */
    fun openNextScreen(data: Measurement?) {
        Timber.d("openNextScreen")
        val mPrefs =
            requireActivity().getSharedPreferences(
                "M_TAILOR_PREFS", Context.MODE_PRIVATE
            )
        val openFromMeasurementTab = mPrefs.getBoolean("OPENED_FROM_MEASUREMENT_FRAGMENT", false)
        val openFromPlp = mPrefs.getBoolean(
            "OPENED_FROM_PDP",
            false
        )
        val openedFromMeasurementTab = mPrefs.getBoolean(
            "OPENED_FROM_MEASUREMENT_PARTNER", false
        )

        // Any exception while routing is logged and swallowed, leaving the user on this screen.
        // This includes requireContext throwing IllegalStateException on a detached fragment.
        try {
            // Outside the TelnoVan config, the intent action depends on the partner flag and on
            // whether a report arrived; null data selects the error actions.
            if (!TelnoVanConfig.isTelnovan()) {
                if (openedFromMeasurementTab) {
                    if (data == null) {
                        val intent = Intent(requireContext(), ShopListChildActivity::class.java)
                        // NEW_TASK with CLEAR_TASK clears the current task before the activity
                        // starts, so back does not return to this loading screen.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.action = "OPENED_AFTER_NO_MEASUREMENT_PARTNER"
                        startActivity(intent)

                    } else {
                        val intent = Intent(requireContext(), ShopListChildActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.action = "OPENED_AFTER_MEASUREMENT_PARTNER"
                        startActivity(intent)
                    }
                } else {
                    if (data == null) {
                        val intent = Intent(requireContext(), ShopListChildActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.action = "AFTER_MEASUREMENT_BACK_ERROR_MR"
                        startActivity(intent)

                    } else {
                        Timber.tag("zzz").d("openNextScreen:open men ")
                        val intent = Intent(requireContext(), ShopListChildActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.action =
                            MeasurementReviewBackgroundFragment.AFTER_MEASUREMENT_BACK
                        startActivity(intent)
                    }

                }
            } else if (openFromMeasurementTab) {
                // Sign-in and sign-up origins go to checkout whether or not a report arrived.
                if (arguments?.getString(OPENED_FROM) == SignUpFragment.TAG || arguments?.getString(
                        OPENED_FROM
                    ) == SignInFragment.TAG
                ) {
                    goToCheckout()
                } else {
                    if (data == null) {
                        val intent = Intent(requireContext(), ShopListChildActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.action = "AFTER_MEASUREMENT_BACK_ERROR_MR"
                        startActivity(intent)
                    } else {
                        val intent = Intent(requireContext(), ShopListChildActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.action =
                            MeasurementReviewBackgroundFragment.AFTER_MEASUREMENT_BACK

                        startActivity(intent)
                    }
                }
            } else {
                if (data != null)
                    // Passes the report, the measurement date as text, the body level and
                    // !mrDataReceived. That last value is false when the call comes from
                    // setMeasurementData.
                    replaceFragmentWithBack(
                        MeasurementCompleteLoginChildFragment.getInstance(
                            data, viewModel.measurementDate.value.toString(),
                            viewModel.bodyLevelFromMR, (!mrDataReceived)
                        ),
                        R.id.fl_shop_container,
                        MeasurementCompleteLoggedInFragment.TAG
                    )
                else
                    if (viewModel.gender == User.Gender.Woman && TelnoVanConfig.isTelnovan())
                        replaceFragmentWithBack(
                            MeasurementCompleteLoggedInNoMRFragment.getInstance(),
                            R.id.fl_shop_container,
                            MeasurementCompleteLoggedInNoMRFragment.TAG
                        )
                    else {
                        replaceFragmentWithBack(
                            MeasurementCompleteLoginChildFragment.getInstance(),
                            R.id.fl_shop_container,
                            MeasurementCompleteLoggedInFragment.TAG
                        )
                    }
            }
        } catch (e: Exception) {
            Timber.d("Exception:::$e")
        }
    }

    /**
     * Starts the same activity and action as the report route but with NEW_TASK only, so the
     * existing task is not cleared. It is open for subclasses to override.
     */
    open fun goToAccountPage() {
        val intent = Intent(requireContext(), ShopListChildActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.action = MeasurementReviewBackgroundFragment.AFTER_MEASUREMENT_BACK
        startActivity(intent)

    }

    /**
     * Installs the onOkeyClicked callback. A true result on an AfterMeasurementActivity host
     * finishes it and opens the shop with AFTER_MEASUREMENT_BACK_ERROR; on other hosts, or for
     * false, nothing happens.
     */
    internal fun initDataGettingListener() {
        onOkeyClicked = { isOkay ->
            if (isOkay) {
                if (requireActivity() is AfterMeasurementActivity)
                    (requireActivity() as AfterMeasurementActivity).finishActivityAndOpenShop(
                        AFTER_MEASUREMENT_BACK_ERROR
                    )
            }
        }
    }

    /**
     * Reads two preference flags, then in a lifecycle coroutine sets the view model's mUploadId
     * and requests the report. The result comes back through uploadData.
     */
    private fun getMrData() = with(viewModel) {
        Timber.d("getMrData")
        val mPrefs = requireActivity().getSharedPreferences(
            "M_TAILOR_PREFS", Context.MODE_PRIVATE
        )
        val openFromMeasurementTab = mPrefs.getBoolean(
            "OPENED_FROM_MEASUREMENT_FRAGMENT", false
        )
        val openFromPDP = mPrefs.getBoolean(
            "OPENED_FROM_PDP", false
        )
        Timber.d("openFromMeasurementTab::::::   $openFromMeasurementTab")

        // launchWhenCreated suspends the block while the lifecycle is below CREATED and cancels it
        // when the lifecycle is destroyed.
        lifecycleScope.launchWhenCreated {
            // Upload object id of the current session, or JSONObject.NULL when there is none
            val mrData =
                SessionStore.get().movieUploadObject.run {
                    if (this.isPresent) {
                        this.get().objectId
                    } else {
                        JSONObject.NULL
                    }
                }

            // Prefers the upload id of the host AfterMeasurementActivity. On other hosts it uses
            // the session's upload object id, which becomes the string "null" when no upload
            // object exists, because that is what JSONObject.NULL.toString() returns.
            mUploadId =
                if (requireActivity() is AfterMeasurementActivity) (requireActivity() as AfterMeasurementActivity).mUploadId else mrData.toString()
            Timber.tag("zzz").d("getMrData: ")

            // True when either the measurement-fragment flag or the product-page flag is set.
            getRequestMeasurementReportDataRemote(openFromMeasurementTab || openFromPDP)
        }
    }


    /**
     * With a network, starts ShopListChildActivity in a cleared task with action "checkout".
     * Without one, it asks whichever of the two known hosts is present to show its no-internet
     * screen; any other host does nothing.
     */
    private fun goToCheckout() {
        val isNetworkAvailable = isNetworkAvailable(requireContext())
        if (isNetworkAvailable) {
            val intent = Intent(requireContext(), ShopListChildActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.action = "checkout"
            startActivity(intent)
        } else {
            if (requireActivity() is AfterMeasurementActivity) (requireActivity() as AfterMeasurementActivity).openNoInternetScreen()
            else if (requireActivity() is ShopListActivity) (requireActivity() as ShopListActivity).openNoInternetScreen()
        }
    }

    /**
     * Handles the countdown timeout. If the host is an AfterMeasurementActivity whose upload id is
     * null or blank, it shows the video-issue dialog instead of routing.
     */
    private fun showErrorPopup() {
        Timber.d("showErrorPopup ::::  ");Timber.d("videoUploaded :::: $videoUploaded ")
        timer?.cancel()
        if (requireActivity() is AfterMeasurementActivity &&
            (requireActivity() as AfterMeasurementActivity).mUploadId.isNullOrBlank()
        ) {
            Dialogs.showVideoIssueDialog(
                requireContext(),
                object : ReMeasureDialogCallback {
                    override fun reMeasure() {
                        // Finishes the host first; goToAccountPage then starts the shop activity
                        // with NEW_TASK.
                        requireActivity().finish()
                        goToAccountPage()
                    }
                })
        } else {
            // On timeout, women in the TelnoVan config get the no-report screen; others go through
            // openNextScreen with no data, which picks the error routes.
            if (viewModel.gender == User.Gender.Woman && TelnoVanConfig.isTelnovan())
                replaceFragmentWithBack(
                    MeasurementCompleteLoggedInNoMRFragment.getInstance(),
                    R.id.fl_shop_container,
                    MeasurementCompleteLoggedInNoMRFragment.TAG
                )
            else
                openNextScreen(null)
        }
    }
}
