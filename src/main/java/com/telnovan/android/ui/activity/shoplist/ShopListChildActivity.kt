/*
 * Extends ShopListActivity with a four-page ViewPager2 driven only by the bottom navigation, plus
 * custom back handling. A tapped bottom-nav item's order becomes the pager index, is pushed to
 * navigationHistory, and then syncUser runs. The page-change callback mirrors the page back into
 * the menu's checked item. Back presses read the names of the top two back stack entries to decide
 * how many entries to pop, or whether to ignore the press.
 */
package com.telnovan.android.ui.activity.shoplist

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.ui.activity.shop.ShopListActivity
import com.telnovan.android.ui.common.extensions.activity.changeStatusBarColor
import com.telnovan.android.ui.features.account.AccountChildFragment
import com.telnovan.android.ui.features.cart.CartFragment
import com.telnovan.android.ui.features.fabric.FabricFragment
import com.telnovan.android.ui.features.forgotpass.ForgotPasswordFragment
import com.telnovan.android.ui.features.lastmeasurement.LastMeasurementFragment
import com.telnovan.android.ui.features.letsgetmeasured.LetsGetMeasuredFragment
import com.telnovan.android.ui.features.measurement_video_loading_screans.CalculatingMeasurementsLoadingFragment
import com.telnovan.android.ui.features.measurements.MeasurementsFragment
import com.telnovan.android.ui.features.mnt_complete_9.measurement_complete_logged_in.MeasurementCompleteLoggedInFragment
import com.telnovan.android.ui.features.onboarding.root.OnBoardingRootFragment
import com.telnovan.android.ui.features.onboarding.root.globalGenderType
import com.telnovan.android.ui.features.shoplist.ShopListFragment

class ShopListChildActivity : ShopListActivity() {

    override fun initViewPager() {

        // The list order must match the menu item order, because item order is used directly as
        // the page index and menu items are looked up by position.
        val listOfFragment = listOf(
            ShopListFragment.getInstance(),
            MeasurementsFragment.getInstance(),
            CartFragment.getInstance(),
            AccountChildFragment.getInstance()
        )

        vpShop.run {

            adapter = object : FragmentStateAdapter(this@ShopListChildActivity) {

                // The count comes from the menu rather than the list, so the menu must not have
                // more items than listOfFragment.
                override fun getItemCount(): Int = bottomNav.menu.size()

                override fun createFragment(position: Int): Fragment = listOfFragment[position]
            }

            // Keeping every page attached means switching tabs does not rebuild the fragments.
            offscreenPageLimit = listOfFragment.size
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // This also checks the right item when the page changes in code, as in the
                    // setCurrentItem(2) call in onBackPressed.
                    bottomNav.menu.getItem(position).isChecked = true

                }
            })
            // Swiping is off, so pages change only through setCurrentItem.
            isUserInputEnabled = false
        }

    }

    override fun onBackPressed() {
        // For a back stack of [A, B, C], count is 3, fragmentTag is C and redirectToFragmentBefor
        // is B; with an empty stack both stay "".
        val count = supportFragmentManager.backStackEntryCount
        var fragmentTag: String? = ""

        if (count > 0) {
            fragmentTag = supportFragmentManager.getBackStackEntryAt(count - 1).name
        }
        var redirectToFragmentBefor: String? = ""

        if (count > 1) {
            redirectToFragmentBefor = supportFragmentManager.getBackStackEntryAt(count - 2).name
        }
        val isLoadingFragment = (fragmentTag == CalculatingMeasurementsLoadingFragment.TAG)

        if (fragmentTag == ForgotPasswordFragment.TAG) {
            changeStatusBarColor(this, R.color.dark_blue)
        }

        when {
            // On the loading screen and on the onboarding root, the press is consumed and nothing
            // happens.
            isLoadingFragment -> {
            }

            fragmentTag == OnBoardingRootFragment.TAG -> {}
            fragmentTag == MeasurementCompleteLoggedInFragment.TAG -> {
                // Two pops remove the completion screen and the entry beneath it in one back
                // press.
                supportFragmentManager.popBackStack()
                supportFragmentManager.popBackStack()

            }

            fragmentTag == LetsGetMeasuredFragment.TAG -> {

                // When LastMeasurementFragment sits below, it is popped as well, giving two pops
                // in total.
                if(redirectToFragmentBefor == LastMeasurementFragment.TAG) {
                    supportFragmentManager.popBackStack()
                }
                supportFragmentManager.popBackStack()

                if (TelnoVanConfig.isTelnovan()) {
                    // Index 2 is CartFragment in listOfFragment; the jump has no animation and is
                    // recorded in history.
                    vpShop.setCurrentItem(2, false)
                    navigationHistory.pushItem(2)
                }
            }

            fragmentTag == FabricFragment.TAG -> {

                supportFragmentManager.popBackStack()
            }

            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun clickListeners() {
        bottomNav.setOnItemSelectedListener {
            // Tapping item 0 while on page 0 with FabricFragment present pops the back stack that
            // holds it.
            if ((vpShop.currentItem == 0) && (supportFragmentManager.findFragmentByTag(
                    FabricFragment.TAG
                ) != null) && it.order == 0
            ) {
                supportFragmentManager.findFragmentByTag(FabricFragment.TAG)
                    ?.parentFragmentManager
                    ?.popBackStack()
                globalGenderType = ""
            } else if (globalGenderType.isNotEmpty()) {
                supportFragmentManager.findFragmentByTag(FabricFragment.TAG)
                    ?.parentFragmentManager
                    ?.popBackStack()
                globalGenderType = ""
            }

            vpShop.setCurrentItem(it.order, false)
            navigationHistory.pushItem(it.order)
            syncUser()
            // Returning true lets the tapped item be shown as selected.
            return@setOnItemSelectedListener true
        }
    }
}
