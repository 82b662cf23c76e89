/*
 * The launch screen shows a splash and then sends the user on to onboarding or the shop list, and
 * it also handles Branch referral sessions. Each onResume creates a Handler on the current looper
 * and posts transitionRunnable, which shows the splash and, after SPLASH_DURATION more, picks
 * where to go from dataStore. onPause cancels every pending post and clears mHandler, so routing
 * only completes while the screen stays in the foreground. Separately, the Branch session opened
 * in onStart, or reopened in onNewIntent, reports to branchReferralInitListener. That listener
 * tracks errors or the web id, and it can start DeepLinkActivity with a sticky MTDeepLinkEvent.
 */
package com.telnovan.android.ui.activity.opening

import io.branch.referral.Branch
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.common.collect.ImmutableMap
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.measurement.events.MTDeepLinkEvent
import com.telnovan.android.ui.App
import com.telnovan.android.ui.activity.base.BaseChildActivity
import com.telnovan.android.ui.activity.deeplink.DeepLinkActivity
import com.telnovan.android.ui.activity.onboardingchild.OnBoardingChildActivity
import com.telnovan.android.ui.activity.shoplist.ShopListChildActivity
import com.telnovan.android.ui.features.splash.SplashFragment
import com.telnovan.android.util.MTAnalytics
import com.telnovan.android.util.Serializer
import org.json.JSONObject
import timber.log.Timber

class OpeningActivity : BaseChildActivity(R.layout.activity_main) {

    companion object {
        const val SPLASH_DURATION = 1200L
        const val BRANCH = "Branch"
        const val FABRIC_NAME = "backendName"
        const val PRODUCT_LINE = "productLine"
        const val CART_FETCH_MSG = "cart_fetch_msg"
        const val CART_FETCH_STATUS = "cart_fetch_status"
        const val GENDER_UNDEFINED = "gender_undefined"
        const val MEASUREMENT = "measurements"
        const val SHOP = "shop"
        const val CART = "cart"
        const val ACCOUNT = "account"
        const val SHOW_ORDER_HISTORY = "showOrderHistory"
        const val CHECKOUT = "checkout"
        const val TAG_DEEPLINK = "Deeplink"
        const val DEEPLINK_PATH = "\$deeplink_path"
        const val ERROR_VT = "error_vt"
        const val WEB_ID = "web_id"
        const val IS_BRANCH_DEEPLINK = "is_branch_deeplink"
    }

    private var mHandler: Handler? = null
    /**
     * Picks the resume delay: true gives 0 ms, false gives 1500 ms. The only use shown here is
     * that read.
     */
    private var mLaunchedGenderSelect: Boolean = false


    /**
     * The mHandler check skips routing when onPause has already cleared the handler, in case the
     * runnable fires after the screen left the foreground.
     */
    private val transitionRunnable = Runnable {
        if (mHandler != null) {
            matcher()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart and passes the launching intent's data URI, so Branch can resolve
        // the link that opened the app; the result arrives in branchReferralInitListener.
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(intent?.data).init()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come before reInit, so Branch and later intent reads see the new intent
        // rather than the one that first launched the activity.
        setIntent(intent)
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit()
    }

    /**
     * After SPLASH_DURATION, unfinished onboarding resets the gender and opens onboarding. A
     * missing gender opens the shop list as GENDER_UNDEFINED. Otherwise the shop list opens on
     * SHOP or MEASUREMENT, depending on TelnoVanConfig.isTelnovan().
     */
    private fun openOnBoardingScreenIfNeed() {
        mHandler?.postDelayed(
            {
                if (!dataStore.hasFinishedOnboarding()) {
                    initGender()
                    openOnBoarding()
                } else if (!dataStore.hasGender()) {
                    openShopList(GENDER_UNDEFINED)
                } else {
                    val screenType = if (TelnoVanConfig.isTelnovan()) {
                        SHOP
                    } else {
                        MEASUREMENT
                    }
                    openShopList(screenType)
                }
            },
            SPLASH_DURATION)
    }

    /**
     * Shows the splash at once and then schedules the routing decision, so with the default resume
     * delay routing happens about 1500 + 1200 = 2700 ms after onResume.
     */
    private fun matcher() {
        openSplash()
        openOnBoardingScreenIfNeed()
    }


    private fun openSplash() {
        replaceFragmentWithOutBack(
            SplashFragment.getInstance(),
            R.id.frame_layout)
    }

    private fun initGender() {
        // Sets the current user's gender to Undecided and saves it in the background, before
        // onboarding opens.
        User.current().gender = User.Gender.Undecided
        User.current().saveInBackground()
    }

    private fun openOnBoarding() {
        val intent = Intent(this, OnBoardingChildActivity::class.java)
        // NEW_TASK with CLEAR_TASK clears the task, this activity included, so back from the next
        // screen does not return to the splash.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun openShopList(screenType: String) {
        val intent = Intent(this, ShopListChildActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The screen type is sent as the intent action rather than an extra, so
        // ShopListChildActivity reads it as the action string.
        intent.action = screenType
        startActivity(intent)
    }

    override fun onPause() {
        super.onPause()
        // Passing null removes both the transition runnable and any pending routing post; clearing
        // mHandler also makes a later openOnBoardingScreenIfNeed call a no-op.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
    }

    override fun onResume() {
        super.onResume()

        // A new handler on each resume; Looper.myLooper() is non-null on the main thread, where
        // lifecycle callbacks run.
        val handler = Handler(Looper.myLooper()!!)
        mHandler = handler
        val delay: Long = if (mLaunchedGenderSelect) {
            0
        } else {
            1500
        }
        handler.postDelayed(transitionRunnable, delay)
    }

    private val branchReferralInitListener = Branch.BranchReferralInitListener { referringParams: JSONObject?, error ->
        if (error != null) {
            // This one error code returns silently, with no logging or tracking; any other error
            // is logged, tracked with its message and ends the callback.
            if (error.errorCode == -118) {
                // ignore this error
                return@BranchReferralInitListener
            }
            val errorMessage = error.message
            val errorLog = String.format("Branch error %s", errorMessage)
            MTAnalytics.d(BRANCH, errorLog)
            MTAnalytics.track(MTAnalytics.newEvent("Branch Error")
                .setParams(ImmutableMap.of(ERROR_VT, errorMessage)), supportFragmentManager)
            return@BranchReferralInitListener
        }

        // Extract the web id from the referral params and identify the anonymous activity.
        try {
            val webId = referringParams!!.getString(WEB_ID)
            // An unchecked cast; non-string keys from Serializer would not be caught here.
            val webParams = Serializer.toMap(referringParams) as Map<String, Any>
            MTAnalytics.track(
                MTAnalytics.newEvent("Branch Web ID Found")
                    .setParams(webParams), supportFragmentManager)
            MTAnalytics.identifyAnonymousActivity(webId, webParams)
        } catch (e: Exception) {
            Timber.d("dd: ")
        }

        try {
            // getString throws when $deeplink_path is absent, and the catch then only logs, so no
            // navigation happens from this listener.
            val deeplinkPath = referringParams!!.getString(DEEPLINK_PATH)
            MTAnalytics.d(BRANCH, "The deeplink will route to: $deeplinkPath")
            // The earlier sticky event is removed first, so DeepLinkActivity sees only the newest
            // path and not one from an older session.
            App.Statics.globalEventBus!!.removeStickyEvent(MTDeepLinkEvent::class.java)
            App.Statics.globalEventBus!!.postSticky(MTDeepLinkEvent(Uri.parse(deeplinkPath)))
            val intent = Intent(this, DeepLinkActivity::class.java).apply {
                // CLEAR_TASK with NEW_TASK replaces the task, so the splash routing posted on the
                // handler is cancelled by this activity's onPause.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra(IS_BRANCH_DEEPLINK, true)
            }
            this.startActivity(intent)
        } catch (e: Exception) {
            MTAnalytics.d(BRANCH, "Custom param was not found in deeplink data")
        }
    }
}
