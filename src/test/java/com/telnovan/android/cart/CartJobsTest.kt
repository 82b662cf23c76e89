/*
 * Exercises the cart screen under Robolectric on a fixed 360x740dp mdpi screen. It covers quantity
 * buttons and removal, editing a line's options in place, and where "Review order" sends measured,
 * signed-in users and unmeasured guests. Carts are built by customizing shirts through ShopPath.
 * Results are checked against the user's cartItems and ShopPath.serverCart, not only against the
 * screen. Before the review button is pressed, the ActivityManager task list is set, because the
 * cart reads that list.
 */
package com.telnovan.android.cart

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.widget.TextView
import com.parse.ParseCloud
import com.parse.ParseObject
import com.telnovan.android.AppDriver
import com.telnovan.android.R
import com.telnovan.android.customization.ShopPath
import com.telnovan.android.customization.ShopPath.row
import com.telnovan.android.customization.ShopPath.rowView
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.measurement.openShop
import com.telnovan.android.measurement.signUpMeasuredMan
import com.telnovan.android.ui.activity.checkout.CheckoutActivity
import com.telnovan.android.ui.activity.measurement.MeasurementActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The fixed screen qualifiers give every test the same size, so size-dependent layouts match
 * across runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-mdpi")
class CartJobsTest {
    @After fun tearDown() = AppDriver.tearDown()

    /**
     * Reads three image paths from a row's Fabric map. A missing key gives a null entry, so the
     * list always has three entries, and comparing before and after catches any path that changes.
     */
    private fun pictures(row: Map<*, *>) =
        (row["Fabric"] as Map<*, *>).let { f -> listOf("DETAILS_IMAGES", "HIGHRES_DETAILS_IMAGES", "ITEM_PREVIEW_FILE").map { f[it] } }

    /**
     * Quantities in cart order, read from the current user's cartItems.
     */
    private fun quantities() = User.current().cartItems.map { it.quantity }

    /** A new user customizes two shirts from the app's start; returns the cart they land on. */
    private fun twoShirts(): Activity {
        // The first shirt is customized from the app's start. nextTo moves through its pages, and
        // follow takes the activity it ends on.
        val first = AppDriver.follow(ShopPath.customize(0).also { ShopPath.nextTo(it) })
        // The second shirt starts from the activity the first one reached, so both end up in the
        // same cart.
        return AppDriver.follow(ShopPath.customize(0, first).also { ShopPath.nextTo(it) })
    }

    /** The row's fabric picture, loaded through Glide from the stand-in CDN. */
    private fun pictureShown(a: Activity, pos: Int) = AppDriver.pictureLoaded(rowView(a, pos)?.findViewById(R.id.ivCartItemImage))

    @Test
    fun twoItemsQuantityUpDownToOneAndRemoveTillAnEmptyCartOffersShoppingNotReview() {
        val cart = twoShirts()
        // Both rows' Glide pictures must load before any row is touched, so taps land on fully
        // bound rows.
        assertTrue(AppDriver.runUntil { pictureShown(cart, 0) && pictureShown(cart, 1) })
        assertEquals(listOf(1, 1), quantities())
        // Plus raises only row 0, taking the quantities from [1, 1] to [2, 1], and minus brings it
        // back.
        row(cart, 0, R.id.tvCartItemPlus)
        assertEquals(listOf(2, 1), quantities())
        row(cart, 0, R.id.tvCartItemMinus)
        assertEquals(listOf(1, 1), quantities())
        // Minus at quantity 1 asks for confirmation. Confirming removes the row, so the quantities
        // shrink from [1, 1] to [1].
        row(cart, 1, R.id.tvCartItemMinus)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppDriver.run(1000)
        assertEquals(listOf(1), quantities())
        row(cart, 0, R.id.tvCartItemMinus)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppDriver.run(1000)
        // Once the cart is empty, the button that review() expects to read "Review order" reads
        // "Go shopping" instead.
        assertEquals(cart.getString(R.string.go_shopping), cart.findViewById<TextView>(R.id.tvBtnGoShopping).text)
    }

    @Test
    fun detailsEditAfterBrowsingSuitsAndDressPantsShowsTheShirtsPagesSavesInPlaceAndRemoveThereDropsIt() {
        val cart = twoShirts()
        // Picture paths of both server rows before anything is edited.
        val before = ShopPath.serverCart(2).map { pictures(it) }
        for (line in listOf(1, 3)) { ShopPath.tapRow(cart, R.id.rvProductLines, line); cart.onBackPressed() }
        row(cart, 0, 0)
        ShopPath.tap(cart, R.id.tvBtnEdit)
        val edit = AppDriver.follow(cart)
        ShopPath.tap(edit, R.id.tvBtnCustomize)
        ShopPath.pickNextOption(edit)
        // The option pages passed before the pocket button are the shirt's own pages, even after
        // the other lines were browsed.
        assertEquals(listOf("Collar Style", "Cuff Style", "Shirt Length", "Monogram"), ShopPath.nextTo(edit, R.id.tvBtnWantPocket))
        ShopPath.tap(edit, R.id.tvBtnWantPocket)
        // Picks the second entry in the pocket dialog.
        ShopPath.tapRow(edit, R.id.rvDialog, 1)
        ShopPath.tap(edit, R.id.tvBtnSave)
        val edited = ShopPath.serverCart(2)
        // The edited first row gets the new pocket and keeps its place, while the second row keeps
        // "No Pocket" and its "Spread" collar.
        assertEquals(listOf(listOf("Left Chest", "Button Down"), listOf("No Pocket", "Spread")),
            edited.map { listOf(it["Pocket"], (it["Collar"] as Map<*, *>)["HUMAN_READABLE_NAME"]) })
        assertEquals("the edited row keeps its pictures' paths", before, edited.map { pictures(it) })
        // Removing the second row through its details screen, after confirming, leaves one server
        // row, and that row is the edited "Left Chest" one.
        row(cart, 1, 0)
        ShopPath.tap(cart, R.id.tvBtnRemove)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(listOf("Left Chest"), ShopPath.serverCart(1).map { it["Pocket"] })
    }

    /** Taps "Review order" on [cart], the only activity of its task (the cart asks the system which activity is on top). */
    private fun review(cart: Activity) {
        // The cart asks the system which activity is on top, so the task list is set to one task
        // whose only activity is the cart.
        shadowOf(cart.getSystemService(ActivityManager::class.java)).setTasks(listOf(ActivityManager.RunningTaskInfo().apply {
            numActivities = 1; topActivity = cart.componentName }))
        val review = cart.findViewById<TextView>(R.id.tvBtnGoShopping)
        assertTrue(review.isShown)
        // The same button reads "Go shopping" when the cart is empty, so checking this label
        // confirms there is something to review.
        assertEquals(cart.getString(R.string.review_order), review.text)
        review.performClick()
    }

    @Test
    fun reviewOrderOfAMeasuredSignedInManOpensCheckout() {
        // A measured man, signed in, customizes one shirt, and the activity he ends on is the
        // cart.
        val cart = AppDriver.follow(ShopPath.customize(0, openShop(signUpMeasuredMan())).also { ShopPath.nextTo(it) })
        review(cart)
        // Review order starts another activity, and following it must give CheckoutActivity.
        assertTrue(AppDriver.runUntil { shadowOf(cart).peekNextStartedActivity() != null })
        assertEquals(CheckoutActivity::class.java, AppDriver.follow(cart).javaClass)
    }

    @Test
    fun reviewOrderSendsAnUnmeasuredGuestToGetMeasuredAndOnceMeasuredToSignUp() {
        val customize = ShopPath.customize(0)
        // The guest has recorded a video (the flag the recording sets) that the stand-in has not measured yet.
        User.current().apply { setHasRecordedMeasurementVideo(); put("height_in", 70); save() }
        val cart = AppDriver.follow(customize.also { ShopPath.nextTo(it) })
        review(cart)
        assertTrue(AppDriver.runUntil { shadowOf(cart).peekNextStartedActivity() != null })
        // Without measurements, review goes to MeasurementActivity.
        assertEquals(MeasurementActivity::class.java.name, shadowOf(cart).nextStartedActivity.component!!.className)
        // A MovieUpload owned by the user and initiateInstantMeasurements start the measuring, and
        // hasPossibleUploadJSON is polled until it reports canCheckout.
        val upload = ParseObject.create("MovieUpload").apply { put("ownerPointer", User.current()); save() }
        ParseCloud.callFunction<Map<String, Any>>("initiateInstantMeasurements", mapOf("uploadId" to upload.objectId))
        AppDriver.runUntil { ParseCloud.callFunction<Map<String, Any>>("hasPossibleUploadJSON", mapOf<String, Any>())["canCheckout"] == true }
        review(cart)
        // Once measured, the guest is sent to sign up instead of to checkout.
        assertTrue(AppDriver.runUntil { "SignUpChildFragment" in AppDriver.fragments(cart) })
    }
}
