/*
 * Routes the user onward after sign-in, choosing the next screen from the tag stored under
 * OPENED_FROM in the fragment's arguments. The companion's getInstance(tag) writes that tag into a
 * fresh Bundle, and the overridden matchScreenToOpen reads it back. Depending on the tag, it swaps
 * a fragment into fl_shop_container, calls openLoading, or launches checkout. When checkout is
 * called for but no network is available, the hosting activity is asked to show its no-internet
 * screen.
 */
package com.telnovan.android.ui.features.signin

import android.content.Intent
import android.os.Bundle

import com.telnovan.android.R
import com.telnovan.android.ui.activity.aftermeasurement.AfterMeasurementActivity
import com.telnovan.android.ui.activity.checkout.CheckoutActivity
import com.telnovan.android.ui.activity.shop.ShopListActivity
import com.telnovan.android.ui.features.account.AccountFragment
import com.telnovan.android.ui.features.cart.CartFragment
import com.telnovan.android.ui.features.earndiscount.EarnDiscountFragment
import com.telnovan.android.ui.features.lastmeasurement.LastMeasurementFragment
import com.telnovan.android.ui.features.mnt_complete_9.MeasurementCompleteLoggedOutFragment
import com.telnovan.android.ui.features.payment.PaymentFragment
import com.telnovan.android.ui.features.webview.WebViewFragment
import com.telnovan.android.util.network.isNetworkAvailable

class SignInChildFragment : SignInFragment() {

    override fun matchScreenToOpen() {
        // When there are no arguments (the no-argument getInstance), nothing is opened here, and a
        // tag that matches none of the branches also does nothing.
        arguments?.let { bundle ->
            if (bundle.getString(OPENED_FROM) == EarnDiscountFragment.TAG) {
                replaceFragmentWithBackDownUp(
                    EarnDiscountFragment.instance,
                    R.id.fl_shop_container,
                    EarnDiscountFragment.TAG
                )
            } else if (bundle.getString(OPENED_FROM) == MeasurementCompleteLoggedOutFragment.TAG ||
                bundle.getString(OPENED_FROM) == CartFragment.TAG
            ){
                // The measurement-complete and cart origins both use the loading flow instead of a
                // fragment swap.
                openLoading()
            } else if (bundle.getString(OPENED_FROM) == LastMeasurementFragment.TAG) {
                replaceFragmentWithBackDownUp(
                    LastMeasurementFragment.getInstance(),
                    R.id.fl_shop_container,
                    LastMeasurementFragment.TAG
                )
            } else if (bundle.getString(OPENED_FROM) == "WEBVIEW_ORDER_HISTORY") {
                replaceFragmentWithBackDownUp(
                    WebViewFragment.getInstance("WEBVIEW_ORDER_HISTORY"),
                    R.id.fl_shop_container,
                    WebViewFragment.TAG
                )
            } else if (bundle.getString(OPENED_FROM) == PaymentFragment.TAG) {
                if (requireContext().isNetworkAvailable()) {
                    Intent(requireContext(), CheckoutActivity::class.java).also {
                        // The action is AccountFragment.TAG, not PaymentFragment.TAG, so
                        // CheckoutActivity receives the account tag even though the request came
                        // from payment.
                        it.action = AccountFragment.TAG
                        startActivity(it)
                        // Passing 0 for both animations starts checkout with no transition.
                        requireActivity().overridePendingTransition(
                            0,
                            0
                        )
                    }
                } else {
                    // Only ShopListActivity and AfterMeasurementActivity hosts get the no-internet
                    // screen, so under any other activity the offline case shows nothing.
                    if (requireActivity() is ShopListActivity) {
                        (requireActivity() as ShopListActivity).openNoInternetScreen()
                    } else if (requireActivity() is AfterMeasurementActivity) {
                        (requireActivity() as AfterMeasurementActivity).openNoInternetScreen()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Read by matchScreenToOpen and written only by getInstance(tag).
         */
        private const val OPENED_FROM = "OPENED_FROM"

        fun getInstance(): SignInChildFragment {
            return SignInChildFragment()
        }

        fun getInstance(tag: String): SignInChildFragment {
            val fragment = SignInChildFragment()
            val bundle = Bundle()
            bundle.putString(OPENED_FROM, tag)
            fragment.arguments = bundle
            return fragment
        }
    }
}
