/*
 * Collects a shipping address with Stripe's ShippingInfoWidget inside CheckoutActivity.
 * onViewCreated runs findViews, initUI, initListeners and observeData in that order. initUI
 * prefills the name from the current user, hides the phone field and limits the countries to the
 * view model's list. Next validates the widget and keeps its ShippingInformation, and Cancel calls
 * the activity's back handling. The modify-address LiveData drives the loading dialog, the success
 * path (end dialog, analytics, back) and the error path. Fragment arguments carry the opening tag,
 * which onResume checks for analytics.
 */
package com.telnovan.android.ui.features.shipping

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telnovan.android.R
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.repository.utils.Status
import com.telnovan.android.ui.activity.checkout.CheckoutActivity
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.features.checkoutsuccess.CheckoutSuccessFragment
import com.telnovan.android.util.MTAnalytics
import com.stripe.android.model.ShippingInformation
import com.stripe.android.view.ShippingInfoWidget
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShippingFragment: BaseFragment(R.layout.fragment_shipping){

    companion object {
        val TAG = this::class.toString()

        const val OPENED_FROM = "OPENED_FROM"

        /**
         * The tag goes under OPENED_FROM and the order id under the literal key "orderId"; only
         * fragments built here have arguments, and the Next button depends on them.
         */
        fun getInstance(tag: String, orderObjectID: String) = ShippingFragment().apply {
            arguments = Bundle().apply {
                putString(OPENED_FROM, tag)
                putString("orderId", orderObjectID)
            }
        }

    }

    //==============================================================================================
    // View Models
    //==============================================================================================
    private val viewModel by viewModel<ShippingViewModel>()

    //==============================================================================================
    // Views
    //==============================================================================================
    private lateinit var shippingContainerCorner: ConstraintLayout
    private lateinit var shippingInfoWidget: ShippingInfoWidget
    private lateinit var tvBtnCancel: TextView
    private lateinit var tvBtnNext: TextView

    //==============================================================================================
    // Objects
    //==============================================================================================
    private var shippingInfo: ShippingInformation? = null

    //==============================================================================================
    // Private Methods
    //==============================================================================================
    private fun errorMessageDialog(msg: String?) {
        // The sentinel message NO_INTERNET opens the activity's full no-internet screen instead of
        // a dialog; every other message goes to the error dialog.
        if (msg == "NO_INTERNET") {
            (requireActivity() as CheckoutActivity).openNoInternetScreen()
        } else {
            showDialogWithTitleSingleButton(getString(R.string.error), msg!!, false)
        }
    }

    private fun findViews(view: View) {
        shippingContainerCorner = view.findViewById(R.id.shippingContainerCorner)
        shippingInfoWidget = view.findViewById(R.id.shipping)
        tvBtnCancel = view.findViewById(R.id.tvBtnCancel)
        tvBtnNext = view.findViewById(R.id.tvBtnNext)
    }

    private fun initListeners() {
        tvBtnCancel.setOnClickListener {
            (activity as CheckoutActivity).onBackPressed()
        }

        tvBtnNext.setOnClickListener {
            // Validation runs only when the fragment has arguments, so an instance built without
            // getInstance does nothing on Next.
            if (arguments != null) {
                val isValid = shippingInfoWidget.validateAllFields()
                // When validation fails, shippingInfo keeps its previous value, whether null or an
                // earlier valid address.
                if (isValid) {
                    shippingInfo = shippingInfoWidget.shippingInformation
                }
            }
        }
    }

    private fun initUI() {
        // Only the name is prefilled, built as first name, a space, then last name, so a user Ana
        // Ruiz gives "Ana Ruiz".
        shippingInfoWidget.populateShippingInfo(
            ShippingInformation(
                name = "${User.current().firstName} ${User.current().lastName}"
            )
        )
        // Phone is both optional and hidden: hiding removes it from view, and marking it optional
        // keeps validateAllFields from requiring it.
        shippingInfoWidget.setOptionalFields(
            setOf(ShippingInfoWidget.CustomizableShippingField.Phone)
        )
        shippingInfoWidget.setHiddenFields(
            setOf(ShippingInfoWidget.CustomizableShippingField.Phone)
        )
        // The country picker only offers the codes the view model returns.
        shippingInfoWidget.setAllowedCountryCodes(viewModel.getCountryList())
    }

    //==============================================================================================
    // Life Cycle Methods
    //==============================================================================================
    override fun onResume() {
        super.onResume()
        // onResume runs on every resume, so this event is sent again each time the screen comes
        // back to the foreground, not only the first time it opens.
        if (arguments?.getString(OPENED_FROM) == CheckoutSuccessFragment.TAG) {
            MTAnalytics.trackIterateAndSegment(
                event = "Shipping Address Correction sheet presented",
                fragmentManager = parentFragmentManager
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        initUI()
        initListeners()
        observeData()
    }

    private fun observeData() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.getModifyAddress().observe(viewLifecycleOwner){
            // A null emission has a null status and falls into the empty else branch.
            when(it?.status){
                // Each status branch casts the host to CheckoutActivity, so hosting this fragment
                // in any other activity throws ClassCastException.
                Status.SUCCESS -> {
                    (activity as CheckoutActivity).closeLoadingDialog()
                    (activity as CheckoutActivity).showLoadingEndDialog(false)
                    MTAnalytics.trackIterateAndSegment(
                        event = "User Corrected Shipping Address",
                        fragmentManager = parentFragmentManager
                    )
                    requireActivity().onBackPressed()
                }
                Status.LOADING -> {
                    (activity as CheckoutActivity).showLoadingDialog()
                }
                Status.ERROR -> {
                    (activity as CheckoutActivity).closeLoadingDialog()
                    errorMessageDialog(it.message)
                }
                else -> {}
            }
        }
    }
}
