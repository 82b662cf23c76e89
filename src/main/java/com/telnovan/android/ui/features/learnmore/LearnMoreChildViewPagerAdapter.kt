/*
 * Builds each page of a swipeable onboarding pager. It inflates a page layout, loads the page's
 * background image with rounded top corners, and fills in the title and description. It then shows
 * or hides extra panels (measurement report, 3D model, start-shopping container) based on the
 * current user's gender, the isTelnovan check, the 3D flag, the report flag and the page index.
 * For the men's branch, the sizes JSON is parsed into a Measurement and written into the report
 * panel of each page built. The inflated view is both added to the container and used as the page
 * key, so instantiateItem, isViewFromObject and destroyItem must stay consistent.
 */
package com.telnovan.android.ui.features.learnmore

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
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
import android.widget.ImageView
import android.widget.TextView
import java.util.ArrayList
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import org.json.JSONObject
import timber.log.Timber

/**
 * Re-declares every constructor value as an overriding property, so this subclass reads its own
 * copies. startShoppingListener starts out null.
 */
class LearnMoreChildViewPagerAdapter(
    context: Context,
    screenList: ArrayList<OnBoarding>,
    json: String,
    shouldShowReport: Boolean,
    threeDFlagEnabled: Boolean,
    fragmentManager: FragmentManager) :
    LearnMoreViewPagerAdapter(context, screenList, json, shouldShowReport, threeDFlagEnabled, fragmentManager) {

    override var context: Context = context
    override var screenList: ArrayList<OnBoarding> = screenList
    override var threeDFlagEnabled: Boolean = threeDFlagEnabled
    /**
     * Read only when a button is clicked, so it can be assigned after pages are built. While it is
     * null, clicks do nothing.
     */
    override var startShoppingListener: (() -> Unit)? = null
    override var json: String = json
    override var shouldShowReport: Boolean = shouldShowReport

    /**
     * Matches by equality with the view that instantiateItem returned as the page key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * The cast holds only because instantiateItem returns the inflated View itself.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    // Parses the static sizes from the JSON and shows them in the measurement report (men only)
    private fun setStaticData(json: String, view: View) {
        // An empty string skips parsing, and the report text views keep whatever the layout
        // defines.
        if (json.isEmpty()) return

        if (User.current().gender == User.Gender.Man) {
            try {
                // Expects an object whose "sizes" entry holds PantWaist, Neck, Inseam, ShirtSleeve
                // and Suit objects. Any missing key or malformed JSON throws before
                // setDefaultData, so no field is written.
                val sizesObj = JSONObject(json).getJSONObject("sizes")
                val gson = Gson()
                val pantWaist = gson.fromJson(
                    sizesObj.getJSONObject("PantWaist").toString(), Measurement.PantWaist::class.java)
                val neck = gson.fromJson(
                    sizesObj.getJSONObject("Neck").toString(), Measurement.Neck::class.java)
                val inseam = gson.fromJson(
                    sizesObj.getJSONObject("Inseam").toString(), Measurement.Inseam::class.java)
                val shirtSleeve = gson.fromJson(
                    sizesObj.getJSONObject("ShirtSleeve").toString(), Measurement.ShirtSleeve::class.java)
                val suit = gson.fromJson(
                    sizesObj.getJSONObject("Suit").toString(), Measurement.Suit::class.java)
                // Constructor order here is inseam, neck, pantWaist, shirtSleeve, suit, not the
                // order in which the values were parsed.
                val measurement = Measurement(inseam, neck, pantWaist, shirtSleeve, suit)

                setDefaultData(measurement, view)

            } catch (e: Exception) {
                // Errors are only logged, so the page still renders with the layout's default
                // report text.
                Timber.e("error: " + e.message)
            }
        }
    }

    /**
     * Looks up the report text views on the given page and writes one Measurement field's value
     * into each, plus a heading.
     */
    private fun setDefaultData(measurement: Measurement, view: View) {
        val tvUserName = view.findViewById<TextView>(R.id.tvMeasurementReportTitle_learn)
        val pantSizeValue = view.findViewById<TextView>(R.id.tv_suit_size_value_learn)
        val sizeValue = view.findViewById<TextView>(R.id.tv_shirt_sleeve_value_learn)
        val neckSizeValue = view.findViewById<TextView>(R.id.tv_neck_size_value_learn)
        val inSeamValue = view.findViewById<TextView>(R.id.tv_inseam_value_learn)
        val pantWaistSizeValue = view.findViewById<TextView>(R.id.tv_pant_waist_value_learn)

        // A logged-in user sees "First Last" as the heading. Anyone else gets the generic
        // measurement report string.
        if (User.current().isLoggedIn) {
            tvUserName.text = "${User.current().firstName} ${User.current().lastName}"
        } else {
            tvUserName.text = context.getString(R.string.measurement_report)
        }
        pantSizeValue.text = measurement.suit.value
        sizeValue.text = measurement.shirtSleeve.value
        neckSizeValue.text = measurement.neck.value
        inSeamValue.text = measurement.inseam.value
        pantWaistSizeValue.text = measurement.pantWaist.value
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated with a null parent, so the view is not attached here. It is added to the
        // container explicitly at the end of this method.
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.item_learn_more, null)

        // Center-crops the image, then rounds only the top-left and top-right corners with radius
        // 50, leaving the bottom corners square.
        Glide.with(context)
            .load(screenList[position].bgImage)
            .transform(CenterCrop(), GranularRoundedCorners(50f, 50f, 0f, 0f))
            .into(view.findViewById<ImageView>(R.id.ivOnBoardingBackground))

        val tvTitle = view.findViewById<TextView>(R.id.ivItemTitle)
        TextUtil.setTextAndVisibility(tvTitle, screenList[position].title)
        val tvDescription = view.findViewById<TextView>(R.id.ivItemDescription)
        TextUtil.setTextAndVisibility(tvDescription, screenList[position].description)

        // The tagline view is visible only when isTelnovan() is true, on every page.
        if (TelnoVanConfig.isTelnovan()) {
            view.findViewById<TextView>(R.id.tvDoNotSettleForTheRack).show()
        } else {
            view.findViewById<TextView>(R.id.tvDoNotSettleForTheRack).hide()
        }

        // Compares the enum name as a string. Every other gender, Man included, takes the else
        // branch.
        if (User.current().gender.name == "Woman") {

            // Women with isTelnovan(): no report panel, and the last container is shown only on
            // page 3.
            if (TelnoVanConfig.isTelnovan()) {
                val clStartShoppingTelnovan = view.findViewById<View>(R.id.clContainerLastOnBoardingTelnovan)
                if (position == 3) {
                    clStartShoppingTelnovan.show()
                } else {
                    clStartShoppingTelnovan.hide()
                }

            } else {
                val clMeasurementReportLLWoman = view.findViewById<View>(R.id.clContainerMeasurementReportOnBoarding)
                // The men-only sub-layout inside the shared report container is always hidden for
                // women. The container itself appears on page 1 and start-shopping on page 3.
                clMeasurementReportLLWoman.findViewById<View>(R.id.clMeasurementReportLLMen).hide()
                if (position == 1) {
                    clMeasurementReportLLWoman.show()
                } else {
                    clMeasurementReportLLWoman.hide()
                }
                val clStartShopping = view.findViewById<View>(R.id.clContainerLastOnBoardingMeasureUp)
                if (position == 3) {
                    clStartShopping.show()
                } else {
                    clStartShopping.hide()
                }
            }
        } else {
            // Runs for every page instantiated, so the JSON is re-parsed on each page.
            // setStaticData only acts for Man, so other genders reaching here get no sizes.
            setStaticData(json, view)

            if (TelnoVanConfig.isTelnovan()) {
                // Page indices shift with the flags. With 3D on, the model and 3D background show
                // on page 3, and with the report also on, report is page 4 and the last page is 5
                // (six pages, 0 to 5). Without the report, the last page is 4. With 3D off, the
                // report is page 3 and the last page is 4, or the last page is 3 without the
                // report.
                if (threeDFlagEnabled) {
                    val clOnBoardingBackground3D = view.findViewById<View>(R.id.ivOnBoardingBackground3d)
                    if (position == 3) {
                        clOnBoardingBackground3D.show()
                    } else {
                        clOnBoardingBackground3D.hide()
                    }
                    val ivModel = view.findViewById<View>(R.id.ivModel)
                    if (position == 3) {
                        ivModel.show()
                    } else {
                        ivModel.hide()
                    }
                    if (shouldShowReport) {
                        val clMeasurementReportLLMen = view.findViewById<View>(R.id.clContainerMeasurementReportOnBoarding)
                        if (position == 4) {
                            // Tracking fires when this page is instantiated, not when it is
                            // viewed. The pager may build it as an off-screen neighbour, and it
                            // fires again if the page is destroyed and re-created.
                            MTAnalytics.trackScreen(
                                "Measurement Report teaser",
                                MTAnalytics.buildMrTeaserProperties("onboarding"),
                                fragmentManager
                            )
                            clMeasurementReportLLMen.show()
                        } else {
                            clMeasurementReportLLMen.hide()
                        }

                        val clContainerLastOnBoardingTelnovan = view.findViewById<View>(R.id.clContainerLastOnBoardingTelnovan)
                        if (position == 5) {
                            clContainerLastOnBoardingTelnovan.show()
                        } else {
                            clContainerLastOnBoardingTelnovan.hide()
                        }
                    } else {
                        val clContainerLastOnBoardingTelnovan = view.findViewById<View>(R.id.clContainerLastOnBoardingTelnovan)
                        if (position == 4) {
                            clContainerLastOnBoardingTelnovan.show()
                        } else {
                            clContainerLastOnBoardingTelnovan.hide()
                        }
                    }
                } else {
                    if (shouldShowReport) {
                        // Same report and last-page pattern as the 3D branch, but shifted one
                        // index earlier because there is no 3D page.
                        val clMeasurementReportLLMen = view.findViewById<View>(R.id.clContainerMeasurementReportOnBoarding)
                        if (position == 3) {
                            MTAnalytics.trackScreen(
                                "Measurement Report teaser",
                                MTAnalytics.buildMrTeaserProperties("onboarding"),
                                fragmentManager
                            )
                            clMeasurementReportLLMen.show()
                        } else {
                            clMeasurementReportLLMen.hide()
                        }

                        val clContainerLastOnBoardingTelnovan = view.findViewById<View>(R.id.clContainerLastOnBoardingTelnovan)
                        if (position == 4) {
                            clContainerLastOnBoardingTelnovan.show()
                        } else {
                            clContainerLastOnBoardingTelnovan.hide()
                        }

                    } else {
                        val clContainerLastOnBoardingTelnovan = view.findViewById<View>(R.id.clContainerLastOnBoardingTelnovan)
                        if (position == 3) {
                            clContainerLastOnBoardingTelnovan.show()
                        } else {
                            clContainerLastOnBoardingTelnovan.hide()
                        }
                    }
                }

            } else {
                // In non-TelnoVan men's onboarding the report is at position 1 and the
                // start-shopping page at 2.
                val clMeasurementReportLLMen = view.findViewById<View>(R.id.clContainerMeasurementReportOnBoarding)
                // Unlike the women's branch, the men-only sub-layout inside the report container
                // is made visible here.
                clMeasurementReportLLMen.findViewById<View>(R.id.clMeasurementReportLLMen).show()
                // Tracking here follows the same rule as above: it fires on instantiation of page
                // 1, not on display.
                if (position == 1) {
                    MTAnalytics.trackScreen(
                        "Measurement Report teaser",
                        MTAnalytics.buildMrTeaserProperties("onboarding"),
                        fragmentManager
                    )
                    clMeasurementReportLLMen.show()
                } else {
                    clMeasurementReportLLMen.hide()
                }
                val startShopping = view.findViewById<View>(R.id.clContainerLastOnBoardingMeasureUp)
                if (position == 2) {
                    startShopping.show()
                } else {
                    startShopping.hide()
                }
            }
        }

        // The clickable button's id differs by isTelnovan(), but both forward to
        // startShoppingListener.
        if (TelnoVanConfig.isTelnovan()) {
            view.findViewById<TextView>(R.id.tvBtnStartShopping).setOnClickListener {
                startShoppingListener?.invoke()
            }
        } else {
            view.findViewById<TextView>(R.id.tvBtnStart).setOnClickListener {
                startShoppingListener?.invoke()
            }
        }

        // The same view is added and returned, so it serves as the page key that isViewFromObject
        // and destroyItem rely on.
        container.addView(view)

        return view
    }

    /**
     * The page count comes from screenList. A position check such as page 5 can only match if the
     * list has at least six entries.
     */
    override fun getCount(): Int {
        return screenList.size
    }

}
