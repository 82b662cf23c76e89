/*
 * Shows the shirt-sleeve size from the fragment arguments and lets the user change or revert it in
 * a bottom-sheet picker. The arguments hold the size as an integer string and the fit as a decimal
 * suffix, which the fragment keeps as a label from shirtSleeveSizeFitList and turns back into a
 * suffix through the two parallel companion arrays. Saving or reverting updates the screen, stores
 * a Bundle in the shared view model and calls editMenSize. setObserver then handles the result,
 * using valueIsChanged to decide whether a success tick or an error message belongs to this
 * fragment's own request.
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
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.Measurement
import com.telnovan.android.databinding.FragmentEditSuitSizeBinding
import com.telnovan.android.databinding.FragmentHowShirtSleeveSizeWorksBinding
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

class HowShirtSleeveSizeWorksFragment :
    BaseFragment(R.layout.fragment_how_shirt_sleeve_size_works) {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter throws outside the
     * view's lifetime.
     */
    private var _binding: FragmentHowShirtSleeveSizeWorksBinding? = null
    private var shirtSleeveSizeValue = 0
    /**
     * Holds a label from shirtSleeveSizeFitList, not a suffix. The default "0" is index 0, which
     * maps to the empty suffix, so a missing fit shows a whole size.
     */
    private var shirtSleeveSizeFitValue = "0"
    private lateinit var bundle: Bundle
    private lateinit var measurementObject: Measurement
    /**
     * Set to true just before an edit request is sent and set back to false once its result has
     * been shown. Results arriving while it is false close the loading dialog but show no message.
     */
    private var valueIsChanged: Boolean = false
    private val sharedViewModel: MeasurementActivityChildViewModel by sharedViewModel()

    private fun initListeners() {
        binding.ivBtnClose.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        binding.cvShirtSleeve.setOnClickListener {
            goToEditShirtSleeveSizeScreen()
        }
    }

    /**
     * The arguments must contain "MeasurementObject" and an integer string under shirtSleeveSize.
     * Either `!!` or toInt throws if one is missing or, for the size, holds a decimal such as
     * "34.5".
     */
    private fun setupDataInUI() {
        bundle = requireArguments()
        measurementObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("MeasurementObject", Measurement::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Measurement>("MeasurementObject")!!
        }

        // The whole part of the size and its fraction travel under separate keys. For example,
        // "34" with fit ".25" becomes 34 and the label at index 1, displayed as "34.25".
        shirtSleeveSizeValue = bundle.getString(shirtSleeveSize)!!.trim().toInt()
        if (!bundle.getString(shirtSleeveSizeFit).toString().isNull()) {
            shirtSleeveSizeFitValue = setChartValue(bundle.getString(shirtSleeveSizeFit).toString())
        }

        binding.tvShirtSleeveValue.text = shirtSleeveSizeValue.toString() + getChartValue()

        measurementObject.shirtSleeve.measurements.apply {
            SizeWorksUtils.setValueToCustomSizes(shoulderDrop, binding.tvShoulderDropValuse)
            SizeWorksUtils.setValueToCustomSizes(yoke, binding.tvYokeValue)
            SizeWorksUtils.setValueToCustomSizes(armLength, binding.tvArmLengthValue)
            SizeWorksUtils.setValueToCustomSizes(bicep, binding.tvBicepValue)
            SizeWorksUtils.setValueToCustomSizes(cuff, binding.tvCuffValue)
        }
        // In the non-Telnovan build two text views are hidden, tv3 is limited to four lines and
        // the report description turns white. Both branches make tv4 white.
        if (!TelnoVanConfig.isTelnovan()) {
            binding.tv5.hide()
            binding.tv6.hide()
            binding.tv3.maxLines = 4
            binding.tvMeasurementReportDesc.setTextColor(requireContext(), R.color.white)
            binding.tv4.setTextColor(requireContext(), R.color.white)
        } else {
            binding.tv4.setTextColor(requireContext(), R.color.white)
        }
    }

    private fun goToEditShirtSleeveSizeScreen() {
        // The block is deferred until the fragment is at least STARTED, so the dialog is not built
        // while the fragment is stopped.
        lifecycleScope.launchWhenStarted {
            MTAnalytics.trackEditSizes("Edit Size button tapped", "ShirtSleeve", parentFragmentManager)
            MTAnalytics.trackScreen(
                "Edit Size Picker",
                MTAnalytics.buildEditSizePickerProperties("ShirtSleeve"),
                parentFragmentManager
            )

            val dialog = BottomSheetDialog(
                requireContext(),
                R.style.CustomerBottomSheetDialog
            )
            val bindingPicker =
                FragmentEditSuitSizeBinding.inflate(LayoutInflater.from(requireContext()))
            dialog.setContentView(bindingPicker.root)
            dialog.setCanceledOnTouchOutside(true)
            dialog.behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = true
            }
            bindingPicker.fitPicker.typeface = ResourcesCompat.getFont(requireContext(), R.font.raleway_medium)
            bindingPicker.fitPicker.setSelectedTypeface(ResourcesCompat.getFont(requireContext(), R.font.raleway_medium))
            // The picker positions are 1-based. A fit label at list index i sits at position i +
            // 1, and the change listener maps back with newVal - 1.
            bindingPicker.fitPicker.minValue = 1
            bindingPicker.fitPicker.maxValue = shirtSleeveSizeFitList.size
            bindingPicker.fitPicker.value = 1 + shirtSleeveSizeFitList.indexOf(shirtSleeveSizeFitValue)
            bindingPicker.fitPicker.displayedValues = SizeWorksUtils.getFitArray(getChartValueRecommended(), shirtSleeveSizeFitValueChart, shirtSleeveSizeFitList)
            bindingPicker.textView3.text = getString(R.string.preferred_shirt_sleeve)
            bindingPicker.sizePicker.typeface = ResourcesCompat.getFont(requireContext(), R.font.raleway_medium)
            bindingPicker.sizePicker.setSelectedTypeface(ResourcesCompat.getFont(requireContext(), R.font.raleway_medium))

            bindingPicker.sizePicker.minValue = 1
            bindingPicker.sizePicker.maxValue = 100
            // The size picker covers positions 1 to 100, and the position equals the size itself.
            // The recommended size is passed so that SizeWorksUtils can build the displayed
            // labels.
            bindingPicker.sizePicker.displayedValues =
                SizeWorksUtils.getSizeArray(bundle.getString(shirtSleeveSizeRecommended)!!.trim().toInt())
            bindingPicker.sizePicker.value = shirtSleeveSizeValue
            // These locals collect the picker choices and are copied into the fields only by Save,
            // so Cancel or dismissing the sheet leaves the shown size unchanged.
            var pickedFit = shirtSleeveSizeFitValue
            var pickedSize = shirtSleeveSizeValue
            bindingPicker.fitPicker.setOnValueChangedListener { _, oldVal, newVal ->
                if (newVal != oldVal) {
                    pickedFit = shirtSleeveSizeFitList[newVal - 1]
                }
            }
            bindingPicker.sizePicker.setOnValueChangedListener { _, oldVal, newVal ->
                if (newVal != oldVal) {
                    pickedSize = newVal
                }
            }

            // Builds the revert button's suffix. For example, a recommended "33" with fit ".5"
            // gives "( 33.5 )".
            val recommendedValue = (
                "( " + bundle.getString(shirtSleeveSizeRecommended)!!.trim().toInt() +
                    getChartValueRecommended() + " )"
                )
            bindingPicker.btnRevert.text = getString(R.string.revert_) + recommendedValue
            bindingPicker.topView.show()
            bindingPicker.topLine.setTransparentBackground(requireContext())
            bindingPicker.bottomLine.setTransparentBackground(requireContext())
            bindingPicker.selectedBackground.setBackgroundResource(R.drawable.shape_selected_measurement)
            bindingPicker.btnRevert.setOnClickListener {
                // Offline, the sheet closes and an error is shown without touching any local
                // state. Online, the screen is first reset to the recommended values, then the
                // request is sent.
                if (requireContext().isNetworkAvailable()) {
                    try {
                        setupDataInUiRecommended()
                        lifecycleScope.launchWhenCreated {
                            showLoadingDialog()
                            // The flag must be set before editMenSize so that the observer treats
                            // the incoming result as this fragment's own.
                            valueIsChanged = true
                            // Clearing the user edit reverts to the recommended size
                            measurementObject.shirtSleeve.userEditedValue = null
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

            // The picks are committed before getChartValue is called, so newValue reflects the new
            // fit. The analytics event gets both this new string and the measurement's current
            // value.
            bindingPicker.btnSaveSize.setOnClickListener {
                shirtSleeveSizeFitValue = pickedFit
                shirtSleeveSizeValue = pickedSize
                val newValue=shirtSleeveSizeValue.toString() + getChartValue()

                MTAnalytics.track("User Edited Size Report", newValue, measurementObject.shirtSleeve.value, "ShirtSleeve", parentFragmentManager)


                // Unlike revert, the new size is only committed locally and sent when online.
                // Offline, the picks stay in the fields but are not written into the measurement.
                if (requireContext().isNetworkAvailable()) {
                    try {
                        binding.tvShirtSleeveValue.text = shirtSleeveSizeValue.toString() + getChartValue()
                        setValueInSharedViewModel()
                        lifecycleScope.launchWhenStarted {
                            showLoadingDialog()
                            valueIsChanged = true
                            // The stored edit has the same form as the display text, such as
                            // "34.25".
                            measurementObject.shirtSleeve.userEditedValue =
                                shirtSleeveSizeValue.toString() + getChartValue()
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
            bindingPicker.tvCancel.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Publishes the size and its decimal suffix under the same keys this fragment reads from its
     * arguments, so setChartValue can map the fit back to a label. The true flag marks that the
     * shirt sleeve size has changed.
     */
    private fun setValueInSharedViewModel() {
        sharedViewModel.shirtSleeveSizeUpdated.postValue(true)

        Bundle().apply {
            putString(shirtSleeveSize, shirtSleeveSizeValue.toString())
            putString(shirtSleeveSizeFit, getChartValue())
            sharedViewModel.bundle = this
        }
    }

    /**
     * Non-null accessor over _binding, valid only between onCreateView and onDestroyView.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHowShirtSleeveSizeWorksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * setupDataInUI must run before the edit button can be tapped, because the picker code reads
     * the lateinit bundle and measurementObject.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        setupDataInUI()
        setObserver()
        MTAnalytics.trackScreen(
            "Size Details",
            MTAnalytics.buildSizeDetailsProperties("ShirtSleeve"),
            parentFragmentManager
        )
    }

    /**
     * Observes with the view lifecycle so the observer is removed when the view is destroyed.
     */
    private fun setObserver() {
        lifecycleScope.launchWhenCreated {
            sharedViewModel.editShirtSizeMen.observe(viewLifecycleOwner) { result ->
                if (result != null) {
                    if (result == true) {
                        Timber.d("SUCCESS ")
                        // Posting null consumes the success result, and the null check above
                        // ignores it, so a later observer does not see the same success again.
                        sharedViewModel.editShirtSizeMen.postValue(null)
                        closeLoadingDialog()
                        showLoadingTickEndDialog()
                    } else if (result == false) {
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

    /**
     * Mirrors setupDataInUI but reads the recommended keys, then publishes the same Bundle shape
     * that a save produces.
     */
    internal fun setupDataInUiRecommended() {
        shirtSleeveSizeValue = bundle.getString(shirtSleeveSizeRecommended)!!.trim().toInt()
        // When this check fails, the current fit label is kept instead of being reset.
        if (!bundle.getString(shirtSleeveSizeFitRecommended).toString().isNull()) {
            shirtSleeveSizeFitValue = setChartValue(bundle.getString(shirtSleeveSizeFitRecommended).toString())
        }
        binding.tvShirtSleeveValue.text = shirtSleeveSizeValue.toString() + getChartValue()
        sharedViewModel.shirtSleeveSizeUpdated.postValue(true)

        MTAnalytics.trackEditSize(
            "User Reverted Size Report",
            measurementObject.shirtSleeve.value,
            "ShirtSleeve",
            parentFragmentManager
        )

        Bundle().apply {
            putString(shirtSleeveSize, shirtSleeveSizeValue.toString())
            putString(shirtSleeveSizeFit, getChartValue())
            sharedViewModel.bundle = this
        }
    }

    /**
     * Converts a decimal suffix into its label at the same index. The argument must be one of the
     * suffixes in shirtSleeveSizeFitValueChart, since a value not found gives index -1 and the
     * array lookup throws.
     */
    private fun setChartValue(value: String): String {
        val index: Int = shirtSleeveSizeFitValueChart.indexOf(value)
        return shirtSleeveSizeFitList[index]
    }

    /**
     * Returns "" when no recommended fit was passed. Otherwise it maps suffix to label and back,
     * which returns the same suffix, for example ".75" to ".75", and checks that it is a known
     * value.
     */
    fun getChartValueRecommended(): String {
        val fitRecommended = bundle.getString(shirtSleeveSizeFitRecommended) ?: return ""
        val value = setChartValue(fitRecommended)
        val index: Int = shirtSleeveSizeFitList.indexOf(value)
        return shirtSleeveSizeFitValueChart[index]
    }

    /**
     * Turns the current fit label into the suffix appended to the size. The third label in the
     * list gives ".5".
     */
    fun getChartValue(): String {
        val index: Int = shirtSleeveSizeFitList.indexOf(shirtSleeveSizeFitValue)
        return shirtSleeveSizeFitValueChart[index]
    }

    /**
     * Shows the saved tick only for a request this fragment started and only while it is attached
     * to an activity.
     */
    private fun showLoadingTickEndDialog() {
        if (activity != null && valueIsChanged) {
            showSavedLoadingTickDialog()
            valueIsChanged = false
        }
    }

    companion object {
        const val shirtSleeveSize = "shirtSleeveSize"
        const val shirtSleeveSizeRecommended = "shirtSleeveSizeRecommended"
        const val shirtSleeveSizeFitRecommended = "shirtSleeveSizeFitRecommended"
        const val shirtSleeveSizeFit = "shirtSleeveSizeFit"
        /**
         * Holds the string form of the companion object's class and is passed to editMenSize with
         * each request.
         */
        val TAG = this::class.toString()

        // Fraction labels shown in the picker and their decimal suffixes, index for index
        val shirtSleeveSizeFitList = arrayOf("0", "\u00bc", "\u00bd", "\u00be")
        /**
         * Index 0 is the empty string, so a whole size is written with no suffix.
         */
        val shirtSleeveSizeFitValueChart = arrayOf("", ".25", ".5", ".75")

        fun getInstance(): HowShirtSleeveSizeWorksFragment {
            return HowShirtSleeveSizeWorksFragment()
        }
    }


}
