/*
 * Builds the onboarding pages for the current user when the view is created, then hands them to a
 * ViewPager adapter with a tab indicator. onViewCreated binds the views and fills listScreen once
 * through fillUiByGender, which picks one of four page builders by gender and build. It then
 * creates the adapter and wires its start-shopping callback. Only the Telnovan men builder queries
 * the two experiments, so on every other path threeDFlagEnabled and reportFlagEnabled are still
 * false when passed to the adapter. The list and the flags are fields, so they outlive a destroyed
 * view and are reused when it is recreated.
 */
package com.telnovan.android.ui.features.learnmore

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.adapter.OnBoarding
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.ui.activity.shop.ShopListActivity
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.util.MTExperiment

/**
 * Onboarding pager whose pages depend on gender, on the build (isTelnovan), and on two experiment
 * flags.
 */
class LearnMoreFragment : BaseFragment(R.layout.fragment_learn_more) {

    /**
     * Bound in findViews, which must run before initViewPager sets the adapter here and links the
     * tab strip to it.
     */
    private lateinit var vpOnBoarding: ViewPager
    private lateinit var tlOnBoarding: TabLayout

    /**
     * Page models in display order, built only once per fragment instance.
     */
    private val listScreen = ArrayList<OnBoarding>()
    private var vpAdapter: LearnMoreChildViewPagerAdapter? = null

    /**
     * Assigned only in initManUiTelnovan and passed to the adapter together with the list.
     */
    private var threeDFlagEnabled = false
    private fun fillUiByGender() {
        // Compares the enum's name string with "Woman"; any other value goes to the men builders.
        if (User.current().gender.name == "Woman") {
            if (TelnoVanConfig.isTelnovan) {
                initWomenUiTelnoVan()
            } else {
                initWomenUiMeasureUp()
            }
        } else {
            if (TelnoVanConfig.isTelnovan) {
                initManUiTelnovan()
            } else {
                initMenUiMeasureUp()
            }
        }
    }

    private fun findViews(view: View) {
        vpOnBoarding = view.findViewById(R.id.vpOnBoarding)
        tlOnBoarding = view.findViewById(R.id.tlInidcator)
    }

    /**
     * Produces 4 to 6 pages: the three fixed men pages, then the optional 3D page, then the
     * optional report page, and men_4 always last. With both flags on, the order is men_1, men_2,
     * men_3, 3D, report, men_4.
     */
    private fun initManUiTelnovan() {
        listScreen.add(
            OnBoarding(
                R.drawable.image_onboard_men_1,
                getString(R.string.onboard_men_1_title),
                getString(R.string.onboard_men_1_desc)
            )
        )
        listScreen.add(
            OnBoarding(
                R.drawable.image_onboard_men_2,
                getString(R.string.onboard_men_2_title),
                getString(R.string.onboard_men_2_desc)
            )
        )
        listScreen.add(
            OnBoarding(
                R.drawable.image_onboard_men_3,
                getString(R.string.onboard_men_3_title),
                getString(R.string.onboard_men_3_desc)
            )
        )
        // The result is keyed by the current user's objectId and stored in the field before the
        // branch, so the adapter receives the same value that decided whether the page was added.
        threeDFlagEnabled = MTExperiment.shouldShow(
            "3d_visualization_2022-12-07",
            true,
            User.current().objectId
        )
        if (threeDFlagEnabled) {
            listScreen.add(
                OnBoarding(
                    R.drawable.shape_white,
                    getString(R.string.onboard_men_3d_title),
                    getString(R.string.onboard_men_3d_desc)
                )
            )
        }
        reportFlagEnabled = MTExperiment.shouldShow(
            "feature_measurement_report_2021-07-27",
            true,
            User.current().objectId
        )
        // The report page has a background drawable but an empty title and description.
        if (reportFlagEnabled) {
            listScreen.add(
                OnBoarding(
                    R.drawable.gradient_dark_bg,
                    "",
                    "")
            )
        }
        listScreen.add(
            OnBoarding(
                R.drawable.image_onboard_men_4,
                getString(R.string.onboard_men_4_title),
                getString(R.string.onboard_men_4_desc)
            )
        )
    }

    /**
     * Always three pages: the middle one has a dark gradient and empty texts, and the last uses
     * the _desc_new text. No experiment is queried here.
     */
    private fun initMenUiMeasureUp() {
        listScreen.add(
            OnBoarding(
                R.drawable.image_onboard_men_1,
                getString(R.string.onboard_men_1_title),
                getString(R.string.onboard_men_1_desc)
            )
        )
        listScreen.add(OnBoarding(
            R.drawable.gradient_dark_bg,
            "",
            ""))
        listScreen.add(
            OnBoarding(
                R.drawable.image_onboard_men_3,
                getString(R.string.onboard_men_3_title),
                getString(R.string.onboard_men_3_desc_new)
            )
        )
    }
    /**
     * Like threeDFlagEnabled, this is set only in initManUiTelnovan and is false everywhere else.
     */
    private var reportFlagEnabled: Boolean = false
    private fun initViewPager() {
        // An example measurement is generated for men in every build, and for women only when not
        // isTelnovan. Otherwise an empty string is passed.
        val exampleInstantPathMeasurement =
            if (User.current().gender == User.Gender.Man) {
                generateExampleInstantBeta()
            } else if (!TelnoVanConfig.isTelnovan && User.current().gender == User.Gender.Woman) {
                generateExampleInstantBeta()
            } else {
                ""
            }
        // A new adapter is made on every onViewCreated, while the list it receives is the one kept
        // in the field.
        vpAdapter = LearnMoreChildViewPagerAdapter(
            requireContext(),
            listScreen,
            exampleInstantPathMeasurement,
            reportFlagEnabled,
            threeDFlagEnabled,
            parentFragmentManager
        )
        vpOnBoarding.adapter = vpAdapter
        // Runs after the adapter is set, so the tab strip takes its tabs from that adapter's
        // pages.
        tlOnBoarding.setupWithViewPager(vpOnBoarding)
    }

    /**
     * Four fixed women pages, with no experiment checks.
     */
    private fun initWomenUiTelnoVan() {
        listScreen.add(
            OnBoarding(
                R.drawable.image_onboard_women_1,
                getString(R.string.onboard_women_1_title),
                getString(R.string.onboard_women_1_desc)
            )
        )
        listScreen.add(
            OnBoarding(
                R.drawable.image_onboard_women_2,
                getString(R.string.onboard_women_2_title),
                getString(R.string.onboard_women_2_desc)
            )
        )
        listScreen.add(
            OnBoarding(
                R.drawable.image_onboard_women_3,
                getString(R.string.onboard_women_3_title),
                getString(R.string.onboard_women_3_desc)
            )
        )
        listScreen.add(
            OnBoarding(
                R.drawable.image_onboard_women_4,
                getString(R.string.onboard_women_4_title),
                getString(R.string.onboard_women_4_desc)
            )
        )
    }

    /**
     * Same layout as initMenUiMeasureUp but with women resources: three pages, with a blank
     * dark-gradient page in the middle.
     */
    private fun initWomenUiMeasureUp() {
        listScreen.add(
            OnBoarding(
                R.drawable.image_onboard_women_1,
                getString(R.string.onboard_women_1_title),
                getString(R.string.onboard_women_1_desc)
            )
        )
        listScreen.add(OnBoarding(
            R.drawable.gradient_dark_bg,
            "",
            ""))
        listScreen.add(
            OnBoarding(
                R.drawable.image_onboard_women_3,
                getString(R.string.onboard_women_3_title),
                getString(R.string.onboard_women_3_desc_new)
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        // When the fragment comes back from the back stack, its view is recreated but listScreen
        // still holds the earlier pages. Filling again would double them, for example 3 MeasureUp
        // pages becoming 6.
        if (listScreen.isEmpty()) {
            fillUiByGender()
        }
        initViewPager()
        // Must follow initViewPager, because vpAdapter is null before that and the safe call would
        // do nothing.
        initListener()
    }

    private fun initListener() {
        // In Telnovan builds, it first moves the host's shop pager to page 0 without animation and
        // records 0 in its navigation history, so the host must then be a ShopListActivity or the
        // cast throws. In every build, it then pops the activity's back stack.
        vpAdapter?.startShoppingListener = {
            if (TelnoVanConfig.isTelnovan) {
                (activity as ShopListActivity).vpShop.setCurrentItem(0, false)
                (activity as ShopListActivity).navigationHistory.pushItem(0)
            }
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    companion object {
        val TAG: String = this::class.toString()
        /**
         * Takes no arguments, since all page content comes from User.current() and the build
         * config when the view is created.
         */
        fun getInstance(): LearnMoreFragment = LearnMoreFragment()
    }
}
