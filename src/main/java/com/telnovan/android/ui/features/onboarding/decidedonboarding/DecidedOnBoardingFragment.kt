/*
 * Shows a paged onboarding flow whose screens depend on the gender string passed as an argument
 * and on whether the build is TelnoVan. When the view is created, the fragment fills the screen
 * list once and binds views. It then builds the pager adapter from that list, an example string
 * and two experiment flags, links the tab indicator, and wires listeners. The skip button and the
 * adapter's finish callback both log an analytics event, mark onboarding finished in the data
 * store and open the shop list in a cleared task. The skip button is hidden on the last page.
 */
package com.telnovan.android.ui.features.onboarding.decidedonboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.adapter.OnBoarding
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.ui.App
import com.telnovan.android.ui.activity.onboarding.OnBoardingActivity
import com.telnovan.android.ui.activity.shoplist.ShopListChildActivity
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.view.hide
import com.telnovan.android.ui.common.extensions.view.show
import com.telnovan.android.ui.features.onboarding.decidedonboarding.DecidedOnBoardingPagerAdapter
import com.telnovan.android.util.MTAnalytics
import com.telnovan.android.util.MTExperiment
import java.util.ArrayList
import timber.log.Timber

class DecidedOnBoardingFragment : BaseFragment(R.layout.fragment_decided_onboarding) {

    companion object {
        /**
         * Argument key read by getData; getInstance stores the type string under it.
         */
        const val TYPE_ON_BOARDING = "TYPE"

        fun getInstance(type: String): DecidedOnBoardingFragment {
            val fragment = DecidedOnBoardingFragment()

            val bundle = Bundle().apply { putString(TYPE_ON_BOARDING, type) }
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var vpOnBoarding: ViewPager
    private lateinit var tlOnBoarding: TabLayout
    private lateinit var tvOnBoardSkip: TextView
    private var introViewPagerAdapter: DecidedOnBoardingPagerAdapter? = null
    /**
     * Lives on the fragment instance rather than the view, so onViewCreated only fills it while it
     * is empty and a recreated view reuses it without duplicating screens.
     */
    private val listScreen = ArrayList<OnBoarding>()
    /**
     * Both flags default to false and are passed to the adapter as they stand after getData runs.
     */
    private var reportFlagEnabled: Boolean = false
    private var threeDFlagEnabled: Boolean = false

    private fun findViews(view: View) {
        vpOnBoarding = view.findViewById(R.id.vpOnBoarding)
        tlOnBoarding = view.findViewById(R.id.tlInidcator)
        tvOnBoardSkip = view.findViewById(R.id.tvOnBoardSkip)
    }

    private fun getData() {
        // If the argument is missing or is neither "Man" nor "Woman", listScreen stays empty, and
        // getData runs again at the next view creation.
        val type = arguments?.getString(TYPE_ON_BOARDING) ?: return
        when (type) {
            "Man" -> if (TelnoVanConfig.isTelnovan()) initMenScreensForTelnoVan() else initMenScreensForMeasureUp()
            "Woman" -> if (TelnoVanConfig.isTelnovan()) initWomenScreensForTelnoVan() else initWomenScreensForMeasureUp()
            else -> return
        }
    }

    private fun initMenScreensForTelnoVan() {
        listScreen.add(
            OnBoarding(
                R.drawable.image_onboard_men_1, getString(R.string.onboard_men_1_title),
                getString(R.string.onboard_men_1_desc)
            )
        )
        listScreen.add(
            OnBoarding(
                R.drawable.image_onboard_men_2, getString(R.string.onboard_men_2_title),
                getString(R.string.onboard_men_2_desc)
            )
        )
        listScreen.add(
            OnBoarding(
                R.drawable.image_onboard_men_3, getString(R.string.onboard_men_3_title),
                getString(R.string.onboard_men_3_desc)
            )
        )
        // Both flags are set only on this path; for women, or outside TelnoVan, they stay false
        // when passed to the adapter.
        threeDFlagEnabled = MTExperiment.shouldShow("3d_visualization_2022-12-07", true, User.current().objectId)
        if (threeDFlagEnabled) {
            listScreen.add(
                OnBoarding(
                    R.color.white, getString(R.string.onboard_men_3d_title),
                    getString(R.string.onboard_men_3d_desc)
                )
            )
        }
        reportFlagEnabled = MTExperiment.shouldShow("feature_measurement_report_2021-07-27", true, User.current().objectId)
        if (reportFlagEnabled) {
            // This placeholder has no title or text. With both flags on, the men's TelnoVan list
            // has 6 screens; with neither, it has 4.
            listScreen.add(OnBoarding(R.drawable.gradient_dark_bg, "", ""))
        }
        listScreen.add(
            OnBoarding(
                R.drawable.image_onboard_men_4, getString(R.string.onboard_men_4_title),
                getString(R.string.onboard_men_4_desc)
            )
        )
    }

    /**
     * Always three screens, with the untitled gradient placeholder in the middle and the
     * alternative third description; no experiment is checked here.
     */
    private fun initMenScreensForMeasureUp() {
        listScreen.add(
            OnBoarding(
                R.drawable.image_onboard_men_1, getString(R.string.onboard_men_1_title),
                getString(R.string.onboard_men_1_desc)
            )
        )
        listScreen.add(OnBoarding(R.drawable.gradient_dark_bg, "", ""))
        listScreen.add(
            OnBoarding(
                R.drawable.image_onboard_men_3, getString(R.string.onboard_men_3_title),
                getString(R.string.onboard_men_3_desc_new)
            )
        )
    }

    /**
     * Always four screens, with no experiment-dependent entries.
     */
    private fun initWomenScreensForTelnoVan() {
        listScreen.add(
            OnBoarding(
                R.drawable.image_onboard_women_1, getString(R.string.onboard_women_1_title),
                getString(R.string.onboard_women_1_desc)
            )
        )
        listScreen.add(
            OnBoarding(
                R.drawable.image_onboard_women_2, getString(R.string.onboard_women_2_title),
                getString(R.string.onboard_women_2_desc)
            )
        )
        listScreen.add(
            OnBoarding(
                R.drawable.image_onboard_women_3, getString(R.string.onboard_women_3_title),
                getString(R.string.onboard_women_3_desc)
            )
        )
        listScreen.add(
            OnBoarding(
                R.drawable.image_onboard_women_4, getString(R.string.onboard_women_4_title),
                getString(R.string.onboard_women_4_desc)
            )
        )
    }

    /**
     * Same three-screen shape as the men's MeasureUp list: the empty gradient placeholder sits
     * second and the third screen uses the alternative description.
     */
    private fun initWomenScreensForMeasureUp() {
        listScreen.add(
            OnBoarding(
                R.drawable.image_onboard_women_1, getString(R.string.onboard_women_1_title),
                getString(R.string.onboard_women_1_desc)
            )
        )
        listScreen.add(OnBoarding(R.drawable.gradient_dark_bg, "", ""))
        listScreen.add(
            OnBoarding(
                R.drawable.image_onboard_women_3, getString(R.string.onboard_women_3_title),
                getString(R.string.onboard_women_3_desc_new)
            )
        )
    }

    private fun initViewPager() {
        // An example is generated for men, and for women only outside TelnoVan; everyone else gets
        // an empty string.
        val example = when (User.current().gender) {
            User.Gender.Man -> generateExampleInstantBeta()
            User.Gender.Woman -> if (!TelnoVanConfig.isTelnovan()) generateExampleInstantBeta() else ""
            else -> ""
        }
        // Must run after findViews, because the pager below is lateinit, and before initListener,
        // which sets the finish callback on this adapter.
        introViewPagerAdapter = DecidedOnBoardingPagerAdapter(
            requireContext(),
            listScreen,
            example,
            reportFlagEnabled,
            threeDFlagEnabled,
            parentFragmentManager
        )
        vpOnBoarding.adapter = introViewPagerAdapter
        // The tab indicator takes its tabs from the pager's adapter, so the dot count follows the
        // number of screens the adapter exposes.
        tlOnBoarding.setupWithViewPager(vpOnBoarding)
    }

    private fun initListener() {
        tvOnBoardSkip.setOnClickListener {
            MTAnalytics.trackIterateAndSegment("Skipped Onboarding", parentFragmentManager)
            passedOnBoarding()
            openShopList()
        }

        // If initViewPager had not created the adapter, the safe call would skip this and
        // finishing from the last page would do nothing.
        introViewPagerAdapter?.startShoppingListener = {
            MTAnalytics.trackIterateAndSegment("Finished Onboarding", parentFragmentManager)
            passedOnBoarding()
            openShopList()
        }

        if (!TelnoVanConfig.isTelnovan()) {
            vpOnBoarding.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(position: Int) {}

                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                }

                // The skip button is hidden only on the last screen. For example, with 4 screens,
                // selecting position 3 hides it, and swiping back to position 2 shows it again.
                override fun onPageSelected(position: Int) {
                    if (listScreen.size - 1 == position) {
                        tvOnBoardSkip.hide()
                    } else {
                        tvOnBoardSkip.show()
                    }
                }
            })
        } else {
            if (TelnoVanConfig.isTelnovan()) {
                vpOnBoarding.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(position: Int) {}

                    override fun onPageScrolled(
                        position: Int, positionOffset: Float, positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        val count = listScreen.size
                        Timber.d(">>>>>>>>>>>243  selected page: pos: $position  count: $count")

                        // Same last-page test written as position + 1; with the 6-screen men's
                        // list, position 5 hides skip.
                        if (position + 1 == count) {
                            tvOnBoardSkip.hide()
                        } else {
                            tvOnBoardSkip.show()
                        }
                    }
                })
            }
        }
    }

    private fun passedOnBoarding() {
        // The double-bang assertion throws if the data store was never set. The flag is written
        // before openShopList runs, so it is saved before the onboarding task is cleared.
        App.dataStore!!.setHasFinishedOnboarding()
    }

    private fun openShopList() {
        // The cast requires the host to be OnBoardingActivity and throws under any other activity.
        val intent = Intent((activity as OnBoardingActivity), ShopListChildActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes the existing task, so pressing back from the shop list
        // does not return to onboarding.
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(flags)
        startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guards against appending a second copy of the screens when the view is recreated on the
        // same fragment instance.
        if (listScreen.isEmpty()) {
            getData()
        }
        // Order matters: views must be bound before initViewPager touches the pager, and the
        // adapter must exist before initListener attaches its callback.
        findViews(view)
        initViewPager()
        initListener()
    }
}
