/*
 * Runs the shop end to end under Robolectric on a 360×740 dp mdpi screen: shop() stores finished
 * onboarding and a gender, launches from the launcher intent and follows into the shop activity.
 * Helpers then open a product line by its title, read its fabric names and pick entries in the
 * filter dialogs. The tests check navigation pages, the measurements tab, fabric lists per line
 * and per filter, and the product page reached from a fabric. tearDown resets AppDriver after
 * every test.
 */
package com.telnovan.android.shop

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnovan.android.AppDriver
import com.telnovan.android.R
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.ui.App
import com.telnovan.android.ui.activity.details.DetailsActivity
import com.telnovan.android.util.MTExperiment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-mdpi")
class ShopTest {
    @After
    fun tearDown() = AppDriver.tearDown()

    /** Starts the app from its launcher after onboarding with [gender] chosen; returns the shop. */
    private fun shop(gender: User.Gender = User.Gender.Man): Activity {
        // Setting Undecided first makes the next assignment a change of value even when the same
        // gender is already set.
        User.current().gender = User.Gender.Undecided
        User.current().gender = gender
        // StartTest shows the launcher opening the shop only when both of these flags are stored
        // before the launch.
        App.dataStore!!.setHasFinishedOnboarding()
        App.dataStore!!.setHasGender(true)
        val opening = AppDriver.start(AppDriver.launcherIntent())
        AppDriver.run(3000)
        return AppDriver.follow(opening).also { AppDriver.run(1000) }
    }

    private fun list(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id)
    /**
     * Drops each text beginning with "$", so lists are compared by the rest; a name starting with
     * "$" would be dropped too.
     */
    private fun names(rv: RecyclerView) = AppDriver.texts(rv).filterNot { it.startsWith("$") }

    /** Taps the product line titled [title] and waits for its fabrics. */
    private fun openLine(shop: Activity, title: String): RecyclerView {
        val lines = list(shop, R.id.rvProductLines)
        (0 until lines.childCount).map { lines.getChildAt(it) }.first { title in AppDriver.texts(it) }.performClick()
        // A missing list or adapter counts as zero items, so runUntil keeps waiting instead of
        // failing on null.
        assertTrue(AppDriver.runUntil { (list(shop, R.id.rvFabric)?.adapter?.itemCount ?: 0) > 0 })
        AppDriver.run(300)
        return list(shop, R.id.rvFabric)
    }

    /** Opens the filter dialog behind [id] and picks [choice]; returns the fabric names shown then. */
    private fun filter(shop: Activity, id: Int, choice: String): List<String> {
        fun top(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
        val button = shop.findViewById<View>(id)
        // The button's bottom must not pass the bar's top: a top of 600 plus a height of 40 gives
        // 640, which passes against a bar starting at 684.
        assertTrue("above the bottom bar", top(button) + button.height <= top(shop.findViewById(R.id.navigation)))
        button.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val items = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() }
        // choice must equal an item's text exactly, or indexOf gives -1.
        shadowOf(dialog).clickOnItem(items.indexOf(choice))
        AppDriver.run(300)
        return names(list(shop, R.id.rvFabric))
    }

    @Test
    fun theBottomNavigationSwitchesPagesAndHidesMeasurementsAsTheFlagAndGenderSay() {
        val shop = shop()
        val nav = shop.findViewById<BottomNavigationView>(R.id.navigation)
        val pager = shop.findViewById<ViewPager2>(R.id.vpShop)
        // Items are found by their order attribute, not by position, and the pager page must equal
        // that order; the loop ends back on order 0.
        for (order in listOf(2, 3, 0)) {
            val item = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.order == order }
            nav.selectedItemId = item.itemId
            AppDriver.run(300)
            assertEquals(order, pager.currentItem)
        }
        // Item 1 is never selected; its visibility must match the same experiment key, defaulting
        // to true, for the current user.
        val flag = MTExperiment.shouldShow("feature_measurement_report_2021-07-27", true, User.current().objectId)
        assertEquals(flag, nav.menu.getItem(1).isVisible)
    }

    @Test
    fun womenNeverSeeTheMeasurementsTab() {
        val shop = shop(User.Gender.Woman)
        assertFalse(shop.findViewById<BottomNavigationView>(R.id.navigation).menu.getItem(1).isVisible)
    }

    @Test
    fun twoProductLinesShowTheirOwnFabrics() {
        val shop = shop()
        val shirts = names(openLine(shop, "Shirts"))
        shop.onBackPressed()
        AppDriver.run(500)
        val suits = names(openLine(shop, "Suits"))
        println("LINES $shirts $suits")
        // Both lines must show fabrics with no name in common; the printed lists show what each
        // line returned.
        assertTrue(shirts.isNotEmpty() && suits.isNotEmpty() && shirts.intersect(suits.toSet()).isEmpty())
    }

    @Test
    fun aColourFilterNarrowsTheFabricsAndAnExclusiveSecondFilterEmptiesThem() {
        val shop = shop()
        val all = names(openLine(shop, "Shirts"))
        val white = filter(shop, R.id.tvAllColors, "White")
        assertTrue(white.isNotEmpty() && white.size < all.size && all.containsAll(white))
        // The pattern filter applies on top of White, so Stripe must leave nothing, and All
        // patterns must give back exactly the White list in the same order.
        assertEquals(emptyList<String>(), filter(shop, R.id.tvAllPatterns, "Stripe"))
        assertEquals(white, filter(shop, R.id.tvAllPatterns, "All patterns"))
    }

    @Test
    fun aFabricOpensItsProductPageWithPriceAndThe3dButton() {
        val shop = shop()
        val fabrics = openLine(shop, "Shirts")
        // These texts are kept so they can be found again on the product page.
        val first = AppDriver.texts(fabrics.getChildAt(0))
        // each fabric's picture comes from the stand-in CDN through Glide
        assertTrue(AppDriver.runUntil { AppDriver.pictureLoaded(fabrics.getChildAt(0).findViewById(R.id.ivFabricItemImage)) })
        fabrics.getChildAt(0).performClick()
        AppDriver.run(1000)
        val details = AppDriver.follow(shop)
        assertEquals(DetailsActivity::class.java, details.javaClass)
        AppDriver.run(2000)
        // and on its product page, set into the pager's page once loaded
        assertTrue(AppDriver.runUntil { details.findViewById<ViewGroup>(R.id.vpDetail).getChildAt(0)?.findViewById<ImageView>(R.id.ivDetailItem)?.drawable is BitmapDrawable })
        assertTrue(AppDriver.texts(details.window.decorView).containsAll(first))
        details.findViewById<View>(R.id.clBtnSee3d).performClick()
        AppDriver.run(1000)
        assertTrue(AppDriver.fragments(details).contains("GetMeasuredFabricFragment"))
        details.onBackPressed()
        details.findViewById<View>(R.id.tvBtnCustomize).performClick()
        assertTrue(AppDriver.runUntil { details.findViewById<View>(R.id.tvAOFabricView)?.isShown == true })
        details.findViewById<View>(R.id.tvAOFabricView).performClick()
        AppDriver.run(1000)
        assertTrue(AppDriver.fragments(details).contains("FabricViewFragment"))
    }
}
