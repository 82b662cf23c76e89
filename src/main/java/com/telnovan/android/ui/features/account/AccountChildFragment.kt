/*
 * Account screen variant hosted by ShopListActivity that wires the order history, earn discount,
 * payment and gift rows to navigation inside fl_shop_container. The order history, earn discount
 * and payment rows check viewModel.isLoggedIn(). When the user is logged out, they show a sign-in
 * fragment carrying a destination key; otherwise they open the destination. The gift row opens its
 * web view directly. onResume also consumes a deep-link flag on the activity to open order
 * history.
 */
package com.telnovan.android.ui.features.account

import android.content.Intent
import com.telnovan.android.R
import com.telnovan.android.ui.activity.checkout.CheckoutActivity
import com.telnovan.android.ui.activity.shop.ShopListActivity
import com.telnovan.android.ui.common.extensions.view.clickWithDebounce
import com.telnovan.android.ui.features.earndiscount.EarnDiscountFragment
import com.telnovan.android.ui.features.payment.PaymentFragment
import com.telnovan.android.ui.features.signin.SignInChildFragment
import com.telnovan.android.ui.features.signin.SignInFragment
import com.telnovan.android.ui.features.webview.WebViewFragment
import com.telnovan.android.util.MTAnalytics
import com.telnovan.android.util.network.isNetworkAvailable

class AccountChildFragment : AccountFragment() {

    companion object {
        fun getInstance(): AccountChildFragment {
            return AccountChildFragment()
        }
    }

    /**
     * Both branches pass the same WEBVIEW_ORDER_HISTORY key, either to the sign-in screen or
     * straight to the web view.
     */
    private fun openOrderHistory() {
        if (!viewModel.isLoggedIn()) {
            replaceFragmentWithBackDownUp(
                SignInChildFragment.getInstance("WEBVIEW_ORDER_HISTORY"),
                R.id.fl_shop_container,
                SignInFragment.TAG
            )
        } else {
            replaceFragmentWithBackDownUp(
                WebViewFragment.getInstance("WEBVIEW_ORDER_HISTORY"),
                R.id.fl_shop_container,
                WebViewFragment.TAG
            )
        }
    }

    private fun openOrderHistoryIfNeed() {
        // Casts the host to ShopListActivity, so this fragment depends on that activity; the flag
        // is cleared before opening, so a later resume does not open order history again.
        if ((activity as ShopListActivity).deepLinkShowOrderHistory) {
            (activity as ShopListActivity).deepLinkShowOrderHistory = false
            openOrderHistory()
        }
    }

    override fun initListener() {
        // Parent listeners are wired first, then this class adds its own rows.
        super.initListener()

        earnDiscountListener()

        orderHistoryListener()

        paymentListener()

        giveGiftListener()
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, so a deep-link flag set while the fragment is already shown is
        // handled when it next resumes.
        openOrderHistoryIfNeed()
    }

    private fun earnDiscountListener() {
        // Logged-out users get the sign-in screen added on top, with the discount tag as its
        // destination, while logged-in users replace the current screen.
        tvEarnDiscount.clickWithDebounce(1000) {
            if (!viewModel.isLoggedIn()) {
                addFragmentWithBackDownUp(
                    SignInChildFragment.getInstance(EarnDiscountFragment.TAG),
                    R.id.fl_shop_container,
                    SignInFragment.TAG
                )
            } else {
                replaceFragmentWithBackDownUp(
                    EarnDiscountFragment.instance,
                    R.id.fl_shop_container,
                    EarnDiscountFragment.TAG
                )
            }
        }
    }

    private fun giveGiftListener() {
        tvGiveGift.clickWithDebounce(1000) {
            // Records the analytics event before navigating; this row makes no login check.
            MTAnalytics.trackIterateAndSegment("Give a Gift cell tapped", parentFragmentManager)
            replaceFragmentWithBackDownUp(
                WebViewFragment.getInstance("WEBVIEW_GIFT"),
                R.id.fl_shop_container,
                WebViewFragment.TAG
            )
        }
    }

    private fun orderHistoryListener() {
        tvOrderHistory.clickWithDebounce(1000) {
            openOrderHistory()
        }
    }

    private fun paymentListener() {
        tvPayment.clickWithDebounce(1000) {
            if (!viewModel.isLoggedIn()) {
                replaceFragmentWithBackDownUp(
                    SignInChildFragment.getInstance(PaymentFragment.TAG),
                    R.id.fl_shop_container,
                    SignInFragment.TAG
                )
            } else {
                // Without a connection, the activity's no-internet screen is shown instead of
                // checkout.
                if (requireContext().isNetworkAvailable()) {
                    Intent(requireContext(), CheckoutActivity::class.java).apply {
                        // The intent action carries AccountFragment.TAG to CheckoutActivity, and
                        // overridePendingTransition(0, 0) suppresses the launch animation.
                        action = AccountFragment.TAG
                        startActivity(this)
                        requireActivity().overridePendingTransition(0, 0)
                    }
                } else {
                    (requireActivity() as ShopListActivity).openNoInternetScreen()
                }
            }
        }
    }
}
