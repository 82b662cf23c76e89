/*
 * Builds the account settings screen: it binds the layout's views, wires the listeners, then shows
 * the sign-in/out label for the current login state. The phone-number row's visibility and two
 * guidelines are set by the config check in findViews, then set again by the experiment check in
 * closeListener. The measurement-unit tabs read and write viewModel.measurementUnit. Logging out
 * posts a flag to the host activity's view model, pops this screen and, only when the network is
 * up, opens onboarding and clears customization prefs.
 */
package com.telnovan.android.ui.features.account

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.TooltipCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.tabs.TabLayout
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.ui.activity.shop.ShopListActivity
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.view.hide
import com.telnovan.android.ui.common.extensions.view.show
import com.telnovan.android.ui.features.onboarding.OnBoardingChildFragment
import com.telnovan.android.ui.features.onboarding.root.OnBoardingRootFragment
import com.telnovan.android.ui.features.phoneverification.PhoneVerificationFragment
import com.telnovan.android.util.MTAnalytics
import com.telnovan.android.util.MTExperiment
import com.telnovan.android.util.network.isNetworkAvailable
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class AccountSettingsFragment : BaseFragment(R.layout.fragment_account_details) {
    /**
     * Obtained through Koin's viewModel delegate, so it is created on first access and kept across
     * configuration changes.
     */
    internal val viewModel by viewModel<AccountViewModel> ()

    //views
    private lateinit var ivBtnBack: ImageView
    private lateinit var tvSignInOut: TextView
    private lateinit var tvSetPhoneNumber: TextView
    private lateinit var delete: ConstraintLayout

    private lateinit var tabLayout: TabLayout
    private lateinit var glH7: Guideline
    private lateinit var glH9: Guideline

    private val TAG = "AccountSettingsFragment"

    /**
     * The order matters: the views must be bound before the listeners and the label text can use
     * them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        initListeners()
        getLoggedState()
    }

    private fun findViews(view: View) {
        ivBtnBack = view.findViewById(R.id.ivBtnBack)
        tvSignInOut = view.findViewById(R.id.tvSignInOut)
        tvSetPhoneNumber = view.findViewById(R.id.tvSetPhoneNumber)
        delete = view.findViewById(R.id.delete)

        tabLayout = view.findViewById(R.id.tabLayout)

        glH7 = view.findViewById(R.id.glH7)
        glH9 = view.findViewById(R.id.glH9)

        // Hiding the phone row moves both guidelines up by 0.07 (0.30 to 0.23 and 0.37 to 0.30) so
        // the rows below close the gap.
        if (!TelnoVanConfig.isTelnovan()){
            tvSetPhoneNumber.hide()
            glH7.setGuidelinePercent(0.23F)
            glH9.setGuidelinePercent(0.3F)
        }
    }

    /**
     * If the host activity is not a ShopListActivity, the cast throws a ClassCastException.
     */
    private fun logout() {
        this.logOutUser()
        (requireActivity() as ShopListActivity).viewModel.userLogoutAndChangeGender.postValue(true)
        tvSignInOut.setText(R.string.sign_in_join_telnovan)
        parentFragmentManager.popBackStack()
        val context = requireContext()
        // When offline, the screen is only popped, so no onboarding screen opens and the
        // customization prefs stay.
        if (context.isNetworkAvailable()) {
            replaceFragmentWithBackDownUp(OnBoardingChildFragment.getInstance(AccountFragment.TAG), R.id.fl_shop_container, OnBoardingRootFragment.TAG)
            // runBlocking blocks the calling thread until the prefs are cleared.
            runBlocking {
                viewModel.cleanCustomizationPrefs()
            }
        }
    }

    private fun initListeners() {
        closeListener()
        tabListener()
    }

    /**
     * Runs once when the view is created, so the label does not update if the login state changes
     * while this screen stays open.
     */
    private fun getLoggedState() {
        Timber.d("uploadId ::::  " + viewModel.isLoggedIn())
        if (viewModel.isLoggedIn()) {
            loggedInState()
        } else {
            loggedOutState()
        }
    }

    private fun loggedInState() {
        tvSignInOut.text = getString(R.string.account_logout_text, viewModel.email)
    }

    private fun loggedOutState() {
        tvSignInOut.setText(R.string.sign_in_join_telnovan)
    }

    /**
     * Runs after findViews, so the experiment's visibility and guideline values are the ones that
     * stay.
     */
    private fun closeListener() {
        ivBtnBack.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        tvSignInOut.setOnClickListener {
            logout()
        }

        if (MTExperiment.shouldShow("feature_collect_phone_numbers_2024-02-09", true, User.current().objectId)) {
            tvSetPhoneNumber.show()
            glH7.setGuidelinePercent(0.3F)
            glH9.setGuidelinePercent(0.37F)
        } else {
            tvSetPhoneNumber.hide()
            glH7.setGuidelinePercent(0.23F)
            glH9.setGuidelinePercent(0.3F)
        }

        tvSetPhoneNumber.setOnClickListener {
            openPhoneVerification()
        }

        // Logs the tap before opening the confirmation screen, which goes into the corner
        // container rather than fl_shop_container.
        delete.setOnClickListener {
            MTAnalytics.trackIterateAndSegment("Learn More cell tapped", parentFragmentManager)
            replaceFragmentWithBackDownUpSlow(ConfirmDeleteAccountFragment.getInstance(), R.id.fl_shop_container_corner, ConfirmDeleteAccountFragment.TAG)
        }
    }


    private fun tabListener() {
        val tabLayout: TabLayout = this.tabLayout

        // clear the tooltips of the tab views
        for (i in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(i)?.view?.let { TooltipCompat.setTooltipText(it, null) }
        }

        // Tab 0 stands for IU and any other tab for SI. The tab is selected before the listener is
        // added, so this first selection does not write back to the view model.
        if (viewModel.measurementUnit === User.MeasurementUnits.IU) {
            tabLayout.selectTab(tabLayout.getTabAt(0), true)
        } else {
            tabLayout.selectTab(tabLayout.getTabAt(1), true)
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls to the else branch and sets SI.
                if (tab != null && tab.position == 0) {
                    viewModel.measurementUnit = User.MeasurementUnits.IU
                } else {
                    viewModel.measurementUnit = User.MeasurementUnits.SI
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun openPhoneVerification() {
        // Opened with an empty string and false as its arguments.
        replaceFragmentWithBackDownUp(PhoneVerificationFragment.getInstance("", false), R.id.fl_shop_container,
            PhoneVerificationFragment.TAG)
    }

    companion object {
        /**
         * Each read of this property returns a new fragment.
         */
        val instance: AccountSettingsFragment
            get() {
                return AccountSettingsFragment()
            }

        /**
         * Inside the companion object, this::class is the companion's own class, so the string
         * names the companion rather than the fragment.
         */
        val TAG: String = this::class.toString()
    }
}
