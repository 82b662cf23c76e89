/*
 * Shows a logged-in user's measurement report. It reads a Measurement, a date and a body level
 * from its arguments, splits each size string into a whole number and a fit suffix, and fills the
 * report cells for the upper body, the lower body or both. Tapping a cell opens a size screen with
 * those numbers in a Bundle. Edited sizes come back through LiveData flags and a bundle on the
 * activity-scoped shared view model, and the observers apply them to the cells. If the arguments
 * are missing, are flagged as an error or fail to parse, a failure dialog offers a new
 * measurement. The report can also be shared as a screenshot after a media permission check.
 */
package com.telnovan.android.ui.features.mnt_complete_9.measurement_complete_logged_in

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.Measurement
import com.telnovan.android.data.model.convertDate
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.databinding.FragmentMeasurementComplateLoggedinBinding
import com.telnovan.android.ui.activity.aftermeasurement.AfterMeasurementActivity
import com.telnovan.android.ui.activity.measurement.MeasurementActivity
import com.telnovan.android.ui.activity.measurements.MeasurementActivityChildViewModel
import com.telnovan.android.ui.activity.shoplist.ShopListChildActivity
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.view.clickWithDebounce
import com.telnovan.android.ui.common.extensions.view.hide
import com.telnovan.android.ui.common.extensions.view.show
import com.telnovan.android.ui.features.freeremakesandreturns.FreeRemakesAndReturnsFragment
import com.telnovan.android.ui.features.how_sizes_work.HowInseamsSizeWorkFragment
import com.telnovan.android.ui.features.how_sizes_work.HowNeckSizesWorksFragment
import com.telnovan.android.ui.features.how_sizes_work.HowShirtSleeveSizeWorksFragment
import com.telnovan.android.ui.features.how_sizes_work.HowSuitSizesWorkFragment
import com.telnovan.android.ui.features.how_sizes_work.HowWaistSizeWorkFragment
import com.telnovan.android.ui.features.mnt_review_background.MeasurementReviewBackgroundFragment
import com.telnovan.android.ui.features.webview.WebViewFragment
import com.telnovan.android.util.MTAnalytics
import com.telnovan.android.util.MTExperiment
import com.telnovan.android.util.custom.ReMeasureDialogCallback
import com.telnovan.android.util.screenShot
import com.telnovan.android.util.uiutil.Dialogs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Open so a child fragment can override initListener and goToCheckout. The fragment is also the
 * click listener for the report's size cells, which setMeasurmenstsClick wires to onClick.
 */
open class MeasurementCompleteLoggedInFragment : BaseFragment(R.layout.fragment_measurement_complate_loggedin),
    View.OnClickListener {
    /**
     * Fragment-scoped view model: it holds the cart, the user's name, the body level and the two
     * flags that tell onClick which size cells can be edited.
     */
    private val viewModel by viewModel<MeasurementCompleteLoggedInViewModel>()
    /**
     * Set in onCreateView and cleared in onDestroyView, so binding is non-null only while the view
     * exists; every use in this class unwraps it with !!.
     */
    private var _binding: FragmentMeasurementComplateLoggedinBinding? = null
    val binding get() = _binding
    /**
     * Scoped to the host activity, so it is shared with the other fragments of that activity;
     * setObserver reads edited sizes from its bundle and its update flags.
     */
    private val sharedViewModel: MeasurementActivityChildViewModel by sharedViewModel()
    /**
     * Set only by setData. The size screens read it, and they can only be opened after setData has
     * run, because cell clicks are wired at the end of setData.
     */
    lateinit var measurementData: Measurement
    /**
     * When true the suit cell shows the raw text in suitSizeRangeValue; when false it shows
     * suitSizeValue followed by suitSizeFitValue. It is cleared when the measurement carries a
     * user-edited suit size.
     */
    private var showRange = true
    /**
     * Fractional part of the sleeve size with its dot, such as ".5", or empty; it is appended to
     * shirtSleeveValue for display.
     */
    private lateinit var shirtSleeveFitValue: String
    private var shirtSleeveValue: Int = 0
    private lateinit var neckSizeFitValue: String
    private var neckSizeValue: Int = 0

    private lateinit var suitSizeFitValue: String
    private var suitSizeValue: Int = 0
    /**
     * The measurement's suit value exactly as received, possibly a range. It is shown when
     * showRange is true and passed to the suit screen as the recommended range.
     */
    private lateinit var suitSizeRangeValue: String
    /**
     * Read from shared preferences in setViews. When true, the checkout and keep-shopping buttons
     * give way to the body-model button.
     */
    var openFromPDP: Boolean = false
    private lateinit var inseamSizeFitValue: String

    //Recommended Sizes
    private lateinit var shirtSleeveFitRecommendedValue: String
    /**
     * The Recommended fields copy the measured sizes once, in upperBodyMeasurements or
     * lowerBodyMeasurements, and no observer writes to them. So the size screens always receive
     * the original recommendation next to the user's current choice.
     */
    private var shirtSleeveRecommendedValue = 0
    private lateinit var neckSizeFitRecommendedValue: String
    private var neckSizeRecommendedValue = 0


    private lateinit var suitSizeFitRecommendedValue: String
    private var suitSizeRecommendedValue = 0
    /**
     * Set true in onResume and false in onStop; showError checks it so the failure dialog is not
     * opened while the fragment is stopped. It starts true, so the error path in onViewCreated,
     * which runs before onResume, still shows the dialog.
     */
    private var fragmentShowing = true
    private lateinit var inseamSizeFitRecommendedValue: String
    private var inseamSizeValue=0
    private var inseamSizeRecommendedValue=0
    /**
     * Holds the middle of the waist range, not its low end: the cell shows one below to one above
     * it. It stays 1 until setData parses the measurement.
     */
    private var waistSizeValue=1
    private var waistSizeRecommendedValue=1

    /**
     * Open so a subclass can change the listeners; onViewCreated calls it before setViews. Each
     * button uses a 1000 ms debounce window.
     */
    open fun initListener() {
        binding!!.run {
            tvBtnKeepShopping.clickWithDebounce(1000L) {
                MTAnalytics.trackIterateAndSegment(
                    "Tapped Keep Shopping button after Measurement Report",
                    parentFragmentManager
                )
                // Keep Shopping finishes this activity and then opens the cart in a fresh task.
                goToCartScreen()
            }
            tvBtnCheckout.clickWithDebounce(1000L) {
                goToCheckout()
            }
            // Shown only when measuring began on a product page: back to it, where the 3D page opens.
            tvBtnShopWithBodyModel.clickWithDebounce(1000L) {
                (requireActivity() as AfterMeasurementActivity).finishActivityAndOpenShop(MeasurementReviewBackgroundFragment.AFTER_MEASUREMENT_BACK)
            }
            ivInfo.clickWithDebounce(1000L) {
                MTAnalytics.trackIterateAndSegment("Measurement Report Information button tapped", parentFragmentManager)
                goToInfoScreen()
            }

            ivAdd.clickWithDebounce(1000L) {
                // Asks for confirmation first; confirming clears FullBodyShow and starts a new
                // measurement.
                goToReMeasure()
            }
            // tv3 is the fit guarantee link that setViews underlines.
            clContainerMeasurementView!!.tv3.clickWithDebounce(1000L) {
                MTAnalytics.trackIterateAndSegment("Fit Guarantee button tapped", parentFragmentManager)
                goToFreeRemakesReturnsScreen()
            }

        }
    }

    /**
     * Adds the screen into fl_shop_container, the same container used by every screen this
     * fragment opens.
     */
    private fun goToFreeRemakesReturnsScreen() {
        addFragmentWithBackDownUp(
            FreeRemakesAndReturnsFragment.getInstance(TAG),
            R.id.fl_shop_container,
            FreeRemakesAndReturnsFragment.TAG
        )
    }

    /**
     * Finishes the current activity first, then starts the shopping list activity with the cart
     * action. NEW_TASK with CLEAR_TASK removes every activity left in the task, so Back from the
     * cart cannot return to this report.
     */
    private fun goToCartScreen() {
        requireActivity().finish()
        val intent = Intent(requireContext(), ShopListChildActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.action = "cart"
        startActivity(intent)
    }


    /**
     * Saves the bitmap into the shared image collection, where insertImage returns the new image's
     * content URI as text. That URI is then offered through a chooser to any app that accepts
     * ACTION_SEND with an image type. The subject and the chooser title are both Measurement
     * Report, and the text extra is empty.
     */
    private fun share(bitmap: Bitmap) {
        val pathofBmp = MediaStore.Images.Media.insertImage(
            requireContext().contentResolver, bitmap,
            "Measurement Report", null
        )
        val uri = Uri.parse(pathofBmp)
        val share = Intent(Intent.ACTION_SEND)
        share.type = "image/*"
        share.putExtra(Intent.EXTRA_SUBJECT, "Measurement Report")
        share.putExtra(Intent.EXTRA_TEXT, "")
        share.putExtra(Intent.EXTRA_STREAM, uri)
        requireContext().startActivity(Intent.createChooser(share, "Measurement Report"))
    }

    /**
     * Logs the failure, disables the share icon and shows the error dialog, whose re-measure
     * action starts MeasurementActivity. Unlike getMeasured, this path does not reset
     * FullBodyShow. Nothing happens while fragmentShowing is false.
     */
    private fun showError() {
        if (fragmentShowing) {
            MTAnalytics.trackIterateAndSegment("Measurement Report failure alert shown", parentFragmentManager)
            binding!!.ivShare.isEnabled = false
            Dialogs.shoMeasureErrorDialog(requireContext(), object : ReMeasureDialogCallback {
                override fun reMeasure() {
                    MTAnalytics.trackIterateAndSegment("Restarted Measurement Report", parentFragmentManager)
                    startActivity(Intent(requireActivity(), MeasurementActivity::class.java))
                }
            })
        }
    }

    /**
     * The confirmation dialog calls getMeasured only through its reMeasure callback.
     */
    private fun goToReMeasure() {
        Dialogs.showReMeasureDialog(requireContext(), object : ReMeasureDialogCallback {
            override fun reMeasure() {
                getMeasured()
            }
        })
    }

    open fun goToCheckout() {
        // override in child fragment
    }

    /**
     * Packs the measurement, the current suit number and fit (which may be user-edited) and the
     * recommended ones. The SuitSize and SuitSizeFitValue keys are the same keys the suit observer
     * reads back from the shared bundle. suitSizeFitRecommendedValue is lateinit and set only by
     * upperBodyMeasurements, and onClick opens this screen only when showingUpperBodyMr is true,
     * which is set alongside it.
     */
    private fun goToHowSuitSizesWorkScreen() {
        val bundle = Bundle()
        bundle.putParcelable("MeasurementObject", measurementData)
        bundle.putString("SuitSize", suitSizeValue.toString())
        bundle.putString("SuitSizeFitValue", suitSizeFitValue)
        bundle.putString("SuitSizeRecommended", suitSizeRecommendedValue.toString())
        bundle.putString("SuitSizeRecommendedRange", suitSizeRangeValue)
        bundle.putString("SuitSizeFitValueRecommended", suitSizeFitRecommendedValue)

        addFragmentWithBackDownUpWithArguments(
            HowSuitSizesWorkFragment.getInstance(),
            R.id.fl_shop_container,
            HowSuitSizesWorkFragment.TAG,
            bundle
        )
    }

    /**
     * Sends the waist midpoint and the recommended midpoint as strings. The waist observer later
     * compares the returned waistSize with waistSizeRecommended to choose between a range and a
     * single number.
     */
    private fun goToHowWaistSizesWorkScreen() {
        val bundle = Bundle()
        bundle.putParcelable("MeasurementObject", measurementData)
        bundle.putString("waistSize", waistSizeValue.toString())
        bundle.putString("waistSizeRecommended", waistSizeRecommendedValue.toString())


        addFragmentWithBackDownUpWithArguments(
            HowWaistSizeWorkFragment.instance,
            R.id.fl_shop_container,
            HowWaistSizeWorkFragment.TAG,
            bundle
        )
    }

    /**
     * Same pattern as the suit screen: current and recommended whole numbers as strings, plus
     * their fractional fits. The shirtSleeveSize and shirtSleeveSizeFit keys match the ones the
     * sleeve observer reads.
     */
    private fun goToHowShirtSleeveWorkScreen() {
        val bundle = Bundle()
        bundle.putParcelable("MeasurementObject", measurementData)
        bundle.putString("shirtSleeveSize", shirtSleeveValue.toString())
        bundle.putString("shirtSleeveSizeFit", shirtSleeveFitValue)
        bundle.putString("shirtSleeveSizeRecommended", shirtSleeveRecommendedValue.toString())
        bundle.putString("shirtSleeveSizeFitRecommended", shirtSleeveFitRecommendedValue)

        addFragmentWithBackDownUpWithArguments(
            HowShirtSleeveSizeWorksFragment.getInstance(),
            R.id.fl_shop_container,
            HowShirtSleeveSizeWorksFragment.TAG,
            bundle
        )
    }

    /**
     * Neck version of the same hand-off; neckSize and neckSizeFit are the keys the neck observer
     * reads back.
     */
    private fun goToHowNeckSizesWorkScreen() {
        val bundle = Bundle()
        bundle.putParcelable("MeasurementObject", measurementData)
        bundle.putString("neckSize", neckSizeValue.toString())
        bundle.putString("neckSizeFit", neckSizeFitValue)
        bundle.putString("neckSizeRecommended", neckSizeRecommendedValue.toString())
        bundle.putString("neckSizeFitRecommended", neckSizeFitRecommendedValue)

        addFragmentWithBackDownUpWithArguments(
            HowNeckSizesWorksFragment.getInstance(),
            R.id.fl_shop_container,
            HowNeckSizesWorksFragment.TAG,
            bundle
        )
    }

    /**
     * Inseam version. It can only be opened when showingLowerBodyMr is true, which is the case in
     * which inseamSizeFitRecommendedValue has been set.
     */
    private fun goToHowInseamsSizeWorkScreen(){
        val bundle = Bundle()
        bundle.putParcelable("MeasurementObject", measurementData)
        bundle.putString("inseamSize", inseamSizeValue.toString())
        bundle.putString("inseamSizeFit", inseamSizeFitValue)
        bundle.putString("inseamSizeRecommended", inseamSizeRecommendedValue.toString())
        bundle.putString("inseamSizeFitRecommended", inseamSizeFitRecommendedValue)

        addFragmentWithBackDownUpWithArguments(
            HowInseamsSizeWorkFragment.getInstance(),
            R.id.fl_shop_container,
            HowInseamsSizeWorkFragment.TAG,
            bundle
        )
    }

    /**
     * Writes FullBodyShow = false to M_TAILOR_PREFS before starting a new measurement. apply()
     * saves to disk in the background, but the in-memory preferences already hold the new value
     * for any reader in this process.
     */
    private fun getMeasured() {
        val sharedPreferences =
            requireActivity().getSharedPreferences("M_TAILOR_PREFS", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putBoolean("FullBodyShow", false)
        editor.apply()
        startActivity(Intent(requireActivity(), MeasurementActivity::class.java))
    }

    /**
     * Opens WebViewFragment with the WEBVIEW_INFO key over fl_shop_container.
     */
    private fun goToInfoScreen() {
        addFragmentWithBackDownUp(
            WebViewFragment.getInstance(
                "WEBVIEW_INFO"
            ),
            R.id.fl_shop_container,
            WebViewFragment.TAG
        )
    }

    /**
     * Runs after showCheckoutButtonIfNeed, so its choice of checkout visibility is the one that
     * stands. When opened from a product page, only the body-model button shows, and the title and
     * underline are left unset. Otherwise the body-model button is hidden, checkout depends on the
     * config and the cart, and the title gets the user's name.
     */
    private fun setViews() {
        val sharedPreferences =
            requireActivity().getSharedPreferences("M_TAILOR_PREFS", Context.MODE_PRIVATE)
        openFromPDP = sharedPreferences.getBoolean("OPENED_FROM_PDP", false)
        if (openFromPDP){
            binding!!.tvBtnCheckout.hide()
            binding!!.tvBtnKeepShopping.hide()
            binding!!.tvBtnShopWithBodyModel.show()

        }else{
            binding!!.tvBtnShopWithBodyModel.hide()

            // The checkout button needs both the telnoVan config and a non-empty cart in the view
            // model. Keep Shopping is visible either way.
            if (TelnoVanConfig.isTelnovan() && viewModel.getCartItems()!!.size > 0) {
                binding!!.tvBtnCheckout.visibility = View.VISIBLE
                binding!!.tvBtnKeepShopping.visibility = View.VISIBLE
            } else {
                binding!!.tvBtnCheckout.visibility = View.GONE
                binding!!.tvBtnKeepShopping.visibility = View.VISIBLE
            }
            // account_title is a format string that takes the first name and then the last name.
            binding!!.clContainerMeasurementView!!.tvMeasurementReportTitle.text = getString(
                R.string.account_title,
                viewModel.getFirstName(),
                viewModel.getLastName()
            )
            // Adds the underline flag to the existing paint flags instead of replacing them, so
            // any flags already set are kept.
            binding!!.clContainerMeasurementView!!.tv3.apply {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }



    }

    /**
     * Same FullBodyShow reset as getMeasured, but without starting a measurement; onViewCreated
     * calls it after a report has loaded and its observers are registered.
     */
    private fun setFullBodyDefault() {
        val sharedPreferences =
            requireActivity().getSharedPreferences("M_TAILOR_PREFS", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putBoolean("FullBodyShow", false)
        editor.apply()
    }

    /**
     * Inflates without attaching to container; the fragment manager attaches the returned root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        _binding = FragmentMeasurementComplateLoggedinBinding.inflate(inflater, container, false)
        val view = binding!!.root
        return view
    }

    /**
     * Clearing the binding lets the old view hierarchy be released while the fragment instance
     * stays alive, for example in the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        fragmentShowing = true
    }

    override fun onStop() {
        super.onStop()
        fragmentShowing = false
    }

    /**
     * Order matters here. Listeners and button visibility are set before the data, and the loading
     * dialog opens before the argument checks; every path below closes it again. An error flag, a
     * missing measurement, missing arguments or any exception (including a size string that fails
     * toInt inside setData) ends in trackScreen(false) and showError.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.checkBodyLevel()
        initListener()
        showCheckoutButtonIfNeed()
        setViews()
        showLoadingDialog()
        try {
            // requireArguments throws when the fragment was built with the no-argument
            // getInstance, and the catch below turns that into the error path.
            if (requireArguments().getBoolean(SHOW_ERROR)) {
                trackScreen(false)
                closeLoadingDialog()
                showError()
            } else if (arguments != null) {
                Timber.d("arguments::::::")
                // API 33 offers the type-safe getParcelable; older versions only have the
                // deprecated untyped one.
                val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments!!.getParcelable(MEASUREMENT, Measurement::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments!!.getParcelable(MEASUREMENT)
                }
                if (parcelable != null) {
                    val date = arguments!!.getString(MEASUREMENT_DATE)
                    val bodyLevel = arguments!!.getString(MEASUREMENT_BODY_LEVEL)
                    // Only this success path reports the body level to analytics.
                    trackScreen(true, bodyLevel)
                    setData(parcelable, date, bodyLevel)
                    // Observers are registered only after setData has filled the size fields they
                    // overwrite.
                    setObserver()
                    setFullBodyDefault()
                } else {
                    trackScreen(false)
                    closeLoadingDialog()
                    showError()
                }
            }
        } catch (ex: Exception) {
            Timber.d("Exception:::::: $ex")
            trackScreen(false)
            closeLoadingDialog()
            showError()
        }
    }

    /**
     * Screen tracking is gated by MTExperiment.shouldShow for the current user's objectId. The
     * bodyLevel property is attached only when it is asked for, the user's gender is Man and a
     * level is known; otherwise properties is null. Example: trackScreen(true, "upperBody") sends
     * {bodyLevel=upperBody} for a man and null for anyone else.
     */
    fun trackScreen(withBodyLevel: Boolean, bodyLevel: String? = null) {
        if (MTExperiment.shouldShow(
                "feature_measurement_report_2021-07-27",
                true,
                User.current().objectId
            )
        ) {
            val properties = if (withBodyLevel
                && User.current().gender == User.Gender.Man
                && bodyLevel != null
            ) {
                (HashMap<String, String>()).apply {
                    put("bodyLevel", bodyLevel)
                }
            } else {
                null
            }
            MTAnalytics.trackScreen("Measurement Report", properties, parentFragmentManager)
        }

    }

    /**
     * Splits every size string in the measurement into a whole number and a fit suffix and stores
     * them in the fields. It then fills the cells for the body level, wires the cell clicks and
     * closes the loading dialog. Any toInt failure throws out of here into the catch in
     * onViewCreated.
     */
    private fun setData(measurement: Measurement, date: String?, bodylevel: String?) {
        binding!!.run {
            measurementData = measurement
            ivShare.isEnabled = true

            // A present date is formatted by convertDate; a null or blank one shows the __3
            // placeholder string.
            if (date.isNullOrBlank().not()) {
                clContainerMeasurementView!!.tvMeasurementReportDate.text = convertDate(date.orEmpty())
            } else {
                clContainerMeasurementView!!.tvMeasurementReportDate.text = getString(R.string.__3)
            }
            // An empty body level from the arguments falls back to the level the view model
            // computes.
            var bodyLevel = bodylevel.orEmpty()
            if (bodyLevel.isNullOrEmpty()) {
                viewModel.checkBodyLevel()
                bodyLevel = viewModel.bodyLevel
            }

            // A user-edited suit size takes priority and turns off the range display; otherwise
            // the measured value is used and the range is shown. Example: userEditedValue "42L"
            // gives SuitSize "42L" and showRange false.
            val SuitSize =
                measurement.suit.run {
                    if (userEditedValue.isNullOrEmpty().not()) {
                        showRange = false
                        userEditedValue.toString()
                    } else {
                        showRange = true
                        value
                    }
                }
            suitSizeRangeValue = measurement.suit.value
            // For a range, only the part after the dash is parsed. Example: "38R-40R" gives "40R";
            // a single "40R" is used as it is.
            val suitSizeWithRange =
                if (SuitSize.contains("-"))
                    SuitSize.split("-")[1]
                else SuitSize




            // The letter is checked in the order S, R, L, and the text before it becomes the
            // number. Example: "40R" gives suitSizeValue 40 and fit "R"; "40" gives 40 with an
            // empty fit.
            if (suitSizeWithRange.contains("S")) {
                suitSizeValue = suitSizeWithRange.split("S")[0].trim().toInt()
                suitSizeFitValue = "S"
            } else if (suitSizeWithRange.contains("R")) {
                suitSizeValue = suitSizeWithRange.split("R")[0].trim().toInt()
                suitSizeFitValue = "R"
            } else if (suitSizeWithRange.contains("L")) {
                suitSizeValue = suitSizeWithRange.split("L")[0].trim().toInt()
                suitSizeFitValue = "L"
            } else {
                suitSizeValue = suitSizeWithRange.trim().toInt()
                suitSizeFitValue = ""
            }




            // A decimal neck size keeps the dot in its fit part. Example: "15.5" gives
            // neckSizeValue 15 and neckSizeFitValue ".5", which is displayed again as "15.5"; "16"
            // gives 16 and an empty fit.
            if (measurement.neck.value.contains(".")) {
                val neckSizeSplit = measurement.neck.value.split(".")
                neckSizeValue = neckSizeSplit[0].trim().toInt()
                neckSizeFitValue = ".${neckSizeSplit[1]}"
            } else {
                neckSizeValue = measurement.neck.value.trim().toInt()
                neckSizeFitValue = ""
            }

            // Sleeve and inseam follow the same rule as the neck.
            if (measurement.shirtSleeve.value.contains(".")) {
                val shirtSleeveSplit = measurement.shirtSleeve.value.split(".")
                shirtSleeveValue = shirtSleeveSplit[0].trim().toInt()
                shirtSleeveFitValue = ".${shirtSleeveSplit[1]}"
            } else {
                shirtSleeveValue = measurement.shirtSleeve.value.trim().toInt()
                shirtSleeveFitValue = ""
            }

            if (measurement.inseam.value.contains(".")) {
                val inseamSizeSplit = measurement.inseam.value.split(".")
                inseamSizeValue = inseamSizeSplit[0].trim().toInt()
                inseamSizeFitValue = ".${inseamSizeSplit[1]}"
            } else {
                inseamSizeValue = measurement.inseam.value.trim().toInt()
                inseamSizeFitValue =""
            }

            // A waist range is stored as its low end plus one. Example: "32-34" gives
            // waistSizeValue 33, which lowerBodyMeasurements shows as "32-34" again; a single "33"
            // also gives 33 and is also shown as "32-34".
            if (measurement.pantWaist.value.contains("-")) {
                val waistSizeSplit = measurement.pantWaist.value.split("-")
                waistSizeValue = waistSizeSplit[0].trim().toInt()+1
            } else {
                waistSizeValue = measurement.pantWaist.value.trim().toInt()
            }

            viewModel.checkBodyLevel()
            // fullBody fills both halves and upperBody fills only the upper half. Any other value,
            // including an empty one, fills only the lower half. The two view model flags record
            // which halves onClick may open for editing.
            if (bodyLevel == "fullBody") {
                upperBodyMeasurements()
                lowerBodyMeasurements()
                viewModel.showingUpperBodyMr=true
                viewModel.showingLowerBodyMr=true
            } else if (bodyLevel=="upperBody"){
                upperBodyMeasurements()
                viewModel.showingUpperBodyMr=true
                viewModel.showingLowerBodyMr=false

            }else{
                lowerBodyMeasurements()
                viewModel.showingUpperBodyMr=false
                viewModel.showingLowerBodyMr=true

            }

            // Cell listeners are added only here, so on the error path the size cells are not
            // wired to onClick.
            setMeasurmenstsClick()
            closeLoadingDialog()

        }
    }

    /**
     * Copies the measured suit, neck and sleeve sizes into the recommended fields, then fills the
     * suit, sleeve and neck cells.
     */
    private fun upperBodyMeasurements() {
        binding!!.run {
            suitSizeRecommendedValue=suitSizeValue
            suitSizeFitRecommendedValue=suitSizeFitValue
            neckSizeRecommendedValue=neckSizeValue
            neckSizeFitRecommendedValue=neckSizeFitValue
            shirtSleeveRecommendedValue=shirtSleeveValue
            shirtSleeveFitRecommendedValue=shirtSleeveFitValue
            showSuitSizeRange()
            clContainerMeasurementView!!.tvShirtSleeveValue.text = shirtSleeveValue.toString() + shirtSleeveFitValue
            clContainerMeasurementView!!.tvNeckSizeValue.text = neckSizeValue.toString() + neckSizeFitValue
            // Both halves register the same share action, so a report for any body level can be
            // shared after the permission check.
            ivShare.clickWithDebounce(1000L) {
                storagePermission()
            }

        }
    }

    /**
     * Lower-body counterpart for inseam and waist. The waist cell shows the range from one below
     * to one above the stored midpoint: a waistSizeValue of 31 shows "30-32".
     */
    private fun lowerBodyMeasurements() {
        binding!!.run {
            inseamSizeRecommendedValue=inseamSizeValue
            inseamSizeFitRecommendedValue=inseamSizeFitValue
            waistSizeRecommendedValue=waistSizeValue
            clContainerMeasurementView!!.tvInseamValue.text = inseamSizeValue.toString() + inseamSizeFitValue
            clContainerMeasurementView!!.tvPantWaistValue.text = "${waistSizeValue-1}-${waistSizeValue+1}"
            ivShare.clickWithDebounce(1000L) {
                storagePermission()
            }

        }
    }
    /**
     * Each size has a value text and an arrow; both go to onClick, which tells them apart by view
     * id.
     */
    private fun setMeasurmenstsClick() {
        binding!!.clContainerMeasurementView!!.tvSuitSizeValue.setOnClickListener(this)
        binding!!.clContainerMeasurementView!!.ivArrow.setOnClickListener(this)
        binding!!.clContainerMeasurementView!!.tvShirtSleeveValue.setOnClickListener(this)
        binding!!.clContainerMeasurementView!!.ivArrow1.setOnClickListener(this)
        binding!!.clContainerMeasurementView!!.tvNeckSizeValue.setOnClickListener(this)
        binding!!.clContainerMeasurementView!!.ivArrow2.setOnClickListener(this)
        binding!!.clContainerMeasurementView!!.tvInseamValue.setOnClickListener(this)
        binding!!.clContainerMeasurementView!!.ivArrow3.setOnClickListener(this)
        binding!!.clContainerMeasurementView!!.tvPantWaistValue.setOnClickListener(this)
        binding!!.clContainerMeasurementView!!.ivArrow4.setOnClickListener(this)

    }

    /**
     * Each observer reacts only to true: it reads the edited values from sharedViewModel.bundle,
     * redraws its cell, and posts false. Posting false leaves false as the latest value, so the
     * flag does not fire again when a new observer is registered after the view is recreated.
     */
    private fun setObserver() {
        sharedViewModel.suitSizeUpdated.observe(viewLifecycleOwner) { data ->
            if (data) {

                suitSizeValue = sharedViewModel.bundle.get("SuitSize").toString().trim().toInt()
                suitSizeFitValue = sharedViewModel.bundle.get("SuitSizeFitValue").toString()
                // The suit screen also decides whether the original range text is shown again.
                showRange = sharedViewModel.bundle.get("SuitSizeShowRange") as Boolean
                showSuitSizeRange()
                sharedViewModel.suitSizeUpdated.postValue(false)
            }
        }

        sharedViewModel.shirtSleeveSizeUpdated.observe(viewLifecycleOwner) { data ->
            if (data) {
                shirtSleeveValue = sharedViewModel.bundle.get("shirtSleeveSize").toString().trim().toInt()
                shirtSleeveFitValue = sharedViewModel.bundle.get("shirtSleeveSizeFit").toString()
                binding!!.clContainerMeasurementView!!.tvShirtSleeveValue.text = shirtSleeveValue.toString() + shirtSleeveFitValue
                sharedViewModel.shirtSleeveSizeUpdated.postValue(false)
            }
        }

        sharedViewModel.neckSizeUpdated.observe(viewLifecycleOwner) { data ->
            if (data) {
                neckSizeValue = sharedViewModel.bundle.get("neckSize").toString().trim().toInt()
                neckSizeFitValue = sharedViewModel.bundle.get("neckSizeFit").toString()
                binding!!.clContainerMeasurementView!!.tvNeckSizeValue.text = neckSizeValue.toString() + neckSizeFitValue
                sharedViewModel.neckSizeUpdated.postValue(false)
            }
        }
        sharedViewModel.inseamSizeUpdated.observe(viewLifecycleOwner) { data ->
            if (data) {
                inseamSizeValue = sharedViewModel.bundle.get("inseamSize").toString().trim().toInt()
                inseamSizeFitValue = sharedViewModel.bundle.get("inseamSizeFit").toString()
                binding!!.clContainerMeasurementView!!.tvInseamValue.text = inseamSizeValue.toString() + inseamSizeFitValue
                sharedViewModel.inseamSizeUpdated.postValue(false)
            }
        }

        sharedViewModel.waistSizeUpdated.observe(viewLifecycleOwner) { data ->
            if (data) {
                // waistSize and waistSizeRecommended are both midpoints. Example: 33 against 33
                // shows "32-34"; a chosen 34 against 33 shows just "34".
                waistSizeValue = sharedViewModel.bundle.get("waistSize").toString().trim().toInt()
                val waistSizeRecommended = sharedViewModel.bundle.get("waistSizeRecommended").toString().trim().toInt()

                if (waistSizeValue==waistSizeRecommended) {
                    binding!!.clContainerMeasurementView!!.tvPantWaistValue.text = "${waistSizeValue-1}-${waistSizeValue+1}"

                }else{
                    binding!!.clContainerMeasurementView!!.tvPantWaistValue.text = "${waistSizeValue}"
                }
                sharedViewModel.waistSizeUpdated.postValue(false)
            }
        }
    }

    /**
     * Suit, sleeve and neck cells open their size screens only when the upper body was reported;
     * inseam and waist need the lower body. Otherwise showNotMeasureDialog is shown, with false
     * for upper-body cells and true for lower-body ones. This gating also keeps the lateinit
     * recommended fields of the missing half from being read.
     */
    override fun onClick(v: View?) {
        val viewId = v!!.id
        when (viewId) {

            R.id.iv_arrow, R.id.tv_suit_size_value -> {
                if (viewModel.showingUpperBodyMr) {
                    MTAnalytics.trackEditSizes("sizeCellType", "Suit", parentFragmentManager)
                    goToHowSuitSizesWorkScreen() //edit
                }else{
                    Dialogs.showNotMeasureDialog(requireContext(),false,getParentFragmentManager())
                }
            }
            R.id.iv_arrow1, R.id.tv_shirt_sleeve_value -> {

                if (viewModel.showingUpperBodyMr) {
                    MTAnalytics.trackEditSizes("sizeCellType", "ShirtSleeve", parentFragmentManager)
                    goToHowShirtSleeveWorkScreen() // edit
                }else{
                    Dialogs.showNotMeasureDialog(requireContext(),false,getParentFragmentManager())

                }
            }


            R.id.iv_arrow2, R.id.tv_neck_size_value -> {

                if (viewModel.showingUpperBodyMr) {
                    MTAnalytics.trackEditSizes("sizeCellType", "Neck", parentFragmentManager)
                    goToHowNeckSizesWorkScreen() // edit

                }else{
                    Dialogs.showNotMeasureDialog(requireContext(),false,parentFragmentManager)

                }

            }


            R.id.iv_arrow3, R.id.tv_inseam_value -> {

                if (viewModel.showingLowerBodyMr) {
                    MTAnalytics.trackEditSizes("sizeCellType", "Inseam", parentFragmentManager)
                    goToHowInseamsSizeWorkScreen()
                }else{
                    Dialogs.showNotMeasureDialog(requireContext(),true,parentFragmentManager)
                }
            }


            R.id.iv_arrow4, R.id.tv_pant_waist_value -> {

                if (viewModel.showingLowerBodyMr) {
                    MTAnalytics.trackEditSizes("sizeCellType", "PantWaist", parentFragmentManager)
                    goToHowWaistSizesWorkScreen() // edit
                }else{
                    Dialogs.showNotMeasureDialog(requireContext(),true,parentFragmentManager)
                }
            }

        }

    }

    /**
     * Hides checkout only when the config check fails and the current user's cart is null or
     * empty. setViews runs right after and sets this button again.
     */
    private fun showCheckoutButtonIfNeed() {
        if (TelnoVanConfig.isTelnovan().not() && User.current().cartItems.isNullOrEmpty()) {
            binding!!.tvBtnCheckout.hide()
        } else binding!!.tvBtnCheckout.show()
    }

    /**
     * Asks for READ_MEDIA_IMAGES on API 33 and above, and WRITE_EXTERNAL_STORAGE below it, before
     * the screenshot is written to the media store. onSameThread makes Dexter call the listener on
     * the calling thread.
     */
    private fun storagePermission() {
        Dexter.withContext(requireContext())
            .withPermission(
                if (Build.VERSION.SDK_INT >= 33) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
            )
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    goToShare()
                }

                // A one-time denial does nothing. Only a permanent denial, after which the system
                // no longer shows its own prompt, opens the dialog that leads to app settings.
                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    if (response != null) {
                        if (response.isPermanentlyDenied) {
                            showRationalDialogForPermissions()
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    p0: PermissionRequest?,
                    p1: PermissionToken?
                ) {
                    // Goes on to the system prompt without showing an explanation first.
                    p1?.continuePermissionRequest()
                }
            })
            .onSameThread()
            .check()

    }

    /**
     * Not cancelable, so the user must choose either settings or cancel.
     */
    private fun showRationalDialogForPermissions() {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.permissions_required_for_this_feature_msg))
            .setCancelable(false)
            .setPositiveButton(
                getString(R.string.go_to_settings_caps)
            ) { dialogInterface, i ->
                openAppSettings(dialogInterface, i)
            }
            .setNegativeButton(
                getString(R.string.cancel_mt),
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, p1: Int) {
                        dialog.dismiss()
                    }
                }).also {
                it.create().show()
            }
    }

    /**
     * Captures only the report's constraintLayout, not the whole screen, and passes the bitmap to
     * share.
     */
    private fun goToShare() {
        val bmp = screenShot(binding!!.clContainerMeasurementView!!.constraintLayout)!!
        share(bmp)

    }

    /**
     * Opens this app's details page in system settings, built from the package name; if no
     * activity handles it, the exception is only printed.
     */
    private fun openAppSettings(dialogInterface: DialogInterface, i: Int) {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", requireActivity().packageName, null)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Called when the report loads and again after the suit screen returns an edit.
     */
    private fun showSuitSizeRange() {
        if (showRange.not()) {
            binding!!.clContainerMeasurementView!!.tvSuitSizeValue.text = suitSizeValue.toString() + suitSizeFitValue
        } else {
            binding!!.clContainerMeasurementView!!.tvSuitSizeValue.text =
                suitSizeRangeValue
        }
    }

    /**
     * Argument keys shared by getInstance and onViewCreated.
     */
    companion object {
        const val MEASUREMENT = "measurement"
        const val MEASUREMENT_DATE = "measurement_date"
        const val MEASUREMENT_BODY_LEVEL = "measurement_body_level"
        const val UPLOAD_ID = "mUploadId"
        const val SHOW_ERROR = "showError"
        /**
         * Inside the companion, this refers to the companion object, so TAG is built from the
         * companion's class.
         */
        var TAG = this::class.toString()
        /**
         * Creates the fragment with no arguments; onViewCreated then takes the error path because
         * requireArguments throws.
         */
        fun getInstance(): MeasurementCompleteLoggedInFragment {
            return MeasurementCompleteLoggedInFragment()
        }

        /**
         * Packs all four values under the keys onViewCreated reads. A showError of true shows the
         * failure dialog even when a measurement is present, because that flag is checked first.
         */
        fun getInstance(
            measurement: Measurement,
            date: String,
            bodyLevel: String,
            showError: Boolean
        ): MeasurementCompleteLoggedInFragment {
            val fragment = MeasurementCompleteLoggedInFragment()
            val bundle = Bundle()
            bundle.putParcelable(MEASUREMENT, measurement)
            bundle.putString(MEASUREMENT_DATE, date)
            bundle.putString(MEASUREMENT_BODY_LEVEL, bodyLevel)
            bundle.putBoolean(SHOW_ERROR, showError)
            fragment.arguments = bundle
            return fragment
        }
    }
}
