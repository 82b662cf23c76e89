/*
 * Runs a checkout screen. It reads the cart and the selected address from the view model, asks it
 * for a price quote, the preferred payment method and a measurement record, and draws each result
 * as it arrives through LiveData observers. Three loaded flags record which of the billing, cost
 * and shipping loads have ended, and closeLoading closes the shared loading dialog only when all
 * three are set. Two more flags decide whether the buy button is enabled. Placing an order saves
 * an OrderSubmission built from the last quote, then clears, saves and refetches the user before
 * opening a success screen; lifecycle flags decide whether that screen and any error dialogs
 * appear at once or wait for the next onStart.
 */
package com.telnovan.android.ui.features.checkout

import com.neovisionaries.i18n.CountryCode
import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.RecyclerView
import com.google.common.base.Optional
import com.telnovan.android.R
import com.telnovan.android.data.CostsDictionary
import com.telnovan.android.data.PaymentMethodDictionary
import com.telnovan.android.data.model.adapter.CartItem
import com.telnovan.android.data.model.adapter.CustomizationModel
import com.telnovan.android.data.model.parse.OrderSubmission
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.model.pojo.MyAddress
import com.telnovan.android.data.repository.utils.Status
import com.telnovan.android.ui.activity.checkout.CheckoutActivity
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.view.hide
import com.telnovan.android.ui.common.extensions.view.show
import com.telnovan.android.ui.features.checkoutcartdetails.CheckoutCartDetailsFragment
import com.telnovan.android.ui.features.checkoutsuccess.CheckoutSuccessFragment
import com.telnovan.android.ui.features.freeremakesandreturns.FreeRemakesAndReturnsFragment
import com.telnovan.android.util.MTAnalytics
import com.telnovan.android.util.network.isNetworkAvailable
import com.parse.ParseObject
import com.stripe.android.model.CardBrand
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.UnknownHostException
import java.util.Date
import timber.log.Timber

class CheckoutFragment : BaseFragment(R.layout.fragment_checkout) {

    private lateinit var ivBtnClose: ImageView
    private lateinit var tvCart: TextView
    private lateinit var tvBtnAddAddress: TextView
    private lateinit var tvBtnAddBilling: TextView
    private lateinit var tvFreeRemakes: TextView
    private lateinit var tvSubtotalValue: TextView
    private lateinit var tvBalance: TextView
    private lateinit var tvBalanceValue: TextView
    private lateinit var tvSippingValue: TextView
    private lateinit var tvTaxFeesValue: TextView
    private lateinit var tvAddGiftCart: TextView
    private lateinit var tvTotalValue: TextView
    private lateinit var tvBtnBuy: TextView

    private lateinit var rvCartItem: RecyclerView
    private lateinit var clRemakesReturns: ConstraintLayout

    private lateinit var tvGiftCard: TextView
    private lateinit var tvGiftCardValue: TextView
    private lateinit var tvBillingValue: TextView
    private lateinit var tvBillingValueDot: TextView
    private lateinit var ivEditShipping: ImageView
    private lateinit var ivEditBilling: ImageView
    private lateinit var ivBillingValueIcon: ImageView

    private lateinit var clAddress: ConstraintLayout
    private lateinit var tvAddressName: TextView
    private lateinit var tvAddressStreet: TextView
    private lateinit var tvAddressZipState: TextView
    private lateinit var tvAddressApartment: TextView
    private lateinit var tvAddressCountry: TextView

    /**
     * Both must be true for setBuyBtnState to enable the buy button. Billing is set by the payment
     * method observer and updateUIForBilling; shipping is set only by initAddressUI.
     */
    private var hasBillingInfo = false
    private var hasShippingInfo = false
    /**
     * Each is set once its load has ended, on success or error. closeLoading waits for all three,
     * so a load that never sets its flag keeps the loading dialog open.
     */
    private var loadedBillingInfo = false
    private var loadedCostsInfo = false
    private var loadedShippingInfo = false


    /**
     * Stored in onViewCreated so that setBuyBtnState can look the buy button up again.
     */
    private lateinit var view: View

    /**
     * objectId of the measurement record, if one was returned. buyItems sends "NONE" when it is
     * null.
     */
    private var mMovieUploadObjectId: String? = null
    /**
     * The last successful quote. It is null until the first SUCCESS from the cart value observer.
     * Every cost getter except getTotalCents dereferences it with !!, so they may run only after a
     * quote has arrived.
     */
    private var mCostsDictionary: CostsDictionary? = null

    /**
     * Filled by getCartList only when the view model returns a non-empty cart. buyItems refuses to
     * order while it is null or empty.
     */
    private var mCartEntries: List<CartEntry>? = null

    private val adapter: CheckoutListAdapter by lazy { CheckoutListAdapter() }
    private val viewModel: CheckoutViewModel by viewModel()

    /**
     * Code returned by the gift card dialog. It is sent with a quote only through
     * getShippingInfo(true), and it is appended to the "Code not found" message.
     */
    private var resultGiftCardCode: String? = null
    private var preferredPaymentMethod: HashMap<String, Any>? = null // For saving the whole payment method and getting its id
    private var paymentMethodId: String? = null // For passing the payment method id to checkout

    /**
     * Set by addAddress so that the cart value observer drops exactly one LOADING event while the
     * address screen is up.
     */
    private var addressFragmentShowing = false
    /**
     * Stops a second invalid-session dialog from opening once one is already up.
     */
    private var isErrorDialogShowing = false
    /**
     * True between onStart and onStop. Error dialogs after an order attempt need it, and a pending
     * success screen opens right away only while it holds.
     */
    private var fragmentShowing = true
    /**
     * Order id waiting for its success screen. openPendingSuccess consumes it and clears it, so
     * the screen opens once.
     */
    private var pendingSuccessOrderId: String? = null


    /**
     * Requests a quote for the current cart. With an address, initAddressUI runs first, which also
     * marks shipping as known, and the address is sent as a map. Without one, an empty map is sent
     * and costs count as loaded at once. Passing false sends no gift card code, so later calls
     * with false, such as after a new address, quote without the code.
     */
    private fun getShippingInfo(isDiscountApplied: Boolean) {
        val code = if (isDiscountApplied) resultGiftCardCode else null

        val selectedAddress = getSelectedAddress()
        if (selectedAddress.isPresent) {
            initAddressUI(selectedAddress.get())
            val cartList = CartEntry.toList(viewModel.getCartItems())!!
            viewModel.fetchCartValue(cartList, selectedAddress.get().toMap(), code)
        } else {
            viewModel.fetchCartValue(CartEntry.toList(viewModel.getCartItems())!!, HashMap(), code)
            loadedCostsInfo = true
        }

        // Marked as soon as the request is sent, not when the quote returns.
        loadedShippingInfo = true
    }

    /**
     * The flag is raised before the address UI opens, so the LOADING caused by the coming address
     * change is ignored. isAddressEdited is reset to false on each open.
     */
    private fun addAddress() {
        addressFragmentShowing = true
        MTAnalytics.trackIterateAndSegment("Add Shipping button tapped", parentFragmentManager)
        (activity as CheckoutActivity).isAddressEdited = false
        (activity as CheckoutActivity).showAddressFillUI()
    }

    /**
     * The activity creates the payment setup. A new method comes back through the
     * setNewPaymentMethod observer, which refetches the preferred method.
     */
    private fun addBilling() {
        MTAnalytics.trackIterateAndSegment("Add Billing button tapped", parentFragmentManager)
        (activity as  CheckoutActivity).createSetupIntentForPaymentSheet()
    }


    /**
     * Guards run in a fixed order, and each one shows a dialog and returns before the loading
     * dialog opens. The order is: address, billing when the total is above zero, cart entries,
     * login, quote. A total of 0.0, for example one fully covered by a gift card, passes without
     * billing, and the token is then "NONE" when no payment method id is known.
     */
    private fun buyItems() {

        MTAnalytics.trackIterateAndSegment("Checkout button tapped", parentFragmentManager)

        if (!getSelectedAddress().isPresent) {
            showDialogSingleButton("Internal error (101), please contact the Stitchworks team.")
            return
        }

        // Getting total with a selected card, we need to terminate here if no card
        if (getTotalCents() > 0 && !hasBillingInfo) {
            val msg = "Internal error (102): getSelectedCard() is empty"
            MTAnalytics.error(msg)
            showDialogSingleButton("Internal error (102), please contact the Stitchworks team.")
            return
        }

        val cartEntries = mCartEntries
        if (cartEntries.isNullOrEmpty()) {
            showDialogSingleButton("Internal error (104), please contact the Stitchworks team.")
            return
        }

        if (!User.current().isLoggedIn) {
            showDialogSingleButton("Internal error (105), please contact the Stitchworks team.")
            return
        }

        if (mCostsDictionary == null) {
            showDialogSingleButton("Internal error.")
            return
        }

        (activity as CheckoutActivity).showLoadingDialog()

        // The order is built only after every guard has passed.
        val newOrderData = OrderSubmission()
        val user = User.current()

        newOrderData.setItems(mCartEntries)
        if (paymentMethodId != null)
            // paymentMethodId comes from the preferred payment method observer.
            newOrderData.setStripeToken(paymentMethodId!!) // Here paymentMethodId is token to be passed to checkout
        else
            newOrderData.setStripeToken("NONE")

        newOrderData.setShippingAddress(getSelectedAddress().get())

        if (mMovieUploadObjectId != null)
            newOrderData.setMovieUploadObjectId(mMovieUploadObjectId!!)
        else
            newOrderData.setMovieUploadObjectId("NONE")

        newOrderData.setOwnerUsername(user.usernameOrUnknown)
        newOrderData.setGiftCard(mCostsDictionary?.giftCardId)
        // The quoted price is the finalBalanceCents of the quote currently on screen.
        newOrderData.setQuotedPriceCents(getTotalCents())
        newOrderData.put("platform", "android")


        // Analytics values are read before the save, because the success callback clears the cart
        // before trackOrder's data would otherwise be read again.
        val numItemsInCart = User.current().cartItemTotalCount
        val priceWithoutTax = User.current().computeTotalCartPriceDollars()

        val shippingDollars = CostsDictionary.centsToDollars(getShippingCents())
        val taxDollars = CostsDictionary.centsToDollars(getTaxCents())
        val totalDollars = CostsDictionary.centsToDollars(getTotalCents())

        val numOrder = User.current().numberOrdersPlaced

        // A converted discount of 0.0 or less becomes null, so trackOrder gets null when no
        // discount applies.
        val discountSave = CostsDictionary
            .centsToDollars(mCostsDictionary!!.giftCardDiscountCents)
            .takeIf { discount -> discount > 0.0 }

        val giftCardDescription = mCostsDictionary?.giftCardDescription
        val giftCardPromotionTag = mCostsDictionary?.giftCardPromotionTag
        val giftCardReason = mCostsDictionary?.giftCardReason

        // The loading dialogs are closed before the outcome is checked, so they close on both
        // success and error. Error dialogs run only while fragmentShowing is true, that is between
        // onStart and onStop. A success screen due while stopped opens at the next onStart.
        newOrderData.saveInBackground { err ->
            (activity as CheckoutActivity).closeLoadingDialog()
            (activity as CheckoutActivity).showLoadingEndDialog(false)

            // A cause of UnknownHostException opens the no-internet screen, and any other error
            // shows its message. While the fragment is stopped, nothing is shown for either.
            if (err != null) {
                if (err.cause is UnknownHostException && fragmentShowing) {
                    (requireActivity() as CheckoutActivity).openNoInternetScreen()
                } else if (fragmentShowing) {
                    showDialogWithTitleSingleButton(getString(R.string.error), err.message.toString(), false)
                }
            } else {
                // Reached only when the order saved without error.
                MTAnalytics.trackOrder(
                    numItemsInCart,
                    mCartEntries!!,
                    priceWithoutTax,
                    totalDollars,
                    taxDollars,
                    shippingDollars,
                    numOrder,
                    newOrderData.objectId,
                    Date(),
                    discountSave,
                    giftCardDescription,
                    giftCardPromotionTag,
                    giftCardReason,
                    parentFragmentManager
                )

                // Reset the shopping cart, then refresh the user before leaving checkout
                User.current().clearCartItems()
                // If saving the cleared cart fails, the error shows when the fragment is attached,
                // and the chain stops with no success screen.
                User.current().saveInBackground { saveErr ->
                    if (saveErr != null) {
                        if (isAdded) showDialogWithTitleSingleButton(getString(R.string.error), saveErr.message.toString(), false)
                        return@saveInBackground
                    }
                    // The refresh result is used only while the fragment is attached. On success
                    // the order id is stored first, so a stopped fragment still opens the success
                    // screen at its next onStart.
                    User.current().fetchInBackground<ParseObject> { _, fetchErr ->
                        if (isAdded) {
                            if (fetchErr == null) {
                                pendingSuccessOrderId = newOrderData.objectId
                                if (fragmentShowing) openPendingSuccess()
                            } else if (fetchErr.cause is UnknownHostException) {
                                (requireActivity() as CheckoutActivity).openNoInternetScreen()
                            } else {
                                showDialogWithTitleSingleButton(getString(R.string.error), fetchErr.message.toString(), false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Like the next three getters, this needs a quote and throws if mCostsDictionary is null.
     */
    private fun getBalanceUsed() = mCostsDictionary!!.accountBalanceUsedCents

    private fun getShippingCents() = mCostsDictionary!!.shippingCostCents

    private fun getSubtotalCents() = mCostsDictionary!!.rawCostCents

    private fun getTaxCents() = mCostsDictionary!!.taxesCostCents

    /**
     * Falls back to 0.0 without a quote. This lets buyItems compare the total before its own null
     * check on the quote.
     */
    private fun getTotalCents() = if ((mCostsDictionary != null)) mCostsDictionary!!.finalBalanceCents else 0.0

    /**
     * Puts the add-code link back in place of the discount row.
     */
    private fun clearDiscount() {
        tvAddGiftCart.show()
        tvGiftCard.hide()
        tvGiftCardValue.hide()
    }


    /**
     * The loading dialog is shared by several loads, so it closes only after billing, costs and
     * shipping have all ended.
     */
    private fun closeLoading() {
        if (loadedBillingInfo && loadedCostsInfo && loadedShippingInfo) {
            (activity as CheckoutActivity).closeLoadingDialog()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun countBalance() {
        // The row is hidden when the value is exactly 0.0, and otherwise shown with a leading
        // minus.
        if (getBalanceUsed() != 0.0){
            tvBalance.show()
            tvBalanceValue.show()
            tvBalanceValue.text = "-$" + String.format("%.2f", getBalanceUsed())
        }else{
            tvBalance.hide()
            tvBalanceValue.hide()
        }
    }

    private fun countShipping() {
        // A value of exactly 0.0 shows the "free" string instead of an amount.
        if (getShippingCents() != 0.0)
            tvSippingValue.text = "$"+String.format("%.2f", getShippingCents())
        else
            tvSippingValue.text = getString(R.string.free)
    }

    private fun countSubtotal() {
        tvSubtotalValue.text = "$"+String.format("%.2f", getSubtotalCents())
    }

    private fun countTax() {
        // A value of exactly 0.0 shows the "none" string instead of an amount.
        if (getTaxCents() != 0.0)
            tvTaxFeesValue.text = "$"+String.format("%.2f", getTaxCents())
        else
            tvTaxFeesValue.text = getString(R.string.none)
    }

    private fun countTotal() {
        tvTotalValue.text = "$"+String.format("%.2f", getTotalCents())
    }

    /**
     * The text color changes only while a context is attached; the enabled state and background
     * always change.
     */
    private fun disableBuyBtn() {
        tvBtnBuy.isEnabled = false
        context?.resources?.let {
            tvBtnBuy.setTextColor(it.getColor(R.color.white_disabled, null))
        }
        tvBtnBuy.setBackgroundResource(R.drawable.shape_rounded_btn_disable_lightblue)
    }

    /**
     * The text color is set only when a context is attached.
     */
    private fun enableBuyBtn() {
        tvBtnBuy.isEnabled = true
        context?.resources?.let {
            tvBtnBuy.setTextColor(resources.getColorStateList(R.color.selector_text_white_lightgray, null))
        }
        tvBtnBuy.setBackgroundResource(R.drawable.selector_btn_lightblue)
    }

    /**
     * Three exact messages are matched first and each returns after its own screen or dialog. Any
     * other message must be non-null. An invalid-session message shows its logout dialog only when
     * shouldLogout is true and no such dialog is up. Every caller in this class passes false, so
     * from here that message shows nothing.
     */
    private fun errorMessageDialog(errorMessage: String?, shouldLogout: Boolean) {
        when (errorMessage) {
            "NO_INTERNET" -> {
                (requireActivity() as CheckoutActivity).openNoInternetScreen()
                return
            }
            "Code not found" -> {
                showDialogWithTitleSingleButton(getString(R.string.invalid_code), getString(R.string.code_not_found) + resultGiftCardCode, false)
                return
            }
            "The gift card has already been claimed." -> {
                showDialogWithTitleSingleButton(getString(R.string.invalid_code), getString(R.string.the_gift_card_already_been_claimed), false)
                return
            }
        }

        // The dialog opened with true has an OK handler, set in initDataGettingListener, that
        // leaves the screen.
        if (errorMessage!!.contains(getString(R.string.invalid_session_token))) {
            if (shouldLogout && !isErrorDialogShowing) {
                showDialogWithTitleSingleButton(getString(R.string.error), errorMessage, true)
                isErrorDialogShowing = true
            }
        } else {
            showDialogWithTitleSingleButton(getString(R.string.error), errorMessage, false)
        }
    }

    /**
     * Must run before anything that touches the lateinit views. It also underlines the gift card
     * and remakes links.
     */
    private fun findViews(view: View) {
        ivBtnClose = view.findViewById(R.id.ivBtnClose)
        tvCart = view.findViewById(R.id.tvCart)
        tvBtnAddAddress = view.findViewById(R.id.tvBtnAddAddress)
        tvBtnAddBilling = view.findViewById(R.id.tvBtnAddBilling)
        tvFreeRemakes = view.findViewById(R.id.tvFreeRemakes)
        tvSubtotalValue = view.findViewById(R.id.tvSubtotalValue)
        tvBalance = view.findViewById(R.id.tvBalance)
        tvBalanceValue = view.findViewById(R.id.tvBalanceValue)
        tvSippingValue = view.findViewById(R.id.tvSippingValue)
        tvTaxFeesValue = view.findViewById(R.id.tvTaxFeesValue)
        tvAddGiftCart = view.findViewById(R.id.tvAddGiftCart)
        tvTotalValue = view.findViewById(R.id.tvTotalValue)
        tvBtnBuy = view.findViewById(R.id.tvBtnBuy)
        rvCartItem = view.findViewById(R.id.rvCartItem)
        clRemakesReturns = view.findViewById(R.id.clRemakesReturns)
        tvGiftCard = view.findViewById(R.id.tvGiftCard)
        tvGiftCardValue = view.findViewById(R.id.tvGiftCardValue)
        tvBillingValue = view.findViewById(R.id.tvBillingValue)
        tvBillingValueDot = view.findViewById(R.id.tvBillingValueDot)
        ivEditShipping = view.findViewById(R.id.ivEditShipping)
        ivEditBilling = view.findViewById(R.id.ivEditBilling)
        ivBillingValueIcon = view.findViewById(R.id.ivBillingValueIcon)
        clAddress = view.findViewById(R.id.clAddress)
        tvAddressName = view.findViewById(R.id.tvAddressName)
        tvAddressStreet = view.findViewById(R.id.tvAddressStreet)
        tvAddressZipState = view.findViewById(R.id.tvAddressZipState)
        tvAddressApartment = view.findViewById(R.id.tvAddressApartment)
        tvAddressCountry = view.findViewById(R.id.tvAddressCountry)

        tvAddGiftCart.paintFlags = tvAddGiftCart.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        tvFreeRemakes.paintFlags = tvFreeRemakes.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * An empty or null cart leaves the adapter data and mCartEntries as they were.
     */
    private fun getCartList() {
        val cartList = viewModel.getCartItems()
        if (!cartList.isNullOrEmpty()) {
            val cartListTemp = CustomizationModel.createCartItemFromCartEntry(cartList)

            adapter.data = cartListTemp

            mCartEntries = cartList
        }
    }


    /**
     * Returns Optional.absent() when getGiftCardId() is null. Otherwise it wraps the gift card description
     * and its discount in cents. Requires mCostsDictionary to be set.
     */
    private fun getDiscount(): Optional<Pair<String?, Double?>>? {
        return if (mCostsDictionary!!.giftCardId == null) {
            Optional.absent()
        } else {
            Optional.of(
                Pair(
                    mCostsDictionary!!.giftCardDescription,
                    mCostsDictionary!!.giftCardDiscountCents
                )
            )
        }
    }

    /**
     * Passed straight through from the view model; callers test isPresent before get().
     */
    private fun getSelectedAddress(): Optional<MyAddress> = viewModel.getAddress()


    /**
     * Replaces the add-address button with the address block. It then marks shipping as known and
     * updates the buy button.
     */
    private fun initAddressUI(selectedAddress: MyAddress) {
        tvBtnAddAddress.hide()
        clAddress.show()
        ivEditShipping.show()

        tvAddressName.text = selectedAddress.fullName
        // The country line appears only when there is no second address line, and the apartment
        // line takes its place. The raw country value is shown when CountryCode.getByCode gives null.
        if (selectedAddress.addressLine2.isNullOrEmpty()){
            if (CountryCode.getByCode(selectedAddress.country) != null){
                tvAddressCountry.text = CountryCode.getByCode(selectedAddress.country).getName()
            }else{
                tvAddressCountry.text = selectedAddress.country
            }
            tvAddressCountry.show()
            tvAddressApartment.hide()
        }else{
            tvAddressApartment.text = selectedAddress.addressLine2
            tvAddressCountry.hide()
            tvAddressApartment.show()
        }
        tvAddressStreet.text = selectedAddress.addressLine1
        // Shown as city, a comma, region, a space, then zip.
        tvAddressZipState.text = selectedAddress.city +", "+ selectedAddress.region +" "+ selectedAddress.zip

        hasShippingInfo = true
        setBuyBtnState()
        Timber.d(">>>>>>>>>>>>>>>>>>>> CheckoutFragment setBuyBtnState 228")
    }

    /**
     * The OK handler is set before any load. Without a network, none of the three requests is
     * sent, so the loaded flags stay false.
     */
    private fun initData() {
        initDataGettingListener()
        if (isNetworkAvailable(requireContext())){
            getShippingInfo(false)
            viewModel.fetchPreferredPaymentMethod()
            viewModel.fetchMeasurementDate()
        }
    }

    private fun initDataGettingListener() {
        // Only a dialog opened with true, the logout variant, triggers this. It marks the dialog
        // as shown and goes back.
        onOkeyClicked = {
            if (it) {
                isErrorDialogShowing = true
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Close and cart both go back, the add and edit controls share one handler each for shipping
     * and billing, and a tap on a cart row opens its details.
     */
    private fun initListeners() {
        ivBtnClose.setOnClickListener { requireActivity().onBackPressed() }
        tvCart.setOnClickListener { requireActivity().onBackPressed() }
        tvBtnAddAddress.setOnClickListener { addAddress() }
        ivEditShipping.setOnClickListener { addAddress() }
        ivEditBilling.setOnClickListener { addBilling() }
        tvBtnAddBilling.setOnClickListener { addBilling() }
        tvFreeRemakes.setOnClickListener { openRemakesAndReturns() }
        tvAddGiftCart.setOnClickListener { openDialog() }
        tvBtnBuy.setOnClickListener { buyItems() }

        adapter.onItemClickListener = { item, position ->
            openDetailsFragment(item, position)
        }
    }

    /**
     * The adapter's context is set before the adapter is attached.
     */
    private fun initRecyclerView() {
        adapter.context = requireContext()
        rvCartItem.adapter = adapter
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. Events
     * from the activity view model refetch the payment method or the quote.
     */
    private fun observeData() {
        (activity as CheckoutActivity).viewModel.setNewPaymentMethod.observe(viewLifecycleOwner) {
            viewModel.fetchPreferredPaymentMethod()
        }

        (activity as CheckoutActivity).viewModel.setNewAddress.observe(viewLifecycleOwner) {
            getShippingInfo(false)
        }

        viewModel.getFetchPreferredPaymentMethod().observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // A null value is ignored, and each status is handled separately.
            when (it.status) {
                Status.SUCCESS -> {
                    loadedBillingInfo = true
                    Timber.d(">>>>>>>>>>>>>>>>>>>> CheckoutFragment fetchPreferredPaymentMethod " + it.data)
                    // The preferred method is used only when it is neither JSONObject.NULL nor
                    // null; either missing form switches to the add-billing state.
                    if (it.data!!["preferredPaymentMethod"] != JSONObject.NULL && it.data["preferredPaymentMethod"] != null) {
                        preferredPaymentMethod = it.data["preferredPaymentMethod"] as HashMap<String, Any>

                        val pm = PaymentMethodDictionary.fromJson(preferredPaymentMethod!!)

                        paymentMethodId = pm.id

                        // The card icon comes from the brand code, and the text shows the last
                        // four digits after the dots.
                        ivBillingValueIcon.setImageDrawable( requireContext()
                            .getDrawable(CardBrand.fromCode(pm.card?.brand?.code).icon))
                        tvBillingValue.text = pm.card?.last4
                        tvBillingValueDot.text = getString(R.string.dots)

                        showBillingValueUI()
                        hasBillingInfo = true
                        Timber.d(">>>>>>>>>>>>>>>>>>>> CheckoutFragment setBuyBtnState 439")
                        setBuyBtnState()
                    } else {
                        hasBillingInfo = false
                        Timber.d(">>>>>>>>>>>>>>>>>>>> CheckoutFragment setBuyBtnState 443")
                        setBuyBtnState()
                        showAddBillingUI()
                    }
                }
                Status.LOADING -> {
                    // The billing fields are blanked while loading; showEmptyFieldInBilling also
                    // tries closeLoading before the dialog opens again.
                    showEmptyFieldInBilling()
                    (activity as CheckoutActivity).showLoadingDialog()
                }
                Status.ERROR -> {
                    // Marks billing as loaded even on error, so the shared dialog can still close.
                    loadedBillingInfo = true
                    closeLoading()
                    errorMessageDialog(it.message, false)
                }
            }
        }

        viewModel.getFetchCartValue().observe(viewLifecycleOwner) {
            if (it == null) return@observe
            //cause data has set to the new address in another view
            // Only its LOADING: postValue may merge that LOADING into the new address's prices.
            if (addressFragmentShowing && it.status == Status.LOADING) {
                addressFragmentShowing = false
                return@observe
            }
            when (it.status) {
                Status.SUCCESS -> {
                    // The quote is stored before the count functions run, because they read it
                    // through the getters.
                    mCostsDictionary = CostsDictionary.fromJson(it.data!!)
                    loadedCostsInfo = true
                    countSubtotal()
                    countShipping()
                    countBalance()
                    countTax()
                    countTotal()

                    // Either the discount row is shown with its description and cents, or the
                    // add-code link comes back.
                    if (getDiscount()!!.isPresent) {
                        getDiscount()?.get()?.let { discount ->
                            setDiscount(discount.first.toString(), discount.second)
                        }
                    } else {
                        clearDiscount()
                    }

                    closeLoading()
                }
                Status.LOADING -> {
                    (activity as CheckoutActivity).showLoadingDialog()
                }
                Status.ERROR -> {
                    // Marks costs as loaded on error so the loading dialog can close.
                    loadedCostsInfo = true
                    closeLoading()
                    errorMessageDialog(it.message, false)
                }
            }
        }

        // This record has no loaded flag, so its closeLoading call succeeds only if the other
        // three loads have already ended.
        viewModel.getMeasurementDate().observe(viewLifecycleOwner) {
            if (it == null) return@observe
            when (it.status) {
                Status.SUCCESS -> {
                    // The objectId is kept only when present; otherwise the previous value stays.
                    if (it.data!!["objectId"] != JSONObject.NULL && it.data["objectId"] != null) {
                        mMovieUploadObjectId = it.data["objectId"] as String
                    }
                    closeLoading()
                }
                Status.LOADING -> {
                    (activity as CheckoutActivity).showLoadingDialog()
                }
                Status.ERROR -> {
                    closeLoading()
                    errorMessageDialog(it.message, false)
                }
            }
        }
    }

    /**
     * The details screen is created from the row position only.
     */
    private fun openDetailsFragment(
        item: CartItem,
        position: Int
    ) {
        MTAnalytics.trackIterateAndSegment("Selects View Details for item", parentFragmentManager)
        addFragmentWithBackDownUp(
            CheckoutCartDetailsFragment.getInstance(
                position
            ),
            R.id.fl_shop_container,
            CheckoutCartDetailsFragment.TAG
        )
    }

    /**
     * A code posted under KEY_GIFT_CARD is handled by the listener registered in onCreate.
     */
    private fun openDialog() {
        addFragmentWithBackFade(
            CheckoutCodeDialogFragment.instance,
            R.id.fl_shop_container,
            CheckoutCodeDialogFragment.TAG
        )
    }

    /**
     * TAG is passed to the policy screen; it is the companion's class string described below.
     */
    private fun openRemakesAndReturns() {
        MTAnalytics.trackIterateAndSegment("Remakes and Returns Policy button tapped", parentFragmentManager)
        addFragmentWithBackDownUp(
            FreeRemakesAndReturnsFragment.getInstance(TAG),
            R.id.fl_shop_container,
            FreeRemakesAndReturnsFragment.TAG
        )
    }

    /**
     * The button is looked up again from the stored view before its state is set. It is enabled
     * only when both billing and shipping are known.
     */
    private fun setBuyBtnState() {
        tvBtnBuy = view.findViewById(R.id.tvBtnBuy)

        if (hasBillingInfo && hasShippingInfo) {
            Timber.d(">>>>>>>>>>>>>>>>>>>> CheckoutFragment setBuyBtnState Enable")
            enableBuyBtn()
        } else {
            Timber.d(">>>>>>>>>>>>>>>>>>>> CheckoutFragment setBuyBtnState Disable")
            disableBuyBtn()
        }
    }

    /**
     * The value is printed with two decimals; for example 500.0 shows as "-$500.00".
     */
    @SuppressLint("SetTextI18n")
    private fun setDiscount(discountReasonText: String, discountCents: Double?) {
        tvAddGiftCart.hide()
        tvGiftCard.show()
        tvGiftCardValue.show()
        tvGiftCard.text = discountReasonText
        tvGiftCardValue.text = "-$"+String.format("%.2f", discountCents)
    }

    /**
     * State with no payment method: only the add button is visible.
     */
    private fun showAddBillingUI() {
        closeLoading()
        tvBtnAddBilling.show()
        tvBillingValue.hide()
        tvBillingValueDot.hide()
        ivBillingValueIcon.hide()
        ivEditBilling.hide()
    }

    /**
     * State with a known payment method: icon, dots, last four digits and the edit button are
     * visible.
     */
    private fun showBillingValueUI() {
        closeLoading()
        tvBtnAddBilling.hide()
        tvBillingValue.show()
        tvBillingValueDot.show()
        ivBillingValueIcon.show()
        ivEditBilling.show()
    }
    /**
     * Loading state: every billing control is hidden until the payment method arrives.
     */
    private fun showEmptyFieldInBilling() {
        closeLoading()
        tvBtnAddBilling.hide()
        tvBillingValue.hide()
        tvBillingValueDot.hide()
        ivBillingValueIcon.hide()
        ivEditBilling.hide()
    }


    /**
     * Registered in onCreate rather than with the view, so it holds for the whole fragment. The
     * code must be present in the result bundle, and a new quote with the gift card code follows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener(KEY_GIFT_CARD) { _, result ->
            resultGiftCardCode = result.getString(CODE)!!
            getShippingInfo(true)
        }
    }

    /**
     * The cart is reloaded on each resume, so edits made on other screens show up here.
     */
    override fun onResume() {
        super.onResume()
        MTAnalytics.trackScreen("Checkout", null, parentFragmentManager)
        getCartList()
    }

    /**
     * The flag is raised before openPendingSuccess runs, so a success stored while stopped opens
     * now.
     */
    override fun onStart() {
        super.onStart()
        fragmentShowing = true
        openPendingSuccess()
    }

    /** Opens the success screen for an order placed while the screen was stopped, or just now. */
    private fun openPendingSuccess() {
        // The id is cleared before navigating, so a second call cannot open the screen twice.
        pendingSuccessOrderId?.let { orderId ->
            pendingSuccessOrderId = null
            replaceFragmentWithBack(
                CheckoutSuccessFragment.getInstance(orderId),
                R.id.fl_shop_container,
                CheckoutSuccessFragment.TAG
            )
        }
    }

    /**
     * From here on, error dialogs after an order attempt are skipped and a success screen waits in
     * pendingSuccessOrderId.
     */
    override fun onStop() {
        super.onStop()
        fragmentShowing = false
    }

    /**
     * Views are found before listeners, the adapter and observers use them. Observers are attached
     * before initData, so they receive its first results. setBuyBtnState right after enableBuyBtn
     * disables the button unless both flags are already true.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view = view
        findViews(view)
        initListeners()
        initRecyclerView()
        enableBuyBtn()
        observeData()
        Timber.d(">>>>>>>>>>>>>>>>>>>> CheckoutFragment setBuyBtnState 103")
        setBuyBtnState()
        initData()
    }

    /**
     * Called from outside to drop the known payment method: the button is disabled and the
     * add-billing state is shown.
     */
    fun updateUIForBilling() {
        hasBillingInfo = false
        setBuyBtnState()
        showAddBillingUI()
    }

    companion object {
        /**
         * Inside the companion, this is the companion object, so TAG reads like "class
         * com.telnovan.android.ui.features.checkout.CheckoutFragment$Companion".
         */
        private val TAG: String = this::class.toString()
        /**
         * Fragment result key and bundle key read by the listener in onCreate.
         */
        private const val KEY_GIFT_CARD = "key_gift_card"
        private const val CODE = "code"
        /**
         * Returns a new instance on each call.
         */
        fun getInstance(): CheckoutFragment = CheckoutFragment()
        fun getTAG() = TAG
    }
}
