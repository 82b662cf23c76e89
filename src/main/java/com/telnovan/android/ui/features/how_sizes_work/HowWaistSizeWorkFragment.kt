/*
 * Shows a detail screen for a pant waist size read from the fragment arguments, and lets the user
 * pick a new size or revert to the recommended one in a bottom sheet. onViewCreated wires the
 * click listeners, reads the arguments into bundle, measurementObject and the two integer fields,
 * fills the labels, and then observes the activity-scoped view model's editWaistSizeMen result.
 * Saving or reverting posts a new Bundle and a true flag to that view model, sets valueIsChanged,
 * sets or clears userEditedValue and calls editMenSize. The observer then calls closeLoadingDialog
 * and shows either a saved tick or an error, resetting valueIsChanged. setupDataInUI must run
 * before the sheet opens, because the sheet reads bundle and measurementObject.
 */
package com.telnovan.android.ui.features.how_sizes_work

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.Measurement
import com.telnovan.android.databinding.FragmentHowWaistSizeWorkBinding
import com.telnovan.android.ui.activity.measurements.MeasurementActivityChildViewModel
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.view.hide
import com.telnovan.android.ui.common.extensions.view.setTextColor
import com.telnovan.android.ui.common.extensions.view.setTransparentBackground
import com.telnovan.android.ui.common.extensions.view.show
import com.telnovan.android.databinding.BottonSheetEditSingleSizeBinding
import com.telnovan.android.util.MTAnalytics
import com.telnovan.android.util.network.isNetworkAvailable
import com.telnovan.android.util.sizeworkutils.SizeWorksUtils
import com.shawnlin.numberpicker.NumberPicker
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class HowWaistSizeWorkFragment : BaseFragment(R.layout.fragment_how_waist_size_work) {
    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so other fragments in the
     * activity see the same flags and bundle.
     */
    private val sharedViewModel: MeasurementActivityChildViewModel by sharedViewModel()
    private var _binding: FragmentHowWaistSizeWorkBinding? = null
    /**
     * First assigned from the arguments in setupDataInUI. A revert replaces it with a new Bundle
     * that holds the recommended size under both keys, and the edit sheet reads the recommended
     * size from it.
     */
    lateinit var bundle: Bundle
    lateinit var measurementObject: Measurement
    /**
     * Throws outside the span from onCreateView to onDestroyView, because _binding is null there.
     */
    private val binding get() = _binding!!
    /**
     * The size currently shown, which is also the picker's starting value.
     */
    var waistSizeValue: Int = 1
    /**
     * Set to true just before editMenSize is called, then read and reset by the observer and
     * showLoadingTickEndDialog, so the tick or error only appears after an edit the user made.
     */
    var valueIsChanged:Boolean = false
    private var waistSizeRecommendedValue: Int = 1
    private fun initListeners() {
        binding.apply {
            ivBtnClose.setOnClickListener {
                requireActivity().supportFragmentManager.popBackStack()
            }
            cvSuitSize.setOnClickListener {
                goToEditWaistSizeScreen()
            }
        }
    }

    /**
     * Packs both sizes as strings under the same keys the arguments use. postValue delivers the
     * true flag asynchronously on the main thread. Both call sites pass the recommended size as
     * index.
     */
    fun setValueInSharedViewModel(size: Int, index: Int) {
        val args = Bundle()
        args.putString(waistSize, size.toString())
        args.putString(waistSizeRecommended, index.toString())
        sharedViewModel.waistSizeUpdated.postValue(true)
        sharedViewModel.bundle = args
    }

    companion object {
        /**
         * Inside the companion, this is the companion object, so the string names the companion's
         * class. It is passed to editMenSize.
         */
        val TAG: String = this::class.toString()
        const val waistSize = "waistSize"
        const val waistSizeRecommended = "waistSizeRecommended"
        /**
         * Each access creates a new fragment with no arguments, and requireArguments in
         * setupDataInUI throws unless arguments are set before the view is created.
         */
        val instance: HowWaistSizeWorkFragment
            get() = HowWaistSizeWorkFragment()
    }

    /**
     * The arguments need a MeasurementObject parcelable and both size keys as integer strings. A
     * missing value throws at the !! and a non-integer throws NumberFormatException from parseInt.
     */
    private fun setupDataInUI() {
        binding.apply {
            bundle = requireArguments()
            // API 33 and above use the typed getParcelable overload, while older versions use the
            // untyped one.
            measurementObject = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("MeasurementObject", Measurement::class.java)!!
            } else {
                bundle.getParcelable<Measurement>("MeasurementObject")!!
            }
            val waistSize = bundle.getString(waistSize)!!
            waistSizeValue = Integer.parseInt(waistSize.trim())
            waistSizeRecommendedValue =
                Integer.parseInt(bundle.getString(waistSizeRecommended)!!.trim())
            // When the size equals the recommendation it shows a range, for example 32 and 32 give
            // "31-33". An edited 34 against a recommended 32 gives "34".
            if (waistSizeValue == waistSizeRecommendedValue)
                binding.tvWaistSizeValue.text = "${waistSizeValue -1}-${waistSizeValue + 1}"
            else binding.tvWaistSizeValue.text = waistSizeValue.toString()

            // Each of the four pantWaist measurements is formatted into its label by
            // SizeWorksUtils.
            measurementObject.pantWaist.measurements.let {
                SizeWorksUtils.setValueToCustomSizes(it.hip, tvHipValue)
                SizeWorksUtils.setValueToCustomSizes(it.thigh, tvThighValue)
                SizeWorksUtils.setValueToCustomSizes(it.knee, tvKneeValue)
                SizeWorksUtils.setValueToCustomSizes(it.calf, tvCalfValue)
            }
            // Only the TelnoVan build shows tv5 and tv6.
            if (!TelnoVanConfig.isTelnovan()) {
                tv5.hide()
                tv6.hide()
                tv4.setTextColor(requireContext(), R.color.white)
                tvMeasurementReportDesc.setTextColor(requireContext(), R.color.white)
            } else {
                tv4.setTextColor(requireContext(), R.color.white)
            }
        }
    }


    /**
     * Rereads the recommended size from the original arguments rather than from the field, updates
     * the label as a range, and then replaces the field bundle so later sheets and readers see the
     * recommended size under both keys.
     */
    fun setupDataInUiRecommended() {
        MTAnalytics.trackEditSize(
            "User Reverted Size Report",
            measurementObject.pantWaist.value,
            "PantWaist",
            parentFragmentManager
        )
        bundle = requireArguments()
        waistSizeValue =
            Integer.parseInt(bundle.getString(waistSizeRecommended)!!.trim())
        // The safe calls skip the label update when the view has already been destroyed.
        _binding?.tvWaistSizeValue?.text = "${waistSizeValue - 1}-${waistSizeValue + 1}"
        // This local shadows the field, which is why the assignment below needs the this@
        // qualifier.
        val bundle = Bundle()
        bundle.putString(waistSize, waistSizeRecommendedValue.toString())
        bundle.putString(waistSizeRecommended, waistSizeRecommendedValue.toString())
        this@HowWaistSizeWorkFragment.bundle = bundle
        sharedViewModel.waistSizeUpdated.postValue(true)
    }

    fun showLoadingTickEndDialog() {
        // Requires an attached activity and a pending edit. Resetting the flag stops a repeated
        // success from showing the tick twice.
        if (activity != null && valueIsChanged!!) {
            showSavedLoadingTickDialog()
            valueIsChanged = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attach leaves attaching the root view to the fragment manager.
        _binding = FragmentHowWaistSizeWorkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // Must run before any listener fires, since the edit sheet depends on the bundle and
        // measurementObject set here.
        setupDataInUI()
        setObserver()
        MTAnalytics.trackScreen(
            "Size Details",
            MTAnalytics.buildSizeDetailsProperties("PantWaist"),
            parentFragmentManager
        )

    }

    private fun goToEditWaistSizeScreen() {
        // The block suspends until the fragment is at least STARTED, then builds a new sheet on
        // each tap.
        lifecycleScope.launchWhenStarted {
            MTAnalytics.trackEditSizes(
                "Edit Size button tapped",
                value = "PantWaist",
                parentFragmentManager
            )
            MTAnalytics.trackScreen(
                "Edit Size Picker",
                MTAnalytics.buildEditSizePickerProperties(
                    typeName = "PantWaist"
                ),
                parentFragmentManager
            )

            val dialog = BottomSheetDialog(binding.root.context, R.style.CustomerBottomSheetDialog)
            val dialogViewBinding =
                BottonSheetEditSingleSizeBinding.inflate(LayoutInflater.from(requireContext()))
            dialog.setContentView(dialogViewBinding.root)
            dialog.setCanceledOnTouchOutside(true)
            val bottomSheetBehavior = dialog.behavior
            // Opening expanded and skipping the collapsed state means a drag down hides the sheet
            // directly.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.skipCollapsed = true
            dialogViewBinding.apply {
                // Starts at the current size, so pressing Save without scrolling saves the shown
                // value again.
                var pickedWaistSize = waistSizeValue
                sizePicker.setOnValueChangedListener(NumberPicker.OnValueChangeListener { picker, oldVal, newVal ->
                    if (newVal != oldVal) {
                        pickedWaistSize = newVal
                    }
                })
                val bundle = this@HowWaistSizeWorkFragment.bundle
                val recommendWaistSize =
                    Integer.parseInt(bundle.getString(waistSizeRecommended)!!.trim())


                sizePicker.apply {
                    typeface = ResourcesCompat.getFont(requireContext(), R.font.raleway_medium)
                    setSelectedTypeface(ResourcesCompat.getFont(requireContext(), R.font.raleway_medium))
                    // The picker's value must stay within 1 to 100, and the labels shown for those
                    // values come from SizeWorksUtils based on the recommended size.
                    minValue = 1
                    maxValue = 100
                    displayedValues = SizeWorksUtils.getSizeArray(recommendWaistSize)
                    value = waistSizeValue
                    setSelectedTextColor((ContextCompat.getColor(requireContext(), android.R.color.white)))
                }
                 // A recommended size of 32 labels the button "(31-33)".
                 val size = "(${recommendWaistSize - 1}-${recommendWaistSize + 1})"
                 btnRevert.setText(getString(R.string.revert_) + size)
                topView.show()
                topLine.setTransparentBackground(requireContext())
                bottomLine.setTransparentBackground(requireContext())
                selectedBackground.apply {
                    setBackgroundResource(R.drawable.shape_selected_measurement)
                }
                // Without a network connection the sheet closes and an error shows, and nothing is
                // changed. With one, the label and bundle update first, then the view model is
                // notified and the user's edit is cleared before editMenSize.
                btnRevert.setOnClickListener {
                    if (requireContext().isNetworkAvailable()) {
                        setupDataInUiRecommended()
                        lifecycleScope.launchWhenCreated {
                            setValueInSharedViewModel(recommendWaistSize, recommendWaistSize)
                            valueIsChanged = true
                            measurementObject.pantWaist.userEditedValue = null
                            sharedViewModel.editMenSize(measurementObject,TAG)
                            dialog.dismiss()
                        }
                    }else {
                        dialog.dismiss()
                        showCantSaveErrorMsg()
                    }
                }
                btnSaveSize.setOnClickListener {
                    // The analytics event is sent before the network check, so it is recorded even
                    // when the save fails offline.
                    MTAnalytics.track(
                        "User Edited Size Report", pickedWaistSize.toString(),
                        measurementObject.pantWaist.value, "PantWaist", parentFragmentManager
                    )
                    if (requireContext().isNetworkAvailable()) {
                        try {
                            waistSizeValue = pickedWaistSize
                            // Uses the same range-or-single rule as setupDataInUI, comparing
                            // against the recommended size parsed for this sheet.
                            binding.tvWaistSizeValue.text = if (waistSizeValue == recommendWaistSize)
                                "${waistSizeValue - 1}-${waistSizeValue + 1}" else waistSizeValue.toString()
                            setValueInSharedViewModel(waistSizeValue, recommendWaistSize)
                            lifecycleScope.launchWhenCreated {
                                valueIsChanged = true
                                measurementObject.pantWaist.userEditedValue = waistSizeValue.toString()
                                sharedViewModel.editMenSize(measurementObject,TAG)
                                dialog.dismiss()
                            }

                        } catch (e: Exception) {
                            Timber.d("Exception:::: " + e)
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

    private fun setObserver() {
        lifecycleScope.launchWhenCreated {
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
            sharedViewModel.editWaistSizeMen.observe(
                viewLifecycleOwner,
                androidx.lifecycle.Observer {
                    when (it) {
                        true -> {
                            Timber.d("SUCCESS ")
                            // Resetting to null, which falls into the empty branch, keeps a later
                            // observer from replaying the same success.
                            sharedViewModel.editWaistSizeMen.postValue(null)
                            closeLoadingDialog()
                            showLoadingTickEndDialog()
                        }

                        false -> {
                            closeLoadingDialog()
                            // A failure shows an error only when this fragment started the edit,
                            // and the flag is then reset.
                            if (valueIsChanged!!) {
                                showCantSaveErrorMsg()
                                valueIsChanged = false
                            }
                        }
                        else -> {
                        }
                    }
                })
        }
    }
}
