/*
 * Shows one list of choices, picked by which argument key the fragment was created with, and hands
 * the tapped item to static callbacks after hiding itself. A getInstance overload stores either a
 * string list or a non-empty colour-type string under a key. getData checks the known keys in a
 * fixed order, records the matching one in currentTypeChooseList and fills the matching adapter
 * property. That record must be set before the lazy adapter is first touched, because the adapter
 * is built with it. The top-level maps and lists below hold option labels and drawable ids.
 */
package com.telnovan.android.ui.dialog.customdialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.telnovan.android.R
import com.telnovan.android.ui.activity.details.DetailsActivity
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.view.hideWithAnimationFromCurrent
import com.telnovan.android.ui.common.extensions.view.setDivider
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChoiceDialogFragment : BaseFragment(R.layout.fragment_choice_dialog) {

    companion object {
        val TAG: String = this::class.toString()

        const val LOCATIONS_KEY = "LOCATIONS_KEY"
        const val THREAD_COLORS_KEY = "THREAD_COLORS"
        const val BUTTON_COLORS_KEY = "BUTTON_COLORS"
        const val POCKET_KEY = "POCKET"
        const val WATCHES_KEY = "WATCHES"

        /**
         * These callbacks are static, so the caller must assign them before showing the fragment.
         * Picks from the location and thread-colour lists go to this one; button-colour, pocket
         * and watch picks go to onSelectedItemTitleAddition.
         */
        var onSelectedItemTitleMonogram: ((String, String?) -> Unit)? =  null
        var onSelectedItemTitleAddition: ((String, String?) -> Unit)? = null

        /**
         * The type argument becomes the bundle key, so getData finds it only if it is
         * LOCATIONS_KEY, POCKET_KEY or WATCHES_KEY.
         */
        fun getInstance(
            type: String,
            items: ArrayList<String>) =
            ChoiceDialogFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(type, items) }
            }

        /**
         * getData only checks that colorsType is non-empty; the colours come from the top-level
         * maps. colorKey must be THREAD_COLORS_KEY or BUTTON_COLORS_KEY.
         */
        fun getInstance(colorKey: String, colorsType: String) =
            ChoiceDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(colorKey, colorsType) }
            }
    }

    private lateinit var clDialogChoiceRoot: ConstraintLayout
    private lateinit var rvDialog: RecyclerView
    private lateinit var tvBtnCancel: TextView

    /**
     * Empty until getData finds a matching argument key.
     */
    private var currentTypeChooseList = ""

    /**
     * Built on first access, so it captures whatever currentTypeChooseList holds at that moment.
     */
    private val adapter: ChoiceDialogAdapter by lazy(NONE)
    {

        ChoiceDialogAdapter(currentTypeChooseList)
        {
            selectedItemTitle, typeList  ->
            closeFragment()
            when(typeList){
                LOCATIONS_KEY, THREAD_COLORS_KEY ->{
                    onSelectedItemTitleMonogram?.invoke(selectedItemTitle, typeList)
                }
                BUTTON_COLORS_KEY ->{
                    onSelectedItemTitleAddition?.invoke(selectedItemTitle, typeList)
                }
                POCKET_KEY -> {
                    // The view model is captured before launching because the coroutine runs on
                    // the activity's scope and outlives the fragment, which closeFragment has
                    // already popped.
                    val vm = viewModel
                    requireActivity().lifecycleScope.launch {
                        onSelectedItemTitleAddition?.apply {
                            this(selectedItemTitle, typeList)
                        }
                        // The callback runs first, then 300 ms later the pick is written through
                        // the view model.
                        delay(300L)
                        vm.putPocketPrefData(selectedItemTitle)
                    }
                }
                WATCHES_KEY ->{
                    val vm = viewModel
                    requireActivity().lifecycleScope.launch {
                        onSelectedItemTitleAddition?.apply {
                            this(selectedItemTitle, typeList)
                        }
                        delay(300L)
                        vm.putWatchPrefData(selectedItemTitle)
                    }
                }
            }
        }
    }

    internal val viewModel: ChoiceDialogViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are looked up first because getData ends by attaching the adapter to rvDialog.
        findViews(view)
        initViews()
        initListener()
        getData()
    }

    private fun findViews(view: View) {
        rvDialog = view.findViewById(R.id.rvDialog)
        tvBtnCancel = view.findViewById(R.id.tvBtnCancel)
        clDialogChoiceRoot = view.findViewById(R.id.clDialogChoiceRoot)
    }

    private fun getData() {
        // With no arguments, no adapter is attached and the list stays empty.
        arguments?.apply {

            this.getStringArrayList(LOCATIONS_KEY)?.also {
                currentTypeChooseList = LOCATIONS_KEY
                val adapterData = it.toList()
                adapter.dataWithoutColor = adapterData
            }

            this.getString(THREAD_COLORS_KEY)?.also {
                if (it.isNotEmpty()) {
                    currentTypeChooseList = THREAD_COLORS_KEY
                    // Only the map keys go to the adapter, six ThreadColors values in insertion
                    // order. The drawable ids stay in threadColors.
                    val arrayThreadColor = threadColors.keys
                    adapter.dataWithThreadColor = arrayThreadColor
                }

            }

            this.getString(BUTTON_COLORS_KEY)?.also{
                if (it.isNotEmpty()){
                    currentTypeChooseList = BUTTON_COLORS_KEY
                    val buttonColorsDrawable = buttonColorsDrawable.keys
                    adapter.dataWithButtonColor = buttonColorsDrawable
                }
            }

            // Pocket and watch lists both fill dataWithoutButtonColor; only the recorded type
            // tells them apart in the click handler.
            this.getStringArrayList(POCKET_KEY)?.also {
                currentTypeChooseList = POCKET_KEY
                val adapterData = it.toList()
                adapter.dataWithoutButtonColor = adapterData
            }

            this.getStringArrayList(WATCHES_KEY)?.also {
                currentTypeChooseList = WATCHES_KEY
                val adapterData = it.toList()
                adapter.dataWithoutButtonColor = adapterData
            }

            rvDialog.adapter = adapter
        }
    }

    private fun initViews() {
        rvDialog.setDivider(R.drawable.line_devides_rv_dialog)
    }

    private fun initListener() {
        closeListener()
    }

    private fun closeListener(){
        clDialogChoiceRoot.setOnClickListener { closeFragment() }
        tvBtnCancel.setOnClickListener { closeFragment() }
    }

    /**
     * The cast requires the host to be DetailsActivity, and any other host throws
     * ClassCastException. The container is animated out before the back stack is popped.
     */
    internal fun closeFragment() {
        (requireActivity() as DetailsActivity).fcv_dialog.hideWithAnimationFromCurrent()
        requireActivity().supportFragmentManager.popBackStack()
    }

}

/**
 * linkedMapOf keeps insertion order, so iterating keys yields GRAY first and BLACK last, even
 * though the declared type is HashMap.
 */
val threadColors: HashMap<ThreadColors, Int> = linkedMapOf(
    ThreadColors.GRAY to R.drawable.thread_gray,
    ThreadColors.BLUE to R.drawable.thread_blue,
    ThreadColors.WHITE to R.drawable.thread_white,
    ThreadColors.RED to R.drawable.thread_red,
    ThreadColors.GOLD to R.drawable.thread_gold,
    ThreadColors.BLACK to R.drawable.thread_black
)

/**
 * Keys are the labels sent to the adapter, in this order, starting with "White".
 */
val buttonColorsDrawable: HashMap<String, Int> = linkedMapOf(
    "White" to R.drawable.button_white,
    "Black" to R.drawable.button_black,
    "Blue Horn" to R.drawable.button_bluehorn,
    "Brown Horn" to R.drawable.button_brownhorn,
    "Clear" to R.drawable.button_clear
)

/**
 * Option labels in display order.
 */
val pocketsList = arrayListOf(
    "No Pocket",
    "Left Chest",
    "Two Chest Pockets"
)

val watchPositionsList = arrayListOf(
    "No Watch",
    "Left Wrist",
    "Right Wrist"
)
