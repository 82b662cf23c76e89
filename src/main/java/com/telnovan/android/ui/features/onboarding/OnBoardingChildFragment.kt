/*
 * Creates the onboarding fragment used as a child screen. A factory can mark the instance with a
 * true flag stored under a caller's tag. getData reacts only to the account or cart tag: it copies
 * the current user's gender name into the host activity and sets openedFromAccount.
 */
package com.telnovan.android.ui.features.onboarding

import android.os.Bundle
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.ui.activity.onboarding.OnBoardingActivity
import com.telnovan.android.ui.activity.shop.ShopListActivity
import com.telnovan.android.ui.features.account.AccountFragment
import com.telnovan.android.ui.features.cart.CartFragment
import com.telnovan.android.ui.features.onboarding.root.OnBoardingRootFragment

class OnBoardingChildFragment : OnBoardingRootFragment() {

    companion object {
        fun getInstance(): OnBoardingChildFragment {
            return OnBoardingChildFragment()
        }

        /**
         * The tag string itself becomes the argument key. getData only acts when that key equals
         * AccountFragment.TAG or CartFragment.TAG, and any other tag is stored but ignored.
         */
        fun getInstance(tag: String): OnBoardingChildFragment {
            val fragment = OnBoardingChildFragment()

            val bundle = Bundle().apply { putBoolean(tag, true) }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getData() {
        arguments?.apply {
            if (getBoolean(AccountFragment.TAG) || getBoolean(CartFragment.TAG)) {
                // Only these two host types receive the gender; under any other host,
                // openedFromAccount is still set.
                if (activity is OnBoardingActivity) {
                    (activity as OnBoardingActivity).currentGender = User.current().gender.name
                } else if (activity is ShopListActivity) {
                    (activity as ShopListActivity).currentGender = User.current().gender.name
                }
                openedFromAccount = true
            }
        }
    }
}
