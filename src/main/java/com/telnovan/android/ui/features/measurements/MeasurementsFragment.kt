/*
 * Shows the signed-in user's measurement report in one of two containers: an empty "not measured"
 * state, or a report with suit, shirt sleeve, neck, inseam and pant waist rows. The view is first
 * set up from onViewCreated, which wires listeners and observers and then either shows the empty
 * error state or starts a remote fetch through showNotEmptyUI and getUploadID. A successful report
 * arrives through viewModel.measurement and goes to setMeasurementData, then setData, which parses
 * each size string into an integer field and a fit-suffix field, fills the recommended fields and
 * picks the visible rows by body level. Tapping a row opens an explanation screen with those
 * fields in a bundle; edited values come back through the activity-scoped sharedViewModel's update
 * flags and bundle. Sharing asks for a storage or media permission, screenshots the report layout,
 * writes a PNG to the cache and sends it through a FileProvider URI.
 */
package com.telnovan.android.ui.features.measurements

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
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
import com.telnovan.android.data.repository.utils.Status
import com.telnovan.android.databinding.FragmentMeasurementsBinding
import com.telnovan.android.measurement.util.SessionStore
import com.telnovan.android.ui.activity.measurement.MeasurementActivity
import com.telnovan.android.ui.activity.measurements.MeasurementActivityChildViewModel
import com.telnovan.android.ui.activity.shop.ShopListActivity
import com.telnovan.android.ui.activity.shop.ShopListSharedViewModel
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
import com.telnovan.android.ui.features.webview.WebViewFragment
import com.telnovan.android.util.MTAnalytics
import com.telnovan.android.util.MTExperiment
import com.telnovan.android.util.custom.ReMeasureDialogCallback
import com.telnovan.android.util.isNull
import com.telnovan.android.util.network.isNetworkAvailable
import com.telnovan.android.util.screenShot
import com.telnovan.android.util.uiutil.Dialogs
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Doubles as the click listener for the ten size cells and arrows wired in initListener, handled
 * in onClick. viewModel is scoped to this fragment, while sharedViewModel and
 * sharedActivityViewModel come from the host activity through Koin, so other fragments in that
 * activity see the same instances.
 */
open class MeasurementsFragment : BaseFragment(R.layout.fragment_measurements), View.OnClickListener {
    internal val viewModel: MeasurementsChildViewModel by viewModel()
     /**
      * Counts resumes after an error launch. onViewCreated sets it to 1 on that path, the first
      * onResume raises it to 2 without refreshing, and the refresh in onResume fires on the second
      * resume. The normal path resets it to 0.
      */
     private var needToUpdate = 0

     /**
      * True only between an error launch and the single refresh it arms in onResume, which clears
      * it.
      */
     private var updateAfterErrorMsg = false
     internal val sharedViewModel: MeasurementActivityChildViewModel by sharedViewModel()
     /**
      * Set when getUploadID starts a remote fetch; cleared in setData or when an error resource
      * arrives. While true, onResume shows the loading dialog again, so a fetch that outlives a
      * pause still has its dialog.
      */
     internal var isDataSetStarted = false
    private val sharedActivityViewModel by sharedViewModel<ShopListSharedViewModel>()
    /**
     * Picks the suit cell text. True shows the raw range string from the report; false shows
     * suitSizeValue followed by its fit letter. setData sets it from whether the suit was edited,
     * and the suit edit observer reads it from the shared bundle.
     */
    private var showRange = true
     /**
      * These lateinit strings are assigned only in setData, seRecommendedValue and the edit
      * observers. showSuitSizeRange, the body-level renderers and the goTo...Screen methods
      * therefore need a report applied first; reading one earlier throws
      * UninitializedPropertyAccessException. Each size is split into an integer and a suffix: neck
      * "15.5" becomes 15 and ".5", suit "42R" becomes 42 and "R".
      */
     private lateinit var suitSizeRangeValue: String
     private lateinit var suitSizeFitValue: String
     private var suitSizeValue = 0
     private lateinit var suitSizeFitRecommendedValue: String
     private var suitSizeRecommendedValue = 0
     private lateinit var shirtSleeveFitValue: String
     private var shirtSleeveValue = 0
     private lateinit var shirtSleeveFitRecommendedValue: String
     private var shirtSleeveRecommendedValue = 0
     private lateinit var neckSizeFitValue: String
     private var neckSizeValue = 0
     private lateinit var neckSizeFitRecommendedValue: String
     private var neckSizeRecommendedValue = 0
     private lateinit var inseamSizeFitValue: String
     private var inseamSizeValue = 0
     private lateinit var inseamSizeFitRecommendedValue: String
     private var inseamSizeRecommendedValue = 0
     /**
      * Waist is a single integer. A range such as "32-34" is stored as its lower bound plus one
      * (33). Both fields start at 1, so they stay equal until a report is parsed.
      */
     private var waistSizeValue = 1
     private var waistSizeRecommendedValue = 1

     /**
      * Set just before a permission prompt or the settings dialog appears. The next showNotEmptyUI
      * then leaves the share button as it is, and resets the flag.
      */
     private var permissionDialogShowed = false
     /**
      * True from onResume until onPause or onStop. It gates the loading dialog in showNotEmptyUI
      * and the failure dialog in showErrorDialog, so neither opens while the fragment is off
      * screen.
      */
     internal var fragmentShowing = false

    private var _binding: FragmentMeasurementsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Any access outside that window throws
     * NullPointerException through the !! operator.
     */
    internal val binding: FragmentMeasurementsBinding get() = _binding!!




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMeasurementsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes any loading dialog left by a fetch still in flight before the view and its
        // binding are dropped.
        closeLoadingDialog()
        _binding = null
    }

    open fun showDefaultScreen() {
        showDefaultUI()
        // Forces the not-measured container for men, or when neither container is visible yet. For
        // anyone else who already has a container showing, visibility is kept and only the title
        // set by showDefaultUI changes. The report observer calls this when a fetch fails for any
        // reason other than an invalid session.
        if (User.current().gender == User.Gender.Man ||
            (!binding.clContainerMeasurementView.root.isVisible && !binding.clContainerMeasurementNotView.root.isVisible)
        ) {
            binding.clContainerMeasurementNotView.root.visibility = View.VISIBLE
            binding.clContainerMeasurementView.root.visibility = View.GONE
        }
    }

    private fun showNotEmptyUI() {
        if (isAdded) {
            // The share button is turned off only when the not-measured container is showing and
            // no permission dialog was just shown. The flag is reset right after, so it affects a
            // single call.
            if (!permissionDialogShowed && binding.clContainerMeasurementNotView.root.isVisible) {
                binding.ivShare.isClickable = false
                binding.ivShare.isEnabled = false
            }
            permissionDialogShowed = false
            // There are three outcomes. Logged in, with a recorded measurement video and a network
            // connection: a remote fetch starts. Logged in with a video but offline: nothing
            // changes. Otherwise: the empty state is shown and the screen is tracked without a
            // body level.
            if (viewModel.isLoggedIn()) {
                if (viewModel.hasRecordedMeasurementVideo()) {
                    if (isNetworkAvailable(requireContext())) {
                        if (fragmentShowing) {
                            // The dialog is skipped while off screen, but getUploadID still runs
                            // and sets isDataSetStarted, so onResume shows the dialog once the
                            // fragment is visible.
                            showLoadingDialog()
                        }
                        getUploadID()
                    }
                } else {
                    trackScreen(false)
                    binding.clContainerMeasurementNotView.tvMeasurementReportDate.hide()
                    showWithNoMeasurementUI()
                }
            } else {
                trackScreen(false)
                binding.clContainerMeasurementNotView.tvMeasurementReportDate.hide()
                showWithNoMeasurementUI()
            }
        }
    }

    open fun showDefaultUI() {
        // A logged-in user gets a title built from the view model's first and last name; anyone
        // else gets the generic report title. Only the not-measured container's title is set here.
        if (User.current().isLoggedIn) {
            binding.clContainerMeasurementNotView.tvMeasurementReportTitle.text = getString(
                R.string.account_title,
                viewModel.firstName,
                viewModel.lastName
            )
        } else {
            binding.clContainerMeasurementNotView.tvMeasurementReportTitle.text = getString(R.string.measurement_report)

        }
    }

     /**
      * Used on the error launch path in onViewCreated; it shows the empty state without starting a
      * fetch.
      */
     private fun showDefaultWithError() {
        showWithNoMeasurementUI()
    }

    open fun showWithMeasurementUI() {
        binding.clContainerMeasurementNotView.root.visibility = View.GONE
        binding.clContainerMeasurementView.root.visibility = View.VISIBLE
        binding.ivShare.isClickable = true
        binding.ivShare.isEnabled = true
        // The LiveData value is turned into a string. A blank result falls back to the placeholder
        // string resource; anything else is formatted by convertDate.
        val date: String = viewModel.measurementDate.value.toString()
        if (!isNull(date) && !date.isNullOrBlank()) {
            binding.clContainerMeasurementView.tvMeasurementReportDate.text = convertDate(date)
        } else {
            binding.clContainerMeasurementView.tvMeasurementReportDate.text =
                getString(R.string.__3)
        }
    }

    open fun showWithNoMeasurementUI() {
        binding.clContainerMeasurementNotView.root.visibility = View.VISIBLE
        binding.clContainerMeasurementView.root.visibility = View.GONE
        if (User.current().isLoggedIn) {
            binding.clContainerMeasurementNotView.tvMeasurementReportTitle.text = getString(
                R.string.account_title,
                viewModel.firstName,
                viewModel.lastName
            )
        } else {
            binding.clContainerMeasurementNotView.tvMeasurementReportTitle.text =
                getString(R.string.measurement_report)
        }
        binding.ivShare.isClickable = false
        binding.ivShare.isEnabled = false
    }

    private fun showSuitSizeRange() {
        // With showRange false, suitSizeValue 42 and suitSizeFitValue "R" give "42R". With
        // showRange true, the unparsed report string, for example "40R-42R", is shown as it is.
        if (!showRange) {
            binding.clContainerMeasurementView.tvSuitSizeValue.text =
                suitSizeValue.toString() + suitSizeFitValue
        } else {
            binding.clContainerMeasurementView.tvSuitSizeValue.text = suitSizeRangeValue
        }
    }

     /**
      * Fills every row; setData uses this when the body level is FULL_BODY.
      */
     private fun fullBodyMeasurements() {
        binding.clContainerMeasurementView.apply {
            showSuitSizeRange()
            tvShirtSleeveValue.text =
                shirtSleeveValue.toString() + shirtSleeveFitValue
            tvNeckSizeValue.text =
                neckSizeValue.toString() + neckSizeFitValue
            tvInseamValue.text =
                inseamSizeValue.toString() + inseamSizeFitValue
            // A waist equal to the recommended waist is shown as a two-wide range around it, so 33
            // renders "32-34". A different value, for example 36, renders just "36".
            tvPantWaistValue.text =
                if (waistSizeValue == waistSizeRecommendedValue) "${waistSizeValue - 1}-${waistSizeValue + 1}" else waistSizeValue.toString()
        }
    }

     /**
      * Receives the screenshot taken in goToShare.
      */
     internal fun share(bitmap: Bitmap) {
        shareImage(bitmap)
    }

     private fun shareImage(bitmap: Bitmap) {
        // Any failure while writing the image or building the URI is logged, and the share is
        // dropped with no message to the user.
        val uri = try {
            getImageToShare(bitmap)
        } catch (e: Exception) {
            Timber.d("Share image could not be prepared: ${e.message}")
            return
        }
        // ACTION_SEND carries the content URI as EXTRA_STREAM with the PNG MIME type; the chooser
        // lets the user pick the receiving app.
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.putExtra(Intent.EXTRA_TEXT, "Sharing Image")
        intent.putExtra(Intent.EXTRA_SUBJECT, "Measurement Report")
        intent.type = "image/png"
        startActivity(Intent.createChooser(intent, "Share Via"))
    }

    private fun getImageToShare(bitmap: Bitmap): Uri {
        // The PNG goes to an images folder under the app's cache directory with a fixed file name,
        // so each share overwrites the previous file. mkdirs returns false when the folder already
        // exists, and that result is not checked.
        val imagefolder = File(requireContext().cacheDir, "images")
        imagefolder.mkdirs()
        val metaFile = File(imagefolder, "shared_image.png")
        val outputStream = FileOutputStream(metaFile)
        // PNG is lossless, so the quality argument 90 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream)
        outputStream.flush()
        outputStream.close()
        // The authority is the package name plus ".fileprovider". It must match a FileProvider
        // declared in the manifest whose paths cover this cache folder; otherwise getUriForFile
        // throws IllegalArgumentException, which shareImage catches.
        return FileProvider.getUriForFile(
            requireContext(),
            "${requireActivity().packageName}.fileprovider",
            metaFile
        )
    }

     /**
      * Used when the body level is neither FULL_BODY nor UPPER_BODY; the three upper-body rows
      * show the placeholder string.
      */
     private fun lowerBodyMeasurements() {
        binding.clContainerMeasurementView.apply {
            tvSuitSizeValue.text =
                getString(R.string.__3)
            tvShirtSleeveValue.text = getString(R.string.__3)
            tvNeckSizeValue.text = getString(R.string.__3)
            tvInseamValue.text =
                inseamSizeValue.toString() + inseamSizeFitValue
            tvPantWaistValue.text =
                if (waistSizeValue == waistSizeRecommendedValue) "${waistSizeValue - 1}-${waistSizeValue + 1}" else waistSizeValue.toString()
        }
    }

     /**
      * Used for UPPER_BODY; the inseam and waist rows show the placeholder string.
      */
     private fun upperBodyMeasurements() {
        binding.clContainerMeasurementView.apply {
            showSuitSizeRange()
            tvShirtSleeveValue.text =
                shirtSleeveValue.toString() + shirtSleeveFitValue
            tvNeckSizeValue.text =
                neckSizeValue.toString() + neckSizeFitValue
            tvInseamValue.text =
                getString(R.string.__3)
            tvPantWaistValue.text =
                getString(R.string.__3)
        }
    }

     private fun showErrorDialog() {
        // Shown only while the fragment is visible. The retry callback tracks the restart and
        // launches a new measurement through goToRemeasure.
        if (fragmentShowing) {
            MTAnalytics.trackIterateAndSegment("Measurement Report failure alert shown", parentFragmentManager)
            Dialogs.shoMeasureErrorDialog(requireContext(), object : ReMeasureDialogCallback {
                override fun reMeasure() {
                    MTAnalytics.trackIterateAndSegment("Restarted Measurement Report", parentFragmentManager)
                    goToRemeasure()
                }
            })
        }
    }

     /**
      * Opens the web view for the "WEBVIEW_INFO" key in the shop container, sliding in from the
      * bottom through the base class helper.
      */
     internal fun goToInfoScreen() {
        MTAnalytics.trackIterateAndSegment("Measurement Report Information button tapped", parentFragmentManager)
        addFragmentWithBackDownUp(
            WebViewFragment.getInstance("WEBVIEW_INFO"),
            R.id.fl_shop_container,
            WebViewFragment.TAG
        )
    }

     /**
      * Each goTo...Screen method passes the parsed Measurement under MEASUREMENT, plus the current
      * and recommended values as strings. Edits come back through sharedViewModel's update flags
      * and bundle, handled in setObserver. Waist sends no fit string because it is a plain
      * integer.
      */
     internal fun goToHowWaistSizesWorkScreen() {
        val bundle = Bundle()
        bundle.putParcelable(MEASUREMENT, viewModel.measurementObject)
        bundle.putString("waistSize", waistSizeValue.toString())
        bundle.putString("waistSizeRecommended", waistSizeRecommendedValue.toString())
        addFragmentWithBackDownUpWithArguments(
            HowWaistSizeWorkFragment.instance,
            R.id.fl_shop_container,
            HowWaistSizeWorkFragment.TAG,
            bundle
        )
    }

     internal fun goToHowInseamsSizeWorkScreen() {
        val bundle = Bundle()
        // instaId is only logged here; the bundle carries the inseam value and fit, current and
        // recommended.
        Timber.d("instaIdSharedViewModel ::::  ${viewModel.instaId}")
        bundle.putParcelable(MEASUREMENT, viewModel.measurementObject)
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

     internal fun goToHowNeckSizesWorkScreen() {
        val bundle = Bundle()
        bundle.putParcelable(MEASUREMENT, viewModel.measurementObject)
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

     internal fun goToHowShirtSleeveWorkScreen() {
        val bundle = Bundle()
        bundle.putParcelable(MEASUREMENT, viewModel.measurementObject)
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
      * Suit also passes the unparsed report range and the recommended fit letter. Its keys start
      * with a capital letter, unlike those of the other screens, so the receiving screen has to
      * use the same spelling.
      */
     internal fun goToHowSuitSizesWorkScreen() {
        val bundle = Bundle()
        bundle.putParcelable(MEASUREMENT, viewModel.measurementObject)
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
      * Writes launch flags to the "M_TAILOR_PREFS" file, then starts MeasurementActivity. apply()
      * updates the in-memory preferences at once and writes to disk in the background, so the
      * activity started next already reads the new flags.
      */
     internal fun goToRemeasure() {
        val sharedPrefs =
            requireActivity().getSharedPreferences(
                "M_TAILOR_PREFS",
                Context.MODE_PRIVATE
            )
        // Marks the measurement flow as opened from this fragment and sets the partner and product
        // page origins to false, leaving only this origin true.
        with(sharedPrefs.edit()) {
            putBoolean("FullBodyShow", true)
            putBoolean(OPENED_FROM_MEASUREMENT_FRAGMENT, true)
            putBoolean(OPENED_FROM_MEASUREMENT_PARTNER, false)
            putBoolean(OPENED_FROM_PDP, false)
            apply()
        }


        // The OPENED_FROM extra carries this class's TAG as the origin.
        val i = Intent(requireActivity(), MeasurementActivity::class.java)
        i.putExtra(OPENED_FROM, TAG)
        startActivity(i)
    }

    /**
     * Asks for confirmation before remeasuring; the get-measured button on the empty state calls
     * goToRemeasure directly instead.
     */
    private fun goToReMeasure() {
        Dialogs.showReMeasureDialog(requireContext(), object : ReMeasureDialogCallback {
            override fun reMeasure() {
                goToRemeasure()
            }
        })
    }

    /**
     * Casts the host to ShopListActivity, so this works only inside that activity. It switches the
     * pager to page 0 without animation and pushes 0 onto the activity's navigation history.
     */
    private fun goToCartScreen() {
        (activity as ShopListActivity).apply {
            vpShop.setCurrentItem(0, false)
            navigationHistory.pushItem(0)
        }
    }

    /**
     * Listeners and build-dependent views come first, then the observers, so they are registered
     * before showNotEmptyUI can start a fetch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        showGoShopping()
        setObserver()
        setupUIData()
        // When the host activity's intent carries the error action, the screen shows the empty
        // state and arms the delayed refresh instead of fetching now. Example: needToUpdate is 1
        // here and 2 after the first onResume, so the refresh runs on the second resume.
        if (requireActivity().intent.action == AFTER_MEASUREMENT_BACK_ERROR_MR) {
            trackScreen(false)
            showDefaultWithError()
            needToUpdate++
            updateAfterErrorMsg = true
        } else {
            showNotEmptyUI()
            needToUpdate = 0
        }
    }

    /**
     * Outside the TelnoVan build, the fit guarantee links tv3 and tv4 are hidden.
     */
    private fun setupUIData() {
        if (!TelnoVanConfig.isTelnovan()) {
            binding.clContainerMeasurementView.tvDontSettleForTheRack.text =
                getString(R.string.size_vs_measurement)
            // Outside that build, the two headings show the measurement-oriented strings instead
            // of the defaults from the layout.
            binding.clContainerMeasurementView.tv2.text = getString(R.string.measurement_details)
            binding.clContainerMeasurementView.tv3.hide()
            binding.clContainerMeasurementView.tv4.hide()
        } else {
            binding.clContainerMeasurementView.tv4.show()
            binding.clContainerMeasurementView.tv3.show()
            // underline the fit guarantee link
            binding.clContainerMeasurementView.tv3.paintFlags =
                binding.clContainerMeasurementView.tv3.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    private fun showGoShopping() {
        binding.clContainerMeasurementNotView.apply {
            // The keep-shopping button, which leads to the shop pager through goToCartScreen, is
            // visible only when isTelnovan() returns true.
            if (TelnoVanConfig.isTelnovan()) {
                tvBtnKeepShopping.show()
            } else {
                tvBtnKeepShopping.hide()
            }
        }
    }

    /**
     * Acts only in the TelnoVan build inside ShopListActivity. Under the experiment, women get
     * setupMeasurementTab(false) and everyone else true; without the experiment all users get
     * false.
     */
    private fun initUiByGender() {
        if (TelnoVanConfig.isTelnovan() && activity is ShopListActivity) {
            (activity as ShopListActivity).run {
                when {
                    MTExperiment.shouldShow(
                        "feature_measurement_report_2021-07-27",
                        true,
                        User.current().objectId
                    ) -> {
                        // Gender is compared by enum name, so only Woman leads to false; every
                        // other value, including Man, leads to true.
                        when (User.current().gender.name) {
                            User.Gender.Woman.name -> setupMeasurementTab(false)
                            else -> setupMeasurementTab(true)
                        }
                    }
                    else -> {
                        setupMeasurementTab(false)
                    }
                }
            }
        }
    }

    private fun goToFreeRemakesReturnsScreen() {
        addFragmentWithBackDownUp(
            FreeRemakesAndReturnsFragment.getInstance(TAG),
            R.id.fl_shop_container,
            FreeRemakesAndReturnsFragment.TAG
        )
    }

    /**
     * Share starts disabled. showWithMeasurementUI and setData enable it once a report is on
     * screen.
     */
    open fun initListener() {
        binding.apply {
            ivShare.apply {
                isClickable = false
                isEnabled = false
            }
            // Info, add and share go through clickWithDebounce with a 1000 ms window. The other
            // buttons use plain click listeners.
            ivInfo.clickWithDebounce(1000L) {
                goToInfoScreen()
            }
            ivAdd.clickWithDebounce(1000L) {
                goToReMeasure()
            }

            ivShare.clickWithDebounce(1000L) {
                MTAnalytics.trackIterateAndSegment("Measurement Report Share button tapped", parentFragmentManager)
                // Share proceeds only when the report layout is visible and a Measurement is
                // loaded. It then asks for the storage or media permission, and a grant leads to
                // goToShare.
                if (clContainerMeasurementView.constraintLayout.visibility == View.VISIBLE && viewModel.measurementObject != null) {
                    storagePermission()
                }
            }
            clContainerMeasurementView.tv3.setOnClickListener {
                MTAnalytics.trackIterateAndSegment("Fit Guarantee button tapped", parentFragmentManager)
                goToFreeRemakesReturnsScreen()
            }
            clContainerMeasurementNotView.tvBtnKeepShopping.setOnClickListener {
                MTAnalytics.trackIterateAndSegment("Tapped Go Shopping button in Measurements tab", parentFragmentManager)
                goToCartScreen()
            }
            clContainerMeasurementNotView.tvBtnGetMeasured.setOnClickListener {
                goToRemeasure()
            }
            clContainerMeasurementView.apply {
                tvSuitSizeValue.setOnClickListener(this@MeasurementsFragment)
                ivArrow.setOnClickListener(this@MeasurementsFragment)
                tvShirtSleeveValue.setOnClickListener(this@MeasurementsFragment)
                ivArrow1.setOnClickListener(this@MeasurementsFragment)
                tvNeckSizeValue.setOnClickListener(this@MeasurementsFragment)
                ivArrow2.setOnClickListener(this@MeasurementsFragment)
                tvInseamValue.setOnClickListener(this@MeasurementsFragment)
                ivArrow3.setOnClickListener(this@MeasurementsFragment)
                tvPantWaistValue.setOnClickListener(this@MeasurementsFragment)
                ivArrow4.setOnClickListener(this@MeasurementsFragment)
            }
        }
    }

     open fun goToShare() {
        // Repeats the share button's check because the grant arrives only after the permission
        // flow, and the screen may have changed in between. The screenshot of the report layout
        // becomes the shared image.
        if (binding.clContainerMeasurementView.constraintLayout.visibility == View.VISIBLE && viewModel.measurementObject != null) {
            val bitmap: Bitmap? =
                binding.clContainerMeasurementView.constraintLayout.screenShot()
            share(bitmap!!)
        }
    }

    /**
     * Suit, shirt sleeve and neck need showingUpperBodyMr; inseam and waist need
     * showingLowerBodyMr. setData sets both flags. Without the flag, showNotMeasureDialog opens
     * with false for an upper-body cell and true for a lower-body cell.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_suit_size_value, R.id.iv_arrow -> {
                if (viewModel.showingUpperBodyMr) {
                    MTAnalytics.trackEditSizes("sizeCellType", "Suit", parentFragmentManager)
                    goToHowSuitSizesWorkScreen()
                } else {
                    Dialogs.showNotMeasureDialog(requireContext(), false, parentFragmentManager)
                }
            }
            R.id.tv_shirt_sleeve_value, R.id.iv_arrow1 -> {
                if (viewModel.showingUpperBodyMr) {
                    MTAnalytics.trackEditSizes("sizeCellType", "ShirtSleeve", parentFragmentManager)
                    goToHowShirtSleeveWorkScreen()
                } else {
                    Dialogs.showNotMeasureDialog(requireContext(), false, parentFragmentManager)
                }
            }
            R.id.tv_neck_size_value, R.id.iv_arrow2 -> {
                if (viewModel.showingUpperBodyMr) {
                    MTAnalytics.trackEditSizes("sizeCellType", "Neck", parentFragmentManager)
                    goToHowNeckSizesWorkScreen()
                } else {
                    Dialogs.showNotMeasureDialog(requireContext(), false, parentFragmentManager)
                }
            }
            R.id.tv_inseam_value, R.id.iv_arrow3 -> {
                if (viewModel.showingLowerBodyMr) {
                    MTAnalytics.trackEditSizes("sizeCellType", "Inseam", parentFragmentManager)
                    goToHowInseamsSizeWorkScreen()
                } else {
                    Dialogs.showNotMeasureDialog(requireContext(), true, parentFragmentManager)
                }
            }
            R.id.tv_pant_waist_value, R.id.iv_arrow4 -> {
                if (viewModel.showingLowerBodyMr) {
                    MTAnalytics.trackEditSizes("sizeCellType", "PantWaist", parentFragmentManager)
                    goToHowWaistSizesWorkScreen()
                } else {
                    Dialogs.showNotMeasureDialog(requireContext(), true, parentFragmentManager)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set before the checks below, because showErrorDialog shows nothing unless
        // fragmentShowing is true.
        fragmentShowing = true
        // The dialog would show on every resume while the action is set. onPause clears the
        // action, so only the first resume of an error launch shows it.
        if (requireActivity().intent.action == AFTER_MEASUREMENT_BACK_ERROR_MR) {
            showErrorDialog()
        }
        // The refresh runs only on the second resume after an error launch (see needToUpdate).
        // When online, clearUI hides both containers first, so no stale report or empty state
        // shows while showNotEmptyUI fetches again.
        if (needToUpdate == 2 && updateAfterErrorMsg) {
            if (isNetworkAvailable(requireContext())) {
                clearUI()
            }
            showNotEmptyUI()
            needToUpdate = 0
            updateAfterErrorMsg = false
        }
        // A fetch still running when the fragment was paused gets its loading dialog back.
        if (isDataSetStarted) {
            showLoadingDialog()
        }
        // Runs on every resume, after the checks above, and drives the delayed refresh described
        // at needToUpdate.
        needToUpdate++
    }

    /**
     * Hides both containers. onResume uses it before an online refresh.
     */
    fun clearUI() {
        binding.clContainerMeasurementNotView.root.visibility = View.GONE
        binding.clContainerMeasurementView.root.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        fragmentShowing = false
        // Clearing the action ends error mode: later resumes skip the error dialog, and
        // setMeasurementData accepts reports again. Because this changes the activity's own
        // intent, anything else reading that action sees the change too.
        if (requireActivity().intent.action == AFTER_MEASUREMENT_BACK_ERROR_MR) {
            requireActivity().intent.action = ""
        }
    }

    override fun onStop() {
        super.onStop()
        fragmentShowing = false
    }

     open fun setObserver() {
        // Observers are bound to viewLifecycleOwner. They are removed when the view is destroyed,
        // and new ones receive the latest values again when the next view is created. That replay
        // is why the flags below are reset and the report LiveData is cleared after use.
        viewModel.measurement.observe(viewLifecycleOwner, { resource ->
            Timber.d(">>>>>>>>>>>>>>>>>>>>>> 179 viewModel.measurement.observe in MeasurementsFragment")
            // A null value means the last report was already applied and cleared by
            // setLiveDataNull, so it is skipped.
            if (resource != null) {
                trackScreen(true)
                setMeasurementData(resource)
            }
        })
        viewModel.measurementNotGetted.observe(viewLifecycleOwner, { resource ->
            Timber.d(">>>>>>>>>>>>>>>>>>>>>> 179 viewModel.measurement.observe in MeasurementsFragment")
            // Only the value 0 is handled; it tracks the screen without a body level.
            if (resource == 0) {
                trackScreen(false)
            }
        })
        (requireActivity() as ShopListActivity).viewModel.userLogoutAndChangeGender.observe(
            viewLifecycleOwner, {
                // Requires a ShopListActivity host. When the host signals a logout or a gender
                // change, the measurement tab is set up again and the report is reloaded.
                if (it) {
                    initUiByGender()
                    showNotEmptyUI()
                }
            })
        sharedViewModel.suitSizeUpdated.observe(viewLifecycleOwner, { data ->
            if (data) {
                // Each edit observer reads the shared bundle, trims and parses the size as an Int
                // (a non-integer throws NumberFormatException), updates its row, then posts false.
                // Posting false stops the same edit from replaying when the view is recreated; the
                // false value that comes back here fails the check and is ignored.
                suitSizeValue = sharedViewModel.bundle.get("SuitSize").toString().trim().toInt()
                suitSizeFitValue = sharedViewModel.bundle.get("SuitSizeFitValue").toString()
                // The cast throws if the key is missing or its value is not a Boolean.
                showRange = sharedViewModel.bundle.get("SuitSizeShowRange") as Boolean
                showSuitSizeRange()
                sharedViewModel.suitSizeUpdated.postValue(false)
            }
        })
        sharedViewModel.shirtSleeveSizeUpdated.observe(viewLifecycleOwner, { data ->
            if (data) {
                shirtSleeveValue =
                    sharedViewModel.bundle.get("shirtSleeveSize").toString().trim().toInt()
                shirtSleeveFitValue = sharedViewModel.bundle.get("shirtSleeveSizeFit").toString()
                binding.clContainerMeasurementView.tvShirtSleeveValue.text =
                    shirtSleeveValue.toString() + shirtSleeveFitValue
                sharedViewModel.shirtSleeveSizeUpdated.postValue(false)
            }
        })
        sharedViewModel.neckSizeUpdated.observe(viewLifecycleOwner, { data ->
            if (data) {
                neckSizeValue = sharedViewModel.bundle.get("neckSize").toString().trim().toInt()
                neckSizeFitValue = sharedViewModel.bundle.get("neckSizeFit").toString()
                binding.clContainerMeasurementView.tvNeckSizeValue.text =
                    neckSizeValue.toString() + neckSizeFitValue
                sharedViewModel.neckSizeUpdated.postValue(false)
            }
        })
        sharedViewModel.inseamSizeUpdated.observe(viewLifecycleOwner, { data ->
            if (data) {
                inseamSizeValue =
                    sharedViewModel.bundle.get("inseamSize").toString().trim().toInt()
                inseamSizeFitValue = sharedViewModel.bundle.get("inseamSizeFit").toString()
                binding.clContainerMeasurementView.tvInseamValue.text =
                    inseamSizeValue.toString() + inseamSizeFitValue
                sharedViewModel.inseamSizeUpdated.postValue(false)
            }
        })
        sharedViewModel.waistSizeUpdated.observe(viewLifecycleOwner, { data ->
            if (data) {
                waistSizeValue =
                    sharedViewModel.bundle.get("waistSize").toString().trim().toInt()
                val waistSizeRecommended = sharedViewModel.bundle.get("waistSizeRecommended")
                    .toString().trim().toInt()
                // The comparison uses the recommended waist from the bundle, not the field.
                // waistSizeRecommendedValue is left unchanged.
                if (waistSizeValue == waistSizeRecommended) {
                    binding.clContainerMeasurementView.tvPantWaistValue.text =
                        "${waistSizeValue - 1}-${waistSizeValue + 1}"
                } else {
                    binding.clContainerMeasurementView.tvPantWaistValue.text =
                        waistSizeValue.toString()
                }

                sharedViewModel.waistSizeUpdated.postValue(false)
            }
        })
        viewModel.measurementReportLiveData.observe(viewLifecycleOwner, {
            it?.let { resource ->
                if (resource.status == Status.ERROR) {
                    isDataSetStarted = false
                    closeLoadingDialog()
                    if (resource.message.orEmpty().startsWith("Invalid session token")) {
                        errorMessageDialog(resource.message)
                    } else {
                        showDefaultScreen()
                    }
                }
            }
        })

    }

    private fun errorMessageDialog(message: String?) {
        // A null message does nothing. "NO_INTERNET" opens the host's no-internet screen, and any
        // other message calls the host's syncUser. Both paths need a ShopListActivity host.
        message?.let {
            when (message) {
                "NO_INTERNET" -> {
                    (requireActivity() as ShopListActivity).openNoInternetScreen()
                }
                else -> {
                    (requireActivity() as ShopListActivity).syncUser()
                }
            }
        }
    }


    internal fun getUploadID(): Job {
        Timber.d("getUploadID ::::  ")
        // The upload object from SessionStore is only logged; the remote request does not receive
        // it.
        val path = SessionStore.get().movieUploadObject
        Timber.d("isPresent ::::  ${path.isPresent()}")
        if (path.isPresent()) {
            Timber.d("uploadId ::::  ${path.get().objectId}")
        }
        isDataSetStarted = true
        // launchWhenCreated suspends the block while the fragment's lifecycle is below CREATED and
        // cancels it when the lifecycle is destroyed. The returned Job could cancel it sooner, but
        // showNotEmptyUI ignores it.
        return lifecycleScope.launchWhenCreated {
            viewModel.getRequestMeasurementReportDataRemote()
        }
    }

     open fun setMeasurementData(data: Any) {
        // Reports are ignored while the host intent still carries the error action, that is, until
        // onPause clears it. The cast throws ClassCastException if the value is not a Measurement.
        if (requireActivity().intent.action != AFTER_MEASUREMENT_BACK_ERROR_MR) {
            Timber.d("mrLiveData ::::  $data")
            viewModel.measurementObject = data as Measurement
            sharedViewModel.instaID = viewModel.instaId
            Timber.d("instaIdSharedViewModel ::::  ${sharedViewModel.instaID}")
            // A non-empty instaId is saved under "instaId" in "M_TAILOR_PREFS". It is also copied
            // to the shared view model just above.
            if (viewModel.instaId.isNotEmpty()) {
                val prefs = requireActivity().getSharedPreferences(
                    "M_TAILOR_PREFS",
                    Context.MODE_PRIVATE
                ).edit()
                prefs.putString("instaId", viewModel.instaId)
                prefs.apply()
            }
            setData(data)
            // Clearing the LiveData stops a recreated view from applying the same report twice;
            // the observer skips the null this leaves.
            viewModel.setLiveDataNull()
        }
    }

    /**
     * Each size prefers userEditedValue and treats null, empty or blank, and the literal "null" as
     * not edited. The integer and suffix fields are parsed first, then the recommended fields, and
     * the rows are chosen by body level last.
     */
    open fun setData(data: Measurement) {
        isDataSetStarted = false
        closeLoadingDialog()
        if (User.current().isLoggedIn) {
            binding.clContainerMeasurementView.tvMeasurementReportTitle.text =
                getString(
                    R.string.account_title,
                    viewModel.firstName,
                    viewModel.lastName
                )
        } else {
            binding.clContainerMeasurementView.tvMeasurementReportTitle.text =
                getString(R.string.measurement_report)
        }
        binding.ivShare.isClickable = true
        binding.ivShare.isEnabled = true

        // Example: an unedited "40R-42R" keeps showRange true. After the dash split,
        // startSuitValue is "42R". Fit letters are checked in the order S, R, L, giving 42 and
        // "R". An edited "44L" sets showRange false and gives 44 and "L". A value with none of
        // these letters must parse as a plain integer.
        suitSizeRangeValue = data.suit.value
        var startSuitValue: String = suitSizeRangeValue
        if (data.suit.userEditedValue.isNullOrEmpty() || data.suit.userEditedValue == "null") {
            startSuitValue = suitSizeRangeValue
            showRange = true
        } else {
            startSuitValue = data.suit.userEditedValue.toString()
            showRange = false
        }
        if (startSuitValue.contains("-")) {
            startSuitValue = startSuitValue.split("-").toTypedArray()[1].trim()
        }
        if (startSuitValue.contains("S")) {
            startSuitValue =  startSuitValue.split("S").toTypedArray()[0]
            suitSizeValue = startSuitValue.toInt()
            suitSizeFitValue = "S"
        } else if (startSuitValue.contains("R")) {
            startSuitValue =  startSuitValue.split("R").toTypedArray()[0]
            suitSizeValue = startSuitValue.toInt()
            suitSizeFitValue = "R"
        } else if (startSuitValue.contains("L")) {
            startSuitValue =  startSuitValue.split("L").toTypedArray()[0]
            suitSizeValue = startSuitValue.toInt()
            suitSizeFitValue = "L"
        } else {
            suitSizeValue = startSuitValue.toInt()
            suitSizeFitValue = ""
        }

        //region neck ----------------------------------------------------------------------------------------------------
        var startNeckValue: String
        if (data.neck.userEditedValue.isNullOrBlank() || data.neck.userEditedValue == "null") {
            startNeckValue = data.neck.value
        } else {
            startNeckValue = data.neck.userEditedValue.toString()
        }
        // "15.5" becomes 15 and ".5", displayed as "15.5"; anything after a second dot is dropped.
        // Without a dot, the chosen source is read again and trimmed before parsing.
        if (startNeckValue.contains(".")) {
            val splitStrings = startNeckValue.split(".").toTypedArray()
            neckSizeValue = splitStrings[0].toInt()
            neckSizeFitValue = "." + splitStrings[1]
        } else {
            neckSizeValue =
                if (data.neck.userEditedValue.isNullOrBlank() || data.neck.userEditedValue == "null") data.neck.value.trim()
                    .toInt() else data.neck.userEditedValue!!.trim().toInt()
            neckSizeFitValue = ""
        }
        //endregion neck ----------------------------------------------------------------------------------------------------
        //region Shirt sleeve----------------------------------------------------------------------------------------------------
        var startShirtSleeveValue: String
        if (data.shirtSleeve.userEditedValue.isNullOrBlank() || data.shirtSleeve.userEditedValue == "null") {
            startShirtSleeveValue = data.shirtSleeve.value
        } else {
            startShirtSleeveValue = data.shirtSleeve.userEditedValue.toString()
        }
        // Uses the same dot split as neck. In the whole-number branch the string is parsed without
        // trimming.
        if (startShirtSleeveValue.contains(".")) {
            val splitStrings = startShirtSleeveValue.split(".").toTypedArray()
            shirtSleeveValue = splitStrings[0].toInt()
            shirtSleeveFitValue = "." + splitStrings[1]
        } else {
            shirtSleeveValue = startShirtSleeveValue.toInt()
            shirtSleeveFitValue = ""
        }
        //endregion Shirt sleeve ----------------------------------------------------------------------------------------------------
        //region Inseam----------------------------------------------------------------------------------------------------
        var startInseamValue: String
        if (data.inseam.userEditedValue.isNullOrBlank() || data.inseam.userEditedValue == "null") {
            startInseamValue = data.inseam.value
        } else {
            startInseamValue = data.inseam.userEditedValue.toString()
        }
        // Same rule again: "32.5" becomes 32 and ".5", and "32" becomes 32 with an empty suffix.
        if (startInseamValue.contains(".")) {
            val splitStrings = startInseamValue.split(".").toTypedArray()
            inseamSizeValue = splitStrings[0].toInt()
            inseamSizeFitValue = "." + splitStrings[1]
        } else {
            inseamSizeValue = startInseamValue.toInt()
            inseamSizeFitValue = ""
        }
        //endregion inseam----------------------------------------------------------------------------------------------------
        //region waist----------------------------------------------------------------------------------------------------
        var startWaistValue: String
        if (data.pantWaist.userEditedValue.isNullOrBlank() || data.pantWaist.userEditedValue == "null") {
            startWaistValue = data.pantWaist.value
        } else {
            startWaistValue = data.pantWaist.userEditedValue.toString()
        }
        // "32-34" becomes 33 and a single "36" stays 36. The bound after the dash is not read.
        waistSizeValue = if (startWaistValue.contains("-")) {
            startWaistValue.split("-").toTypedArray()[0].trim()
                .toInt() + 1
        } else {
            startWaistValue.toInt()
        }
        //endregion waist----------------------------------------------------------------------------------------------------

        seRecommendedValue(data)
        // The containers switch only after every size has parsed, so an exception while parsing
        // leaves the previous view in place.
        showWithMeasurementUI()
        // bodyLevel is refreshed before it is read. FULL_BODY and UPPER_BODY have their own
        // branches, and any other value is treated as lower body. The flags set here gate the
        // cells in onClick.
        viewModel.updateBodyLevel()
        if (viewModel.bodyLevel == FULL_BODY) {
            fullBodyMeasurements()
            viewModel.showingUpperBodyMr = true
            viewModel.showingLowerBodyMr = true
        } else if (viewModel.bodyLevel == UPPER_BODY) {
            upperBodyMeasurements()
            viewModel.showingUpperBodyMr = true
            viewModel.showingLowerBodyMr = false
        } else {
            lowerBodyMeasurements()
            viewModel.showingUpperBodyMr = false
            viewModel.showingLowerBodyMr = true
        }
    }

    /**
     * Recommended values always come from the report's value fields and ignore userEditedValue, so
     * they keep the report's own sizes after an edit. They are the baseline passed to the
     * explanation screens and used in the waist range check. The parsing rules match setData.
     */
    private fun seRecommendedValue(data: Measurement) {

        val gd = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(
                Color.parseColor("#3D6371"),
                Color.parseColor("#264956"),
                Color.parseColor("#264956"),
                Color.parseColor("#18495C"),
                Color.parseColor("#18495C"),
            )
        )
        gd.cornerRadius = 11f
        binding.clContainerMeasurementView.tvMeasurementReportTitle.text = getString(
            R.string.account_title,
            viewModel.firstName,
            viewModel.lastName
        )
        // As in setData, the part after the dash is trimmed here.
        var startSuitValue = data.suit.value
        if (startSuitValue.contains("-")) {
            startSuitValue = startSuitValue.split("-").toTypedArray()[1].trim()
        }
        when {
            startSuitValue.contains("S") -> {
                suitSizeRecommendedValue = startSuitValue.split("S")[0].toInt()
                suitSizeFitRecommendedValue = "S"
            }
            startSuitValue.contains("R") -> {
                suitSizeRecommendedValue = startSuitValue.split("R")[0].toInt()
                suitSizeFitRecommendedValue = "R"
            }
            startSuitValue.contains("L") -> {
                suitSizeRecommendedValue = startSuitValue.split("L")[0].toInt()
                suitSizeFitRecommendedValue = "L"
            }
            else -> {
                suitSizeRecommendedValue = startSuitValue.toInt()
                suitSizeFitRecommendedValue = ""
            }
        }
        // Sets the range to the report value again, the same value setData assigned.
        suitSizeRangeValue = data.suit.value

        //region neck ----------------------------------------------------------------------------------------------------
        if (data.neck.value.contains(".")) {
            val splitStrings = data.neck.value.split(".").toTypedArray()
            neckSizeRecommendedValue = splitStrings[0].toInt()
            neckSizeFitRecommendedValue = "." + splitStrings[1]
        } else {
            neckSizeRecommendedValue = data.neck.value.trim().toInt()
            neckSizeFitRecommendedValue = ""
        }
        //endregion neck ----------------------------------------------------------------------------------------------------
        if (data.shirtSleeve.value.contains(".")) {
            val splitStrings = data.shirtSleeve.value.split(".").toTypedArray()
            shirtSleeveRecommendedValue = splitStrings[0].toInt()
            shirtSleeveFitRecommendedValue = "." + splitStrings[1]
        } else {
            shirtSleeveRecommendedValue = data.shirtSleeve.value.trim().toInt()
            shirtSleeveFitRecommendedValue = ""
        }

        if (data.inseam.value.contains(".")) {
            val splitStrings = data.inseam.value.split(".").toTypedArray()
            inseamSizeRecommendedValue = splitStrings[0].toInt()
            inseamSizeFitRecommendedValue = "." + splitStrings[1]
        } else {
            inseamSizeRecommendedValue = data.inseam.value.trim().toInt()
            inseamSizeFitRecommendedValue = ""
        }

        // "32-34" becomes 33, matching setData, so an unedited waist equals its recommended value
        // and renders as a range.
        waistSizeRecommendedValue = if (data.pantWaist.value.contains("-")) {
            data.pantWaist.value.split("-")
                .toTypedArray()[0].trim().toInt() + 1
        } else {
            data.pantWaist.value.trim().toInt()
        }
    }

    internal fun storagePermission() {
        // API 33 (TIRAMISU) and later request READ_MEDIA_IMAGES; older versions request
        // WRITE_EXTERNAL_STORAGE. Only a grant leads to sharing, and a plain denial does nothing.
        Dexter.withContext(requireContext()).withPermission(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
        ).withListener(
            object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    goToShare()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    // After a permanent denial the system no longer shows its prompt, so the user
                    // is offered the app settings instead.
                    if (response?.isPermanentlyDenied == true) {
                        //open setting
                        //remember the dialog was shown so showNotEmptyUI does not disable the share button
                        permissionDialogShowed = true
                        showRationalDialogForPermissions()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    request: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    token?.let {
                        //remember the dialog was shown so showNotEmptyUI does not disable the share button
                        permissionDialogShowed = true
                        // Continues the request so the system prompt appears again without a
                        // custom rationale screen.
                        token.continuePermissionRequest()
                    }
                }
            }
        ).onSameThread().check()
    }

    private fun showRationalDialogForPermissions() {
        // The dialog cannot be dismissed by tapping outside. The positive button opens this app's
        // details page in system settings through a "package:" URI. A missing settings activity
        // only prints the exception.
        AlertDialog.Builder(requireContext())
            .setMessage(
                getString(
                    R.string.permissions_required_for_this_feature_msg
                )
            )
            .setCancelable(false)
            .setPositiveButton(getString(R.string.go_to_settings_caps)) { _, _ ->
                try {
                    val intent =
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        )
                    val uri =
                        Uri.fromParts("package", requireActivity().packageName, null)
                    intent.data = uri
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            .setNegativeButton(getString(R.string.cancel_mt)) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * Tracks only when the experiment check passes. The properties carry bodyLevel only when
     * isMeasure is true and the user is a man; otherwise null is passed.
     */
    fun trackScreen(isMeasure: Boolean) {
        //::track event
        if (MTExperiment.shouldShow(
                "feature_measurement_report_2021-07-27",
                true,
                User.current().objectId
            )
        ) {
            viewModel.updateBodyLevel()
            var order: HashMap<String, String>? = null
            if (isMeasure) {
                if (User.current().gender == User.Gender.Man) {
                    order = hashMapOf("bodyLevel" to viewModel.bodyLevel)
                }
            }
            MTAnalytics.trackScreen("Measurement Report", order, parentFragmentManager)
        }
    }

    companion object {
        /**
         * Inside the companion object, this is the companion itself, so TAG is the string form of
         * the companion's class. It is used as the OPENED_FROM extra and as the argument of the
         * free remakes screen.
         */
        val TAG = this::class.toString()
        /**
         * Intent action that puts the fragment in error mode. The host activity's intent is
         * checked against it in onViewCreated, onResume, onPause and setMeasurementData.
         */
        const val AFTER_MEASUREMENT_BACK_ERROR_MR = "AFTER_MEASUREMENT_BACK_ERROR_MR"
        /**
         * Keys of boolean flags in "M_TAILOR_PREFS", written by goToRemeasure.
         */
        const val OPENED_FROM_MEASUREMENT_PARTNER = "OPENED_FROM_MEASUREMENT_PARTNER"
        const val OPENED_FROM_MEASUREMENT_FRAGMENT = "OPENED_FROM_MEASUREMENT_FRAGMENT"
        const val OPENED_FROM_PDP = "OPENED_FROM_PDP"
        const val OPENED_AFTER_NO_MEASUREMENT_PARTNER = "OPENED_AFTER_NO_MEASUREMENT_PARTNER"
        const val OPENED_AFTER_MEASUREMENT_PARTNER = "OPENED_AFTER_MEASUREMENT_PARTNER"

        /**
         * Bundle key for the Measurement parcelable sent to each explanation screen.
         */
        const val MEASUREMENT = "MeasurementObject"
        /**
         * Values compared with viewModel.bodyLevel in setData; any other value is treated as lower
         * body.
         */
        const val UPPER_BODY = "upperBody"
        const val FULL_BODY = "fullBody"
        private const val OPENED_FROM = "OPENED_FROM"


        /**
         * Returns a new instance with no arguments set.
         */
        fun getInstance() : MeasurementsFragment {
            return  MeasurementsFragment()
        }
    }

}
