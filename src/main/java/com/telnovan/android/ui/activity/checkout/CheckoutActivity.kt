/*
 * Runs a checkout screen that either shows the checkout fragment or, when opened from the account
 * screen, saves a card through a Stripe PaymentSheet FlowController driven by a server-created
 * SetupIntent. It also collects shipping addresses through Stripe's AddressLauncher. onCreate
 * registers the LiveData observers and builds the Stripe objects. After that, everything moves
 * through callbacks. A SetupIntent response configures the FlowController, and configuring
 * presents the payment options. Picking an option confirms it, and the result retrieves the
 * SetupIntent so its payment method id is stored as preferred. Many branches depend on openedFrom,
 * the launching intent's action compared against the cart or account fragment tags.
 */
package com.telnovan.android.ui.activity.checkout

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.MyAddress
import com.telnovan.android.data.model.request.RequestModifyShippingAddress
import com.telnovan.android.data.repository.utils.Status
import com.telnovan.android.ui.activity.base.BaseChildActivity
import com.telnovan.android.ui.features.account.AccountFragment
import com.telnovan.android.ui.features.cart.CartFragment
import com.telnovan.android.ui.features.checkout.CheckoutFragment
import com.telnovan.android.ui.features.checkoutsuccess.CheckoutSuccessFragment
import com.telnovan.android.ui.features.nointernet.NoInternetFragment
import com.telnovan.android.ui.features.shipping.ShippingViewModel
import com.telnovan.android.util.MTAnalytics
import com.telnovan.android.util.network.isNetworkAvailable
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.model.SetupIntent
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.addresselement.AddressDetails
import com.stripe.android.paymentsheet.addresselement.AddressLauncher
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResult
import com.stripe.android.paymentsheet.model.PaymentOption
import com.kaopiz.kprogresshud.KProgressHUD
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.HashMap
import java.util.HashSet
import timber.log.Timber

/**
 * Suppresses deprecation warnings across the class, which calls onBackPressed and
 * overridePendingTransition.
 */
@Suppress("DEPRECATION")
open class CheckoutActivity : BaseChildActivity(R.layout.activity_checkout_list) {

    /**
     * Koin activity-scoped view model; besides running requests, it carries the setNewAddress and
     * setNewPaymentMethod LiveData this activity posts to after an address or payment method is
     * saved.
     */
    val viewModel: CheckoutSharedViewModel by viewModel()

    /**
     * Used only by retrieveSetupIntent, through a safe call, so nothing is retrieved while it is
     * null.
     */
    var stripe: Stripe? = null
    /**
     * A single fragment instance reused for every push in onResume; onPaymentOption checks isAdded
     * before touching its UI.
     */
    var checkoutFragment: CheckoutFragment = CheckoutFragment.getInstance()

    /**
     * Both launchers are created in onCreate because Stripe registers activity-result handlers
     * when they are built, which must happen before the activity starts.
     */
    private lateinit var addressLauncher: AddressLauncher
    private lateinit var flowController: PaymentSheet.FlowController

    /**
     * Starts false and becomes true at the first onPause, so onResume pushes the checkout fragment
     * automatically only before the activity has ever been paused.
     */
    private var openedFirstTime: Boolean = false
    /**
     * Stays true until createSetupIntentForPaymentSheet runs, which limits the automatic
     * SetupIntent request in onStart to one.
     */
    var first: Boolean = true
    private var prevPaymentOption: PaymentOption? = null
    /**
     * Last address returned by the AddressLauncher; the modify-address observer reads it again to
     * add it to the local list after the server accepts it.
     */
    private var shippingAddress: AddressDetails? = null

    /**
     * Client secret of the latest SetupIntent, empty until the first server success; used both to
     * configure the FlowController and to retrieve the intent after confirmation.
     */
    private var paymentClientSecret: String = ""
    private var loadingHub: KProgressHUD? = null
    /**
     * Bound to the looper of the creating thread (the main thread in onCreate's context); the !!
     * throws if that thread has none. Pending posts are cleared in onDestroy.
     */
    private val mLeakyHandler: Handler = Handler(Looper.myLooper()!!)
    /**
     * Id of the last SetupIntent handed to the FlowController, so a repeated delivery of the same
     * intent does not configure and present the sheet again.
     */
    private var prevSetupIntentId: String = ""
    /**
     * Must be non-empty for an edited address to be sent to the server as an order change.
     */
    var orderID: String = ""

    var openedFrom: String = ""
    /**
     * Selects between updating the order's shipping address on the server (true) and only adding
     * the address locally (false).
     */
    var isAddressEdited = false
    val viewModelShipping: ShippingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers and the OK callback are set before the Stripe objects so any request started
        // later already has listeners.
        initDataGettingListener()
        observeData()

        // Stripe
        stripe = Stripe(applicationContext, TelnoVanConfig.getStripeKey())
        // Set up the FlowController
        flowController = PaymentSheet.FlowController.create(
            this,
            paymentOptionCallback = { paymentOption ->
                onPaymentOption(paymentOption)
            },
            paymentResultCallback = { paymentSheetResult ->
                onPaymentSheetResult(paymentSheetResult)
            }
        )

        addressLauncher = AddressLauncher(
            this
        ) { result ->
            onAddressLauncherResult(result)
        }

        // toString turns a missing action into the text "null", which matches neither tag, so no
        // automatic flow starts.
        openedFrom = intent.action.toString()



        createLoadingDialog()
        openedFirstTime = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the delayed success-HUD runnable so it cannot dismiss or navigate after the
        // activity is gone.
        mLeakyHandler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        openedFirstTime = true
    }

    override fun onResume() {
        super.onResume()

        // Name of the top back-stack entry, or an empty string when the stack is empty.
        val fragmentTag = if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount
                    - 1).name
        } else ""

        // Example: launched from the cart, first resume, empty stack gives tag "" so the checkout
        // fragment is pushed; after one pause openedFirstTime is true and later resumes push
        // nothing.
        if (openedFrom == CartFragment.TAG && !openedFirstTime && fragmentTag != CheckoutFragment.getTAG()) {
            replaceFragmentWithBack(checkoutFragment, R.id.fl_shop_container, CheckoutFragment.getTAG())
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs only once, only when launched from the account screen, and only with a network
        // connection; otherwise no SetupIntent is requested here.
        if (first && openedFrom == AccountFragment.TAG && isNetworkAvailable(this)) {
            createSetupIntentForPaymentSheet()
        }
    }

    private fun createLoadingDialog() {
        // Spinner that the user cannot cancel and that does not dim the screen; it is reused for
        // every loading state.
        loadingHub = KProgressHUD(this).apply {
            setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            setCancellable(false)
            setAnimationSpeed(2)
            setDimAmount(0f)
        }
    }

    /**
     * Recreates the HUD if it is missing and shows it only when not already visible, so repeated
     * LOADING states do not stack dialogs.
     */
    open fun showLoadingDialog() {
        if (loadingHub == null) {
            createLoadingDialog()
        }

        if (loadingHub != null && !loadingHub!!.isShowing) {
            loadingHub!!.show()
        }
    }

    open fun closeLoadingDialog() {
        if (loadingHub != null) {
            if (loadingHub!!.isShowing) {
                loadingHub!!.dismiss()
            }
        }
    }

    private fun observeData() {

        // Server update of an order's shipping address; on success the same address is also stored
        // locally and listeners are notified.
        viewModelShipping.getModifyAddress().observe(this) {
            it?.let { it ->
                when (it.status) {
                    Status.SUCCESS -> {
                        closeLoadingDialog()
                        // false means the success image is shown briefly without navigating back.
                        showLoadingEndDialog(false)
                        var address: MyAddress? = null

                        // An address is built only when the stored result has both a name and an
                        // address; otherwise nothing is added, but the notification below is still
                        // posted.
                        if (shippingAddress != null) {
                            shippingAddress?.address?.let { mAddress ->
                                shippingAddress?.name?.let { name ->
                                    address = viewModelShipping.convertToMyAddress(name, mAddress)
                                }
                            }
                        }

                        address?.let { myAdres ->
                            viewModelShipping.validateAndAddAddress(myAdres, true)
                        }

                        viewModel.setNewAddress.postValue("notify live data success")
                        MTAnalytics.trackIterateAndSegment("User Corrected Shipping Address", supportFragmentManager)
                    }
                    Status.LOADING -> {
                        showLoadingDialog()
                    }
                    Status.ERROR -> {
                        closeLoadingDialog()
                        errorMessageDialog(it.message)
                    }
                }
            }
        }

        // Result of saving the preferred payment method after a SetupIntent is retrieved.
        viewModel.getSetPreferredPaymentMethod().observe(this) {
            it?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        viewModel.setNewPaymentMethod.postValue("notify live data")
                        closeLoadingDialog()
                        // From the account screen the success HUD closes after 200 ms and then
                        // navigates back; from the cart the screen stays.
                        if (openedFrom == AccountFragment.TAG) {
                            showLoadingEndDialog(true)
                        }
                    }
                    Status.LOADING -> {
                        showLoadingDialog()
                    }
                    Status.ERROR -> {
                        closeLoadingDialog()
                        errorMessageDialog(it.message)
                    }
                }
            }
        }

        // Server response holding the Stripe customer id, the SetupIntent and an ephemeral key,
        // which together configure the FlowController.
        viewModel.getCreateSetupIntentOnServer().observe(this) {
            it?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        // Both a Kotlin null and the JSON null marker are ignored, leaving the HUD
                        // as it was.
                        if (it.data != JSONObject.NULL && it.data != null) {

                            // Flattens the nested maps; expected shape is customerStripeId,
                            // setupIntent with id and client_secret, and ephemeralKey with secret.
                            // A missing key or a different type makes these unchecked casts throw
                            // inside the observer.
                            val sData = hashMapOf(
                                "customerStripeId" to (it.data as HashMap<String, Any>)["customerStripeId"] as String,
                                "setupIntent" to (it.data as HashMap<String, Any>)["setupIntent"] as HashMap<String, Any>,
                                "id" to (((it.data as HashMap<String, Any>)["setupIntent"] as HashMap<String, Any>)["id"] as String),
                                "client_secret" to (((it.data as HashMap<String, Any>)["setupIntent"] as HashMap<String, Any>)["client_secret"] as String),
                                "ephemeralKey" to (it.data as HashMap<String, Any>)["ephemeralKey"] as HashMap<String, Any>,
                                "secret" to (((it.data as HashMap<String, Any>)["ephemeralKey"] as HashMap<String, Any>)["secret"] as String),
                            )

                            paymentClientSecret = sData["client_secret"] as String

                            // Colors of the primary button per state
                            val states = arrayOf(
                                intArrayOf(android.R.attr.state_enabled),
                                intArrayOf(-android.R.attr.state_enabled),
                                intArrayOf(-android.R.attr.state_checked),
                                intArrayOf(android.R.attr.state_pressed)
                            )

                            val colors = intArrayOf(
                                getColor(R.color.cerulean),
                                getColor(R.color.cerulean),
                                Color.GREEN,
                                Color.BLUE
                            )

                            // Same palette as showAddressFillUI, used for both light and dark
                            // mode, so the sheet ignores the system theme.
                            val myColors = PaymentSheet.Colors(
                                getColor(R.color.cerulean),
                                getColor(R.color.pale),
                                getColor(R.color.pale),
                                getColor(R.color.mtBlueGrey),
                                getColor(R.color.mtBlueGrey),
                                getColor(R.color.brownishGrey),
                                getColor(R.color.brownishGrey),
                                getColor(R.color.dark_blue_tpt_status_bar),
                                getColor(R.color.brownishGrey),
                                getColor(R.color.brownishGrey),
                                Color.RED,
                            )

                            // Corner radius 5 dp and border width 1 dp.
                            val shapes = PaymentSheet.Shapes(5.0f, 1.0f)

                            val typography = PaymentSheet.Typography.default.copy(
                                fontResId = R.font.raleway_regular
                            )

                            val appearance = PaymentSheet.Appearance(
                                colorsLight = myColors,
                                colorsDark = myColors,
                                shapes = shapes,
                                typography = typography
                            )

                            val colorStateList = ColorStateList(states, colors)

                            // The customer id plus the ephemeral key secret let the sheet list and
                            // save payment methods for this Stripe customer.
                            val configuration = PaymentSheet.Configuration(
                                merchantDisplayName = getString(R.string.merchant_id),
                                customer = PaymentSheet.CustomerConfiguration(
                                    sData["customerStripeId"] as String,
                                    sData["secret"] as String
                                ),
                                appearance = appearance,
                                primaryButtonColor = colorStateList
                            )

                            // Sets the publishable key that Stripe's payment components read
                            // before the FlowController is configured.
                            PaymentConfiguration.init(this, TelnoVanConfig.getStripeKey())

                            closeLoadingDialog()

                            // Example: if the same SetupIntent id A arrives twice, only the first
                            // delivery configures the sheet; a new id B configures it again.
                            if (prevSetupIntentId != sData["id"] as String) {
                                flowController.configureWithSetupIntent(
                                    paymentClientSecret,
                                    configuration
                                ) { success, error ->
                                    onConfigured(success, error)
                                }
                            }

                            prevSetupIntentId = sData["id"] as String

                            Timber.d(">>>>>>>>>>>>>>>>>>>> createSetupIntentOnServer SUCCESS")

                        }
                    }
                    Status.LOADING -> {
                        Timber.d(">>>>>>>>>>>>>>>>>>>> createSetupIntentOnServer LOADING")
                        showLoadingDialog()
                    }
                    Status.ERROR -> {
                        Timber.d(">>>>>>>>>>>>>>>>>>>> createSetupIntentOnServer ERROR")
                        closeLoadingDialog()
                        errorMessageDialog(it.message)
                    }
                }
            }
        }
    }

    /**
     * The NO_INTERNET message routes to the no-internet screen, any other text shows an error
     * dialog, and a null message shows nothing.
     */
    private fun errorMessageDialog(msg: String?) {
        msg?.let {
            if (msg == "NO_INTERNET") {
                openNoInternetScreen()
            } else {
                val title = getString(R.string.error)
                showDialogWithTitleSingleButton(title, msg, true)
            }
        }
    }

    private fun onAddressLauncherResult(result: AddressLauncherResult) {
        // Handle the result of AddressLauncher
        when (result) {
            is AddressLauncherResult.Succeeded -> {
                shippingAddress = result.address
                // Edited path: only with an order id and a name is the converted address sent as a
                // modify request; the local add and notification then happen in the modify-address
                // observer.
                if (isAddressEdited) {
                    if (orderID.isNotEmpty()) {
                        shippingAddress?.name?.let { name ->
                            val convertedAddress =
                                shippingAddress?.address?.let { viewModelShipping.convertToDict(it, name) }
                            if (convertedAddress != null) {
                                viewModelShipping.modifyAddress(
                                    RequestModifyShippingAddress(
                                        convertedAddress,
                                        orderID,
                                        true
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // New-address path: the address is added locally and listeners are notified at
                    // once, with no server request; a cancelled launcher leaves everything
                    // unchanged.
                    val address = shippingAddress?.name?.let {
                        shippingAddress?.address?.let { it1 ->
                            viewModelShipping.convertToMyAddress(
                                it, it1
                            )
                        }
                    }

                    if (address != null) {
                        viewModelShipping.validateAndAddAddress(address, true)
                    }

                    viewModel.setNewAddress.postValue("notify live data")
                }
            }
            is AddressLauncherResult.Canceled -> {
            }
        }
    }

    /**
     * Called by the FlowController after configureWithSetupIntent; success presents the options,
     * while failure from the account screen returns, since no other UI is showing there.
     */
    fun onConfigured(success: Boolean, error: Throwable?) {

        if (success) {
            closeLoadingDialog()
            presentPaymentSheet()
        } else {
            closeLoadingDialog()
            if (openedFrom == AccountFragment.TAG) {
                onBackPressed()
            }
        }
    }

    fun createSetupIntentForPaymentSheet() {
        // Create the SetupIntent on the backend
        viewModel.createSetupIntentOnServer()
        // Cleared before the response arrives, so a later onStart cannot send a second request
        // even if this one fails.
        first = false
    }

    /**
     *  Presents the payment options of the configured FlowController.
     */

    private fun presentPaymentSheet() {

        MTAnalytics.trackIterateAndSegment("Stripe PaymentSheet presented", supportFragmentManager)

        // Shows the sheet's option list; the choice arrives in onPaymentOption.
        flowController.presentPaymentOptions()
    }

    private fun onPaymentOption(paymentOption: PaymentOption?) {
        // A null option means the user closed the list without choosing; the billing UI is
        // refreshed only if the checkout fragment is attached.
        if (paymentOption == null) {
            // From the account screen the checkout screen was never shown.
            if (checkoutFragment.isAdded) checkoutFragment.updateUIForBilling()

            if (openedFrom == AccountFragment.TAG) {
                onBackPressed()
            }
        } else {
            MTAnalytics.trackPaymentMethod(paymentOption, supportFragmentManager)
            // Confirms the chosen option immediately, which saves it against the SetupIntent and
            // reports through onPaymentSheetResult.
            flowController.confirm()
            prevPaymentOption = paymentOption
            Timber.d(">>>>>>>>>>>>>>>>>>>> onPaymentOption 336")
        }
    }

    /**
     * Cancelled goes back only from the account screen; Failed retrieves the intent and goes back
     * at once; Completed retrieves it and leaves the return to the preferred-payment observer.
     */
    private fun onPaymentSheetResult(paymentResult: PaymentSheetResult) {

        if (paymentResult is PaymentSheetResult.Canceled) {
            if (openedFrom == AccountFragment.TAG) {
                onBackPressed()
            }
        } else if (paymentResult is PaymentSheetResult.Failed) {
            retrieveSetupIntent()

            if (openedFrom == AccountFragment.TAG) {
                onBackPressed()
            }

        } else if (paymentResult is PaymentSheetResult.Completed) {
            retrieveSetupIntent()
        }
    }

    private fun retrieveSetupIntent() {
        // Fetches the SetupIntent by its client secret asynchronously, so the preferred method is
        // saved only after the callback runs.
        stripe?.retrieveSetupIntent(
            paymentClientSecret,
            null,
            listOf(),
            object : ApiResultCallback<SetupIntent> {
                override fun onSuccess(result: SetupIntent) {
                    // With no payment method attached, JSON null is sent to the server in place of
                    // an id.
                    if (result.paymentMethodId != null) {
                        result.paymentMethodId?.let {
                            viewModel.setPreferredPaymentMethod(
                                it,
                            )
                        }
                    } else {
                        viewModel.setPreferredPaymentMethod(JSONObject.NULL)
                    }
                }

                override fun onError(e: Exception) {
                    // From the account screen a failed fetch leaves the screen without saving
                    // anything.
                    if (openedFrom == AccountFragment.TAG) {
                        onBackPressed()
                    }
                }
            })
    }

    /**
     * Chooses by the top back-stack name: checkout closes the activity without animation, and
     * no-internet closes it only when opened from the account. Success is ignored, so back does
     * nothing there. Any other name, including "" for an empty stack, uses the default behavior.
     */
    override fun onBackPressed() {
        val backStackName: String? =
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.getBackStackEntryAt(
                    supportFragmentManager.backStackEntryCount - 1
                ).name
            } else ""

        if (backStackName == CheckoutFragment.getTAG()) {
            finish()
            overridePendingTransition(0, 0)
        } else if (backStackName == NoInternetFragment.TAG) {

            if (openedFrom == AccountFragment.TAG) {
                finish()
                overridePendingTransition(0, 0)
            } else {
                super.onBackPressed()
            }
        } else if (backStackName != CheckoutSuccessFragment.TAG) {
            super.onBackPressed()
            overridePendingTransition(0, 0)
        }

    }

    /**
     * Prefills the launcher with the current user's first and last name joined by a space, limits
     * countries to the view model's set, and hides the phone field; the result arrives in
     * onAddressLauncherResult.
     */
    fun showAddressFillUI() {

        val myColors = PaymentSheet.Colors(
            getColor(R.color.cerulean),
            getColor(R.color.pale),
            getColor(R.color.pale),
            getColor(R.color.mtBlueGrey),
            getColor(R.color.mtBlueGrey),
            getColor(R.color.brownishGrey),
            getColor(R.color.brownishGrey),
            getColor(R.color.dark_blue_tpt_status_bar),
            getColor(R.color.brownishGrey),
            getColor(R.color.brownishGrey),
            Color.RED,
        )

        val shapes = PaymentSheet.Shapes(5.0f, 1.0f)

        val typography = PaymentSheet.Typography.default.copy(
            fontResId = R.font.raleway_regular
        )

        val appearance = PaymentSheet.Appearance(
            colorsLight = myColors,
            colorsDark = myColors,
            shapes = shapes,
            typography = typography
        )

        val configuration = AddressLauncher.AdditionalFieldsConfiguration(
            phone = AddressLauncher.AdditionalFieldsConfiguration.FieldConfiguration.HIDDEN,
        )

        val setCountryList: HashSet<String> = viewModelShipping.getCountryList()

        val title = getString(R.string.shipping)

        val fullName = User.current().firstName + " " + User.current().lastName
        val address = AddressDetails(name = fullName)

        val addressConfiguration = AddressLauncher.Configuration(
            appearance,
            address,
            setCountryList,
            null,
            configuration,
            title,
        )

        addressLauncher.present(TelnoVanConfig.getStripeKey(), addressConfiguration)
    }

    /**
     * Shows a success image for 200 ms, then optionally navigates back. It is shown only when the
     * loading HUD is hidden, and loadingHub must already exist because of the !!.
     */
    fun showLoadingEndDialog(isBack: Boolean) {

        val iv = ImageView(this)
        iv.setBackgroundResource(R.drawable.ic_loading_success)

        var progP: KProgressHUD? = KProgressHUD(this).apply { setCustomView(iv) }

        if (!loadingHub!!.isShowing && !progP!!.isShowing) {
            progP!!.show()
        }

        // If the success HUD was never shown, this runnable does nothing, so isBack causes no
        // navigation either.
        mLeakyHandler.postDelayed({
            if (progP!!.isShowing) {
                progP!!.dismiss()
                progP = null

                if (isBack) {
                    this.onBackPressed()
                }

            }
        }, 200)

    }

    private fun initDataGettingListener() {
        // Assigns the activity's OK callback: a true value while opened from the account screen
        // navigates back; any other case does nothing.
        onOkeyClicked = ({ okayReturner ->
            if (okayReturner && openedFrom == AccountFragment.TAG) {
                onBackPressed()
            }
        })
    }
}
