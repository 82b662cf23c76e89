/*
 * Shows an explanatory screen before measuring. It picks the men's or women's layout from the view
 * model's gender, and which body sections to show from the cart's upper/lower requirements, a
 * shared-preferences flag and the app config. onViewCreated binds the views, wires the three click
 * handlers, then chooses the layout; that choice sets bodyLevel before createEvent reports it with
 * the screen view. The buttons open the privacy policy, pop the back stack, or move on to the
 * women's video or the camera-permission screen.
 */
package com.telnovan.android.ui.features.measuringwork

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.view.hide
import com.telnovan.android.ui.common.extensions.view.show
import com.telnovan.android.ui.features.camerapermission.CameraPermissionFragment
import com.telnovan.android.ui.features.mnt_2_fullscreen_video_women_2.MeasurementFullScreenVideoWomen2Fragment
import com.telnovan.android.ui.features.privacypolicy.PrivacyPolicyFragment
import com.telnovan.android.util.MTAnalytics
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.HashMap

class HowMeasuringWorkFragment : BaseFragment(R.layout.fragment_measuring_work) {

    private lateinit var ivBtnClose: ImageView
    private lateinit var clMen: ConstraintLayout
    private lateinit var clWomen: ConstraintLayout
    private lateinit var clLowerBodyWomen: ConstraintLayout
    private lateinit var clUpperBodyWomen: ConstraintLayout
    private lateinit var clMenLowerBody: ConstraintLayout
    private lateinit var clMenUpperBody: ConstraintLayout
    private lateinit var tvPrivacyPolicy: TextView
    private lateinit var tvBtnGetMeasurement: TextView
    private lateinit var tvUpperBodyInfo1: TextView
    private lateinit var tvUpperBodyInfo2: TextView
    private lateinit var tvUpperBodyInfo11: TextView
    private lateinit var tvUpperBodyInfo12: TextView
    private lateinit var tvLowerBodyInfo11: TextView
    private lateinit var tvLowerBodyInfo12: TextView
    /**
     * Starts as the same text as FULL_BODY, but every branch of showManUI and showWomanUI
     * overwrites it before createEvent reads it.
     */
    private var bodyLevel: String = "fullBody"
    private val viewModel by viewModel<HowMeasuringWorkViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        initListeners()
        // Must come after findViews, because the show/hide helpers touch lateinit view fields and
        // would throw UninitializedPropertyAccessException if those were not yet bound.
        openCorrespondingUI()
    }

    private fun createEvent() {
        val extraParams = HashMap<String, String>()
        // Reads bodyLevel, so this is only meaningful once openCorrespondingUI has picked a
        // layout.
        extraParams["bodyLevel"] = bodyLevel
        MTAnalytics.trackScreen(
            "What to Wear",
            extraParams,
            parentFragmentManager
        )
    }

    private fun findViews(view: View) {
        ivBtnClose = view.findViewById(R.id.ivBtnClose)
        clWomen = view.findViewById(R.id.clWomen)
        tvPrivacyPolicy = view.findViewById(R.id.tvPrivacyPolicy)
        tvBtnGetMeasurement = view.findViewById(R.id.tvBtnGetMeasurement)
        clMen = view.findViewById(R.id.clMen)
        clMenLowerBody = view.findViewById(R.id.clMenLowerBody)
        clMenUpperBody = view.findViewById(R.id.clMenUpperBody)
        tvLowerBodyInfo11 = view.findViewById(R.id.tvLowerBodyInfo11)
        tvLowerBodyInfo12 = view.findViewById(R.id.tvLowerBodyInfo12)
        tvUpperBodyInfo11 = view.findViewById(R.id.tvUpperBodyInfo11)
        tvUpperBodyInfo12 = view.findViewById(R.id.tvUpperBodyInfo12)
        clUpperBodyWomen = view.findViewById(R.id.clUpperBodyWomen)
        clLowerBodyWomen = view.findViewById(R.id.clLowerBodyWomen)
        tvUpperBodyInfo2 = view.findViewById(R.id.tvUpperBodyInfo2)
        tvUpperBodyInfo1 = view.findViewById(R.id.tvUpperBodyInfo1)
        // OR-ing the underline flag into the current flags keeps any paint flags the layout
        // already set.
        tvPrivacyPolicy.paintFlags = tvPrivacyPolicy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    private fun initListeners() {
        ivBtnClose.setOnClickListener { onBackClicked(it) }
        tvPrivacyPolicy.setOnClickListener { onPrivacyPolicyClicked(it) }
        tvBtnGetMeasurement.setOnClickListener { onGetMeasurementClicked(it) }
    }

    private fun openCorrespondingUI() {
        val requireLowerBody = viewModel.doesCurrentCartRequireLowerBody()
        val requireUpperBody = viewModel.doesCurrentCartRequireUpperBody()
        // Gender is matched by its name text; any name other than "Woman" gets the men's layout.
        if (viewModel.getGender().name == "Woman") {
            showWomanUI(requireLowerBody, requireUpperBody)
        } else {
            showManUI(requireLowerBody, requireUpperBody)
        }
        createEvent()
    }

    private fun showManUI(requireLowerBody: Boolean, requireUpperBody: Boolean) {
        val prefs = requireActivity().getSharedPreferences(
            "M_TAILOR_PREFS", Context.MODE_PRIVATE
        )
        // A missing key reads as false, so the cart-based choice applies unless the flag was
        // explicitly stored as true.
        val bodyLevelStatus = prefs.getBoolean("FullBodyShow", false)

        // Order of precedence: a true FullBodyShow flag forces full body, then a non-TelnoVan
        // build forces full body, and only otherwise does the cart decide. Example:
        // requireUpperBody=true, requireLowerBody=false gives the upper-body layout and
        // "upperBody"; both true or both false give full body.
        if (bodyLevelStatus) {
            bodyLevel = FULL_BODY
            showMenUI()
        } else if (TelnoVanConfig.isTelnovan().not()) {
            showMenUI()
            bodyLevel = FULL_BODY
        } else {
            val newBodyLevel = if (requireUpperBody && !requireLowerBody) {
                showMenUpperBodyUI()
                UPPER_BODY
            } else if (!requireUpperBody && requireLowerBody) {
                showMenLowerBodyUI()
                LOWER_BODY
            } else {
                showMenUI()
                FULL_BODY
            }
            bodyLevel = newBodyLevel
        }
    }

    /**
     * Shows the lower-body section together with the tvUpperBodyInfo texts, and hides the upper
     * section and the tvLowerBodyInfo texts; showMenUpperBodyUI is its exact mirror.
     */
    private fun showMenLowerBodyUI() {
        clMen.show()
        clMenLowerBody.show()
        tvUpperBodyInfo11.show()
        tvUpperBodyInfo12.show()
        clWomen.hide()
        clMenUpperBody.hide()
        tvLowerBodyInfo11.hide()
        tvLowerBodyInfo12.hide()
    }

    /**
     * Each men's helper sets all the men's views and hides clWomen, so calling one after another
     * leaves no stale visibility from an earlier call.
     */
    private fun showMenUI() {

        clMen.show()
        clMenLowerBody.show()
        clMenUpperBody.show()
        clWomen.hide()
        tvUpperBodyInfo11.hide()
        tvUpperBodyInfo12.hide()
        tvLowerBodyInfo11.hide()
        tvLowerBodyInfo12.hide()
    }

    private fun showMenUpperBodyUI() {
        clMen.show()
        clMenUpperBody.show()
        tvLowerBodyInfo11.show()
        tvLowerBodyInfo12.show()
        clWomen.hide()
        clMenLowerBody.hide()
        tvUpperBodyInfo11.hide()
        tvUpperBodyInfo12.hide()
    }

    /**
     * Women never read the "FullBodyShow" flag. In the TelnoVan branch all three cart cases show
     * the same layout, and only the bodyLevel reported to analytics differs.
     */
    private fun showWomanUI(requireLowerBody: Boolean, requireUpperBody: Boolean) {
        // Non-TelnoVan builds use the variant that shows clUpperBodyWomen and hides the two info
        // texts.
        if (TelnoVanConfig.isTelnovan().not()) {
            showWomenUIMeasureUp()
            bodyLevel = FULL_BODY
        } else {
            val newBodyLevel = if (requireUpperBody && !requireLowerBody) {
                showWomenUI()
                UPPER_BODY
            } else if (!requireUpperBody && requireLowerBody) {
                showWomenUI()
                LOWER_BODY
            } else {
                showWomenUI()
                FULL_BODY
            }
            bodyLevel = newBodyLevel
        }
    }

    /**
     * Mirror of showWomenUIMeasureUp: it flips clUpperBodyWomen and the two info texts the other
     * way. Neither women's helper touches the men's sub-sections or info texts.
     */
    private fun showWomenUI() {
        clWomen.show()
        clMen.hide()
        clUpperBodyWomen.hide()
        tvUpperBodyInfo1.show()
        tvUpperBodyInfo2.show()
    }

    private fun showWomenUIMeasureUp() {
        clWomen.show()
        clMen.hide()
        clUpperBodyWomen.show()
        tvUpperBodyInfo1.hide()
        tvUpperBodyInfo2.hide()
    }

    private fun onPrivacyPolicyClicked(view: View) {
        MTAnalytics.trackIterateAndSegment(
            "Privacy Policy button tapped",
            parentFragmentManager
        )
        // Uses the add-style helper here, whereas the measurement path below uses
        // replaceFragmentWithBack.
        addFragmentWithBackDownUp(
            PrivacyPolicyFragment.getInstance(),
            R.id.fl_shop_container,
            PrivacyPolicyFragment.TAG,
        )
    }

    private fun onBackClicked(view: View) {
        // Pops the host activity's fragment back stack rather than parentFragmentManager's.
        requireActivity().supportFragmentManager.popBackStack()
    }

    private fun onGetMeasurementClicked(view: View) {
        // Repeats the gender test from openCorrespondingUI, so the layout shown and the next
        // screen always agree.
        if (viewModel.getGender().name == "Woman") {
            replaceFragmentWithBack(
                MeasurementFullScreenVideoWomen2Fragment.getInstance(),
                R.id.fl_shop_container,
                MeasurementFullScreenVideoWomen2Fragment.TAG,
            )
        } else {
            replaceFragmentWithBack(
                CameraPermissionFragment.getInstance(),
                R.id.fl_shop_container,
                CameraPermissionFragment.TAG,
            )
        }
    }

    companion object {
        /**
         * Inside the companion, this is the companion object, so TAG is the text of the
         * companion's class.
         */
        val TAG: String = this::class.toString()
        private const val OPENED_FROM = "OPENED_FROM"
        /**
         * Each read of this property builds a new fragment with no arguments.
         */
        val instance: HowMeasuringWorkFragment
            get() = HowMeasuringWorkFragment()

        /**
         * These texts are what bodyLevel, and so the analytics "bodyLevel" parameter, can hold.
         */
        var FULL_BODY: String = "fullBody"
        var UPPER_BODY: String = "upperBody"
        var LOWER_BODY: String = "lowerBody"
        /**
         * Stores the caller's tag under OPENED_FROM in the fragment arguments, which survive
         * fragment recreation.
         */
        fun getInstance(tag: String) =
            HowMeasuringWorkFragment().apply {
                arguments = Bundle().apply {
                    putString(OPENED_FROM, tag)
                }
            }
    }
}
