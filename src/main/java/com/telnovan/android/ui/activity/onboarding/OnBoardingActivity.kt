/*
 * An activity that hosts onboarding in the fl_shop_container layout and keeps a Koin-injected view
 * model and a mutable gender string for its fragments. When it is created, it makes the status bar
 * transparent and then calls openOverview, which subclasses may override. openOverview puts an
 * OnBoardingChildFragment in place without adding to the back stack, and passes the
 * AccountFragment tag when the launching intent carries that extra. The back button only pops the
 * top back-stack entry when that entry is the NoInternetFragment.
 */
package com.telnovan.android.ui.activity.onboarding

import android.content.Intent
import android.os.Bundle
import com.telnovan.android.R
import com.telnovan.android.ui.activity.base.BaseChildActivity
import com.telnovan.android.ui.common.extensions.activity.makeStatusBarTransparent
import com.telnovan.android.ui.features.account.AccountFragment
import com.telnovan.android.ui.features.nointernet.NoInternetFragment
import com.telnovan.android.ui.features.onboarding.OnBoardingChildFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

open class OnBoardingActivity :
    BaseChildActivity(R.layout.activity_onboarding) {

    val viewModel: OnBoardingActivityViewModel by viewModel()

    /**
     * Holds the gender chosen during onboarding and starts as an empty string; this class only
     * stores it.
     */
    var currentGender = ""

    /**
     * super is not called, so the back press is ignored unless the top back-stack entry is tagged
     * NoInternetFragment.TAG.
     */
    override fun onBackPressed() {
        val numberOfStack = supportFragmentManager.backStackEntryCount
        // Reads the name of the topmost back-stack entry, or uses "" when the stack is empty, so
        // the tag comparison below never reads index -1.
        val currentFragment = if (numberOfStack > 0) {
            supportFragmentManager.getBackStackEntryAt(numberOfStack - 1).name
        } else {
            ""
        }
        if (currentFragment == NoInternetFragment.TAG) {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the transparent status bar is set before the base class
        // inflates the layout.
        makeStatusBarTransparent(this)
        super.onCreate(savedInstanceState)
        openOverview()
    }

    open fun openOverview() {
        // Only the presence of the extra matters here, not its value: any non-null string opens
        // the account variant of the onboarding fragment.
        if (intent.getStringExtra(AccountFragment.TAG) != null) {
            replaceFragmentWithOutBack(
                OnBoardingChildFragment.getInstance(AccountFragment.TAG),
                R.id.fl_shop_container)
        } else {
            replaceFragmentWithOutBack(
                OnBoardingChildFragment.getInstance(),
                R.id.fl_shop_container)
        }
    }
}
