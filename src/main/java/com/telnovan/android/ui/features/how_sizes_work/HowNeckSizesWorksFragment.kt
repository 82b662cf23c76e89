/*
 * Shows a neck size with a fraction in quarters and lets the user edit it or revert it to the
 * recommended value. setupDataInUI reads the fragment arguments into bundle, neckSizeValue,
 * neckSizeFitValue and measurementObject. Tapping the card opens a bottom sheet whose Save and
 * Revert buttons update those fields, the shown text and the shared view model, then call
 * editMenSize. setObserver watches editNeckSizeMen and turns the result into a saved tick or a
 * can't-save message, but only after one of those buttons has set valueIsChanged. Fractions live
 * in two parallel arrays: display forms in neckSizeFitList and suffix forms in
 * neckSizeFitValueChart.
 */
package com.telnovan.android.ui.features.how_sizes_work

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.Measurement
import com.telnovan.android.databinding.FragmentEditSuitSizeBinding
import com.telnovan.android.databinding.FragmentHowNeckSizesWorksBinding
import com.telnovan.android.ui.activity.measurements.MeasurementActivityChildViewModel
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.view.hide
import com.telnovan.android.ui.common.extensions.view.setTextColor
import com.telnovan.android.ui.common.extensions.view.setTransparentBackground
import com.telnovan.android.ui.common.extensions.view.show
import com.telnovan.android.util.MTAnalytics
import com.telnovan.android.util.isNull
import com.telnovan.android.util.network.isNetworkAvailable
import com.telnovan.android.util.sizeworkutils.SizeWorksUtils

import androidx.core.content.res.ResourcesCompat


import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class HowNeckSizesWorksFragment :
    BaseFragment(R.layout.fragment_how_neck_sizes_works) {

    private val sharedViewModel: MeasurementActivityChildViewModel by sharedViewModel()

    private var _binding: FragmentHowNeckSizesWorksBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws on
     * the null backing field.
     */
    private val binding get() = _binding!!

    /**
     * Holds the fragment arguments and is assigned in setupDataInUI, so chartValueRecommended and
     * the sheet handlers throw if they run before that.
     */
    lateinit var bundle: Bundle
    lateinit var measurementObject: Measurement

    /**
     * Always one of neckSizeFitList's display strings, because chartValue looks it up there and a
     * miss would give index -1.
     */
    var neckSizeFitValue = "0"

    /**
     * The whole size, which the size picker also uses directly as its value.
     */
    var neckSizeValue = 0

    /**
     * Set just before each editMenSize call from Save or Revert and cleared once the result is
     * handled, so results that arrive without a user edit show no dialog or message.
     */
    private var valueIsChanged = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHowNeckSizesWorksBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("goToHowSuitSizesWorkScreen = %b")
        initListeners()
        setupDataInUI()
        setObserver()
        MTAnalytics.trackScreen(
            "Size Details",
            MTAnalytics.buildSizeDetailsProperties("Neck"),
            parentFragmentManager
        )
    }


    private fun initListeners() {
        binding.ivBtnClose.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        binding.cvNeckSize.setOnClickListener {
            goToEditNeckSizeScreen()
        }
    }

    /**
     * Maps a suffix form to its display form through the shared index, falling back to index 0.
     * For example ".5" gives index 2, so "½"; "null" is not in the chart, so it gives "0".
     */
    private fun setChartValue(value: String): String {
        val fitValue: Int =
            if (neckSizeFitValueChart.contains(value)) neckSizeFitValueChart.indexOf(value) else 0
        return neckSizeFitList[fitValue]
    }


    private fun goToEditNeckSizeScreen() {
        // The block runs only once the lifecycle has reached the started state.
        lifecycleScope.launchWhenStarted {

            // Track analytics events
            MTAnalytics.trackEditSizes("Edit Size button tapped", "Neck", parentFragmentManager)
            MTAnalytics.trackScreen(
                "Edit Size Picker",
                MTAnalytics.buildEditSizePickerProperties("Neck"),
                parentFragmentManager
            )

            val dialog = BottomSheetDialog(binding.root.context, R.style.CustomerBottomSheetDialog)
            val bindingSheet = FragmentEditSuitSizeBinding.inflate(
                LayoutInflater.from(requireContext())
            )
            dialog.setContentView(bindingSheet.root)
            dialog.setCanceledOnTouchOutside(true)
            val behavior = dialog.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = true

            bindingSheet.apply {
                fitPicker.typeface = ResourcesCompat.getFont(requireContext(), R.font.raleway_medium)
                fitPicker.setSelectedTypeface(ResourcesCompat.getFont(requireContext(), R.font.raleway_medium))
                // Picker values are 1-based: display index i sits at picker value i+1, so "¼"
                // (index 1) starts at 2.
                fitPicker.minValue = 1
                fitPicker.maxValue = neckSizeFitList.size
                fitPicker.value = neckSizeFitList.indexOf(neckSizeFitValue) + 1
                fitPicker.displayedValues = SizeWorksUtils.getFitArray(
                    chartValueRecommended,
                    neckSizeFitValueChart,
                    neckSizeFitList
                )

                textView3.text = getString(R.string.preferred_neck_size)
            }

            bindingSheet.apply {
                sizePicker.typeface = ResourcesCompat.getFont(requireContext(), R.font.raleway_medium)
                sizePicker.setSelectedTypeface(ResourcesCompat.getFont(requireContext(), R.font.raleway_medium))
                sizePicker.minValue = 1
                sizePicker.maxValue = 100
                // Throws if neckSizeRecommended is missing or is not an integer after trailing
                // whitespace is trimmed.
                sizePicker.displayedValues =
                    SizeWorksUtils.getSizeArray(
                        bundle.getString("neckSizeRecommended")!!.trimEnd().toInt()
                    )
                // The size itself is the picker value, so a size of 16 selects position 16 of
                // 1..100.
                sizePicker.value = neckSizeValue
            }

            // These start from the current values, so saving without moving a picker keeps them.
            // The listeners change only these locals; nothing is committed until Save.
            var pickedFit = neckSizeFitValue
            var pickedSize = neckSizeValue
            bindingSheet.fitPicker.setOnValueChangedListener { picker, oldVal, newVal ->
                if (newVal != oldVal) {
                    // Converts the 1-based picker value back to a list index.
                    pickedFit = neckSizeFitList[newVal - 1]
                }
            }

            bindingSheet.sizePicker.setOnValueChangedListener { picker, oldVal, newVal ->
                if (newVal != oldVal) {
                    pickedSize = newVal
                }
            }


            bindingSheet.apply {
                // Example: a recommended size of "16 " with suffix ".5" gives "( 16.5 )".
                val recommendedValue =
                    "( " + bundle.getString("neckSizeRecommended")!!.trimEnd()
                        .toInt() + "" + chartValueRecommended + " )"
                btnRevert.text = getString(R.string.revert_) + recommendedValue
                topView.show()
                topLine.setTransparentBackground(requireContext())
                bottomLine.setTransparentBackground(requireContext())

                selectedBackground.setBackgroundResource(R.drawable.shape_selected_measurement)

                btnRevert.setOnClickListener {
                    if (isNetworkAvailable(requireContext())) {
                        try {
                            // The try covers only the synchronous steps; the launched block runs
                            // later, outside it.
                            setupDataInUiRecommended()

                            lifecycleScope.launchWhenCreated {
                                showLoadingDialog()
                                valueIsChanged = true
                                // A null userEditedValue marks the neck size as back at its
                                // recommended value before it is sent.
                                measurementObject.neck.userEditedValue = null
                                sharedViewModel.editMenSize(measurementObject, TAG)
                                dialog.dismiss()
                            }
                        } catch (e: Exception) {
                            Timber.d("Exception:::: $e")
                        }
                    } else {
                        dialog.dismiss()
                        showCantSaveErrorMsg()
                    }
                }

                btnSaveSize.setOnClickListener {
                    // The fields change before the network check, so the analytics call below
                    // already sees the new chartValue. An offline save still moves where the
                    // pickers start next time, while the text and the view model stay as they
                    // were.
                    neckSizeFitValue = pickedFit
                    neckSizeValue = pickedSize
                    // Track analytics events
                    MTAnalytics.track(
                        "User Edited Size Report",
                        neckSizeValue.toString() + chartValue,
                        measurementObject.neck.value,
                        "Neck",
                        parentFragmentManager
                    )

                    if (isNetworkAvailable(requireContext())) {
                        try {
                            // Example: 16 with "½" selected shows "16.5".
                            binding.tvNeckSizeValue.text = neckSizeValue.toString() + chartValue

                            setValueInSharedViewModel()

                            lifecycleScope.launchWhenCreated {
                                showLoadingDialog()
                                valueIsChanged = true
                                // Sends the same text that is shown on screen.
                                measurementObject.neck.userEditedValue =
                                    neckSizeValue.toString() + chartValue

                                sharedViewModel.editMenSize(measurementObject, TAG)
                                dialog.dismiss()
                            }
                        } catch (e: Exception) {
                            Timber.d("Exception:::: $e")
                        }
                    } else {
                        dialog.dismiss()
                        showCantSaveErrorMsg()
                    }
                }
                tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
            }

            dialog.show()
        }
    }

    /**
     * Does the reverse of setChartValue: "½" gives index 2, so ".5"; "0" gives "".
     */
    internal val chartValue: String
        get() {
            val fitValue: Int = neckSizeFitList.indexOf(neckSizeFitValue)
            return neckSizeFitValueChart[fitValue]
        }

    internal val chartValueRecommended: String
        get() {
            // A missing argument becomes "null" through toString, which maps to "0" and then to
            // "", so no suffix is added.
            val fitValue: Int =
                neckSizeFitList.indexOf(setChartValue(bundle.getString("neckSizeFitRecommended").toString()))
            return neckSizeFitValueChart[fitValue]
        }

    internal fun setValueInSharedViewModel() {
        sharedViewModel.neckSizeUpdated.postValue(true)
        // This local bundle shadows the field, so the arguments stay untouched. The view model
        // receives the size and the suffix form, for example "16" and ".5".
        val bundle = Bundle()
        bundle.putString("neckSize", neckSizeValue.toString())
        bundle.putString("neckSizeFit", chartValue)
        sharedViewModel.bundle = bundle
    }

    private fun setupDataInUI() {
        // Must come first, because every later step in this method and the sheet handlers read
        // this field.
        bundle = requireArguments()

        neckSizeValue = bundle.getString("neckSize")!!.trimEnd().toInt()

        // The fit argument is optional; when it is absent, the default "0" stays.
        if (!bundle!!.getString("neckSizeFit").toString().isNull()) {
            neckSizeFitValue = setChartValue(bundle!!.getString("neckSizeFit").toString())
        }

        binding.tvNeckSizeValue.text = neckSizeValue.toString() + chartValue

        // API 33 and later use the typed getParcelable, older versions the untyped one; both throw
        // if the object is missing.
        measurementObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(
                "MeasurementObject",
                Measurement::class.java
            )!!
        } else {
            bundle.getParcelable("MeasurementObject")!!
        }

        val details = measurementObject.neck.measurements

        // Fills the three custom-size rows from the neck's measurement details.
        SizeWorksUtils.setValueToCustomSizes(details.shoulderDrop, binding.tvShoulderDropValuse)
        SizeWorksUtils.setValueToCustomSizes(details.yoke, binding.tvYokeValue)
        SizeWorksUtils.setValueToCustomSizes(details.sleeveOpening, binding.tvSleeveValue)

        // tv4 turns white in both branches. Only non-TelnoVan builds also hide tv5 and tv6 and
        // recolour the description.
        if (!TelnoVanConfig.isTelnovan()) {
            binding.tv5.hide()
            binding.tv6.hide()
            binding.tv4.setTextColor(requireContext(), R.color.white)
            binding.tvMeasurementReportDesc.setTextColor(requireContext(), R.color.white)
        } else {
            binding.tv4.setTextColor(requireContext(), R.color.white)
        }
    }

    internal fun setupDataInUiRecommended() {
        neckSizeValue =
            bundle.getString("neckSizeRecommended")!!.trimEnd().toInt()

        // Uses the same fallback as setupDataInUI: a missing recommended fit leaves the current
        // fraction in place.
        if (!bundle.getString("neckSizeFitRecommended").toString().isNull()) {
            neckSizeFitValue = setChartValue(bundle.getString("neckSizeFitRecommended").toString())
        }
        binding.tvNeckSizeValue.text = neckSizeValue.toString() + chartValue

        // Track analytics events
        MTAnalytics.trackEditSize(
            "User Reverted Size Report",
            measurementObject.neck.value,
            "Neck",
            parentFragmentManager
        )

        // Publishes the reverted values in the same way setValueInSharedViewModel publishes edited
        // ones.
        sharedViewModel.neckSizeUpdated.postValue(true)
        val bundle = Bundle()
        bundle.putString("neckSize", neckSizeValue.toString())
        bundle.putString("neckSizeFit", chartValue)
        sharedViewModel.bundle = bundle
    }


    private fun setObserver() {
        lifecycleScope.launchWhenCreated {
            // Bound to the view's lifecycle, so the observer is removed together with the view.
            sharedViewModel.editNeckSizeMen.observe(viewLifecycleOwner) {
                if (it != null) {
                    if (it == true) {
                        Timber.d("SUCCESS ")
                        // Resetting to null keeps LiveData from redelivering true to later
                        // observers; the null check above ignores that value.
                        sharedViewModel.editNeckSizeMen.postValue(null)
                        closeLoadingDialog()
                        showLoadingTickEndDialog()
                    } else if (it == false) {
                        closeLoadingDialog()
                        if(valueIsChanged){
                            showCantSaveErrorMsg()
                            valueIsChanged = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Skips the tick dialog when the fragment is no longer attached to an activity.
     */
    private fun showLoadingTickEndDialog() {
        if (activity != null) {
            if (valueIsChanged) {
                valueIsChanged = false
                showSavedLoadingTickDialog()
            }
        }
    }

    companion object {
        /**
         * Inside the companion, this refers to the companion object, so TAG names the companion's
         * class; it is passed to editMenSize.
         */
        val TAG = this::class.toString()

        /**
         * Parallel arrays: index i in one matches index i in the other.
         */
        val neckSizeFitList = arrayOf("0", "¼", "½", "¾")
        val neckSizeFitValueChart = arrayOf("", ".25", ".5", ".75")

        /**
         * These hold the same strings as the literal argument keys read in setupDataInUI and the
         * sheet.
         */
        const val neckSize = "neckSize"
        const val neckSizeFit = "neckSizeFit"
        const val neckSizeRecommended = "neckSizeRecommended"
        const val neckSizeFitRecommended = "neckSizeFitRecommended"


        /**
         * Sets no arguments, yet setupDataInUI calls requireArguments, so the caller must supply
         * them.
         */
        fun getInstance() = HowNeckSizesWorksFragment()
    }
}
