/*
 * Base activity that sets up shared behaviour for the screens extending it: on creation it builds
 * the data store, seeds and watches a connectivity flag shared by all instances, starts analytics
 * and resource loading for certain subclasses, and forces portrait orientation and light theme.
 * Connectivity goes from ConnectionLiveData into the companion's isInternetConnected, whose
 * observer calls openNoInternetScreen. That method either finishes measurement screens or pushes
 * NoInternetFragment into the shop container. errorConnectionIsShowing links the title-only dialog
 * with that method so the two don't stack. The remaining methods wrap FragmentManager transactions
 * with or without back stack and slide animations.
 */
package com.telnovan.android.ui.common.base

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.telnovan.android.R
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.ui.App
import com.telnovan.android.ui.activity.aftermeasurement.AfterMeasurementActivity
import com.telnovan.android.ui.activity.deeplink.DeepLinkActivity
import com.telnovan.android.ui.activity.measurement.MeasurementActivity
import com.telnovan.android.ui.activity.opening.OpeningActivity
import com.telnovan.android.ui.activity.shop.ShopListActivity
import com.telnovan.android.ui.features.nointernet.NoInternetFragment
import com.telnovan.android.util.MTAnalytics
import com.telnovan.android.util.MyDataStore
import com.telnovan.android.util.getPhysicalScreenRectDp
import com.telnovan.android.util.network.ConnectionLiveData
import com.telnovan.android.util.network.isNetworkAvailable
import com.parse.ParseUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

open class BaseActivity(contentLayoutId: Int) : AppCompatActivity(contentLayoutId) {
    private var alertDialog: AlertDialog.Builder? = null

    private var mDataStore: MyDataStore? = null
    /**
     * Throws a NullPointerException if read before onCreate assigns mDataStore.
     */
    val dataStore: MyDataStore
        get() = mDataStore!!

    /**
     * Called with true by the string-based dialog when isOkeyListener is set; it must be assigned
     * by then, or the !! there throws.
     */
    var onOkeyClicked: ((Boolean) -> Unit)? = null
    /**
     * Called with false when the view model reports a connection error.
     */
    var onDataGettingSuccess: ((Boolean) -> Unit)? = null

    private val connectionLiveDate: ConnectionLiveData by lazy { ConnectionLiveData(this) }
    private val baseActivityViewModel: BaseActivityViewModel by viewModel<BaseActivityViewModel>()

    companion object{
        val TAG = this::class.toString()

        // Lives in the companion, so every BaseActivity instance posts to and observes the same
        // value.
        var isInternetConnected: MutableLiveData<Boolean> = MutableLiveData()

        // Runs the Parse logout on the IO dispatcher, then resets the gender; the work is
        // cancelled if the given scope's lifecycle ends first.
        fun logOut(lifecycleScope: LifecycleCoroutineScope){
            lifecycleScope.launch(Dispatchers.IO) {
                ParseUser.logOut()
                User.current().gender = User.Gender.Undecided
            }
        }
    }

    /**
     * Runs only for OpeningActivity or DeepLinkActivity; ceil rounds fractional dp up, for example
     * 392.3 becomes 393.
     */
    private fun getDeviceSize(){
        if (this@BaseActivity is OpeningActivity || this@BaseActivity is DeepLinkActivity) {
            val width = Math.ceil(getPhysicalScreenRectDp(this@BaseActivity).width().toDouble()).toInt()
            val height = Math.ceil(getPhysicalScreenRectDp(this@BaseActivity).height().toDouble()).toInt()
            MTAnalytics.setDeviceSizes(width, height)
        }
    }

    /**
     * Runs only for the opening and deep-link screens. The first observer just stores ipv4. The
     * analytics event fires on each ipv6 emission, using whatever ipv4 was last seen. Only getIpv4
     * is launched here.
     */
    private fun getIp(){
        if (this@BaseActivity is OpeningActivity || this@BaseActivity is DeepLinkActivity){
            var ipv4 = ""
            var ipv6 = ""
            var getIpv4JONLiveData = baseActivityViewModel.ipv4
            getIpv4JONLiveData.observe(this@BaseActivity) {
                ipv4 = it
            }

            var getIpv6JONLiveData = baseActivityViewModel.ipv6
            getIpv6JONLiveData.observe(this@BaseActivity) {
                ipv6 = it
                MTAnalytics.fireIpLoaded(dataStore, ipv4, ipv6, supportFragmentManager)
            }
            lifecycleScope.launch(Dispatchers.IO) {
                baseActivityViewModel.getIpv4()
            }
        }
    }

    /**
     * A connectionError value of false reports failure through the callback; true marks options
     * loaded, which is skipped when App.dataStore is null.
     */
    private fun getPreferencesData(){
        val isConnected = baseActivityViewModel.connectionError
        isConnected.observe(this@BaseActivity){
            if (!it){
                onDataGettingSuccess?.invoke(false)
            }
            else{
                App.dataStore?.putOptionsLoaded()
            }
        }
        if (this@BaseActivity is ShopListActivity || this@BaseActivity is DeepLinkActivity || this@BaseActivity is OpeningActivity){
            // Launched in the view model's scope, so it follows the ViewModel's lifetime rather
            // than this activity's lifecycleScope.
            baseActivityViewModel.viewModelScope.launch {
                baseActivityViewModel.saveResourceData()
            }
        }
    }

    /**
     * True while the title-only dialog is up; openNoInternetScreen won't add NoInternetFragment
     * meanwhile.
     */
    var errorConnectionIsShowing = false
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataStore = MyDataStore.create(application)
        // postValue is delivered later on the main thread. So the openNoInternetScreen call below
        // still sees the previously stored value, or null on first launch, in which case it does
        // nothing.
        isInternetConnected.postValue(isNetworkAvailable(this@BaseActivity))
        alertDialog = AlertDialog.Builder(this)

        getIp()
        getDeviceSize()
        getPreferencesData()

        // On loss, opens the screen directly and posts false, which also reaches observeInternet
        // and calls openNoInternetScreen again. The fragment-tag check keeps a second copy from
        // being added.
        connectionLiveDate.observe(this@BaseActivity) {
            if (!it) {
                openNoInternetScreen()
                isInternetConnected.postValue(false)

            } else
                isInternetConnected.postValue(true)
        }
        observeInternet()

        openNoInternetScreen()

        // Portrait is forced on every API level except Android 8.0 (O).
        if (android.os.Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.O) {
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Applies light mode app-wide, not just to this activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    /**
     * Null connectivity means do nothing. When offline, MeasurementActivity and
     * AfterMeasurementActivity finish. Opening, Measurement and DeepLink screens never get the
     * fragment. Any other screen, AfterMeasurementActivity included, gets it only if none is
     * present under its tag and no error dialog is showing. Example: ShopListActivity offline with
     * no fragment gets NoInternetFragment added to the back stack in fl_shop_container_corner.
     */
    open fun openNoInternetScreen() {
        val isConnectedInternetLiveDate = isInternetConnected.value
        if (isConnectedInternetLiveDate != null) {
            if ((this@BaseActivity is MeasurementActivity || this@BaseActivity is AfterMeasurementActivity) && !isConnectedInternetLiveDate) finish()
            if (this@BaseActivity is OpeningActivity || this@BaseActivity is MeasurementActivity || this@BaseActivity is DeepLinkActivity) {
            } else if (supportFragmentManager.findFragmentByTag(NoInternetFragment.TAG) == null && !isConnectedInternetLiveDate && !errorConnectionIsShowing) {

                replaceFragmentWithBackDownUp(
                    NoInternetFragment.getInstance(),
                    R.id.fl_shop_container_corner,
                    NoInternetFragment.TAG
                )
            }
        }
    }

    /**
     * A new builder is made on each call; the field alertDialog is not used here.
     */
    open fun showDialogWithTitleSingleButton(title: String, msg: String, isOkeyListener: Boolean) {
        val builder = AlertDialog.Builder(this@BaseActivity)
        builder.setTitle(title)
            .setMessage(msg)
            .setPositiveButton(R.string.ok) { dialogInterface, _ ->
                if (isOkeyListener) {
                    onOkeyClicked!!.invoke(true)
                }
                dialogInterface.cancel()
            }
        val alert = builder.create()
        // Showing a dialog on a finishing activity can fail with a bad window token, so the call
        // is skipped then.
        if (!isFinishing && !alert.isShowing) alert.show()
    }


    /**
     * Both the OK button and any other dismissal clear the flag, so NoInternetFragment can appear
     * again afterwards.
     */
    open fun showDialogWithTitleSingleButton(title: Int) {
        val builder = AlertDialog.Builder(this@BaseActivity)
        builder.setTitle(title)
            .setPositiveButton(R.string.ok) { dialogInterface, _ ->
                errorConnectionIsShowing = false
                dialogInterface.cancel()
            }
            .setOnDismissListener {
                errorConnectionIsShowing = false
            }
        val alert = builder.create()
        if (!isFinishing && !alert.isShowing) {
            // Suppresses NoInternetFragment until the dialog is closed.
            errorConnectionIsShowing = true
            alert.show()
        }
    }

    /**
     * The dialog is not cancelable, so only the tv_okay view inside the inflated layout closes it.
     */
    open fun showSessionErrorDialog() {
        val view = LayoutInflater.from(this@BaseActivity).inflate(R.layout.dialog_session_error, null)
        val dialog = AlertDialog.Builder(this@BaseActivity, R.style.Theme_Dialog).create()
        dialog.setView(view)
        dialog.setCancelable(false)
        view.findViewById<View>(R.id.tv_okay).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * The back-stack entry uses the same name as the fragment tag, so popBackStack(tag) can return
     * to this state.
     */
    open fun replaceFragmentWithBack(
        fragment: Fragment,
        container: Int,
        tag: String?
    ) {
        supportFragmentManager
            .beginTransaction()
            .replace(container, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * commitAllowingStateLoss doesn't throw after onSaveInstanceState, but the change can be lost
     * if the state is restored.
     */
    open fun replaceFragmentWithOutBack(fragment: Fragment, container: Int) {
        supportFragmentManager
            .beginTransaction()
            .replace(container, fragment, null)
            .commitAllowingStateLoss()
    }

    /**
     * slide_up is used for enter and pop-enter, slide_down for exit and pop-exit.
     */
    open fun replaceFragmentWithOutBackDownUp(fragment: Fragment, container: Int) {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_up,
                R.anim.slide_down,
                R.anim.slide_up,
                R.anim.slide_down
            )
            .replace(container, fragment, null)
            .commit()
    }

    open fun replaceFragmentWithBackDownUp(
        fragment: Fragment,
        container: Int,
        tag: String?
    ) {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_up,
                R.anim.slide_down,
                R.anim.slide_up,
                R.anim.slide_down
            )
            .replace(container, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * The fragment is added on top of whatever the container holds, and Back won't remove it.
     */
    open fun addFragmentWitOutBack(fragment: Fragment, container: Int) {
        supportFragmentManager
            .beginTransaction()
            .add(container, fragment, null)
            .commit()
    }

    open fun addFragmentWithBack(
        fragment: Fragment,
        container: Int,
        tag: String?
    ) {
        supportFragmentManager
            .beginTransaction()
            .add(container, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Adds with the slide animations and without a back-stack entry; the fragment is stored with a
     * null tag.
     */
    open fun addFragmentWithOutBackDownUp(
        fragment: Fragment,
        container: Int,
        tag: String?
    ) {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_up,
                R.anim.slide_down,
                R.anim.slide_up,
                R.anim.slide_down
            )
            .add(container, fragment, null)
            .commit()
    }

    open fun addFragmentWithBackDownUp(
        fragment: Fragment,
        container: Int,
        tag: String?
    ) {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_up,
                R.anim.slide_down,
                R.anim.slide_up,
                R.anim.slide_down
            )
            .add(container, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * The bundle becomes the fragment's arguments before commit. The fragment is replaced in with
     * a null tag, so only the back-stack entry carries the name.
     */
    open fun replaceFragmentWithBackWithBundle(fragment: Fragment, container: Int, tag: String?, bundle: Bundle) {
        fragment.arguments = bundle
        supportFragmentManager
            .beginTransaction()
            .replace(container, fragment, null)
            .addToBackStack(tag)
            .commit()
    }
    /**
     * Reacts only to false; openNoInternetScreen's checks decide whether anything is shown.
     */
    private fun observeInternet() {
        isInternetConnected.observe(this@BaseActivity, {
            if (!it) {
                openNoInternetScreen()
            }
        })
    }
}
