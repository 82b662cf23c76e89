/*
 * Builds the onboarding pages for a ViewPager, one inflated item_onboarding view per OnBoarding
 * entry, and picks which extra blocks each page shows from the current user's gender, the
 * TelnoVanConfig flavor and the 3D flag. For men, each page also gets size values parsed from the
 * json string through setStaticData and setDefaultData. teaserPosition is shared by
 * instantiateItem, which shows the report teaser on that page, and setPrimaryItem, which tracks a
 * screen view each time that page becomes current after a different one. Every page's start button
 * calls startShoppingListener, which callers assign after construction.
 */
package com.telnovan.android.ui.features.onboarding.decidedonboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter

import com.google.gson.Gson
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.Measurement
import com.telnovan.android.data.model.adapter.OnBoarding
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.ui.common.extensions.view.hide
import com.telnovan.android.ui.common.extensions.view.show
import com.telnovan.android.util.MTAnalytics
import com.telnovan.android.util.TextUtil


import org.json.JSONObject
import timber.log.Timber

class DecidedOnBoardingPagerAdapter(
    var context: Context,
    var screenList: ArrayList<OnBoarding>,
    var json: String,
    var shouldShowReport: Boolean,
    var threeDFlagEnabled: Boolean,
    var fragmentManager: FragmentManager
) : PagerAdapter() {

    /**
     * Invoked by the start button on every page; while it is null, taps do nothing.
     */
    var startShoppingListener: (() -> Unit)? = null

    override fun getCount(): Int {
        return screenList.size
    }

    override fun isViewFromObject(
        view: View,
        `object`: Any
    ): Boolean {
        // The page view returned by instantiateItem is itself the key object, so identity with the
        // view is the match.
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because instantiateItem returns the inflated view as the key.
        container.removeView(`object` as View)
    }

    /**
     * Starts at -1, which no page index can equal, so the first setPrimaryItem call always
     * proceeds.
     */
    private var lastPrimaryPosition = -1

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // The pager can call setPrimaryItem many times for the same page, so this guard keeps the
        // teaser from being tracked more than once per visit.
        if (position == lastPrimaryPosition) {
            return
        }
        lastPrimaryPosition = position
        if (position == teaserPosition()) {
            MTAnalytics.trackScreen(
                "Measurement Report teaser", MTAnalytics.buildMrTeaserProperties("onboarding"), fragmentManager
            )
        }
    }

    /**
     * For women it returns -1, which matches no page, so no teaser is shown or tracked. For
     * telnoVan it is 3, or 4 when the 3D flag is on; for MeasureUp it is 1.
     */
    private fun teaserPosition(): Int {
        if (User.current().gender.name == "Woman") {
            return -1
        }
        return if (TelnoVanConfig.isTelnovan()) 3 + (if (threeDFlagEnabled) 1 else 0) else 1
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent; the view is attached to the container only at the end of this
        // method.
        val view: View = layoutInflater.inflate(R.layout.item_onboarding, null)
        val img = view.findViewById<ImageView>(R.id.ivOnBoardingBackground)
        img.setImageResource(screenList[position].bgImage)
        TextUtil.setTextAndVisibility(
            view.findViewById<TextView>(R.id.ivItemTitle),
            screenList[position].title
        )
        TextUtil.setTextAndVisibility(
            view.findViewById<TextView>(R.id.ivItemDescription),
            screenList[position].description
        )

        if (TelnoVanConfig.isTelnovan()) {
            view.findViewById<View>(R.id.tvDoNotSettleForTheRack).show()
        } else {
            view.findViewById<View>(R.id.tvDoNotSettleForTheRack).hide()
        }

        Timber.d("position::::$position  gender: ${User.current().gender.name}")
        // Women get no size data and no teaser handling; the closing block sits on page 3 in both
        // flavors, without the 3D shift.
        if (User.current().gender.name == "Woman") {
            if (TelnoVanConfig.isTelnovan()) {
                var lastOnBoarding =
                    view.findViewById<ConstraintLayout>(R.id.clContainerLastOnBoardingTelnovan)
                if (position == 3) {
                    lastOnBoarding.show()
                } else {
                    lastOnBoarding.hide()
                }
            } else {
                var lastOnBoarding =
                    view.findViewById<ConstraintLayout>(R.id.clContainerLastOnBoardingMeasureUp)
                if (position == 3) {
                    lastOnBoarding.show()
                } else {
                    lastOnBoarding.hide()
                }
            }
        } else {
            setStaticData(json, view)
            if (TelnoVanConfig.isTelnovan()) {
                var mrTeaser =
                    view.findViewById<ConstraintLayout>(R.id.clContainerMeasurementReportOnBoarding)
                // In the telnoVan layout the teaser is on page 3 and the closing block on page 4.
                // MeasureUp uses pages 1 and 2. The 3D page, when its flag adds it, comes first.
                val shift = if (threeDFlagEnabled) 1 else 0
                if (position == teaserPosition()) {
                    // The teaser screen view is tracked in setPrimaryItem, once this page is current.
                    mrTeaser.show()
                } else {
                    mrTeaser.hide()
                }

                var lastOnBoarding =
                    view.findViewById<ConstraintLayout>(R.id.clContainerLastOnBoardingTelnovan)
                // With the 3D flag on, the closing block moves from page 4 to page 5.
                if (position == 4 + shift) {
                    lastOnBoarding.show()
                } else {
                    lastOnBoarding.hide()
                }
            } else {
                var mrTeaser =
                    view.findViewById<ConstraintLayout>(R.id.clContainerMeasurementReportOnBoarding)
                if (position == teaserPosition()) {
                    mrTeaser.show()
                } else {
                    mrTeaser.hide()
                }

                var lastOnBoarding =
                    view.findViewById<ConstraintLayout>(R.id.clContainerLastOnBoardingMeasureUp)
                // MeasureUp places its closing block on page 2 whether or not the 3D flag is on.
                if (position == 2) {
                    lastOnBoarding.show()
                } else {
                    lastOnBoarding.hide()
                }
            }
        }

        // Each flavor's layout has its own start button id, so only that flavor's button gets the
        // listener.
        if (TelnoVanConfig.isTelnovan()) {
            view.findViewById<TextView>(R.id.tvBtnStartShopping).setOnClickListener {
                startShoppingListener?.invoke()
            }
        } else {
            view.findViewById<TextView>(R.id.tvBtnStart).setOnClickListener {
                startShoppingListener?.invoke()
            }
        }
        container.addView(view)
        return view
    }

    /**
     * Copies the five size values into the report teaser's text views.
     */
    private fun setDefaultData(measurement: Measurement, view: View) {
        view.findViewById<TextView>(R.id.tv_suit_size_value_onb).setText(measurement.suit.value)

        view.findViewById<TextView>(R.id.tv_shirt_sleeve_value_onb)
            .setText(measurement.shirtSleeve.value)

        view.findViewById<TextView>(R.id.tv_neck_size_value_onb).setText(measurement.neck.value)

        view.findViewById<TextView>(R.id.tv_inseam_value_onb).setText(measurement.inseam.value)

        view.findViewById<TextView>(R.id.tv_pant_waist_value_onb)
            .setText(measurement.pantWaist.value)
    }

    private fun setStaticData(json: String, view: View) {
        // An empty string means no size data, so the teaser fields keep their layout defaults.
        if (json.isEmpty()) {
            return
        }
        // Only men get values; any other gender leaves the fields untouched.
        if (User.current().gender == User.Gender.Man) {
            try {
                val obj = JSONObject(json)
                // The JSON must hold a "sizes" object with PantWaist, Neck, Inseam, ShirtSleeve
                // and Suit objects. If any of them is missing, getJSONObject throws, the exception
                // is logged below, and no field on this page is filled.
                val mObj: JSONObject = obj.getJSONObject("sizes")
                val gson = Gson()
                val pantWaist =
                    gson.fromJson(mObj.getJSONObject("PantWaist").toString(), Measurement.PantWaist::class.java)
                val neck = gson.fromJson(mObj.getJSONObject("Neck").toString(), Measurement.Neck::class.java)
                val inseam =
                    gson.fromJson(mObj.getJSONObject("Inseam").toString(), Measurement.Inseam::class.java)
                val shirtSleeve = gson.fromJson(
                    mObj.getJSONObject("ShirtSleeve").toString(),
                    Measurement.ShirtSleeve::class.java
                )
                val suit = gson.fromJson(mObj.getJSONObject("Suit").toString(), Measurement.Suit::class.java)
                // The constructor takes its arguments in this order: inseam, neck, pantWaist,
                // shirtSleeve, suit.
                val measurements = Measurement(inseam, neck, pantWaist, shirtSleeve, suit)
                setDefaultData(measurements, view)
            } catch (e: Exception) {
                Timber.d("error: ${e.message}")
            }
        }
    }
}
