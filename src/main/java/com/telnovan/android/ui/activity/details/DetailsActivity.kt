/*
 * Shows a product's details page and routes back presses among the pages layered above it.
 * onCreate finds the dialog container, then matcherToOpen reads an item or a position from the
 * launching intent and shows DetailsFragment in the shop container. Back presses go to callback
 * fields keyed by the tag of the top back-stack entry, and fall back to the default only for other
 * tags. The item also survives recreation through the saved-state bundle.
 */
package com.telnovan.android.ui.activity.details

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import com.telnovan.android.R
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.response.FabricItem
import com.telnovan.android.ui.activity.base.BaseChildActivity
import com.telnovan.android.ui.features.customization.CustomizationFragment
import com.telnovan.android.ui.features.details.DetailsFragment
import com.telnovan.android.ui.features.fabricview.FabricViewFragment

@SuppressLint("Registered")
class DetailsActivity : BaseChildActivity(R.layout.activity_details) {

    /**
     * Taken from the POSITION extra, or 0 when absent, and used to build the details page only
     * when the intent carries no item.
     */
    var position: Int = 0
    var item: FabricItem? = null
    var openFromMR: Boolean = false
    /**
     * Invoked by onBackPressed when DetailsFragment is the top entry; while null, a back press at
     * that entry does nothing, because the default handling is not reached either.
     */
    var onDetailsFullScreenBackListener: (() -> Unit)? = null
    var onCustomizationBackListener: (() -> Unit)? = null
    var onFabricViewFullScreenBackListener: (() -> Unit)? = null
    var onOpen3dListener: (() -> Unit)? = null
    var onClose3dInfoListener: (() -> Unit)? = null

    private val ITEM = "ITEM"
    private val POSITION = "POSITION"
    private val EDIT = "EDIT"

    lateinit var fcv_dialog: FragmentContainerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViews()
        matcherToOpen()
    }

    /**
     * This runs after onCreate, so a saved item replaces the one matcherToOpen read from the
     * intent.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // API 33 and newer take the class-typed overload; older releases use the untyped call.
        item = if (Build.VERSION.SDK_INT >= 33) {
            savedInstanceState.getParcelable(ITEM, FabricItem::class.java)
        } else {
            savedInstanceState.getParcelable(ITEM)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the item is saved; position and openFromMR are reset after recreation.
        outState.putParcelable(ITEM, item)
    }

    /** The measuring screens bring this page back (CLEAR_TOP, SINGLE_TOP) with the user flagged; DetailsFragment.onResume then opens the 3D page. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the user flag is read here; the new intent's extras are not read and the shown
        // fragments stay as they are.
        openFromMR = User.current().errorFromPDP
    }

    private fun findViews() {
        fcv_dialog = findViewById(R.id.fcv_dialog)
    }

    private fun matcherToOpen() {
        item = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(ITEM, FabricItem::class.java)
        } else {
            intent.getParcelableExtra(ITEM)
        }
        val fabricName = intent.getStringExtra("fabricName")
        position = intent.getIntExtra(POSITION, 0)
        // After recreation the fragment manager has already restored the details page.
        if (supportFragmentManager.findFragmentByTag(DetailsFragment.TAG) != null) return

        if (item != null) {
            // With an item, the page replaces the container; without one, it is added with a
            // slide-up transition and built from the position in EDIT mode.
            replaceFragmentWithBack(DetailsFragment.getInstance(item!!, fabricName), R.id.fl_shop_container, DetailsFragment.TAG)
        } else {
            addFragmentWithBackDownUp(DetailsFragment.getInstance(position, EDIT, fabricName), R.id.fl_shop_container, DetailsFragment.TAG)
        }
    }

    override fun onBackPressed() {
        val count = supportFragmentManager.backStackEntryCount
        // An empty back stack yields "" and a null entry name yields null; neither matches any
        // tag, so both reach super.onBackPressed.
        val lastFragmentTag = if (count > 0) supportFragmentManager.getBackStackEntryAt(count - 1).name else ""
        if (lastFragmentTag == DetailsFragment.TAG) {
            onDetailsFullScreenBackListener?.invoke()
        } else if (lastFragmentTag == CustomizationFragment.TAG) {
            onCustomizationBackListener?.invoke()
        } else if (lastFragmentTag == FabricViewFragment.TAG) {
            onFabricViewFullScreenBackListener?.invoke()
        } else {
            super.onBackPressed()
        }
    }
}
