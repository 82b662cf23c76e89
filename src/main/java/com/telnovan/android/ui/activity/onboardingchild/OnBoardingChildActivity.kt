/*
 * An onboarding activity that keeps all the behaviour of OnBoardingActivity except openOverview.
 * Here the account variant of OnBoardingChildFragment is chosen when the launching intent has
 * either the AccountFragment or the CartFragment extra, so onboarding started from the cart opens
 * the same way as from the account.
 */
package com.telnovan.android.ui.activity.onboardingchild

import com.telnovan.android.R
import com.telnovan.android.ui.activity.onboarding.OnBoardingActivity
import com.telnovan.android.ui.features.account.AccountFragment
import com.telnovan.android.ui.features.cart.CartFragment
import com.telnovan.android.ui.features.onboarding.OnBoardingChildFragment

class OnBoardingChildActivity : OnBoardingActivity() {

    override fun openOverview() {
        // Either extra is enough; for example, an intent with only the CartFragment.TAG extra
        // still gets OnBoardingChildFragment.getInstance(AccountFragment.TAG).
        if (intent.getStringExtra(AccountFragment.TAG) != null || intent.getStringExtra(
                CartFragment.TAG
            ) != null
        ) {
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
