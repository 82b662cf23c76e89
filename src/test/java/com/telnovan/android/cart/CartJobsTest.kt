package com.telnovan.android.cart

import android.app.AlertDialog
import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.telnovan.android.AppDriver
import com.telnovan.android.R
import com.telnovan.android.customization.ShopPath
import com.telnovan.android.data.model.parse.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CartJobsTest {
    @After fun tearDown() = AppDriver.tearDown()

    private fun row(a: Activity, pos: Int, id: Int) {
        val rv = a.findViewById<RecyclerView>(R.id.rvCartItem)
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<android.view.View>(id).performClick()
        AppDriver.run(1000)
    }

    private fun quantities() = User.current().cartItems.map { it.quantity }

    @Test
    fun twoItemsQuantityUpDownToOneAndRemove() {
        val first = AppDriver.follow(ShopPath.customize(0).also { ShopPath.nextTo(it) })
        val cart = AppDriver.follow(ShopPath.customize(0, first).also { ShopPath.nextTo(it) })
        assertEquals(listOf(1, 1), quantities())
        row(cart, 0, R.id.tvCartItemPlus)
        assertEquals(listOf(2, 1), quantities())
        row(cart, 0, R.id.tvCartItemMinus)
        assertEquals(listOf(1, 1), quantities())
        row(cart, 1, R.id.tvCartItemMinus)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppDriver.run(1000)
        assertEquals(listOf(1), quantities())
    }
}
