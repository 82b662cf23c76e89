/*
 * Shows the inseam size passed in the arguments, with its fit fraction and the other leg
 * measurements. A bottom sheet with two pickers lets the user change the size and fit or revert to
 * the recommended pair. A save or revert writes the choice into the Measurement, sends it through
 * sharedViewModel.editMenSize and publishes a bundle with inseamSizeUpdated. The result returns
 * through editInseamSizeMen, which setObserver turns into a tick or an error message. The fit is
 * held as an entry of inseamSizeFitList and converted to and from its chart suffix through the two
 * parallel companion arrays.
 */
package com.telnovan.android.ui.features.how_sizes_work

import androidx.core.content.res.ResourcesCompat
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnovan.android.R
import com.telnovan.android.data.model.Measurement
import com.telnovan.android.databinding.FragmentEditSuitSizeBinding
import com.telnovan.android.databinding.FragmentHowInseamsSizeWorkBinding
import com.telnovan.android.ui.activity.measurements.MeasurementActivityChildViewModel
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.view.setTransparentBackground
import com.telnovan.android.ui.common.extensions.view.show
import com.telnovan.android.util.MTAnalytics
import com.telnovan.android.util.isNull
import com.telnovan.android.util.network.isNetworkAvailable
import com.telnovan.android.util.sizeworkutils.SizeWorksUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

/** The inseam size screen, the same as the shirt sleeve one: its details and the size and fit sheet. */
class HowInseamsSizeWorkFragment : BaseFragment(R.layout.fragment_how_inseams_size_work) {
    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentHowInseamsSizeWorkBinding? = null
    /**
     * Throws outside the span between onCreateView and onDestroyView, so the listeners only use it
     * while the view exists.
     */
    val binding get() = _binding!!
    /**
     * The whole size number only. The fit fraction is kept apart in inseamSizeFitValue.
     */
    private var inseamSizeValue = 0
    /**
     * Always an entry of inseamSizeFitList, never a chart suffix. Starts at the first entry when
     * the arguments carry no fit.
     */
    private var inseamSizeFitValue = inseamSizeFitList[0]
    /**
     * Assigned in setupDataInUI, which runs from onViewCreated before any picker or revert code
     * reads it.
     */
    private lateinit var bundle: Bundle
    private lateinit var measurementObject: Measurement
    /**
     * True only between a save or revert tap and the next result from editInseamSizeMen. This way
     * the observer shows the tick or error only for edits started here.
     */
    private var valueIsChanged: Boolean = false
    /**
     * Shared with the activity's other screens, so edits made here reach them.
     */
    private val sharedViewModel: MeasurementActivityChildViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHowInseamsSizeWorkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBtnClose.setOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
        binding.cvInseam.setOnClickListener { goToEditInseamsScreen() }
        setupDataInUI()
        setObserver()
        MTAnalytics.trackScreen("Size Details", MTAnalytics.buildSizeDetailsProperties("Inseam"), parentFragmentManager)
    }

    private fun setupDataInUI() {
        bundle = requireArguments()
        // The getParcelable overload with a class argument exists from API 33; older devices use
        // the deprecated form. Either way a missing MeasurementObject throws on the !!.
        measurementObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("MeasurementObject", Measurement::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Measurement>("MeasurementObject")!!
        }
        // The size arrives as text. trim and toInt turn " 32 " into 32 and throw
        // NumberFormatException on anything that is not a whole number.
        inseamSizeValue = bundle.getString(inseamSize)!!.trim().toInt()
        if (!bundle.getString(inseamSizeFit).toString().isNull()) {
            // setChartValue maps a chart suffix such as ".5" to the fit entry at the same index. A
            // suffix not in the chart gives index -1 and throws.
            inseamSizeFitValue = setChartValue(bundle.getString(inseamSizeFit).toString())
        }
        // getChartValue maps the fit back to its suffix, so size 32 with the fit at index 2 shows
        // as "32.5".
        binding.tvInseamValue.text = inseamSizeValue.toString() + getChartValue()
        measurementObject.inseam.measurements.apply {
            SizeWorksUtils.setValueToCustomSizes(outseam, binding.tvOutseamValue)
            SizeWorksUtils.setValueToCustomSizes(thigh, binding.tvThighValue)
            SizeWorksUtils.setValueToCustomSizes(hip, binding.tvHipValue)
            SizeWorksUtils.setValueToCustomSizes(calf, binding.tvCalfValue)
            SizeWorksUtils.setValueToCustomSizes(totalRise, binding.tvTotalRiseValue)
        }
    }

    private fun goToEditInseamsScreen() {
        // The sheet is built once the fragment is at least started.
        lifecycleScope.launchWhenStarted {
            MTAnalytics.trackEditSizes("Edit Size button tapped", "Inseam", parentFragmentManager)
            MTAnalytics.trackScreen("Edit Size Picker", MTAnalytics.buildEditSizePickerProperties("Inseam"), parentFragmentManager)
            val dialog = BottomSheetDialog(requireContext(), R.style.CustomerBottomSheetDialog)
            val bindingPicker = FragmentEditSuitSizeBinding.inflate(LayoutInflater.from(requireContext()))
            dialog.setContentView(bindingPicker.root)
            dialog.setCanceledOnTouchOutside(true)
            dialog.behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = true
            }
            val font = ResourcesCompat.getFont(requireContext(), R.font.raleway_medium)
            bindingPicker.fitPicker.typeface = font
            bindingPicker.fitPicker.setSelectedTypeface(font)
            // The fit picker is 1-based over the fit list: index i is picker value i + 1. So a fit
            // at index 2 starts the picker on 3.
            bindingPicker.fitPicker.minValue = 1
            bindingPicker.fitPicker.maxValue = inseamSizeFitList.size
            bindingPicker.fitPicker.value = 1 + inseamSizeFitList.indexOf(inseamSizeFitValue)
            // The row labels come from SizeWorksUtils, built with the recommended fit's suffix.
            bindingPicker.fitPicker.displayedValues = SizeWorksUtils.getFitArray(getChartValueRecommended(), inseamSizeFitValueChart, inseamSizeFitList)
            bindingPicker.textView3.text = getString(R.string.preferred_inseam)
            bindingPicker.sizePicker.typeface = font
            bindingPicker.sizePicker.setSelectedTypeface(font)
            bindingPicker.sizePicker.minValue = 1
            // Sizes run from 1 to 100, and the picker value is the size itself, so pickedSize
            // needs no conversion.
            bindingPicker.sizePicker.maxValue = 100
            bindingPicker.sizePicker.displayedValues =
                SizeWorksUtils.getSizeArray(bundle.getString(inseamSizeRecommended)!!.trim().toInt())
            bindingPicker.sizePicker.value = inseamSizeValue
            // The pickers change only these locals. The fragment's fields take them only on Save,
            // so Cancel or an outside tap leaves the fields as they were.
            var pickedFit = inseamSizeFitValue
            var pickedSize = inseamSizeValue
            bindingPicker.fitPicker.setOnValueChangedListener { _, oldVal, newVal ->
                if (newVal != oldVal) pickedFit = inseamSizeFitList[newVal - 1]
            }
            bindingPicker.sizePicker.setOnValueChangedListener { _, oldVal, newVal ->
                if (newVal != oldVal) pickedSize = newVal
            }
            // The label ends with the recommended size and its suffix in brackets; for example,
            // size 34 with suffix ".25" gives "( 34.25 )".
            bindingPicker.btnRevert.text = getString(R.string.revert_) +
                "( " + bundle.getString(inseamSizeRecommended)!!.trim().toInt() + getChartValueRecommended() + " )"
            bindingPicker.topView.show()
            bindingPicker.topLine.setTransparentBackground(requireContext())
            bindingPicker.bottomLine.setTransparentBackground(requireContext())
            bindingPicker.selectedBackground.setBackgroundResource(R.drawable.shape_selected_measurement)
            bindingPicker.btnRevert.setOnClickListener {
                // Offline, the sheet just closes with an error and no call is made.
                if (requireContext().isNetworkAvailable()) {
                    try {
                        // Resets size and fit from the recommended arguments, shows them and
                        // publishes them before the server call.
                        setupDataInUiRecommended()
                        lifecycleScope.launchWhenCreated {
                            showLoadingDialog()
                            valueIsChanged = true
                            // A null userEditedValue sends the measurement without the user's
                            // override.
                            measurementObject.inseam.userEditedValue = null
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
            bindingPicker.btnSaveSize.setOnClickListener {
                inseamSizeFitValue = pickedFit
                inseamSizeValue = pickedSize
                // The text form is the size followed by the fit suffix; for example, 33 and ".75"
                // give "33.75".
                val newValue = inseamSizeValue.toString() + getChartValue()
                // Reports the new value against the measurement's current inseam value.
                MTAnalytics.track("User Edited Size Report", newValue, measurementObject.inseam.value, "Inseam", parentFragmentManager)
                if (requireContext().isNetworkAvailable()) {
                    try {
                        binding.tvInseamValue.text = newValue
                        // Publishes the new pair to the shared view model before the server call
                        // starts.
                        setValueInSharedViewModel()
                        lifecycleScope.launchWhenStarted {
                            showLoadingDialog()
                            valueIsChanged = true
                            // The same text shown on screen, suffix included, is what is stored as
                            // the user's edit.
                            measurementObject.inseam.userEditedValue = newValue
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
            // Cancel discards the picks, because they live only in the locals above.
            bindingPicker.tvCancel.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
    }

    private fun setValueInSharedViewModel() {
        // Flags the update, then replaces sharedViewModel.bundle with the size and fit under this
        // screen's own argument keys. The fit is stored as its chart suffix, the form
        // setupDataInUI reads for inseamSizeFit.
        sharedViewModel.inseamSizeUpdated.postValue(true)
        Bundle().apply {
            putString(inseamSize, inseamSizeValue.toString())
            putString(inseamSizeFit, getChartValue())
            sharedViewModel.bundle = this
        }
    }

    private fun setObserver() {
        lifecycleScope.launchWhenCreated {
            // Observes with the view's lifecycle, so delivery stops when the view is destroyed.
            sharedViewModel.editInseamSizeMen.observe(viewLifecycleOwner) { result ->
                if (result == true) {
                    // Posting null after a success leaves a stored value that matches neither
                    // branch, so the same success is not handled twice.
                    sharedViewModel.editInseamSizeMen.postValue(null)
                    closeLoadingDialog()
                    // The tick shows only for a change started here and only while the fragment
                    // has an activity.
                    if (activity != null && valueIsChanged) {
                        showSavedLoadingTickDialog()
                        valueIsChanged = false
                    }
                } else if (result == false) {
                    // A failure always closes the loading dialog; the error message appears only
                    // for a change started here.
                    closeLoadingDialog()
                    if (valueIsChanged) {
                        showCantSaveErrorMsg()
                        valueIsChanged = false
                    }
                }
            }
        }
    }

    private fun setupDataInUiRecommended() {
        // Same whole-number rule as the size argument; a non-number throws here.
        inseamSizeValue = bundle.getString(inseamSizeRecommended)!!.trim().toInt()
        if (!bundle.getString(inseamSizeFitRecommended).toString().isNull()) {
            inseamSizeFitValue = setChartValue(bundle.getString(inseamSizeFitRecommended).toString())
        }
        binding.tvInseamValue.text = inseamSizeValue.toString() + getChartValue()
        MTAnalytics.trackEditSize("User Reverted Size Report", measurementObject.inseam.value, "Inseam", parentFragmentManager)
        setValueInSharedViewModel()
    }

    /**
     * Both companion arrays must keep the same length and order, as this lookup relies on shared
     * indexes.
     */
    private fun setChartValue(value: String): String = inseamSizeFitList[inseamSizeFitValueChart.indexOf(value)]

    /**
     * The recommended suffix goes through setChartValue and back, so a suffix in the chart comes
     * out unchanged and one that is not throws.
     */
    fun getChartValueRecommended(): String =
        inseamSizeFitValueChart[inseamSizeFitList.indexOf(setChartValue(bundle.getString(inseamSizeFitRecommended) ?: ""))]

    /**
     * Suffix of the current fit; for example, the fit at index 3 gives ".75".
     */
    fun getChartValue(): String = inseamSizeFitValueChart[inseamSizeFitList.indexOf(inseamSizeFitValue)]

    companion object {
        const val inseamSize = "inseamSize"
        const val inseamSizeRecommended = "inseamSizeRecommended"
        const val inseamSizeFitRecommended = "inseamSizeFitRecommended"
        const val inseamSizeFit = "inseamSizeFit"
        /**
         * Inside the companion object, this is the companion itself, so TAG is the text of the
         * companion's class.
         */
        val TAG = this::class.toString()
        /**
         * Parallel to inseamSizeFitValueChart: the same index gives the fit as shown in the
         * pickers and as the suffix appended to the size.
         */
        val inseamSizeFitList = arrayOf("0", "\u00bc", "\u00bd", "\u00be")
        val inseamSizeFitValueChart = arrayOf("", ".25", ".5", ".75")

        fun getInstance(): HowInseamsSizeWorkFragment = HowInseamsSizeWorkFragment()
    }
}
