package com.telnovan.android.account

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.parse.ParseUser
import com.telnovan.android.AppDriver
import com.telnovan.android.R
import com.telnovan.android.ui.features.phoneverification.PhoneVerificationFragment
import com.telnovan.android.ui.App
import com.telnovan.android.ui.activity.shop.ShopListActivity
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog

/** Reaches the shop from the launcher as a returning user would, and works the screens it shows. */
object Screens {
    fun shop(): ShopListActivity {
        App.dataStore!!.setHasFinishedOnboarding()
        App.dataStore!!.setHasGender(true)
        val opening = AppDriver.start(AppDriver.launcherIntent())
        AppDriver.run(3000)
        return AppDriver.follow(opening) as ShopListActivity
    }

    /** Account tab → sign in → create account, with a height from the picker; waits for the save. */
    fun ShopListActivity.signUp(email: String, password: String = "secret12") {
        bottomNav.selectedItemId = R.id.navigation_account
        AppDriver.run(1000)
        tap(R.id.tvSignInOut)
        tap(R.id.tvCreateAccount)
        type(R.id.etFirstName, "Ann"); type(R.id.etLastName, "Lee")
        type(R.id.etEmailAddress, email); type(R.id.etPassword, password)
        tap(R.id.etFeet)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSave).performClick()
        tap(R.id.tvBtnSignUp, 0)
        AppDriver.runUntil(30000) { ParseUser.getCurrentUser()?.email == email && top() is PhoneVerificationFragment }
    }

    fun ShopListActivity.top(): Fragment = supportFragmentManager.fragments.last { it.isVisible }

    fun ShopListActivity.tap(id: Int, ms: Long = 1200) {
        top().requireView().findViewById<View>(id).reachable().performClick()
        AppDriver.run(ms)
    }

    /** The view as a finger finds it: shown, with a size, and on the window once its scroll view has brought it into view. */
    fun View.reachable(): View = apply {
        requestRectangleOnScreen(Rect(0, 0, width, height), true)
        val at = IntArray(2).also { getLocationInWindow(it) }
        val window = rootView
        assertTrue("${resources.getResourceEntryName(id)} out of reach", isShown && width > 0 && height > 0 &&
            at[1] >= 0 && at[1] + height <= window.height && at[0] >= 0 && at[0] + width <= window.width)
    }

    /** Whether the screen on top fills its container, hiding the one beneath. */
    fun ShopListActivity.topCovers(): Boolean = top().requireView().let { it.height == (it.parent as View).height }

    fun ShopListActivity.type(id: Int, text: String) = top().requireView().findViewById<EditText>(id).setText(text)

    fun ShopListActivity.shows(): List<String> = AppDriver.texts(top().requireView())

    /** The texts of the dialog on top, which is then closed with its OK; empty if none shows. */
    fun dialog(): List<String> {
        val d = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return emptyList()
        return AppDriver.texts(d.window!!.decorView).also {
            (d as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick() ?: d.dismiss()
            AppDriver.run(300)
        }
    }
}
