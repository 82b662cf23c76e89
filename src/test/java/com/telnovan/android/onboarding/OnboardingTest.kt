/*
 * Runs the first-start onboarding from the launcher under Robolectric. pick opens the app, waits
 * for the gender picker and taps a gender. Each test then moves the ViewPager and checks where the
 * skip and Start shopping buttons lead, and what the launcher opens on the next start. Whether
 * onboarding shows again depends on whether skip or Start shopping was pressed, which the third
 * test checks by leaving without either.
 */
package com.telnovan.android.onboarding

import android.app.Activity
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.telnovan.android.AppDriver
import com.telnovan.android.R
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.ui.App
import com.telnovan.android.ui.activity.onboardingchild.OnBoardingChildActivity
import com.telnovan.android.ui.activity.shoplist.ShopListChildActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @After
    fun tearDown() = AppDriver.tearDown()

    /** Launches the app on a first run, waits for the gender picker, taps [button]; returns the pager's activity. */
    private fun pick(button: Int): Activity {
        val opening = AppDriver.start(AppDriver.launcherIntent())
        AppDriver.run(3000)
        // On a first run, the launcher's first activity forwards to onboarding.
        val onboarding = AppDriver.follow(opening)
        assertEquals(OnBoardingChildActivity::class.java, onboarding.javaClass)
        AppDriver.run(2500)
        onboarding.findViewById<View>(button).performClick()
        // Waits until the decided fragment is present after the gender pick.
        assertTrue(AppDriver.runUntil { AppDriver.fragments(onboarding).contains("DecidedOnBoardingFragment") })
        return onboarding
    }

    @Test
    fun menSeeStartShoppingOnTheLastPageAndSkipOpensTheShop() {
        val onboarding = pick(R.id.tvBtnMen)
        // The tap stores the gender on the current user.
        assertEquals(User.Gender.Man, User.current().gender)
        val pager = onboarding.findViewById<ViewPager>(R.id.vpOnBoarding)
        // The men's last page, after the 3D and report pages, closes with Start shopping.
        pager.setCurrentItem(pager.adapter!!.count - 1, false)
        AppDriver.run(500)
        // Finds the page actually on screen: the pager child whose left edge equals the pager's
        // scroll offset.
        val last = (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.left == pager.scrollX }
        assertTrue(last.findViewById<View>(R.id.tvBtnStartShopping).isShown)
        // Goes back to page 1, where the skip button is used.
        pager.currentItem = 1
        AppDriver.run(500)
        onboarding.findViewById<View>(R.id.tvOnBoardSkip).performClick()
        AppDriver.run(500)
        val shop = AppDriver.follow(onboarding)
        assertEquals(ShopListChildActivity::class.java, shop.javaClass)
        // Skipping marks onboarding as finished in the data store.
        assertTrue(App.dataStore!!.hasFinishedOnboarding())
        AppDriver.run(2000)
    }

    @Test
    fun womenToThePagersEndOpensTheShopAndTheNextStartGoesStraightThere() {
        val onboarding = pick(R.id.tvBtnWomen)
        assertEquals(User.Gender.Woman, User.current().gender)
        val pager = onboarding.findViewById<ViewPager>(R.id.vpOnBoarding)
        pager.currentItem = pager.adapter!!.count - 1
        AppDriver.run(500)
        // On the women's last page, skip is gone and Start shopping is the way out.
        assertEquals(View.GONE, onboarding.findViewById<View>(R.id.tvOnBoardSkip).visibility)
        // The pager's children include pages off screen, so only the Start shopping button that is
        // shown is taken.
        val start = (0 until pager.childCount).map { pager.getChildAt(it) }
            .mapNotNull { it.findViewById<View>(R.id.tvBtnStartShopping) }.first { it.isShown }
        start.performClick()
        val shop = AppDriver.follow(onboarding)
        assertEquals(ShopListChildActivity::class.java, shop.javaClass)
        // A second launch goes straight to the shop because onboarding is finished.
        val again = AppDriver.start(AppDriver.launcherIntent())
        AppDriver.run(3000)
        assertEquals(ShopListChildActivity::class.java, AppDriver.follow(again).javaClass)
    }

    @Test
    fun leftBeforeSkipOrStartTheNextStartShowsTheOnboardingAgain() {
        pick(R.id.tvBtnMen)
        val again = AppDriver.start(AppDriver.launcherIntent())
        AppDriver.run(3000)
        // Picking a gender alone does not finish onboarding.
        assertEquals(OnBoardingChildActivity::class.java, AppDriver.follow(again).javaClass)
    }
}
