package com.telnovan.android.customization

import android.widget.EditText
import com.telnovan.android.AppDriver
import com.telnovan.android.R
import com.telnovan.android.ui.activity.shoplist.ShopListChildActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-mdpi")
class CustomizeAndAddTest {
    @After fun tearDown() = AppDriver.tearDown()

    @Test
    fun aShirtWithOtherCollarCuffAndLengthAndAMonogramLandsInTheCartAndOnTheServer() {
        val a = ShopPath.customize(0)
        assertFalse("Save is for edits", a.findViewById<android.view.View>(R.id.tvBtnSave).isShown)
        repeat(3) { ShopPath.pickNextOption(a); ShopPath.tap(a, R.id.tvBtnNext) }
        ShopPath.nextTo(a, R.id.tvMonogramYes)
        ShopPath.tap(a, R.id.tvMonogramYes)
        val initials = a.findViewById<EditText>(R.id.etMonogramInitials)
        initials.setText("A")
        AppDriver.run(500)
        assertFalse("one letter is no monogram", ShopPath.next(a).isEnabled)
        initials.setText("AB")
        ShopPath.tap(a, R.id.tvBtnChooseLocation)
        ShopPath.tapRow(a, R.id.rvDialog, 0)
        ShopPath.tap(a, R.id.tvMonogramFontLeft)
        ShopPath.tap(a, R.id.flBtnMonogramColor)
        ShopPath.tapRow(a, R.id.rvDialog, 0)
        assertTrue(ShopPath.next(a).isEnabled)
        ShopPath.nextTo(a)
        val cart = AppDriver.follow(a)
        assertEquals(ShopListChildActivity::class.java, cart.javaClass)
        assertEquals("cart", cart.intent.action)
        assertTrue(AppDriver.texts(cart.window.decorView).contains("White Poplin"))
        val item = ShopPath.serverCart(1).single()
        assertEquals(listOf("Shirt", "AB", "Gray"), listOf(item["Type"], item["MonogramLetters"], item["MonogramColor"]))
        // White Poplin comes with a spread collar; the lists start at Spread, Barrel and Tucked.
        assertEquals(listOf("Button Down", "French", "Untucked"), listOf("Collar", "Cuff", "Length").map { name(item, it) })
    }

    @Test
    fun aSuitWithAPeakLapelAndExtraPantsAddsBoth() {
        val a = ShopPath.customize(1)
        ShopPath.pickNextOption(a)
        ShopPath.nextTo(a, R.id.tvBtnExtraPairYes)
        ShopPath.tap(a, R.id.tvBtnExtraPairYes)
        ShopPath.nextTo(a)
        AppDriver.follow(a)
        val cart = ShopPath.serverCart(2)
        assertEquals(listOf("Suit", "Pants"), cart.map { it["Type"] })
        assertEquals("Peak", name(cart[0], "Lapel"))
    }

    @Test
    fun aFivePocketFabricOnThePerformanceChinosPageIsSavedAsAFivePocketItem() {
        val a = ShopPath.customize(4)
        ShopPath.nextTo(a)
        AppDriver.follow(a)
        assertEquals("WFHPantsFivePocket", ShopPath.serverCart(1).single()["Type"])
    }

    private fun name(item: Map<*, *>, option: String) = (item[option] as Map<*, *>)["HUMAN_READABLE_NAME"]
}
