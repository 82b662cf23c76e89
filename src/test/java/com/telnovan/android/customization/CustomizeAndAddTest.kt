/*
 * Drives the shop's customization flow under Robolectric and checks what reaches the local cart
 * and the server-side cart record. Every test starts with ShopPath.customize, which walks a new
 * user from launch to a product line's first fabric and taps Customize. The test then taps through
 * the option pages with ShopPath helpers and follows the finished screen into the cart. Finally it
 * polls ShopPath.serverCart until the saved item count matches. Edits reopen the flow from a cart
 * row's details screen, and AppDriver.tearDown resets the app after each test.
 */
package com.telnovan.android.customization

import android.app.Activity
import android.app.AlertDialog
import android.widget.EditText
import com.telnovan.android.AppDriver
import com.telnovan.android.R
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.ui.activity.shoplist.ShopListChildActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The fixed 360x740dp mdpi screen sets how many option cells fit across, and pickNextOption
 * depends on that because it taps the last visible cell.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-mdpi")
class CustomizeAndAddTest {
    @After fun tearDown() = AppDriver.tearDown()

    @Test
    fun aShirtWithOtherCollarCuffAndLengthAndAMonogramLandsInTheCartAndOnTheServer() {
        val a = ShopPath.customize(0)
        assertFalse("Save is for edits", a.findViewById<android.view.View>(R.id.tvBtnSave).isShown)
        // Each round moves the collar, cuff and length choices one cell right. Starting from
        // Spread, Barrel and Tucked, this gives the Button Down, French and Untucked checked at
        // the end.
        repeat(3) { ShopPath.pickNextOption(a); ShopPath.tap(a, R.id.tvBtnNext) }
        ShopPath.nextTo(a, R.id.tvMonogramYes)
        ShopPath.tap(a, R.id.tvMonogramYes)
        val initials = a.findViewById<EditText>(R.id.etMonogramInitials)
        initials.setText("A")
        // Lets the initials field's change handling run before Next is read.
        AppDriver.run(500)
        assertFalse("one letter is no monogram", ShopPath.next(a).isEnabled)
        // Two letters unlock Next once a location, font and colour are also chosen.
        initials.setText("AB")
        ShopPath.tap(a, R.id.tvBtnChooseLocation)
        ShopPath.tapRow(a, R.id.rvDialog, 0)
        ShopPath.tap(a, R.id.tvMonogramFontLeft)
        ShopPath.tap(a, R.id.flBtnMonogramColor)
        // Row 0 of the colour dialog is the "Gray" asserted on the server item.
        ShopPath.tapRow(a, R.id.rvDialog, 0)
        assertTrue(ShopPath.next(a).isEnabled)
        // Without an id, nextTo keeps pressing Next until the screen finishes.
        ShopPath.nextTo(a)
        val cart = AppDriver.follow(a)
        assertEquals(ShopListChildActivity::class.java, cart.javaClass)
        assertEquals("cart", cart.intent.action)
        assertTrue(AppDriver.texts(cart.window.decorView).contains("White Poplin"))
        // Waits until the server cart holds exactly one item, then takes it.
        val item = ShopPath.serverCart(1).single()
        assertEquals(listOf("Shirt", "AB", "Gray"), listOf(item["Type"], item["MonogramLetters"], item["MonogramColor"]))
        // White Poplin comes with a spread collar; the lists start at Spread, Barrel and Tucked.
        assertEquals(listOf("Button Down", "French", "Untucked"), listOf("Collar", "Cuff", "Length").map { name(item, it) })
    }

    @Test
    fun anEditSavedWithAMonogramStillWithoutItsColourOpensAgain() {
        // Adds the item unchanged first, so the cart has a row to edit.
        val cart = AppDriver.follow(ShopPath.customize(0).also { ShopPath.nextTo(it) })
        // Each call starts again from the cart: it opens row 0's details, taps Edit and Customize,
        // then advances to the monogram page.
        fun editor() = AppDriver.follow(cart.also { ShopPath.row(it, 0, 0); ShopPath.tap(it, R.id.tvBtnEdit) })
            .also { ShopPath.tap(it, R.id.tvBtnCustomize); ShopPath.nextTo(it, R.id.tvMonogramYes) }
        val edit = editor()
        // Turns the monogram on, leaves with the back arrow and saves before any colour is chosen.
        ShopPath.tap(edit, R.id.tvMonogramYes)
        ShopPath.tap(edit, R.id.ivBackArrow)
        ShopPath.tap(edit, R.id.tvBtnSave)
        // A second editor opened on the saved item must still hold Next disabled.
        assertFalse("the unfinished monogram holds Next", ShopPath.next(editor()).isEnabled)
    }

    @Test
    fun aSuitWithAPeakLapelExtraPantsAndAVestAddsEachOnceAnEditKeepsOneAndARemovedVestStaysRemoved() {
        val a = ShopPath.customize(1)
        ShopPath.pickNextOption(a)
        ShopPath.nextTo(a, R.id.tvBtnExtraPairYes)
        ShopPath.tap(a, R.id.tvBtnExtraPairYes)
        ShopPath.tap(a, R.id.tvBtnVestYes)
        ShopPath.nextTo(a)
        val cart = AppDriver.follow(a)
        // Extra pants and a vest save as separate cart entries after the suit, three in all.
        val items = ShopPath.serverCart(3)
        assertEquals(listOf("Suit", "Pants", "Vest"), items.map { it["Type"] })
        assertEquals("Peak", name(items[0], "Lapel"))
        // Editing and finishing again must not duplicate the pants or the vest.
        editSuit(cart)
        assertEquals(listOf("Suit", "Pants", "Vest"), User.current().cartItems.map { it.item.type })
        // Row 2 is the vest; its minus button asks for confirmation, which is accepted next.
        ShopPath.row(cart, 2, R.id.tvCartItemMinus)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Removing the vest leaves two items and sets the suit's Vest field to "No".
        assertEquals("No", ShopPath.serverCart(2)[0]["Vest"])
        editSuit(cart)
        assertEquals(listOf("Suit", "Pants"), User.current().cartItems.map { it.item.type })
    }

    /** Cart's first row → details → Edit → Customize → Next through to Done. */
    private fun editSuit(cart: Activity) {
        ShopPath.row(cart, 0, 0)
        ShopPath.tap(cart, R.id.tvBtnEdit)
        // Follows the cart into the details screen, opens Customize and presses Next to the end.
        ShopPath.nextTo(AppDriver.follow(cart).also { ShopPath.tap(it, R.id.tvBtnCustomize) })
    }

    @Test
    fun aFivePocketFabricOnThePerformanceChinosPageIsSavedAsAFivePocketItem() {
        val a = ShopPath.customize(4)
        ShopPath.nextTo(a)
        AppDriver.follow(a)
        assertEquals("WFHPantsFivePocket", ShopPath.serverCart(1).single()["Type"])
    }

    /**
     * Each option is stored as a map, and its display name sits under HUMAN_READABLE_NAME. A
     * missing or non-map entry fails the cast.
     */
    private fun name(item: Map<*, *>, option: String) = (item[option] as Map<*, *>)["HUMAN_READABLE_NAME"]
}
