/*
 * Routes an incoming deep link to the matching section of ShopListChildActivity, or back to
 * onboarding when onboarding or gender is not done. On each resume it creates a main-thread
 * handler and a single-thread executor. It then starts resolving the link's Uri: immediately for
 * custom-scheme links, or by polling a sticky MTDeepLinkEvent when the intent is flagged or its
 * host matches one of the link hostnames. Meanwhile it polls every 250 ms until clothing options
 * are loaded, then reads the Uri on the executor and posts a redirect Runnable to the handler.
 * onPause tears both down, cancelling pending polls and the event wait.
 */
package com.telnovan.android.ui.activity.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.kaopiz.kprogresshud.KProgressHUD
import com.telnovan.android.R
import com.telnovan.android.data.model.custom.ProductLines
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.measurement.events.MTDeepLinkEvent
import com.telnovan.android.ui.App
import com.telnovan.android.ui.activity.base.BaseChildActivity
import com.telnovan.android.ui.activity.onboardingchild.OnBoardingChildActivity
import com.telnovan.android.ui.activity.shoplist.ShopListChildActivity
import com.telnovan.android.util.MTAnalytics
import com.parse.FunctionCallback
import com.parse.GetCallback
import com.parse.ParseCloud
import com.parse.ParseObject
import com.parse.ParseUser
import com.google.common.collect.ImmutableMap
import com.google.common.util.concurrent.Futures
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

class DeepLinkActivity : BaseChildActivity(R.layout.activity_deeplink) {
    /**
     * Bound to the looper of the thread running onResume (the main thread), so posted redirects
     * start activities from there; null between onPause and the next onResume.
     */
    private var mHandler: Handler? = null

    private var loadingHub: KProgressHUD? = null

    /**
     * Recreated on every resume because onPause shuts it down, and a shut-down executor rejects
     * new tasks.
     */
    private var mExecutorService: ExecutorService? = null

    /**
     * Counts options-load polls; 40 polls at 250 ms give up after about 10 seconds.
     */
    private var mClothingOptionsLoadedRetryCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingHub = KProgressHUD(this)
    }

    override fun onResume() {
        super.onResume()
        val currentUser = User.current()
        val gender = currentUser.gender
        if (!dataStore.hasFinishedOnboarding() || !dataStore.hasGender()) {
            openGenderSelection()
        } else {
            val looper = Looper.myLooper()
            mHandler = if (looper != null) Handler(looper) else null
            mExecutorService = Executors.newSingleThreadExecutor()
            // Reset so the loading dialog shows on the first poll and the timeout counts from zero
            // on every resume.
            mClothingOptionsLoadedRetryCount = 0
            if (mExecutorService != null) {
                // Resolution starts now, in parallel with the options wait below.
                val uriFuture: Future<Uri?> = fetchURIFromIntent(mExecutorService!!, intent)
                waitForClothingOptionsToLoadAndThen(Runnable {
                    // The single-thread executor runs this task only after the fetch task it
                    // already queued, so get() does not wait on an unfinished event poll, and the
                    // main thread never blocks.
                    mExecutorService!!.execute { handleUriFuture(uriFuture) }
                })
            } else {
                openShopList()
            }
        }
    }

    /**
     * A failed or interrupted fetch is logged and leaves uri null, which falls back to the plain
     * shop list.
     */
    private fun handleUriFuture(uriFuture: Future<Uri?>?) {
        var uri: Uri? = null
        try {
            uri = uriFuture!!.get()
        } catch (e: ExecutionException) {
            MTAnalytics.e(
                TAG_DEEPLINK,
                getString(R.string.deep_link_fetching_failed),
                e
            )
        } catch (e: InterruptedException) {
            MTAnalytics.e(
                TAG_DEEPLINK,
                getString(R.string.deep_link_fetching_failed),
                e
            )
        }
        // Read once into a local so the null check and the posts use the same handler even if
        // onPause clears the field meanwhile.
        val mHandler = mHandler
        if (uri == null || mHandler == null) {
            openShopList()
        } else {
            when (uri.path) {
                ACCOUNT -> {
                    val showOrderHistoryB64 = uri.getQueryParameter("showOrderHistory")
                    mHandler!!.post(redirectToAccountAction(showOrderHistoryB64))
                }
                CART -> {
                    val keyB64 = uri.getQueryParameter(KEY)
                    val genderB64 = uri.getQueryParameter(GENDER)
                    mHandler!!.post(redirectToCartAction(keyB64, genderB64))
                }
                MEASUREMENT -> mHandler!!.post(redirectToMeasurementAction())
                // A collection parameter wins over productLine; the fabric name is forwarded only
                // with productLine.
                SHOP -> {
                    val pathSegment = uri.getQueryParameter(COLLECTION)
                    if (pathSegment == null) {
                        val pathSegmentProductName = uri.getQueryParameter(PRODUCT_LINE)
                        val backendName = uri.getQueryParameter(FABRIC_NAME)
                        mHandler!!.post(
                            redirectToShopAction(
                                pathSegmentProductName,
                                backendName
                            )
                        )
                    } else {
                        mHandler!!.post(
                            redirectToShopAction(
                                pathSegment,
                                null
                            )
                        )
                    }
                }
                else -> mHandler!!.post(redirectToShopAction(null, null))
            }
        }
    }

    /**
     * Runs on the handler's thread: opens the account section, then finishes this activity.
     */
    private fun redirectToAccountAction(showOrderHistoryB64: String?): Runnable {
        return Runnable {
            redirectToAccount(
                showOrderHistoryB64
            )
            finish()
        }
    }

    private fun redirectToAccount(showOrderHistoryB64: String?) {
        // Only the exact string "true" enables order history; a missing or other value passes
        // false.
        if ("true" == showOrderHistoryB64) {
            openShopListOnAccount(true)
        } else {
            openShopListOnAccount(false)
        }
    }

    private fun redirectToMeasurementAction(): Runnable {
        return Runnable {
            openShopListOnMeasurements()
            finish()
        }
    }

    private fun redirectToCartAction(cartIdB64: String?, genderB64: String?): Runnable {
        return Runnable {
            redirectToCart(
                cartIdB64,
                genderB64
            )
            finish()
        }
    }

    /**
     * Without a key the cart opens plainly. With a key the gender must equal a User.Gender name
     * and match the current user's gender before the web cart is fetched.
     */
    private fun redirectToCart(cartIdB64: String?, genderB64: String?) {
        if (cartIdB64 == null) {
            openShopListOnCart()
        } else {
            try {
                // A null gender fails the !! and an unknown name makes valueOf throw; both land in
                // the catch and open the plain cart.
                val cartUserGender = User.Gender.valueOf(genderB64!!)
                val currentUser = User.current()
                if (cartUserGender == currentUser.gender) {
                    // Asynchronous: the Runnable's finish() runs right after this returns, and the
                    // cart screen is started later from the cloud callback.
                    fetchWebCart(cartIdB64)
                } else {
                    val message =
                        getString(R.string.web_cart_sync_gender_mismatch_message)
                    openShopListOnCart(false, message)
                }
            } catch (ex: Exception) {
                openShopListOnCart()
            }
        }
    }

    private fun redirectToShopAction(pathSegment: String?, backendName: String?): Runnable {
        return Runnable {
            redirectToShop(
                pathSegment,
                backendName
            )
            finish()
        }
    }

    /**
     * Logs out, marks the gender Undecided and restarts onboarding in a cleared task, so this link
     * is dropped.
     */
    private fun openGenderSelection() {
        ParseUser.logOut()
        val currentUser = User.current()
        currentUser.gender = User.Gender.Undecided
        finish()
        val intent = Intent(this, OnBoardingChildActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * The product page opens only when the looked-up product line name is among the names for the
     * current user's gender; every other case opens the shop list.
     */
    private fun redirectToShop(pathSegmentProductLineB64: String?, backendName: String?) {
        if (pathSegmentProductLineB64 == null) {
            openShopList()
        } else {
            val currentUser = User.current()
            if (currentUser.gender == User.Gender.Undecided) {
                openGenderSelection()
            } else {
                val productLineName = ProductLines.getProductLineName(pathSegmentProductLineB64)
                MTAnalytics.d(TAG_DEEPLINK, productLineName.toString())
                if (productLineName.isPresent()) {
                    val productLineNameB64 = productLineName.get()
                    val maybeProductLineNames =
                        ProductLines.getNames(User.current().gender)
                    if (maybeProductLineNames.isPresent() && maybeProductLineNames.get()
                            .contains(productLineNameB64)
                    ) {
                        openShopListProductPage(productLineNameB64, backendName)
                    } else {
                        openShopList()
                    }
                } else {
                    openShopList()
                }
            }
        }
    }

    /**
     * Example: options become ready on the third check, so the dialog shows at count 0, two 250 ms
     * reposts follow, then the dialog closes and the runnable runs. If the count reaches 40,
     * polling stops and an error dialog shows instead.
     */
    private fun waitForClothingOptionsToLoadAndThen(runnable: Runnable) {
        val dataStore = App.dataStore!!
        if (dataStore.areOptionsLoaded()) {
            closeLoadingDialog()
            runnable.run()
        } else {
            if (mClothingOptionsLoadedRetryCount == 0) {
                showLoadingDialog()
            }
            if (mClothingOptionsLoadedRetryCount >= 40) {
                closeLoadingDialog()
                initDataGettingListener()
                val title = getString(R.string.error)
                val message =
                    getString(R.string.could_not_load_product_lines_are_you_connected_to_the_internet)
                showDialogWithTitleSingleButton(title, message, true)
            } else {
                mClothingOptionsLoadedRetryCount++
                mHandler!!.postDelayed(
                    { waitForClothingOptionsToLoadAndThen(runnable) }, 250
                )
            }
        }
    }

    private fun initDataGettingListener() {
        // Confirming with retry true finishes this activity; otherwise nothing happens.
        onOkeyClicked = { retry ->
            if (retry) {
                finish()
            }
        }
    }

    /**
     * Calls the cloud function "populateCachedCart" with the key. A call error opens the cart with
     * status false and the error text; a "success" status re-fetches the current user; any other
     * result opens the cart with status false.
     */
    private fun fetchWebCart(keyB64: String) {
        val params: MutableMap<String, Any> = ImmutableMap.of<String, Any>("key", keyB64)
        ParseCloud.callFunctionInBackground(
            "populateCachedCart",
            params,
            FunctionCallback<Map<String, Any>> { result, e ->
                if (e != null) {
                    openShopListOnCart(false, e.message)
                } else if ("success" == result!!["status"]) {
                    val currentUser = User.current()
                    // The cart opens only after this re-fetch completes; a failed re-fetch reports
                    // false even though the cloud call succeeded.
                    currentUser.fetchInBackground(GetCallback<ParseObject> { _, ex ->
                        if (ex == null) {
                            openShopListOnCart(true, null)
                        } else {
                            openShopListOnCart(false, null)
                        }
                    })
                } else {
                    openShopListOnCart(false, null)
                }
            })
    }

    /**
     * Guarded so repeated calls from the polling loop do not dismiss a hidden dialog.
     */
    fun closeLoadingDialog() {
        if (loadingHub!!.isShowing) {
            loadingHub!!.dismiss()
        }
    }

    fun showLoadingDialog() {
        if (!loadingHub!!.isShowing) {
            loadingHub!!.show()
        }
    }

    /**
     * shutdownNow interrupts the event-poll sleep, failing its future, and removing callbacks
     * drops pending poll retries and redirects not yet run.
     */
    override fun onPause() {
        super.onPause()
        if (mExecutorService != null) {
            mExecutorService!!.shutdownNow()
        }
        if (mHandler != null) {
            mHandler!!.removeCallbacksAndMessages(null)
        }
        mHandler = null
        mExecutorService = null
    }

    private fun openShopList() {
        val shopList = Intent(this, ShopListChildActivity::class.java)
        shopList.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        shopList.action = SHOP
        startActivity(shopList)
    }

    /**
     * Extras reuse the deep link's query keys, productLine and backendName; backendName may be
     * null.
     */
    private fun openShopListProductPage(productLineKey: String, backendName: String?) {
        val shopList = Intent(this, ShopListChildActivity::class.java)
        shopList.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        shopList.action = SHOP
        shopList.putExtra(PRODUCT_LINE, productLineKey)
        shopList.putExtra(FABRIC_NAME, backendName)
        startActivity(shopList)
    }

    private fun openShopListOnCart() {
        val shopList = Intent(this, ShopListChildActivity::class.java)
        shopList.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        shopList.action = CART
        startActivity(shopList)
    }

    /**
     * Status may be null; it and the message travel as "cart_fetch_status" and "cart_fetch_msg".
     */
    private fun openShopListOnCart(status: Boolean?, errorMessage: String?) {
        val shopList = Intent(this, ShopListChildActivity::class.java)
        shopList.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        shopList.action = CART
        shopList.putExtra("cart_fetch_status", status)
        shopList.putExtra("cart_fetch_msg", errorMessage)
        startActivity(shopList)
    }

    private fun openShopListOnAccount(showOrderHistory: Boolean?) {
        val shopList = Intent(this, ShopListChildActivity::class.java)
        shopList.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        shopList.action = ACCOUNT
        shopList.putExtra("showOrderHistory", showOrderHistory)
        startActivity(shopList)
    }

    private fun openShopListOnMeasurements() {
        val shopList = Intent(this, ShopListChildActivity::class.java)
        shopList.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        shopList.action = MEASUREMENT
        startActivity(shopList)
    }

    @Suppress("UNCHECKED_CAST")
    private fun fetchURIFromIntent(
        executorService: ExecutorService,
        intent: Intent
    ): Future<Uri?> {
        // The extra must be present and true; a missing bundle or key counts as false.
        val isBranchDeeplink = intent.extras != null && intent.extras!!.getBoolean(IS_BRANCH_DEEPLINK)
        // Checked only when the extra flag is off; matches when the host contains any of the three
        // link hostnames.
        val isOneLinkDeeplink =
            !isBranchDeeplink && intent.data != null && intent.data!!.host != null && (intent.data!!.host!!.contains(
                TELNOVAN_ONELINK
            ) || intent.data!!.host!!.contains(CLICK_TELNOVAN) || intent.data!!.host!!.contains(
                WWW_TELNOVAN
            ))
        // Custom-scheme links resolve at once with a completed future; flagged or hostname-matched
        // links are polled.
        return if (!isBranchDeeplink && !isOneLinkDeeplink) {
            // A null data Uri becomes the string "null", contains neither prefix and reaches the
            // null branch.
            val intentAsString = intent.data.toString()
            when {
                intentAsString.contains(MTAILORED) -> {
                    val modifiedUri = Uri.parse(intentAsString.replace(MTAILORED, ""))
                    if (modifiedUri == null) Futures.immediateFuture<Uri?>(null) else Futures.immediateFuture<Uri?>(modifiedUri)
                }
                intentAsString.contains(TELNOVAN) -> {
                    val modifiedUri = Uri.parse(intentAsString.replace(TELNOVAN, ""))
                    if (modifiedUri == null) Futures.immediateFuture<Uri?>(null) else Futures.immediateFuture<Uri?>(modifiedUri)
                }
                intent.data == null -> Futures.immediateFuture<Uri?>(null)
                else -> Futures.immediateFuture<Uri?>(intent.data)
            }
        } else {
            // The range 0..4000 in steps of 250 gives 17 checks with a 250 ms sleep after each
            // miss, roughly 4.25 seconds before yielding null.
            executorService.submit<Uri?> {
                val eventBus = App.globalEventBus!!
                val step = 250L // check messages 4 times each second
                var uri: Uri? = null
                for (time in 0L..4000L step step) {
                    val deepLinkEvent =
                        eventBus.getStickyEvent(MTDeepLinkEvent::class.java)
                    // Removed on every check so a delivered event is consumed once and not reused
                    // on a later resume.
                    eventBus.removeStickyEvent(MTDeepLinkEvent::class.java)
                    if (deepLinkEvent != null) {
                        uri = deepLinkEvent.customSchemeURI
                        break
                    }
                    Thread.sleep(step)
                }
                return@submit uri
            }
        }
    }

    /**
     * SHOP, ACCOUNT, CART and MEASUREMENT serve both as Uri paths to match and as actions on the
     * ShopListChildActivity intent.
     */
    companion object {
        const val TELNOVAN = "clothier://"
        const val TAG_DEEPLINK = "Deeplink"
        const val SHOP = "shop"
        const val ACCOUNT = "account"
        const val CART = "cart"
        const val MEASUREMENT = "measurements"
        const val PRODUCT_LINE = "productLine"
        const val FABRIC_NAME = "backendName"
        const val COLLECTION = "collection"
        const val KEY = "key"
        const val GENDER = "gender"
        const val MTAILORED = "clothiered://"
        const val TELNOVAN_ONELINK = "clothier.onelink.example"
        const val IS_BRANCH_DEEPLINK = "is_branch_deeplink"
        const val CLICK_TELNOVAN = "click.clothier.example"
        const val WWW_TELNOVAN = "www.clothier.example"
    }
}
