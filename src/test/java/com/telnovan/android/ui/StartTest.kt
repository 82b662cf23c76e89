/*
 * Checks where the launcher intent leads under Robolectric. On a first run it goes to the splash
 * and then onboarding, and onboarding is started once when the opening screen is brought back
 * during the splash. Once onboarding and a gender are stored it leads to the shop. The device
 * settings must follow the server's answer for the current manufacturer and model.
 */
package com.telnovan.android.ui

import com.telnovan.android.AppDriver
import com.telnovan.android.ui.activity.onboardingchild.OnBoardingChildActivity
import com.telnovan.android.ui.activity.opening.OpeningActivity
import com.telnovan.android.ui.activity.shoplist.ShopListChildActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun tearDown() = AppDriver.tearDown()

    @Test
    fun firstRunShowsTheSplashThenOnboarding() {
        val opening = AppDriver.start(AppDriver.launcherIntent())
        AppDriver.run(1600)
        assertTrue(AppDriver.fragments(opening).contains("SplashFragment"))
        // After 1600 the splash fragment is present, and after 2900 in all onboarding has been
        // started.
        AppDriver.run(1300)
        assertEquals(OnBoardingChildActivity::class.java, AppDriver.follow(opening).javaClass)
    }

    @Test
    fun leavingAndComingBackDuringTheSplashOpensOnboardingOnce() {
        val opening = AppDriver.start(AppDriver.launcherIntent())
        AppDriver.run(1600)
        AppDriver.bringBack(opening, AppDriver.launcherIntent())
        AppDriver.run(5000)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertEquals(OnBoardingChildActivity::class.java.name, app.nextStartedActivity.component!!.className)
        // nextStartedActivity takes started intents off the queue one at a time, so the second
        // call giving null proves onboarding was started only once.
        assertNull(app.nextStartedActivity)
    }

    @Test
    fun finishedOnboardingWithAGenderOpensTheShopWithTheStandInsCatalogue() {
        val store = App.dataStore!!
        store.setHasFinishedOnboarding()
        store.setHasGender(true)
        val opening = AppDriver.start(AppDriver.launcherIntent())
        AppDriver.run(3000)
        val shop = AppDriver.follow(opening)
        assertEquals(ShopListChildActivity::class.java, shop.javaClass)
        assertEquals(OpeningActivity.SHOP, shop.intent.action)
        assertTrue(AppDriver.runUntil { store.areOptionsLoaded() && store.measuredCameraHeightInches > 0 })
    }

    @Test
    fun theDeviceConfigurationComesFromTheServersAnswerForThisModel() {
        val store = App.dataStore!!
        // the start-up job's answer for this device first, then two other models
        assertTrue(AppDriver.runUntil { store.measuredCameraHeightInches == 6f })
        // Each triple is a model, the camera height it must give and the preview width;
        // updateShirtConfig is called again after the build values change.
        for ((model, height, width) in listOf(Triple("Phone One", 5f, 1280), Triple("Phone One Max", 7f, 1920))) {
            ShadowBuild.setManufacturer("Contoso")
            ShadowBuild.setModel(model)
            App.instance!!.updateShirtConfig()
            assertTrue(model, AppDriver.runUntil { store.measuredCameraHeightInches == height && store.previewSize.get().width == width })
        }
    }
}
