/*
 * Shows a suit size taken from the fragment arguments, together with the measurements behind it,
 * and lets the user pick a new size and fit in a bottom sheet or revert to the recommended size.
 * onViewCreated wires listeners, then setupDataInUI reads the arguments into the bundle,
 * suitSizeValue, suitSizeFitValue and measurementObject fields, and then setObserver starts
 * watching for save results. Save and Revert change measurementObject.suit.userEditedValue, hand a
 * result bundle to the shared view model and call editMenSize. The observer on editSuitSizeMen
 * closes the loader and uses valueIsChanged to choose between the tick dialog and the error
 * message.
 */
package com.telnovan.android.ui.features.how_sizes_work

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.Measurement
import com.telnovan.android.databinding.FragmentEditSuitSizeBinding
import com.telnovan.android.databinding.FragmentHowSuitSizesWorkBinding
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
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class HowSuitSizesWorkFragment : BaseFragment(R.layout.fragment_how_suit_sizes_work) {

    /**
     * Backing field for binding. It is non-null only between onCreateView and onDestroyView, and
     * the binding getter throws outside that window.
     */
    private var _binding: FragmentHowSuitSizesWorkBinding? = null
    /**
     * Holds the fragment arguments once setupDataInUI runs. goToEditSuitSizeScreen and
     * setupDataInUiRecommended read the recommended keys from it, so both need setupDataInUI to
     * have run first.
     */
    private lateinit var bundle: Bundle
    private lateinit var measurementObject: Measurement
    /**
     * Numeric part of the shown size. For example, 42 with fit "R" is displayed as "42R".
     */
    private var suitSizeValue = 0
    /**
     * Set to true when a save or revert starts. The observer reads it to decide whether to show
     * the tick or the error, then clears it.
     */
    private var valueIsChanged = false
    /**
     * Fit letter. "R" stays in place when the arguments carry no usable fit.
     */
    private var suitSizeFitValue = "R"
    private val binding get() = _binding!!

    companion object {
        val TAG: String = this::class.toString()
        fun getInstance(): HowSuitSizesWorkFragment {
            return HowSuitSizesWorkFragment()
        }

        /**
         * Size values under these keys are stored as strings and parsed to Int. The ShowRange key
         * holds a Boolean.
         */
        const val SuitSize = "SuitSize"
        const val SuitSizeFitValue = "SuitSizeFitValue"
        const val SuitSizeRecommended = "SuitSizeRecommended"
        const val SuitSizeFitValueRecommended = "SuitSizeFitValueRecommended"
        const val SuitSizeShowRange = "SuitSizeShowRange"
        const val SuitSizeRecommendedRange = "SuitSizeRecommendedRange"
        /**
         * Order matters: a 1-based fit picker position p maps to suitSizeFitList[p - 1], so "S" =
         * 1, "R" = 2 and "L" = 3.
         */
        val suitSizeFitList = arrayOf("S", "R", "L")

    }

    /**
     * Obtained through Koin's sharedViewModel, so the host activity and its other fragments see
     * the same suitSizeUpdated and bundle values.
     */
    private val sharedViewModel: MeasurementActivityChildViewModel by sharedViewModel()

    private fun initListeners() {
        binding.ivBtnClose.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        binding.cvSuitSize.setOnClickListener {
            goToEditSuitSizeScreen()
        }
    }

    /**
     * Publishes the user's saved choice. SuitSizeShowRange is false here, while a revert publishes
     * true.
     */
    private fun setValueInSharedViewModel() {
        sharedViewModel.suitSizeUpdated.postValue(true)
        val bundle = Bundle()
        bundle.putString(SuitSize, suitSizeValue.toString())
        bundle.putString(SuitSizeFitValue, suitSizeFitValue)
        bundle.putBoolean(SuitSizeShowRange, false)
        sharedViewModel.bundle = bundle
    }

    private fun setupDataInUI() {
        // requireArguments throws when there are no arguments. The !! and toInt throw when
        // SuitSize is missing or not numeric, while trim lets " 42 " parse to 42.
        bundle = requireArguments().let {
            suitSizeValue = it.getString(SuitSize)!!.trim().toInt()
            // Uses the typed getParcelable on API 33 and above and the deprecated form below it.
            // The !! throws if the object is absent.
            measurementObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("MeasurementObject", Measurement::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("MeasurementObject")
            }!!
            // The string template turns a missing value into the text "null" before isNull checks
            // it. Only when that check fails is the fit replaced.
            if (!isNull("${it.getString(SuitSizeFitValue)}")) {
                suitSizeFitValue = "${it.getString(SuitSizeFitValue)}"
            }

            Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>> showSuitSize 110 suitSizeValue:  $suitSizeValue  measurementObject: $measurementObject")
            Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>> showSuitSize 110")
            // showSuitSize reads measurementObject and suitSizeValue, so it has to run after both
            // are set above.
            showSuitSize()
            it
        }
        val measurements = measurementObject.suit.measurements
        SizeWorksUtils.setValueToCustomSizes(measurements.shoulderDrop, binding.tvShoulderDropValue)
        SizeWorksUtils.setValueToCustomSizes(measurements.torsoTaper, binding.tvTorsoTaperValues)
        SizeWorksUtils.setValueToCustomSizes(measurements.bicep, binding.tvBicepValue)
        SizeWorksUtils.setValueToCustomSizes(
            measurements.crossShoulder,
            binding.tvCrossShoulderValue
        )
        SizeWorksUtils.setValueToCustomSizes(measurements.suitLength, binding.tvSuitLengthValue)
        // Only the non-TelnoVan configuration hides tv5 and tv6. tv4 turns white in both branches.
        if (!TelnoVanConfig.isTelnovan()) {
            binding.tv5.hide()
            binding.tv6.hide()
            binding.tv4.setTextColor(requireContext(), R.color.white)
            binding.tvMeasurementReportDesc.setTextColor(requireContext(), R.color.white)
        } else {
            binding.tv4.setTextColor(requireContext(), R.color.white)
        }

    }

    /**
     * Revert path: reloads the recommended size and fit from the stored arguments, redraws the
     * size, marks it updated, tracks the revert and publishes a bundle with ShowRange true.
     */
    private fun setupDataInUiRecommended() {
        bundle.let {
            suitSizeValue = it.getString(SuitSizeRecommended)!!.trim().toInt()
            if (!isNull("${it.getString(SuitSizeFitValueRecommended)}")) {
                suitSizeFitValue = "${it.getString(SuitSizeFitValueRecommended)}"
            }

            Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>> showSuitSize 144 suitSizeFitValue: $suitSizeFitValue")
            showSuitSize()
            sharedViewModel.suitSizeUpdated.postValue(true)
            MTAnalytics.trackEditSize(
                "User Reverted Size Report",
                measurementObject.suit.value,
                "Suit",
                parentFragmentManager
            )
            val bundle = Bundle()
            bundle.putString(SuitSize, suitSizeValue.toString())
            bundle.putString(SuitSizeFitValue, suitSizeFitValue)
            bundle.putBoolean(SuitSizeShowRange, true)
            sharedViewModel.bundle = bundle
        }
    }

    /**
     * activity?.let skips this when the fragment is detached. The tick only shows for a change
     * this screen started, and the reset stops a later success from showing it again.
     */
    private fun showLoadingTickEndDialog() {
        activity?.let {
            if (valueIsChanged) {
                showSavedLoadingTickDialog()
                valueIsChanged = false
            }
        }
    }

    /**
     * A non-blank userEditedValue other than the literal "null" shows the local size and fit, such
     * as "42L". Every other case shows the server's suit.value.
     */
    private fun showSuitSize() {
        if (!measurementObject.suit.userEditedValue.isNullOrBlank()) {
            if (measurementObject.suit.userEditedValue != "null") {
                binding.tvSuitSizeValue.text = "$suitSizeValue$suitSizeFitValue"
            } else {
                binding.tvSuitSizeValue.text = measurementObject.suit.value
            }
        } else {
            binding.tvSuitSizeValue.text = measurementObject.suit.value
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHowSuitSizesWorkBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps no reference to the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // Must come before any tap on the size card, because the edit sheet reads the bundle that
        // this call fills.
        setupDataInUI()
        setObserver()
        MTAnalytics.trackScreen(
            "Size Details",
            MTAnalytics.buildSizeDetailsProperties("Suit"),
            parentFragmentManager
        )
    }

    private fun goToEditSuitSizeScreen() {
        // launchWhenStarted delays building the sheet until the lifecycle is at least STARTED.
        lifecycleScope.launchWhenStarted {
            MTAnalytics.trackEditSizes(
                "Edit Size button tapped",
                "Suit",
                parentFragmentManager
            )
            MTAnalytics.trackScreen(
                "Edit Size Picker",
                MTAnalytics.buildEditSizePickerProperties("Suit"),
                parentFragmentManager
            )
            val dialog =
                BottomSheetDialog(binding.root.context, R.style.CustomerBottomSheetDialog)
            val bindingBottomSheet = FragmentEditSuitSizeBinding.inflate(LayoutInflater.from(requireContext()))
            dialog.setContentView(bindingBottomSheet.root)
            dialog.setCanceledOnTouchOutside(true)
            val behavior: BottomSheetBehavior<*> = dialog.behavior
            // The sheet opens fully expanded rather than peeking.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = true
            Timber.d(">>>>>>>>>>>>>>>>>>>>> showSuitSize bindingBottomSheet userEditedValue: ${measurementObject.suit.userEditedValue}")
            Timber.d(">>>>>>>>>>>>>>>>>>>>> showSuitSize bindingBottomSheet value: ${measurementObject.suit.value}")
            val sizePicker = bindingBottomSheet.sizePicker


            sizePicker.typeface = ResourcesCompat.getFont(requireContext(), R.font.raleway_medium)
            sizePicker.setSelectedTypeface(ResourcesCompat.getFont(requireContext(), R.font.raleway_medium))
            // Positions run from 1 to 100. The value is set to suitSizeValue itself, so the picker
            // position and the size number are the same.
            sizePicker.minValue = 1
            sizePicker.maxValue = 100
            sizePicker.displayedValues =
                SizeWorksUtils.getSizeArray(bundle.getString(SuitSizeRecommended)!!.trim().toInt())
            sizePicker.value = suitSizeValue

            val fitPicker = bindingBottomSheet.fitPicker
            fitPicker.typeface = ResourcesCompat.getFont(requireContext(), R.font.raleway_medium)
            fitPicker.setSelectedTypeface(ResourcesCompat.getFont(requireContext(), R.font.raleway_medium))
            fitPicker.minValue = 1

            val fitValue = "${bundle.getString(SuitSizeFitValueRecommended)}"
            // The fit picker's range equals the length of the array that SizeWorksUtils builds for
            // the recommended fit.
            fitPicker.maxValue = SizeWorksUtils.getFitArray(
                fitValue,
                suitSizeFitList,
                suitSizeFitList
            ).size

            // Converts the fit letter to a 1-based position, so "R" gives 2.
            val index = suitSizeFitList.indexOf(suitSizeFitValue) + 1

            fitPicker.value = index

            fitPicker.displayedValues =
                SizeWorksUtils.getFitArray(
                    "${bundle.getString(SuitSizeFitValueRecommended)}",
                    suitSizeFitList,
                    suitSizeFitList
                )


            // The recommended range is wrapped in parentheses and appended to the Revert label.
            val sizeRecommendedRange = "( ${bundle.getString(SuitSizeRecommendedRange)} )"
            bindingBottomSheet.btnRevert.text = getString(R.string.revert_) + sizeRecommendedRange


            bindingBottomSheet.topView.show()
            bindingBottomSheet.topLine.setTransparentBackground(requireContext())
            bindingBottomSheet.bottomLine.setTransparentBackground(requireContext())
            bindingBottomSheet.selectedBackground.setBackgroundResource(R.drawable.shape_selected_measurement)

            // Picks are held locally and copied to the fields only on Save, so Cancel or a dismiss
            // leaves suitSizeValue and suitSizeFitValue unchanged.
            var pickedFit = suitSizeFitValue
            var pickedSize = suitSizeValue
            bindingBottomSheet.fitPicker.setOnValueChangedListener { s, oldVal, newVal ->
                if (newVal != oldVal) {
                    // Converts the 1-based picker value to a 0-based list index.
                    pickedFit =
                        suitSizeFitList[newVal - 1]
                }
            }

            bindingBottomSheet.sizePicker.setOnValueChangedListener { s, oldVal, newVal ->
                if (newVal != oldVal) {
                    pickedSize = newVal
                }
            }

            // Offline, Revert only closes the sheet and shows the can't-save message. Online, a
            // coroutine clears the user edit and sends it, while setupDataInUiRecommended runs
            // straight after the launch without waiting for the edit.
            bindingBottomSheet.btnRevert.setOnClickListener {
                if (isNetworkAvailable(requireContext())) {
                    try {
                        lifecycleScope.launchWhenCreated {
                            showLoadingDialog()
                            valueIsChanged = true
                            // A null user edit makes showSuitSize fall back to suit.value.
                            measurementObject.suit.userEditedValue = null
                            sharedViewModel.editMenSize(measurementObject, TAG)

                            dialog.dismiss()
                        }
                        // The surrounding try only catches exceptions thrown while launching or
                        // inside this call, not those thrown inside the coroutine.
                        setupDataInUiRecommended()

                    } catch (e: Exception) {
                        Timber.d("Exception:::: $e")
                    }
                } else {
                    dialog.dismiss()
                    showCantSaveErrorMsg()
                }
            }
            bindingBottomSheet.btnSaveSize.setOnClickListener {
                // Commits the sheet's picks before they are tracked and sent.
                suitSizeFitValue = pickedFit
                suitSizeValue = pickedSize
                // Edit track
                MTAnalytics.track(
                    "User Edited Size Report",
                    "${suitSizeValue}$suitSizeFitValue",
                    measurementObject.suit.value,
                    "Suit",
                    parentFragmentManager
                )
                if (isNetworkAvailable(requireContext())) {
                    try {
                        Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>> showSuitSize 267")
                        // Updates the label at once, before the server answers.
                        binding.tvSuitSizeValue.text = "$suitSizeValue$suitSizeFitValue"
                        setValueInSharedViewModel()
                        lifecycleScope.launchWhenCreated {
                            showLoadingDialog()
                            valueIsChanged = true
                            // Stores the combined text, such as "42R", which showSuitSize will
                            // then display.
                            measurementObject.suit.userEditedValue = "$suitSizeValue$suitSizeFitValue"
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
            // Cancel only dismisses the sheet, leaving fields and server data untouched.
            bindingBottomSheet.tvCancel.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Result handling: on true, the LiveData is reset to null so the same result is not handled
     * twice, then the loader closes and the tick may show. On false, the loader closes and the
     * error shows only for a change this screen started. Null is ignored.
     */
    private fun setObserver() {
        lifecycleScope.launchWhenCreated {
            sharedViewModel.editSuitSizeMen.observe(viewLifecycleOwner) {
                it?.let {
                    if (it == true) {
                        Timber.d("SUCCESS ")
                        sharedViewModel.editSuitSizeMen.postValue(null)
                        closeLoadingDialog()
                        showLoadingTickEndDialog()
                    } else if (it == false) {

                        closeLoadingDialog()
                        if (valueIsChanged) {
                            showCantSaveErrorMsg()
                            valueIsChanged = false
                        }
                    }
                }
            }
        }


    }
}
