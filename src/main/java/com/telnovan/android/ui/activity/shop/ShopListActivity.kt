/*
 * Hosts a bottom-navigation screen whose tabs are pages of a ViewPager2 that can't be swiped, and
 * picks the starting page from the launching intent's action. onCreate runs setup in a fixed
 * order: views are looked up, listeners are attached and the pager gets its adapter, all before
 * matchToOpen calls setCurrentItem. Every page switch is also pushed onto navigationHistory, and
 * syncUser reads the last pushed tab to decide whether to refetch the Parse user. A Parse
 * invalid-session error opens a dialog that can't be dismissed without tapping OK. OK switches to
 * the account tab, logs out, clears customization prefs and slides in onboarding.
 */
package com.telnovan.android.ui.activity.shop

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.common.collect.ImmutableMap
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.initShopLists
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.measurement.util.SessionStore
import com.telnovan.android.ui.common.base.BaseNavigationActivity
import com.telnovan.android.ui.features.account.AccountChildFragment
import com.telnovan.android.ui.features.account.AccountFragment
import com.telnovan.android.ui.features.measurements.MeasurementsChildFragment
import com.telnovan.android.ui.features.nointernet.NoInternetFragment
import com.telnovan.android.ui.features.onboarding.OnBoardingChildFragment
import com.telnovan.android.ui.features.onboarding.root.OnBoardingRootFragment
import com.telnovan.android.util.MTAnalytics
import com.parse.GetCallback
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseUser
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.viewModel

open class ShopListActivity : BaseNavigationActivity(R.layout.activity_shop_list) {

    var currentGender: String = ""

    /**
     * Intent action compared against intent.action in matchToOpen, like the two error variants
     * below.
     */
    private val AFTER_MEASUREMENT_BACK = "AFTER_MEASUREMENT_BACK"

    private lateinit var fcv_dialog: FragmentContainerView

    private val AFTER_MEASUREMENT_BACK_ERROR = "AFTER_MEASUREMENT_BACK_ERROR"
    private val AFTER_MEASUREMENT_BACK_ERROR_MR = "AFTER_MEASUREMENT_BACK_ERROR_MR"

    /**
     * Guards against stacking logout dialogs. It is set when one is shown and reset only from its
     * OK button.
     */
    var dialogIsShowing = false

    /**
     * Resolved lazily through Koin's viewModel delegate. Logout posts to its
     * userLogoutAndChangeGender and clears customization prefs through it.
     */
    val viewModel: ShopListSharedViewModel by viewModel()

    /**
     * Shows popup message if exception is specific to log out error.
     *
     * @param e Exception
     */
    private fun checkExceptionAndShowMsg(e: ParseException) {
        // Any other Parse error code is dropped without feedback.
        if (e.code == ParseException.INVALID_SESSION_TOKEN) {
            showLogoutDialog()
        }
    }

    private fun findViews() {
        // Both views are lateinit, so this must run before initViewPager or matchToOpen touch
        // them, or access throws UninitializedPropertyAccessException.
        vpShop = findViewById(R.id.vpShop)
        fcv_dialog = findViewById(R.id.fcv_dialog)
    }

    /**
     * Logs out and resets the user's gender
     */
    private fun logOutUser() {
        // Unlike logOutUserSetGenderUnselected, this also clears SessionStore's movie upload
        // object, notifies view-model observers and records a logout analytics event.
        ParseUser.logOut()
        SessionStore.get().unsetMovieUploadObject()
        User.current().gender = User.Gender.Undecided
        viewModel.userLogoutAndChangeGender.postValue(true)
        MTAnalytics.trackLogout()
    }


    /**
     * Lighter logout used for the "gender_undefined" action: it only ends the Parse session and
     * resets gender.
     */
    private fun logOutUserSetGenderUnselected() {
        ParseUser.logOut()
        User.current().gender = User.Gender.Undecided
    }

    /**
     * Clear session and show the onboarding screen
     */
    private fun logout() {
        if (TelnoVanConfig.isTelnovan()) {
            // The account tab is page 3 in the Telnovan build and page 2 otherwise, matching the
            // "account" deep link.
            vpShop.setCurrentItem(3, false)
            navigationHistory.pushItem(3)
        } else {
            vpShop.setCurrentItem(2, false)
            navigationHistory.pushItem(2)
        }
        // The tab switch happens before the session is cleared, and onboarding is then placed over
        // fl_shop_container with a down-up animation under OnBoardingRootFragment.TAG.
        logOutUser()
        replaceFragmentWithBackDownUp(OnBoardingChildFragment.getInstance(AccountFragment.TAG), R.id.fl_shop_container, OnBoardingRootFragment.TAG)
        // Runs from the dialog's click handler on the main thread, which stays blocked until the
        // suspend cleanup returns.
        runBlocking {
            viewModel.cleanCustomizationPrefs()
        }
    }

    /**
     * Show log out dialog on invalid session
     */
    private fun showLogoutDialog() {
        val alertDialog = AlertDialog.Builder(bottomNav.context)
                .setTitle(getString(R.string.logedout_error_title))
                .setMessage(getString(R.string.logedout_error_msg))
                .setPositiveButton(R.string.ok) { dialogInterface, _ ->
                    logout()
                    dialogInterface.cancel()
                    dialogIsShowing = false
                }
                .setCancelable(false)
        val dialog = alertDialog.create()
        // A freshly created dialog is never already showing, so the dialogIsShowing flag is the
        // check that prevents a second dialog.
        if (!dialog.isShowing && !dialogIsShowing) {
            dialog.show()
            dialogIsShowing = true
        }
    }

    /**
     * show a dialog/popup on web cart sync success/fail
     */
    private fun showWebCartFetchedAlert(status: Boolean, msg: String?) {
        val title = if (status) {
            getString(R.string.web_cart_sync_success_title)
        } else {
            getString(R.string.web_cart_sync_error_title)
        }
        val dialogBuilder = AlertDialog.Builder(this@ShopListActivity)
        dialogBuilder.setTitle(title)
        // A null listener means the OK button only dismisses the dialog.
        dialogBuilder.setNeutralButton(R.string.ok, null)
        if (msg != null) {
            dialogBuilder.setMessage(msg)
        }
        val dialog: AlertDialog = dialogBuilder.create()
        dialog.show()

        // analytics
        val params = ImmutableMap.builder<String, String>()
        params.put("status", if (status) "success" else "failure")
        params.put("title", title)
        if (msg != null) {
            params.put("message", msg)
        }
        MTAnalytics.track(MTAnalytics.newEvent("Web Cart Sync Alert Shown").setParams(params.build()),
                supportFragmentManager)
    }

    lateinit var vpShop: ViewPager2


    open fun initViewPager() {
        // Pages are indexed by bottom-nav position, but the page count comes from the menu size
        // rather than from this list.
        val shopFragments = listOf(MeasurementsChildFragment.getInstance(), AccountChildFragment.getInstance())

        vpShop.adapter = object : FragmentStateAdapter(this@ShopListActivity) {
            override fun createFragment(position: Int): Fragment {
                return shopFragments[position]
            }

            override fun getItemCount(): Int {
                return bottomNav.menu.size()
            }
        }

        // Keeps up to two pages on each side of the current one alive, so switching tabs doesn't
        // recreate their fragments.
        vpShop.offscreenPageLimit = 2

        vpShop.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the highlighted nav item in step when the page is changed in code, for
                // example by matchToOpen.
                bottomNav.menu.getItem(position).isChecked = true
            }
        })
        // With swiping off, only the bottom nav and setCurrentItem calls can change the page.
        vpShop.isUserInputEnabled = false

    }

    var deeplinkProductName: String? = null
    var deeplinkProductFabricName: String? = null
    var deepLinkShowOrderHistory: Boolean = false

    fun matchToOpen() {
        // Private preferences file whose OPENED_FROM_MEASUREMENT_FRAGMENT flag steers the
        // AFTER_MEASUREMENT_BACK branch.
        val sharedPreferences = this@ShopListActivity.getSharedPreferences("M_TAILOR_PREFS", Context.MODE_PRIVATE)

        val openedFromMeasurementFragment = sharedPreferences.getBoolean("OPENED_FROM_MEASUREMENT_FRAGMENT", false)
        val openedFromPdp = sharedPreferences.getBoolean("OPENED_FROM_PDP", false)

        // A null or unmatched action changes nothing. Example: "account" with
        // showOrderHistory=true in the Telnovan build selects page 3, pushes 3 and sets
        // deepLinkShowOrderHistory to true.
        when (intent.action) {
            "gender_undefined"              -> {
                logOutUserSetGenderUnselected()
                replaceFragmentWithBackDownUp(OnBoardingChildFragment.getInstance(AccountFragment.TAG), R.id.fl_shop_container, OnBoardingRootFragment.TAG)
            }

            AFTER_MEASUREMENT_BACK          -> {
                // check if we are from the measurements screen.
                if (openedFromMeasurementFragment && TelnoVanConfig.isTelnovan()) {
                    vpShop.setCurrentItem(1, false)
                    navigationHistory.pushItem(1)
                } else if (TelnoVanConfig.isTelnovan()) {
                    vpShop.setCurrentItem(2, false)
                    navigationHistory.pushItem(2)
                } else {
                    vpShop.setCurrentItem(1, false)
                    navigationHistory.pushItem(1)
                }
            }
            AFTER_MEASUREMENT_BACK_ERROR    -> {
                if (TelnoVanConfig.isTelnovan()) {
                    vpShop.setCurrentItem(2, false)
                    navigationHistory.pushItem(2)
                } else {
                    vpShop.setCurrentItem(1, false)
                    navigationHistory.pushItem(1)
                }
            }

            "shop"                          -> {
                // Both names are stored only when productLine is present. backendName may still be
                // null.
                val productName = intent.getStringExtra("productLine")
                if (productName != null) {
                    deeplinkProductFabricName = intent.getStringExtra("backendName")
                    deeplinkProductName = productName
                }
            }

            "cart"                          -> {
                if (TelnoVanConfig.isTelnovan()) {
                    vpShop.setCurrentItem(2, false)
                    navigationHistory.pushItem(2)
                } else if (!TelnoVanConfig.isTelnovan()) {
                    vpShop.setCurrentItem(1, false)
                    navigationHistory.pushItem(1)
                }

                // show success/failure popup and set related analytics
                if (intent.hasExtra("cart_fetch_status") && intent.hasExtra("cart_fetch_msg")) {
                    val status = intent.getBooleanExtra("cart_fetch_status", false)
                    val msg = intent.getStringExtra("cart_fetch_msg")

                    if (TelnoVanConfig.isTelnovan()) showWebCartFetchedAlert(status, msg)
                }
            }

            "account"                       -> {
                if (TelnoVanConfig.isTelnovan()) {
                    vpShop.setCurrentItem(3, false)
                    navigationHistory.pushItem(3)
                    if (intent.hasExtra("showOrderHistory")) {
                        deepLinkShowOrderHistory = intent.getBooleanExtra("showOrderHistory", false)
                    }
                } else {
                    vpShop.setCurrentItem(2, false)
                    navigationHistory.pushItem(2)
                }
            }

            "checkout"                      -> {
                if (TelnoVanConfig.isTelnovan()) {
                    vpShop.setCurrentItem(2, false)
                    navigationHistory.pushItem(2)
                } else if (!TelnoVanConfig.isTelnovan()) {
                    vpShop.setCurrentItem(1, false)
                    navigationHistory.pushItem(1)
                }
            }

            // Both builds land on page 1.
            AFTER_MEASUREMENT_BACK_ERROR_MR -> {
                if (TelnoVanConfig.isTelnovan()) {
                    vpShop.setCurrentItem(1, false)
                    navigationHistory.pushItem(1)
                } else if (!TelnoVanConfig.isTelnovan()) {
                    vpShop.setCurrentItem(1, false)
                    navigationHistory.pushItem(1)
                }
            }
            "measurements"                  -> {
                if (TelnoVanConfig.isTelnovan()) {
                    // In the Telnovan build, men land on page 1 and everyone else on page 0.
                    if (User.current().gender == User.Gender.Man) {
                        vpShop.setCurrentItem(1, false)
                        navigationHistory.pushItem(1)
                    } else {
                        vpShop.setCurrentItem(0, false)
                        navigationHistory.pushItem(0)
                    }
                } else if (!TelnoVanConfig.isTelnovan()) {
                    vpShop.setCurrentItem(1, false)
                    navigationHistory.pushItem(1)
                }
            }
        }
    }


    var onBackListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shop list data is initialized before any views or pages are set up.
        initShopLists()

        findViews()
        clickListeners()
        initViewPager()
        initDataGettingListener()
        // Runs last because it needs vpShop, its adapter and the nav listener already in place.
        matchToOpen()
    }

    override fun setupMeasurementTab(visible: Boolean) {

        val m = bottomNav.menu
        // Menu index 1 is shown or hidden, while pager positions stay the same.
        m[1].apply {
            isVisible = visible
        }

    }

    /**
     * Refreshes the current user and shows the logout dialog if the session is no longer valid.
     */
    internal fun syncUser() {
        // The Telnovan build refreshes the user only when the last tab was 1 or 2. Other builds
        // refresh only when the last tab is 1 or no tab was ever pushed.
        val breakOut = (TelnoVanConfig.isTelnovan()
                && (navigationHistory.lastSelectedItem == 2
                || navigationHistory.lastSelectedItem == 1))
        // Example: Telnovan with last tab 2 sets breakOut and refetches, while last tab 3 returns
        // here. Other builds refetch for last tab 1 or null and return for 0.
        if (!breakOut) {
            if (TelnoVanConfig.isTelnovan()) {
                return
            }

            // Reached only outside the Telnovan build. It returns when a tab other than 1 was last
            // selected.
            if ((navigationHistory.lastSelectedItem == null || navigationHistory.lastSelectedItem != 1) && navigationHistory.lastSelectedItem != null) {
                return
            }
        }
        // Only the error path is handled. A successful fetch is applied by Parse to the current
        // user object.
        User.current().fetchInBackground(GetCallback<ParseObject> { _, e ->
            if (e != null) {
                checkExceptionAndShowMsg(e)
            }
        })
    }

    private fun initDataGettingListener() {
        // This callback is invoked outside this class with the load result. Only a failed load
        // under the "shop" action reacts.
        onDataGettingSuccess = { isSuccess ->
            if (!isSuccess && intent.action == "shop") {
                supportFragmentManager.apply {
                    // The back stack is popped only if the activity is alive and the top entry is
                    // NoInternetFragment, so other screens stay in place.
                    if (!isDestroyed && backStackEntryCount > 0 && NoInternetFragment.TAG == getBackStackEntryAt(
                                    backStackEntryCount - 1).name) {
                        popBackStack()
                    }
                }

                showDialogWithTitleSingleButton(R.string.trouble_connecting_to_servers)
            }
        }
    }

    open fun clickListeners() {
        bottomNav.setOnItemSelectedListener { item ->
            vpShop.setCurrentItem(item.order, false)
            navigationHistory.pushItem(item.order)
            true
        }

    }
}
