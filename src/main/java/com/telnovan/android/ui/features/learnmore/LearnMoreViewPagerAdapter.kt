/*
 * Builds the pages of a swipeable onboarding pager from a list of OnBoarding entries. Each page
 * inflates one item_learn_more layout, then shows or hides sections based on the user's gender, on
 * TelnovanConfig.isTelnovan() and on the page index. For users whose gender isn't Woman, the
 * measurement JSON given to the constructor is parsed into a Measurement and written into the
 * report text views. Both start buttons call the single startShoppingListener callback, so the
 * host has to set it for the taps to do anything.
 */
package com.telnovan.android.ui.features.learnmore

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import org.json.JSONObject
import timber.log.Timber

/**
 * screenList's size sets the page count, json is reparsed each time a page is instantiated, and
 * fragmentManager is only handed to analytics tracking.
 */
open class LearnMoreViewPagerAdapter(
    open var context: Context,
    open var screenList: ArrayList<OnBoarding>,
    open var json: String,
    open var shouldShowReport: Boolean,
    open var threeDFlagEnabled: Boolean,
    open var fragmentManager: FragmentManager,
) : PagerAdapter() {

    /**
     * Both start buttons invoke this callback; while it is null, a tap does nothing.
     */
    open var startShoppingListener: (() -> Unit)? = null

    override fun getCount(): Int {
        return screenList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the inflated page view itself as the page key, so an identity
        // comparison is enough.
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast holds because instantiateItem always returns a View.
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated without a parent, so it stays detached until container.addView at
        // the end of this method.
        val view = inflater.inflate(R.layout.item_learn_more, null)

        // CenterCrop runs before the rounding, so the cropped image gets a 50-pixel radius on its
        // two top corners while its bottom corners stay square.
        Glide.with(context).load(screenList[position].bgImage)
            .transform(
                CenterCrop(), GranularRoundedCorners(
                    50f, 50f, 0f, 0f
                )
            ).into(view.findViewById<ImageView>(R.id.ivOnBoardingBackground))
        TextUtil.setTextAndVisibility(view.findViewById<TextView>(R.id.ivItemTitle), screenList[position].title)
        TextUtil.setTextAndVisibility(
            view.findViewById<TextView>(R.id.ivItemDescription),
            screenList[position].description
        )
        if (TelnoVanConfig.isTelnovan()) {
            view.findViewById<View>(R.id.tvDoNotSettleForTheRack).show()
        } else {
            view.findViewById<View>(R.id.tvDoNotSettleForTheRack).hide()
        }
        // Gender is matched here by its name string "Woman", so every other gender takes the else
        // branch. setStaticData narrows that further, to User.Gender.Man only.
        if (User.current().gender.name == "Woman") {
            if (TelnoVanConfig.isTelnovan()) {
                val idxSet = view.findViewById<ConstraintLayout>(R.id.clContainerLastOnBoardingTelnovan)
                // For Woman users on Telnovan there is no measurement report, and the closing
                // section appears only on index 3, the fourth page.
                if(position == 3){
                    idxSet.show()
                } else {
                    idxSet.hide()
                }
            } else {
                val measurementReport = view.findViewById<ConstraintLayout>(R.id.clContainerMeasurementReportOnBoarding)
                val measurementReportLayout = measurementReport.findViewById<ConstraintLayout>(R.id.clMeasurementReportLLMen)
                // The men's report layout inside the container is always hidden for Woman users,
                // even on index 1 where the container itself is shown.
                measurementReportLayout.hide()
                if (position == 1) {
                    measurementReport.show()
                } else {
                    measurementReport.hide()
                }
                val idxSet = view.findViewById<ConstraintLayout>(R.id.clContainerLastOnBoardingMeasureUp)
                if (position == 3) {
                    idxSet.show()
                } else {
                    idxSet.hide()
                }
            }
        } else {
            // The JSON is parsed for every page, including pages whose report container ends up
            // hidden.
            setStaticData(json, view)
            if (TelnoVanConfig.isTelnovan()) {
                val measurementReport =
                    view.findViewById<ConstraintLayout>(R.id.clContainerMeasurementReportOnBoarding)
                // On Telnovan the report teaser sits at index 3 and the closing section at index
                // 4. In a five-page list, that means the fourth page shows the report and the
                // fifth shows the closing section. The screen is tracked every time this page is
                // instantiated, which can happen more than once as the pager recreates pages.
                if (position == 3) {
                    MTAnalytics.trackScreen(
                        "Measurement Report teaser",
                        MTAnalytics.buildMrTeaserProperties("onboarding"),
                        fragmentManager,
                    )
                    measurementReport.show()
                } else {
                    measurementReport.hide()
                }
                val idxSet = view.findViewById<ConstraintLayout>(R.id.clContainerLastOnBoardingTelnovan)
                if (position == 4) {
                    idxSet.show()
                } else {
                    idxSet.hide()
                }
            } else {
                val measurementReport = view.findViewById<ConstraintLayout>(R.id.clContainerMeasurementReportOnBoarding)
                val measurementReportLayout = measurementReport.findViewById<ConstraintLayout>(R.id.clMeasurementReportLLMen)
                measurementReportLayout.show()
                if (position == 1) {
                    MTAnalytics.trackScreen(
                        "Measurement Report teaser",
                        MTAnalytics.buildMrTeaserProperties("onboarding"),
                        fragmentManager,
                    )
                    measurementReport.show()
                } else {
                    measurementReport.hide()
                }
                val idxSet = view.findViewById<ConstraintLayout>(R.id.clContainerLastOnBoardingMeasureUp)
                // On the other flavor the report is at index 1 and the closing section at index 2.
                // So with more than three entries, the pages after index 2 show neither section.
                if (position == 2) {
                    idxSet.show()
                } else {
                    idxSet.hide()
                }
            }
        }
        // Which button is wired depends on the flavor, but both end in the same listener.
        if (TelnoVanConfig.isTelnovan()) {
            view.findViewById<TextView>(R.id.tvBtnStartShopping)
                .setOnClickListener {
                    onStartShoppingClick()
                }
        } else {
            view.findViewById<TextView>(R.id.tvBtnStart).setOnClickListener {
                onStartButtonClick()
            }
        }
        // The view has to be added before it is returned so that the pager can match it through
        // isViewFromObject.
        container.addView(view)
        return view
    }

    private fun onStartShoppingClick() {
        startShoppingListener?.invoke()
    }

    private fun onStartButtonClick() {
        startShoppingListener?.invoke()
    }

    /**
     * Populates the static measurements parsed from the JSON for male users
     */
    private fun setStaticData(measurementJSON: String, view: View) {
        // An empty string skips parsing, and the report views keep whatever text the layout
        // defines.
        if (measurementJSON.isEmpty()) return
        // Only Man users get values. Other non-Woman genders see the report container with its
        // layout defaults.
        if (User.current().gender == User.Gender.Man) {
            try {
                val measurementObject = JSONObject(measurementJSON)
                // A "sizes" object is expected with PantWaist, Neck, Inseam, ShirtSleeve and Suit
                // objects. Any missing key makes getJSONObject throw, and because setDefaultData
                // runs only after all five are read, a failure writes nothing at all.
                val measurementSize = measurementObject.getJSONObject("sizes")
                val gson = Gson()
                val pantWaist = gson.fromJson<Measurement.PantWaist>(
                    measurementSize.getJSONObject("PantWaist").toString(),
                    Measurement.PantWaist::class.java
                )
                val neckSize = gson.fromJson<Measurement.Neck>(
                    measurementSize.getJSONObject("Neck").toString(),
                    Measurement.Neck::class.java
                )
                val inseamSize = gson.fromJson<Measurement.Inseam>(
                    measurementSize.getJSONObject("Inseam").toString(), Measurement.Inseam::class.java
                )
                val shirtSleeveSize = gson.fromJson<Measurement.ShirtSleeve>(
                    measurementSize.getJSONObject("ShirtSleeve").toString(),
                    Measurement.ShirtSleeve::class.java
                )
                val suit = gson.fromJson<Measurement.Suit>(
                    measurementSize.getJSONObject(
                        "Suit"
                    ).toString(), Measurement.Suit::class.java
                )
                // The Measurement constructor takes its arguments in the order inseam, neck,
                // pantWaist, shirtSleeve, suit.
                val currentMeasurement = Measurement(inseamSize, neckSize, pantWaist, shirtSleeveSize, suit)
                setDefaultData(currentMeasurement, view)
            } catch (e: Exception) {
                // Parse errors are only logged at debug level; the page is still shown with
                // whatever text the views already hold.
                Timber.d("error: ${e.message}")
            }
        }

    }

    private fun setDefaultData(currentMeasurement: Measurement, view: View) {
        val measurementReportTitle = view.findViewById<TextView>(R.id.tvMeasurementReportTitle_learn)
        val value_suit_size = view.findViewById<TextView>(R.id.tv_suit_size_value_learn)
        val value_shirt_sleeve = view.findViewById<TextView>(R.id.tv_shirt_sleeve_value_learn)
        val value_neck_size = view.findViewById<TextView>(R.id.tv_neck_size_value_learn)
        val value_inseam = view.findViewById<TextView>(R.id.tv_inseam_value_learn)
        val value_pant_waist = view.findViewById<TextView>(R.id.tv_pant_waist_value_learn)
        // A logged-in user sees the first and last names joined by one space, so first "A" and
        // last "B" gives "A B". A guest sees the measurement_report string instead.
        if (User.current().isLoggedIn) {
            measurementReportTitle.text = User.current().firstName + " " + User.current().lastName
        } else {
            measurementReportTitle.text =
                context.getString(R.string.measurement_report)
        }
        // Each view gets the value field of its parsed measurement, exactly as it appeared in the
        // JSON.
        value_suit_size.text = currentMeasurement.suit.value
        value_shirt_sleeve.text = currentMeasurement.shirtSleeve.value
        value_neck_size.text = currentMeasurement.neck.value
        value_inseam.text = currentMeasurement.inseam.value
        value_pant_waist.text = currentMeasurement.pantWaist.value
    }
}
