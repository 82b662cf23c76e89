/*
 * Shows the order confirmation screen, with a shipping address block filled from the view model,
 * and buttons to tell a friend, leave checkout, or reopen address entry in the hosting
 * CheckoutActivity. onViewCreated binds the views, attaches the listeners and observes the
 * activity's setNewAddress signal, which makes the screen read the address again. onResume also
 * reads the address again and logs survey and screen events. The order id comes only from the
 * "orderId" argument set by getInstance, and is copied into the activity when the address is
 * edited.
 */
package com.telnovan.android.ui.features.checkoutsuccess

import com.neovisionaries.i18n.CountryCode
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telnovan.android.R
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.MyAddress
import com.telnovan.android.ui.activity.checkout.CheckoutActivity
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.view.hide
import com.telnovan.android.ui.common.extensions.view.show
import com.telnovan.android.ui.features.earndiscount.EarnDiscountFragment
import com.telnovan.android.util.MTAnalytics
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckoutSuccessFragment: BaseFragment(R.layout.fragment_checkout_success) {

    private val viewModel: CheckoutSuccessViewModel by viewModel()

    private lateinit var tvBtnTellFriend: TextView
    private lateinit var tvBtnKeepShopping: TextView
    private lateinit var tvAddressName: TextView
    private lateinit var tvAddressStreet: TextView
    private lateinit var tvAddressApartment: TextView
    private lateinit var tvAddressZipState: TextView
    private lateinit var tvAddressCountry: TextView
    private lateinit var clAddress: ConstraintLayout

    /**
     * Must run before initListeners and before any initAddressUI call, because every lateinit view
     * field is assigned here. The underline flag is OR-ed into the existing paint flags so that
     * the other flags are kept.
     */
    private fun findViews(view: View) {
        tvBtnTellFriend = view.findViewById(R.id.tvBtnTellFriend)
        tvBtnKeepShopping = view.findViewById(R.id.tvBtnKeepShopping)
        tvAddressName = view.findViewById(R.id.tvAddressName)
        tvAddressStreet = view.findViewById(R.id.tvAddressStreet)
        tvAddressApartment = view.findViewById(R.id.tvAddressApartment)
        tvAddressZipState = view.findViewById(R.id.tvAddressZipState)
        tvAddressCountry = view.findViewById(R.id.tvAddressCountry)
        clAddress = view.findViewById(R.id.clAddress)

        tvAddressName.paintFlags = tvAddressName.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        tvAddressApartment.paintFlags = tvAddressApartment.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        tvAddressStreet.paintFlags = tvAddressStreet.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        tvAddressZipState.paintFlags = tvAddressZipState.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        tvAddressCountry.paintFlags = tvAddressCountry.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    private fun initAddressUI(address: MyAddress) {
        tvAddressName.text = address.fullName
        // The stored country is treated as a code, and when CountryCode has no match the raw value
        // is shown as it is.
        tvAddressCountry.text = if (CountryCode.getByCode(address.country) != null) {
            CountryCode.getByCode(address.country).getName()
        } else {
            address.country
        }
        tvAddressStreet.text = address.addressLine1
        // A missing or empty second line hides its row so no blank gap shows. Otherwise the row is
        // filled and shown again, because an earlier call may have hidden it.
        if (address.addressLine2.isNullOrEmpty()) {
            tvAddressApartment.hide()
        } else {
            tvAddressApartment.text = address.addressLine2
            tvAddressApartment.show()
        }
        // For example, city "Austin", region "TX" and zip "78701" give "Austin, TX 78701".
        tvAddressZipState.text = "${address.city}, ${address.region} ${address.zip}"
    }

    private fun initListeners() {
        tvBtnTellFriend.setOnClickListener {
            replaceFragmentWithBackDownUp(
                EarnDiscountFragment.instance,
                R.id.fl_shop_container,
                EarnDiscountFragment.TAG
            )
        }
        // Finishing the host activity closes the whole checkout flow, not just this screen.
        tvBtnKeepShopping.setOnClickListener { requireActivity().finish() }
        // Every address line opens the same confirmation dialog.
        tvAddressName.setOnClickListener { showShippingInfoEditWidget() }
        tvAddressStreet.setOnClickListener { showShippingInfoEditWidget() }
        tvAddressApartment.setOnClickListener { showShippingInfoEditWidget() }
        tvAddressCountry.setOnClickListener { showShippingInfoEditWidget() }
        tvAddressZipState.setOnClickListener { showShippingInfoEditWidget() }
    }

    /**
     * The observer is tied to the view lifecycle, so it is dropped with the view. The emitted
     * string is ignored and only signals that the address should be read again. The cast needs
     * CheckoutActivity as host.
     */
    fun observeData() {
        (activity as CheckoutActivity).viewModel.setNewAddress.observe(viewLifecycleOwner) { _: String ->
            val addressOptional = viewModel.getAddress()
            // When no address is present, the text from any earlier call stays as it was.
            if (addressOptional.isPresent) {
                initAddressUI(addressOptional.get())
            }
        }
    }

    /**
     * Logs the tap, then asks for confirmation in a dialog that back press cannot dismiss. Cancel
     * only closes it. OK logs the sheet, marks the activity as editing the address, gives it this
     * order's id and shows the address form. The !! throws if the fragment has no "orderId"
     * argument.
     */
    private fun showShippingInfoEditWidget() {
        MTAnalytics.trackIterateAndSegment(
            "Shipping Address Correction button tapped",
            parentFragmentManager
        )
        AlertDialog.Builder(context)
            .setTitle(resources.getString(R.string.open_shipping_address))
            .setCancelable(false)
            .setNegativeButton(
                resources.getString(R.string.cancel_mt)
            ) { dialog: DialogInterface, _: Int -> dialog.cancel() }
            .setPositiveButton(
                resources.getString(R.string.ok)
            ) { _: DialogInterface, _: Int ->
                MTAnalytics.trackIterateAndSegment(
                    "Shipping Address Correction sheet presented",
                    parentFragmentManager
                )
                (activity as CheckoutActivity).isAddressEdited = true
                (activity as CheckoutActivity).orderID = arguments?.getString("orderId")!!
                (activity as CheckoutActivity).showAddressFillUI()
            }.show()
    }

    override fun onResume() {
        super.onResume()
        // Exactly one order placed triggers the first-order survey event, more than one triggers
        // the returning customer event, and zero triggers neither.
        if (User.current().numberOrdersPlaced == 1) {
            MTAnalytics.trackIterateAndSegment(
                "Post-Checkout Survey Triggered",
                parentFragmentManager,
                arguments?.getString("orderId")!!
            )
        } else if (User.current().numberOrdersPlaced > 1) {
            MTAnalytics.trackIterateAndSegment(
                "Returning Customer Survey Triggered",
                parentFragmentManager,
                arguments?.getString("orderId")!!
            )
        }
        MTAnalytics.trackScreen("Order Placed", null, parentFragmentManager)
        // The address is read on every resume, not only when the observer fires.
        val addressOptional = viewModel.getAddress()
        if (addressOptional.isPresent) {
            initAddressUI(addressOptional.get())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        initListeners()
        observeData()
    }

    companion object {
        /**
         * Inside the companion, this is the companion object, so the tag is the toString text of
         * the companion's class.
         */
        val TAG: String = this::class.toString()

        /**
         * This is the only place that sets "orderId", which onResume and the dialog's OK handler
         * read with !!.
         */
        fun getInstance(orderObjectId: String) = CheckoutSuccessFragment().apply {
            arguments = Bundle().apply {
                putString("orderId", orderObjectId)
            }
        }
    }

}
