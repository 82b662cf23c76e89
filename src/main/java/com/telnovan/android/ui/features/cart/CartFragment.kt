/*
 * Shows the shopping cart inside the shop activity: it fills a list from the view model's cart
 * entries, shows a whole-dollar subtotal and switches between an empty panel and the list. One
 * bottom button changes its label and click handler with the cart state: go shopping when the cart
 * is empty, get measured when no measurement video is recorded, and review order otherwise. Review
 * order asks the view model for the measurement status, and the observed result leads to checkout,
 * sign-up, remeasuring or an error dialog. On each resume the current user is refetched, and cart
 * items whose fabric or product line is no longer known are then removed. The fragmentShowing
 * flag, set by the lifecycle callbacks, stops late asynchronous results from opening dialogs or
 * screens while the fragment is not in front.
 */
package com.telnovan.android.ui.features.cart

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.telnovan.android.R
import com.telnovan.android.data.model.adapter.CustomizationModel
import com.telnovan.android.data.model.custom.ProductLines
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.response.ResponseAllData
import com.telnovan.android.data.repository.utils.Status
import com.telnovan.android.ui.activity.checkout.CheckoutActivity
import com.telnovan.android.ui.activity.measurement.MeasurementActivity
import com.telnovan.android.ui.activity.shop.ShopListActivity
import com.telnovan.android.ui.common.extensions.view.clickWithDebounce
import com.telnovan.android.ui.common.extensions.view.hide
import com.telnovan.android.ui.common.extensions.view.show
import com.telnovan.android.ui.features.cartdetails.CartDetailsFragment
import com.telnovan.android.ui.features.mnt_review_background.MeasurementReviewBackgroundFragment
import com.telnovan.android.ui.features.signup.SignUpChildFragment
import com.telnovan.android.ui.features.signup.SignUpFragment
import com.telnovan.android.util.MTAnalytics
import com.parse.GetCallback
import com.parse.ParseException
import com.parse.ParseObject
import com.segment.analytics.internal.Utils
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.UnknownHostException
import com.telnovan.android.ui.common.base.BaseFragment

class CartFragment : BaseFragment(R.layout.fragment_cart) {

    /**
     * Koin-provided view model that holds the cart items, computes the total and runs the
     * measurement status request observed in observeData.
     */
    private val viewModel: CartViewModel by viewModel()
    /**
     * Created on first use in initRecyclerView; its click callbacks are assigned in initListener.
     */
    private val adapter: CartListAdapter by lazy { CartListAdapter() }

    private lateinit var tvBtnGoShopping: TextView
    private lateinit var rvCartItem: RecyclerView
    private lateinit var tvPrice: TextView
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var clEmpty: ConstraintLayout

    /**
     * True between onStart/onResume and onPause/onStop. The user sync callback, its error handling
     * and the removed-items observer read it before showing any UI.
     */
    private var fragmentShowing: Boolean = true
    /**
     * Whole dollars only, because countSubtotal truncates with toInt.
     */
    private var subtotal: Int = 0

    //region override methods

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views must be bound before any later step, since initRecyclerView already calls
        // cartListState, which writes to tvPrice, the scroll view and the button.
        findViews(view)
        observeData()
        initRecyclerView()
        initListener()
        initDataGettingListener()
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking is skipped when the activity was started with the after-measurement back
        // action.
        if (requireActivity().intent.action != MeasurementReviewBackgroundFragment.AFTER_MEASUREMENT_BACK) {
            MTAnalytics.trackScreen("Cart", null, parentFragmentManager)
        }
        fragmentShowing = true
        // The cart may have changed on the details or checkout screens, so the list, subtotal and
        // button are rebuilt and the view scrolls to the bottom.
        cartListState(scroll = true)
        syncUser()

        if (requireActivity().intent.action == "checkout") {
            // The action is reset before openCheckout so that the next resume does not open
            // checkout a second time.
            requireActivity().intent.action = "cart"
            openCheckout()
        }
    }

    override fun onStart() {
        super.onStart()
        fragmentShowing = true
    }

    override fun onPause() {
        super.onPause()
        fragmentShowing = false
    }

    override fun onStop() {
        super.onStop()
        fragmentShowing = false
    }

    //endregion

    companion object {
        /**
         * Inside the companion object, this is the companion itself, so the string names the
         * companion class. It is used as the fragment tag, as the sign-up argument and as the
         * checkout intent action.
         */
        val TAG: String = this::class.toString()

        fun getInstance(): CartFragment = CartFragment()
    }

    private fun findViews(view: View) {
        tvBtnGoShopping = view.findViewById(R.id.tvBtnGoShopping)
        rvCartItem = view.findViewById(R.id.rvCartItem)
        tvPrice = view.findViewById(R.id.tvPrice)
        nestedScrollView = view.findViewById(R.id.nestedScrollView)
        clEmpty = view.findViewById(R.id.clEmpty)
    }

    private fun observeData() {
        val activity = requireActivity() as ShopListActivity
        // REMOVE_FROM_DETAILS rebuilds the cart and scrolls to the bottom. EDIT rebuilds it
        // without scrolling. Any other value is ignored.
        activity.viewModel.removeCartFromDetails.observe(
            viewLifecycleOwner,
            { value ->
                when (value) {
                    "REMOVE_FROM_DETAILS" -> {
                        cartListState(true)
                    }
                    "EDIT" -> {
                        cartListState(false)
                    }
                }
            }
        )

        viewModel.measurementDate.observe(
            viewLifecycleOwner,
            { resource ->
                if (resource != null) {
                    when (resource.status) {
                        Status.LOADING -> {
                            showLoadingDialog()
                        }
                        Status.SUCCESS -> {
                            closeLoadingDialog()
                            // A JSON null payload is treated like a missing one, so nothing
                            // happens after the loading dialog closes.
                            if (resource.data != null && resource.data != JSONObject.NULL) {
                                val am = Utils.getSystemService(requireContext(), Context.ACTIVITY_SERVICE) as ActivityManager
                                // The first in the list of RunningTasks is always the foreground task.
                                val foregroundTaskInfo = am.getRunningTasks(10)[0]
                                // Navigation only happens when the foreground task has exactly one
                                // activity and that top activity is not CheckoutActivity;
                                // otherwise the result is dropped.
                                if (foregroundTaskInfo.numActivities == 1) {
                                    if (foregroundTaskInfo.topActivity!!.className != CheckoutActivity::class.java.name) {
                                        // The payload is cast unchecked to a map;
                                        // fetchUserMeasurementsAndSegue reads its keys.
                                        fetchUserMeasurementsAndSegue(resource.data as HashMap<String, Any>)
                                    }
                                }
                            }
                        }
                        Status.ERROR -> {
                            closeLoadingDialog()
                            errorMessageDialog(resource.message)
                        }
                        else -> {
                        }
                    }
                }
            }
        )
    }

    private fun initRecyclerView() {
        // The adapter data is filled before the adapter is attached, so the list has its items on
        // the first layout.
        cartListState(true)
        adapter.context = requireContext()
        rvCartItem.adapter = adapter
    }

    private fun initDataGettingListener() {
        // Hook from the base class: true sends the user to remeasure, and false does nothing.
        onOkeyClicked = { isClicked ->

            if (isClicked) {
                goToRemeasure()
            }
        }
    }

    private fun initListener() {

        // The adapter position is passed as the cart index for the details screen.
        adapter.onItemClickListener = { _, position ->
            MTAnalytics.trackIterateAndSegment("Selects View Details for item", parentFragmentManager)
            replaceFragmentWithBackDownUp(CartDetailsFragment.getInstance(position), R.id.fl_shop_container, CartDetailsFragment.TAG)
        }

        // Quantity changes rebuild without scrolling, so the list stays in place while the
        // subtotal updates.
        adapter.onMinusClickListener = { _, position ->
            MTAnalytics.trackIterateAndSegment("Changes quantity in cart", parentFragmentManager)
            viewModel.decrementCartItem(position)
            cartListState(false)
        }

        adapter.onPlusClickListener = { _, position ->
            MTAnalytics.trackIterateAndSegment("Changes quantity in cart", parentFragmentManager)
            viewModel.incrementCartItem(position)
            cartListState(false)
        }

        adapter.onItemRemoveListener = { cart, position ->
            viewModel.removeCartItem(cart, position)
            cartListState(false)
        }
    }

    /**
     * Resets four navigation flags in shared preferences before launching the measurement screen.
     * apply writes to disk asynchronously, but the in-memory values change at once.
     */
    private fun goToRemeasure() {
        val pref = requireActivity().getSharedPreferences("M_TAILOR_PREFS", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putBoolean("FullBodyShow", false)
        editor.putBoolean("OPENED_FROM_MEASUREMENT_FRAGMENT", false)
        editor.putBoolean("OPENED_FROM_MEASUREMENT_PARTNER", false)
        editor.putBoolean("OPENED_FROM_PDP", false)
        editor.apply()

        val intentMeasurement = Intent(requireActivity(), MeasurementActivity::class.java)
        startActivity(intentMeasurement)
    }

    private fun getMeasuredListener() {
        // Taps within 600 ms of each other are debounced. The same button is given a new handler
        // each time the cart state changes.
        tvBtnGoShopping.clickWithDebounce(600L) {
            MTAnalytics.trackIterateAndSegment("Tapped Get Measured button in cart", parentFragmentManager)
            MTAnalytics.trackIterateAndSegment("Tapped next screen in cart", parentFragmentManager)
            goToRemeasure()
        }
    }

    private fun goShoppingListener() {
        tvBtnGoShopping.clickWithDebounce(600L) {
            MTAnalytics.trackIterateAndSegment("Tapped Go Shopping button in cart", parentFragmentManager)
            MTAnalytics.trackIterateAndSegment("Tapped next screen in cart", parentFragmentManager)
            (activity as ShopListActivity).vpShop.setCurrentItem(0, false)
            (activity as ShopListActivity).apply { navigationHistory.pushItem(0) }
        }
    }

    private fun reviewOrderListener() {
        tvBtnGoShopping.clickWithDebounce(600L) {
            MTAnalytics.trackIterateAndSegment("Tapped Checkout button in cart", parentFragmentManager)
            MTAnalytics.trackIterateAndSegment("Tapped next screen in cart", parentFragmentManager)
            // With a user present, the measurement status request starts and its result arrives
            // through the observer. Without one, the button only switches to get measured, and the
            // next tap opens measurement.
            if (User.current().exists()) {
                viewModel.getMeasurementDate()
            } else {
                tvBtnGoShopping.text = getString(R.string.get_measured)
                getMeasuredListener()
            }
        }
    }

    private fun scrollDownView() {

        // The target y is the full height of the content child, for example 2000 for a 2000 px
        // child, which scrolls to its bottom.
        val totalScroll = nestedScrollView.getChildAt(0).height
        nestedScrollView.smoothScrollTo(0, totalScroll)
    }

    private fun cartListState(scroll: Boolean) {

        // Null and empty lists both show the empty panel, and the !! below follows that check.
        if (!viewModel.cartItems.isNullOrEmpty()) {
            // The adapter models are rebuilt from the cart entries on every call, so quantity and
            // removal changes show up.
            adapter.data = CustomizationModel.createCartItemFromCartEntry(viewModel.cartItems!!)
            countSubtotal()
            showNotEmptyUI()
        } else {

            showEmptyUI()
        }

        // The scroll runs even when the empty panel is shown.
        if (scroll) {
            scrollDownView()
        }
    }

    private fun showEmptyUI() {

        nestedScrollView.hide()
        clEmpty.show()
        tvBtnGoShopping.text = getString(R.string.go_shopping)
        goShoppingListener()
    }

    private fun showNotEmptyUI() {

        nestedScrollView.show()
        clEmpty.hide()

        // When items are present, the button's role depends only on whether a measurement video
        // has been recorded.
        if (viewModel.hasRecordedMeasurementVideo()) {
            tvBtnGoShopping.text = getString(R.string.review_order)
            reviewOrderListener()
        } else {
            tvBtnGoShopping.text = getString(R.string.get_measured)
            getMeasuredListener()
        }
    }

    private fun syncUser() {
        // The callback runs after the fetch completes, possibly after the fragment has left the
        // screen, which is why the success path checks fragmentShowing.
        User.current().fetchInBackground(GetCallback<ParseObject> { _, e ->
            if (e != null) {
                checkExceptionAndShowMsg(e)
            } else {
                if (fragmentShowing) {
                    checkRemovedItems()
                }
            }
        })
    }

    private fun checkExceptionAndShowMsg(exception: ParseException) {
        // Invalid-session errors show nothing here. An UnknownHostException cause opens the
        // no-internet screen, and any other error shows its message in a dialog, both only while
        // the fragment is showing.
        if (exception.code != ParseException.INVALID_SESSION_TOKEN) {
            if (exception.cause is UnknownHostException) {
                if (fragmentShowing) {
                    (requireActivity() as ShopListActivity).openNoInternetScreen()
                }
            } else {
                if (fragmentShowing)
                    showDialogWithTitleSingleButton(getString(R.string.error), exception.message.toString(), false)
            }
        }
    }

    private fun countSubtotal() {
        // The fraction is truncated, so 129.99 is shown as "$129".
        subtotal = viewModel.getTotalCartPriceDollars().toInt()
        tvPrice.text = "$$subtotal"
    }

    private fun errorMessageDialog(message: String?) {
        // "NO_INTERNET" is a sentinel message that opens the no-internet screen instead of a
        // dialog.
        if (message == "NO_INTERNET") {
            (requireActivity() as ShopListActivity).openNoInternetScreen()
        } else
            showDialogWithTitleSingleButton(getString(R.string.error), message!!, false)
    }

    private fun fetchUserMeasurementsAndSegue(map: HashMap<String, Any>) {
        // If canCheckout is missing, an error dialog shows the server message or the fallback
        // text. If it is false and neither body part is approved, the user remeasures. If it is
        // false and at least one part is approved, the message is shown in a dialog. If it is
        // true, the user goes to checkout when logged in and to sign-up otherwise. For example,
        // {canCheckout: false, upperBodyApproved: true} gives the dialog. Missing approval keys
        // count as false.
        val canCheckout: Boolean? = map["canCheckout"] as Boolean?
        val messageValue: String? = map["message"] as String?
        val message = messageValue ?: "Error occurred (code 789)! Please contact Fabrikam customer support."

        if (canCheckout == null) {
            errorMessageDialog(message)
        } else {
            val status = canCheckout
            if (!status) {
                val lowerBodyValue: Boolean? = map["lowerBodyApproved"] as Boolean?
                val lowerBodyApproved = lowerBodyValue ?: false
                val upperBodyValue: Boolean? = map["upperBodyApproved"] as Boolean?
                val upperBodyApproved = upperBodyValue ?: false
                if (!lowerBodyApproved && !upperBodyApproved) {
                    goToRemeasure()
                } else {
                    showDialogWithTitleSingleButton(getString(R.string.error), message, true)
                }
            } else {
                if (User.current().isLoggedIn) {
                    openCheckout()
                } else {
                    openSignUp()
                }
            }
        }
    }

    private fun openCheckout() {
        val intent = Intent(requireContext(), CheckoutActivity::class.java)
        // The action carries this fragment's TAG string.
        intent.action = CartFragment.TAG
        startActivity(intent)
        // Passing zero for both animations turns off the activity transition.
        requireActivity().overridePendingTransition(0, 0)
    }

    private fun openSignUp() {
        // The sign-up child is given the cart's TAG and is registered under SignUpFragment.TAG.
        replaceFragmentWithBackDownUp(SignUpChildFragment.getInstance(TAG), R.id.fl_shop_container, SignUpFragment.TAG)
    }

    private fun checkRemovedItems() {
        // Old observers are removed first, so repeated resumes do not stack observers. The
        // observer also runs again each time allProductLines changes.
        ResponseAllData.allProductLines.removeObservers(viewLifecycleOwner)
        ResponseAllData.allProductLines.observe(viewLifecycleOwner, androidx.lifecycle.Observer { productLines ->
            // Which backend names are valid?
            val validFabrics = HashSet<String>()
            // Every fabric backend name across all product lines counts as valid.
            for (productLine in productLines) {
                for (fabric in productLine.options.fabric) {
                    validFabrics.add(fabric.BACKEND_NAME)
                }
            }

            // Go through our cart and see if there are any out-of-stock items
            val cartItems = viewModel.cartItems!!
            val itemsToRemove: ArrayList<Int> = ArrayList()
            var removeCount = 0
            var firstBadProductLineType: String? = null
            // Walking backwards stores indices in descending order, for example [2, 0], so
            // removing them in that order never shifts an index that is still to be removed.
            var i = cartItems.size - 1
            while (i >= 0) {
                val item = cartItems[i].item
                // An unknown fabric means the item is out of stock. A known fabric on an unknown
                // product line type is removed too, and its type is remembered. Because the loop
                // runs backwards, the type kept is the one at the lowest index.
                if (!validFabrics.contains(item.getBackendName())) {
                    itemsToRemove.add(i)
                    removeCount++
                } else {
                    // Even though its valid, we also have it broken if we don't know the product line type
                    if (!ProductLines.isKnownProductLine(item.type)) {
                        itemsToRemove.add(i)
                        removeCount++
                        firstBadProductLineType = item.type
                    }
                }
                i--
            }

            if (!itemsToRemove.isEmpty()) {
                viewModel.removeCartItems(itemsToRemove)
            }

            // The cart is rebuilt even when nothing was removed, which also refreshes the button
            // role and the subtotal.
            cartListState(false)

            // If we removed anything, notify the user
            if (removeCount > 0) {
                // The unsupported-type message takes priority whenever any item had an unknown
                // type, even if other items were out of stock.
                val message: String = if (firstBadProductLineType != null) {
                    String.format(
                            "The Fabrikam Android App does not support products of type %s. Those have been removed from your cart. Please buy them on our website!",
                            firstBadProductLineType)
                } else {
                    "Out of stock items have been removed from your cart."
                }

                // The dialog is skipped if the fragment has been paused or stopped, but the
                // removals above still take effect.
                if (fragmentShowing) {
                    showDialogSingleButton(message)
                }
            }
        })
    }
}
