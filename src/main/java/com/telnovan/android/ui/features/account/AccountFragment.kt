/*
 * Shows the shop's account screen, whose title and sign-in row change with login state and whose
 * shopping row shows the selected gender, all read from AccountViewModel. onViewCreated binds the
 * views first, fills both texts, attaches debounced click handlers and then observes the host
 * activity's LiveData so later changes redraw the same texts; onResume repeats the refresh. Every
 * handler navigates by replacing a fragment in a shop container through BaseFragment helpers,
 * often after an analytics event. The host must be ShopListActivity, because observeData casts to
 * it.
 */
package com.telnovan.android.ui.features.account

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.telnovan.android.R
import com.telnovan.android.ui.activity.shop.ShopListActivity
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.view.clickWithDebounce
import com.telnovan.android.ui.features.help.HelpFragment
import com.telnovan.android.ui.features.lastmeasurement.LastMeasurementFragment
import com.telnovan.android.ui.features.learnmore.LearnMoreFragment
import com.telnovan.android.ui.features.onboarding.OnBoardingChildFragment
import com.telnovan.android.ui.features.onboarding.root.OnBoardingRootFragment
import com.telnovan.android.ui.features.signin.SignInChildFragment
import com.telnovan.android.ui.features.signin.SignInFragment
import com.telnovan.android.ui.features.webview.WebViewFragment
import com.telnovan.android.util.MTAnalytics
import com.telnovan.android.util.network.isNetworkAvailable
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

open class AccountFragment : BaseFragment(R.layout.fragment_my_account) {
    /**
     * Resolved lazily by Koin on first access, scoped to this fragment.
     */
    internal val viewModel: AccountViewModel by viewModel()

    private lateinit var tvAccountTitle: TextView
    /**
     * The lateinit views are assigned only in findViews, so touching any of them before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    internal lateinit var tvEarnDiscount: TextView
    private lateinit var tvFAQ: TextView
    private lateinit var tvLearnMore: TextView
    internal lateinit var tvMeasurementHistory: TextView
    private lateinit var tvHelp: TextView
    internal lateinit var tvOrderHistory: TextView
    internal lateinit var tvPayment: TextView
    internal lateinit var tvGiveGift: TextView
    private lateinit var tvPrivacyPolicy: TextView
    private lateinit var tvShippingForGender: TextView
    private lateinit var tvSignInOut: TextView

    // Region: Private methods
    private fun accountSettingsListener() {
        MTAnalytics.trackIterateAndSegment(
            "Account Settings cell tapped",
            parentFragmentManager
        )
        replaceFragmentWithBackDownUp(
            AccountSettingsFragment.instance,
            R.id.fl_shop_container,
            AccountSettingsFragment.TAG
        )
    }

    private fun findViews(view: View) {
        tvAccountTitle = view.findViewById(R.id.tvAccountTitle)
        tvEarnDiscount = view.findViewById(R.id.tvEarnDiscount)
        tvMeasurementHistory = view.findViewById(R.id.tvMeasurementHistory)
        tvOrderHistory = view.findViewById(R.id.tvOrderHistory)
        tvPayment = view.findViewById(R.id.tvPayment)
        tvShippingForGender = view.findViewById(R.id.tvShippingForGender)
        tvSignInOut = view.findViewById(R.id.tvSignInOut)
        tvLearnMore = view.findViewById(R.id.tvLearnMore)
        tvGiveGift = view.findViewById(R.id.tvGiveGift)
        tvFAQ = view.findViewById(R.id.tvFAQ)
        tvPrivacyPolicy = view.findViewById(R.id.tvPrivacyPolicy)
        tvHelp = view.findViewById(R.id.tvHelp)
        // Character.toChars turns the code point into its UTF-16 chars, which String joins to the
        // refer text after two spaces.
        tvEarnDiscount.text = "${getString(R.string.refer_friends)}  ${String(Character.toChars(0x1F4B0))}"
    }

    private fun getLoggedState() {
        // isLoggedIn is called twice here, once for the log line and once for the branch.
        Timber.d("uploadId ::::  ${viewModel.isLoggedIn()}")
        if (viewModel.isLoggedIn()) {
            loggedInState()
        } else {
            loggedOutState()
        }
    }

    private fun initUiByGender() {
        // Only the exact name "Woman" selects the women label; every other name, including "Man",
        // falls through to "Men".
        if (viewModel.gender.name == WOMEN) {
            tvShippingForGender.text =
                getString(R.string.shopping_for_s_s_collection, WOMEN)
        } else {
            tvShippingForGender.text =
                getString(R.string.shopping_for_s_s_collection, MEN)
        }
    }

    private fun loggedInState() {
        tvSignInOut.text = getString(R.string.title_account_settings)
        tvAccountTitle.text =
            getString(R.string.account_title, viewModel.firstName, viewModel.lastName)
    }

    private fun loggedOutState() {
        tvSignInOut.setText(R.string.sign_in_join_telnovan)
        tvAccountTitle.setText(R.string.account)
    }

    private fun login() {
        replaceFragmentWithBackDownUp(
            SignInChildFragment.getInstance(TAG),
            R.id.fl_shop_container,
            TAG
        )
    }

    private fun showDialogByGender() {
        // This compares with the literal "Man", not MEN ("Men"): a gender named "Man" puts "woman"
        // in the message, and any other name, such as "Woman", puts "men".
        val genderName = if (viewModel.gender.name == "Man") WOMEN.lowercase() else MEN.lowercase()
        showDialogSingleButton(getString(R.string.please_logout_msg, genderName))
    }

    // Endregion

    open fun initListener() {
        // Handlers for order history, payment, gift and earn-discount rows are not attached here;
        // an override that skips super loses all seven handlers below.
        measurementHistoryListener()
        shippingForGenderListener()
        signInOutListener()
        learnMoreListener()
        faqListener()
        privacyPolicyListener()
        helpListener()
    }

    override fun onResume() {
        super.onResume()
        // Texts are read again on every resume, so login or gender changes made on screens pushed
        // over this one show on return.
        getLoggedState()
        initUiByGender()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, since every later step writes to the lateinit views.
        findViews(view)
        getLoggedState()
        initUiByGender()
        initListener()
        observeData()
    }

    private fun faqListener() {
        // A 1000L debounce interval drops repeated taps so the same screen is not pushed twice.
        tvFAQ.clickWithDebounce(1000L) {
            MTAnalytics.trackIterateAndSegment(
                "FAQ cell tapped",
                parentFragmentManager
            )
            replaceFragmentWithBackDownUp(
                WebViewFragment.getInstance("WEBVIEW_FAQ"),
                R.id.fl_shop_container, WebViewFragment.TAG
            )
        }
    }

    private fun helpListener() {
        tvHelp.clickWithDebounce(1000L) {
            replaceFragmentWithBackDownUp(
                HelpFragment.instance,
                R.id.fl_shop_container, HelpFragment.TAG
            )
        }
    }

    private fun learnMoreListener() {
        tvLearnMore.clickWithDebounce(1000L) {
            MTAnalytics.trackIterateAndSegment(
                "Learn More cell tapped",
                parentFragmentManager
            )
            // Unlike the other rows, this one uses the corner container and the slow transition.
            replaceFragmentWithBackDownUpSlow(
                LearnMoreFragment.getInstance(),
                R.id.fl_shop_container_corner, LearnMoreFragment.TAG
            )
        }
    }

    private fun measurementHistoryListener() {
        tvMeasurementHistory.clickWithDebounce(1000L) {
            // Logged-out users get the sign-in screen with LastMeasurementFragment.TAG passed in,
            // committed under SignInFragment.TAG; logged-in users open the measurement screen
            // directly.
            if (!viewModel.isLoggedIn()) {
                replaceFragmentWithBackDownUp(
                    SignInChildFragment.getInstance(LastMeasurementFragment.TAG),
                    R.id.fl_shop_container, SignInFragment.TAG
                )
            } else {
                replaceFragmentWithBackDownUp(
                    LastMeasurementFragment.getInstance(),
                    R.id.fl_shop_container, LastMeasurementFragment.TAG
                )
            }
        }
    }

    private fun observeData() {
        // Throws if the host is not ShopListActivity or the fragment is detached.
        val activity = activity as ShopListActivity
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // is re-added with the next view; a current value is also delivered on start.
        activity.viewModel.mutableUiFields.observe(viewLifecycleOwner) {
            initUiByGender()
            getLoggedState()
        }
    }

    private fun privacyPolicyListener() {
        tvPrivacyPolicy.clickWithDebounce(1000L) {
            MTAnalytics.trackIterateAndSegment(
                "Privacy Policy cell tapped",
                parentFragmentManager
            )
            replaceFragmentWithBackDownUp(
                WebViewFragment.getInstance("WEBVIEW_PP"),
                R.id.fl_shop_container, WebViewFragment.TAG
            )
        }
    }

    private fun shippingForGenderListener() {
        tvShippingForGender.clickWithDebounce(1000L) {
            // A logged-in user only sees a dialog, while a logged-out user is sent to onboarding
            // to choose again.
            if (viewModel.isLoggedIn()) {
                showDialogByGender()
            } else {
                // The user is logged out and the gender cleared only when the network is
                // available, but onboarding opens either way.
                if (requireContext().isNetworkAvailable()) {
                    logOutUserSetGenderUnselected()
                }
                replaceFragmentWithBackDownUp(
                    OnBoardingChildFragment.getInstance(TAG),
                    R.id.fl_shop_container, OnBoardingRootFragment.TAG
                )
            }
        }
    }

    private fun signInOutListener() {
        tvSignInOut.clickWithDebounce(1000L) {
            // The same row opens account settings when logged in and sign-in otherwise, matching
            // the label set by getLoggedState.
            if (viewModel.isLoggedIn()) {
                accountSettingsListener()
            } else {
                login()
            }
        }
    }

    companion object {
        /**
         * Inside the companion, this is the companion object itself, so TAG is the companion's
         * class string, e.g. "class
         * com.telnovan.android.ui.features.account.AccountFragment$Companion".
         */
        val TAG: String = this::class.toString()

        /**
         * These values are also the arguments passed to the shopping string, so they appear on
         * screen as written.
         */
        private const val WOMEN = "Woman"
        private const val MEN = "Men"

        /**
         * Returns a new fragment on each call with no arguments set.
         */
        fun getInstance() = AccountFragment()
    }
}
