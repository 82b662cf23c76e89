/*
 * Shows the end-of-measurement screen for a logged-in user and sends them on to the cart or to
 * checkout. `findViews` binds the four views and reads two flags from shared preferences to pick
 * the header text. `initListener` wires all four views to debounced navigation.
 * `showCheckoutButtonIfNeed` hides checkout when the current user's cart is empty. `onViewCreated`
 * runs these in order, because the later two need the lateinit views bound first.
 */
package com.telnovan.android.ui.features.mnt_complete_9.measurement_complete_logged_in

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.ui.activity.aftermeasurement.AfterMeasurementActivity
import com.telnovan.android.ui.activity.shop.ShopListActivity
import com.telnovan.android.ui.activity.shoplist.ShopListChildActivity
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.view.clickWithDebounce
import com.telnovan.android.ui.common.extensions.view.hide
import com.telnovan.android.ui.common.extensions.view.show
import com.telnovan.android.util.network.isNetworkAvailable

class MeasurementCompleteLoggedInNoMRFragment :
    BaseFragment(R.layout.fragment_measurement_complate_loggedin_no_mr) {

    private lateinit var tvBtnKeepShopping: TextView
    private lateinit var ivBtnClose: ImageView
    /**
     * Set in `findViews` from the `OPENED_FROM_PDP` preference; the shown code only uses it to
     * choose the header text.
     */
    private var openFromPDP: Boolean = false
    private lateinit var tvBtnCheckout: TextView
    private lateinit var tvHeader: TextView

    companion object {
        var TAG: String = this::class.toString()
        fun getInstance(): MeasurementCompleteLoggedInNoMRFragment {
            return MeasurementCompleteLoggedInNoMRFragment()
        }
    }

    private fun findViews(view: View) {
        tvBtnKeepShopping = view.findViewById(R.id.tvBtnKeepShopping)
        ivBtnClose = view.findViewById(R.id.ivBtnClose)
        tvBtnCheckout = view.findViewById(R.id.tvBtnCheckout)
        tvHeader = view.findViewById(R.id.tvHeader)

        // The preferences are read again each time the view is created, so flags written by
        // another screen since the last creation are picked up.
        val sharedPref = requireActivity().getSharedPreferences("M_TAILOR_PREFS", Context.MODE_PRIVATE)
        val openedFromMeasurementFragment =
            sharedPref.getBoolean("OPENED_FROM_MEASUREMENT_FRAGMENT", false)
        openFromPDP = sharedPref.getBoolean("OPENED_FROM_PDP", false)

        // The header reads "cart" only in the TelnoVan build when neither flag is set. Missing
        // preference keys count as false.
        if (TelnoVanConfig.isTelnovan() && !openedFromMeasurementFragment && !openFromPDP) {
            tvHeader.text = getString(R.string.cart)
        } else {
            tvHeader.text = getString(R.string.back)
        }
    }

    /**
     * Keep-shopping, close and header all route here, so the three controls behave the same.
     */
    private fun goToCartScreen() {
        requireActivity().finish()
        val intent = Intent(requireContext(), ShopListChildActivity::class.java)
        // `NEW_TASK` with `CLEAR_TASK` wipes the existing task, so Back from the opened screen
        // cannot return to this one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // This action string and `"checkout"` are the only difference between the two launches of
        // `ShopListChildActivity`.
        intent.action = "cart"
        startActivity(intent)
    }

    private fun goToCheckout() {
        if (isNetworkAvailable(requireContext())) {
            val intent = Intent(requireContext(), ShopListChildActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.action = "checkout"
            startActivity(intent)
        } else {
            // When offline, only these two host activities get a no-internet screen; under any
            // other host the tap does nothing.
            when (requireActivity()) {
                is AfterMeasurementActivity -> {
                    (requireActivity() as AfterMeasurementActivity).openNoInternetScreen()
                }
                is ShopListActivity -> {
                    (requireActivity() as ShopListActivity).openNoInternetScreen()
                }
            }
        }
    }

    private fun initListener() {
        // A 1000 ms debounce on each control keeps a quick double tap from launching the target
        // screen twice.
        tvBtnKeepShopping.clickWithDebounce(1000L) { goToCartScreen() }
        ivBtnClose.clickWithDebounce(1000L) { goToCartScreen() }
        tvHeader.clickWithDebounce(1000L) { goToCartScreen() }
        tvBtnCheckout.clickWithDebounce(1000L) { goToCheckout() }
    }

    private fun showCheckoutButtonIfNeed() {
        // A null list is treated like an empty one, and both hide the button.
        val cartItems = User.current().cartItems
        if (cartItems.isNullOrEmpty()) {
            tvBtnCheckout.hide()
        } else {
            tvBtnCheckout.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findViews(view)
        initListener()
        showCheckoutButtonIfNeed()
    }
}
