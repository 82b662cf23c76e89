/*
 * Shows an email and password sign-in screen, checks the fields, and asks SignInViewModel for a
 * token. The token request also carries the id of any pending movie upload from SessionStore. The
 * view model's login LiveData drives what happens next: loading shows a dialog, and errors show a
 * dialog or the host's no-internet screen. Success closes this screen, updates the host activity,
 * tracks analytics, restores the pre-login cart, and opens a follow-up screen chosen by the tag
 * given to getInstance. doLoginCall must run before a success arrives, because it saves the
 * gender, cart and upload id that the success path reads.
 */
package com.telnovan.android.ui.features.signin

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.logrocket.core.SDK
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.parse.MovieUpload
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.model.request.RequestGetToken
import com.telnovan.android.data.repository.utils.Status
import com.telnovan.android.measurement.util.SessionStore
import com.telnovan.android.ui.activity.aftermeasurement.AfterMeasurementActivity
import com.telnovan.android.ui.activity.shop.ShopListActivity
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.fragment.hideKeyboardFragment
import com.telnovan.android.ui.common.extensions.view.handleDoneClick
import com.telnovan.android.ui.features.calculatingmr.CalculatingMeasurementsLoadingChildFragment
import com.telnovan.android.ui.features.forgotpass.ForgotPasswordFragment
import com.telnovan.android.ui.features.lastmeasurement.LastMeasurementFragment
import com.telnovan.android.ui.features.measurement_video_loading_screans.CalculatingMeasurementsLoadingFragment
import com.telnovan.android.ui.features.mnt_complete_9.MeasurementCompleteLoggedOutFragment
import com.telnovan.android.ui.features.signup.SignUpChildFragment
import com.telnovan.android.ui.features.signup.SignUpFragment
import com.telnovan.android.util.MTAnalytics
import com.telnovan.android.util.MTExperiment


import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * The class and matchScreenToOpen are open, so a subclass can replace the navigation that runs
 * after a successful login.
 */
open class SignInFragment : BaseFragment(R.layout.fragment_sign_in) {

    companion object {
        /**
         * Arguments key under which getInstance(tag) stores the caller's tag; matchScreenToOpen
         * reads it back.
         */
        private const val OPENED_FROM = "OPENED_FROM"
        /**
         * Inside the companion, this refers to the companion object, so the string names the
         * companion's class rather than the fragment's.
         */
        val TAG: String = this::class.toString()

        /**
         * Sets no arguments, so matchScreenToOpen opens nothing after login.
         */
        fun getInstance(): SignInFragment {
            return SignInFragment()
        }

        /**
         * The tag only matters if it equals MeasurementCompleteLoggedOutFragment.TAG or
         * LastMeasurementFragment.TAG; any other value leads to no extra navigation.
         */
        fun getInstance(tag: String): SignInFragment {
            val signInFragment = SignInFragment()
            val bundle = Bundle()
            bundle.putString(OPENED_FROM, tag)
            signInFragment.arguments = bundle
            return signInFragment
        }
    }

    private val viewModel by viewModel<SignInViewModel>()
    /**
     * Both flags are written by checkValidation and read by the login click handler straight
     * afterwards.
     */
    private var isPasswordValid: Boolean = false
    private var isEmailValid: Boolean = false
    private lateinit var ivBtnClose: ImageView
    private lateinit var etEmailAddress: EditText
    private lateinit var etPassword: EditText
    private lateinit var tvBtnLogin: TextView
    private lateinit var tvCreateAccount: TextView
    private lateinit var tvResetPassword: TextView
    private lateinit var clSignInRoot: ConstraintLayout
    /**
     * Snapshots taken in doLoginCall before the request, so loginSuccessState can compare them
     * with the state after login.
     */
    private var prevGender: User.Gender? = null
    private var currentCart: List<CartEntry>? = null
    /**
     * Stays empty when no login has carried an upload id.
     */
    private var prevUploadId = ""


    /**
     * findViews must run first, because the listener and underline setup read lateinit views that
     * would throw if not yet assigned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        initListener()
        setUnderLines()
        observeData()
    }

    private fun findViews(view: View) {
        ivBtnClose = view.findViewById(R.id.ivBtnClose)
        etEmailAddress = view.findViewById(R.id.etEmailAddress)
        etPassword = view.findViewById(R.id.etPassword)
        tvBtnLogin = view.findViewById(R.id.tvBtnLogin)
        tvResetPassword = view.findViewById(R.id.tvResetPassword)
        tvCreateAccount = view.findViewById(R.id.tvCreateAccount)
        clSignInRoot = view.findViewById(R.id.clSignInRoot)
    }

    private fun setUnderLines() {
        tvCreateAccount.paintFlags = tvCreateAccount.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        tvResetPassword.paintFlags = tvResetPassword.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }


    private fun initListener() {
        closeListener()
        resetListener()
        loginListener()
        createAccountListener()
        keyBoardCloseListener()
        doneClickListener()
    }

    private fun closeListener() {
        ivBtnClose.setOnClickListener {
            hideKeyboardAndClearFocus()
            // Pops the top back stack entry of the activity's manager, which closes this screen
            // when it was added with a back stack entry.
            requireActivity().supportFragmentManager.popBackStack()

        }
    }

    private fun hideKeyboardAndClearFocus() {
        hideKeyboardFragment()
        etEmailAddress.clearFocus()
        etPassword.clearFocus()
    }

    private fun resetListener() {
        tvResetPassword.setOnClickListener {
            hideKeyboardAndClearFocus()
            addFragmentWithBackFade(
                ForgotPasswordFragment.instance,
                R.id.fl_shop_container,
                ForgotPasswordFragment.TAG
            )
        }
    }

    private fun loginListener() {
        tvBtnLogin.setOnClickListener {
            checkValidation()
            if (isPasswordValid && isEmailValid) {
                doLoginCall()
            }
        }
    }

    private fun createAccountListener() {
        tvCreateAccount.setOnClickListener {
            // Pops this screen first so that sign-up replaces the container contents instead of
            // stacking on top of sign-in.
            requireActivity().supportFragmentManager.popBackStack()
            replaceFragmentWithBackDownUp(
                SignUpChildFragment.getInstance(),
                R.id.fl_shop_container,
                SignUpFragment.TAG
            )
        }
    }

    private fun doneClickListener() {
        etPassword.handleDoneClick(this)
    }

    /**
     * Checks the password first. If it is empty, the email is not checked and isEmailValid is set
     * to true, so only one dialog appears; login is still blocked by isPasswordValid. Example:
     * with both fields empty, only password_empty_msg is shown.
     */
    private fun checkValidation() {
        isPasswordValid = if (etPassword.text.isEmpty()) {
            showDialogSingleButton(R.string.password_empty_msg)
            false
        } else {
            true
        }

        isEmailValid = if (isPasswordValid) {
            if (etEmailAddress.text.isEmpty()) {
                showDialogSingleButton(R.string.username_password_required)
                false
            } else {
                true
            }
        } else {
            true
        }
    }

    private fun keyBoardCloseListener() {
        clSignInRoot.setOnClickListener {
            hideKeyboardAndClearFocus()
        }
    }

    private fun observeData() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; a null resource
        // is ignored.
        viewModel.login.observe(viewLifecycleOwner) { loginResource ->
            loginResource?.let { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        showLoadingDialog()
                    }
                    Status.SUCCESS -> {
                        Timber.d("observeData: ")
                        loginSuccessState()
                        // Success handling runs before matchScreenToOpen, so the follow-up screen
                        // is pushed after this fragment has been popped.
                        matchScreenToOpen()
                    }
                    Status.ERROR -> {
                        closeLoadingDialog()
                        errorMessageDialog(resource.message)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun loginSuccessState() {
        closeLoadingDialog()
        viewModel.setNullLoginField()
        requireActivity().supportFragmentManager.popBackStack()

        // Posting any value to this LiveData wakes its observers in ShopListActivity.
        if (activity is ShopListActivity)
            (activity as ShopListActivity).viewModel.mutableUiFields.postValue("notify live data")

        // Sets the recorded-video flag only when this login carried an upload id and the flag is
        // not already set.
        if (prevUploadId != JSONObject.NULL && prevUploadId.isNotEmpty() && !viewModel.hasRecordedMeasurementVideo()) {
            viewModel.setHasRecordedMeasurementVideo()
        }
        if (TelnoVanConfig.isTelnovan()){
            initUiByGender()
        }

        // Signals ShopListActivity that the user and gender may have changed.
        if (requireActivity() is ShopListActivity)
        (requireActivity() as ShopListActivity).viewModel.userLogoutAndChangeGender.postValue(true)

        performLoginTracking()
        // The cart is restored only when both the gender and cart snapshots are non-null.
        prevGender?.let { currentCart?.let { it1 -> mergeCarts(it, it1) } }
    }

    /**
     * Does nothing unless the host is ShopListActivity. The measurement tab gets true only when
     * the experiment is on for this user and the gender name is not "Woman"; every other case
     * passes false.
     */
    private fun initUiByGender() {
        if (activity is ShopListActivity)
            if (MTExperiment.shouldShow(
                    "feature_measurement_report_2021-07-27",
                    true,
                    User.current().objectId
                )
            ) {
                if (User.current().gender.name == "Woman") {
                    (activity as ShopListActivity).setupMeasurementTab(false)

                } else {
                    (activity as ShopListActivity).setupMeasurementTab(true)
                }
            } else {
                (activity as ShopListActivity).setupMeasurementTab(false)
            }

    }

    private fun mergeCarts(gender: User.Gender?, list: List<CartEntry>) {
        viewModel.cartItems
        // The saved cart is copied back only if the gender is unchanged and the cart after login
        // is empty, so a non-empty cart is never overwritten. cartItems throws here if it is null.
        if (viewModel.gender == gender) {
            if (viewModel.cartItems!!.isEmpty()) viewModel.addCartItems(list)
        }
    }

    /**
     * The user is identified before the "Login" event is tracked and flushed. LogRocket identify
     * is skipped when the segment id is empty.
     */
    private fun performLoginTracking() {
        MTAnalytics.initializeWithUser(User.current())
        MTAnalytics.identifyIterateUser(User.current())
        MTAnalytics.currentSegmentId.let {
            if (it.isNotEmpty())
                SDK.identify(it, MTAnalytics.getLogRocketUserProperties())
        }
        MTAnalytics.trackIterateAndSegment("Login", parentFragmentManager)
        MTAnalytics.flush()
    }

    /**
     * A null message shows nothing. "NO_INTERNET" opens the host's no-internet screen only for the
     * two listed activities, and any other host gets nothing.
     */
    private fun errorMessageDialog(errorMsg: String?) {
        errorMsg?.let {
            if (it == "NO_INTERNET") {
                if (requireActivity() is ShopListActivity) {
                    (requireActivity() as ShopListActivity).openNoInternetScreen()
                } else if (requireActivity() is AfterMeasurementActivity) {
                    (requireActivity() as AfterMeasurementActivity).openNoInternetScreen()
                }
            } else {
                showDialogWithTitleSingleButton(getString(R.string.error), it, false)
            }
        }
    }

    private fun doLoginCall() {
        val email = etEmailAddress.text.toString()
        val password = etPassword.text.toString()
        // Saves the pre-login gender and cart for mergeCarts, which runs after the server
        // response.
        prevGender = viewModel.gender
        currentCart = viewModel.cartItems
        val movieUploadObject = SessionStore.get().movieUploadObject
        // Send the pending upload's id with the login, or JSON null when there is none
        val movieUploadObjectId = if (movieUploadObject.isPresent) {
            (movieUploadObject.get() as MovieUpload).objectId
        } else {
            JSONObject.NULL
        }
        Timber.d("movieUploadObjectId ::::  $movieUploadObject")
        Timber.d("uploadId ::::  $movieUploadObjectId")
        // prevUploadId is only overwritten when an id exists, so a later attempt without an upload
        // keeps the earlier value.
        if (movieUploadObjectId != JSONObject.NULL) {
            prevUploadId = movieUploadObjectId.toString()
        }
        Timber.d("prevUploadId ::::  $prevUploadId")
        viewModel.getTokenAndUserDataRemote(RequestGetToken(email, password, movieUploadObjectId))
    }

    /**
     * Without arguments, without a tag, or with an unmatched tag, nothing is opened and the user
     * stays on whatever screen popBackStack revealed.
     */
    open fun matchScreenToOpen() {
        arguments?.let {
            val openedFromTag = it.getString(OPENED_FROM)
            openedFromTag?.let {
                if (it == MeasurementCompleteLoggedOutFragment.TAG) {
                    openLoading()
                } else if (it == LastMeasurementFragment.TAG) {
                    replaceFragmentWithBackDownUp(
                        LastMeasurementFragment.getInstance(),
                        R.id.fl_shop_container, LastMeasurementFragment.TAG
                    )
                }
            }
        }
    }

    /**
     * Passes this class's TAG so the loading screen receives the sign-in tag, while the fragment
     * transaction is tagged with CalculatingMeasurementsLoadingFragment.TAG.
     */
    internal fun openLoading() {
        replaceFragmentWithBack(
            CalculatingMeasurementsLoadingChildFragment.getInstance(
                TAG
            ), R.id.fl_shop_container, CalculatingMeasurementsLoadingFragment.TAG
        )
    }
}
