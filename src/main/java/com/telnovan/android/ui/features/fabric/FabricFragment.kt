/*
 * Shows the fabrics of one product line, named by the title argument, in a grid, and lets the user
 * narrow them with color, pattern and style pick lists. Each time the shared product-line data
 * emits, getData rebuilds the fabric list and the filter options for the matching line, then runs
 * the deeplink step, which may shrink the shown list and open a details screen. A filter pick
 * always starts again from the shown list and then calls showFilteredList, which applies all three
 * stored selections in turn. Tapping a fabric opens DetailsActivity with that item and the product
 * line title.
 */
package com.telnovan.android.ui.features.fabric

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.telnovan.android.R
import com.telnovan.android.data.model.response.FabricItem
import com.telnovan.android.data.model.response.FiltersItem
import com.telnovan.android.data.model.response.ResponseAllData
import com.telnovan.android.ui.activity.details.DetailsActivity
import com.telnovan.android.ui.common.DetailRenderers
import com.telnovan.android.ui.common.Shirt
import com.telnovan.android.ui.common.WFHPantsChino
import com.telnovan.android.ui.common.WFHPantsFivePocket
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.view.hide
import com.telnovan.android.ui.common.extensions.view.show
import com.telnovan.android.util.MTAnalytics
import com.telnovan.android.util.uiutil.TabletUtil

import org.koin.androidx.viewmodel.ext.android.viewModel

class FabricFragment : BaseFragment(R.layout.fragment_fabric) {

    /**
     * Filter options shown in the filter dialogs.
     */
    private val filterColor = mutableListOf<FiltersItem>()
    private val filterPatterns = mutableListOf<FiltersItem>()
    private val filterStyles = mutableListOf<FiltersItem>()
    private var currentTypeList = mutableListOf<FabricItem>() // fabrics of the opened product line
    /**
     * Rebuilt on every filter pick and then narrowed by showFilteredList; the adapter is given
     * this list after filtering.
     */
    private var currentFilteredList = mutableListOf<FabricItem>()  // List with filtered result.
    /**
     * Product line title read from the arguments in getData and passed on to DetailsActivity under
     * the FABRIC_NAME key.
     */
    var objectClass: String? = ""
    private lateinit var clFabricFilterContainer: ConstraintLayout
    private lateinit var tvAllColors: TextView
    private lateinit var tvAllPatterns: TextView
    private lateinit var tvAllStyles: TextView
    private lateinit var ivBackArrow: ImageView
    internal lateinit var rvFabric: RecyclerView
    /**
     * Subset of currentTypeList picked by the deeplink product name; when it is not empty it
     * replaces currentTypeList as the shown list and as the base for filtering.
     */
    internal val deeplinkProductList = mutableListOf<FabricItem>()
    /**
     * Set only by openFabricPageIfNeed once a product name was handled, so later data emissions do
     * not rebuild the deeplink list or open the details screen again.
     */
    internal var openedDetailsFromDeepLink = false
    /**
     * Backend names of the current picks, one per filter type; while a value is empty,
     * showFilteredList skips that filter.
     */
    private var selectedColorFilter = ""
    private var selectedPatternsFilter = ""
    private var selectedStylesFilter = ""

    /**
     * Lazy so one adapter lasts for the fragment's life; initRecyclerView gives it a context,
     * scope and size before it is attached.
     */
    internal val adapter by lazy {
        FabricAdapter()
    }

    private val viewModel by viewModel<FabricViewModel>()

    companion object {
        // Used as the bundle key for the product line title that both getInstance overloads write
        // and getData reads.
        val TAG = this::class.toString()
        const val FILTER_COLOR = "Colors"
        const val FILTER_PATTERNS = "Patterns"
        const val FILTER_STYLES = "Styles"
        const val FABRIC_NAME = "fabricName" // backend name of the fabric to open from a deeplink
        const val PRODUCT_NAME = "productName"
        const val ITEM = "ITEM"

        /** Is used when user click on some line item.
         * Dont have fabricName or product name. Therefore just return list of items related to passed product line title */
        fun getInstance(title: String): FabricFragment {
            val args = Bundle()
            args.putString(TAG, title)

            val fragment = FabricFragment()
            fragment.arguments = args

            return fragment
        }

        /** Show navigated from a deeplink.
         * fabricName is the backend name of the fabric from the deeplink.
         * Can pass to DetailsActivity fabric item  -> by BACKEND_NAME == fabricName */
        fun getInstance(title: String, fabricName: String?, productName: String?): FabricFragment {
            val args = Bundle()
            args.putString(TAG, title)
            args.putString(FABRIC_NAME, fabricName)
            args.putString(PRODUCT_NAME, productName)

            val fragment = FabricFragment()
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * The order matters: views must be bound before getData can show or hide the filter bar, and
     * the listeners need the views and the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findViews(view)
        getData()
        initRecyclerView()
        initListener()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // intentionally does not save state
    }

    private fun findViews(view: View) {
        clFabricFilterContainer = view.findViewById(R.id.clFabricFilterContainer)
        tvAllColors = view.findViewById(R.id.tvAllColors)
        tvAllPatterns = view.findViewById(R.id.tvAllPatterns)
        tvAllStyles = view.findViewById(R.id.tvAllStyles)
        ivBackArrow = view.findViewById(R.id.ivBackArrow)
        rvFabric = view.findViewById(R.id.rvFabric)
    }

    /**
     * Observes with the view lifecycle, so the block runs again on each emission while the view
     * exists; the lists are cleared first so repeat runs do not pile up entries.
     */
    private fun getData() {
        val args = arguments ?: return
        val data = args.getString(TAG)
        objectClass = data

        ResponseAllData.allProductLines.observe(viewLifecycleOwner) {
            for (mainData in it) {
                if (mainData.name == data) {
                    currentTypeList.clear()
                    if (mainData.options.filters.isNullOrEmpty()) {
                        clFabricFilterContainer.hide()
                    } else {
                        fillFilters(mainData.options.filters)
                        clFabricFilterContainer.show()
                    }

                    // For the chino line the list first becomes the five-pocket line's fabrics,
                    // and the chino fabrics are appended next, so both WFH pants lines show
                    // together. For example, 4 five-pocket and 3 chino fabrics give 7 items.
                    if (mainData.name == DetailRenderers.WFH_PANTS_CHINO.typeName) {

                        for (iteratingMainData in it) {

                            if (iteratingMainData.name == DetailRenderers.WFH_PANTS_FIVE_POCKET.typeName) {
                                currentTypeList = iteratingMainData.options.fabric.toMutableList()
                            }

                        }

                    }
                    currentTypeList.addAll(mainData.options.fabric.toMutableList())
                    if (data == Shirt.typeName) {
                        adapter.needShowCropped = true
                    }

                    // The deeplink step runs before the adapter is fed, so deeplinkProductList is
                    // already filled when the branch below picks which list to show.
                    if (!openedDetailsFromDeepLink) {
                        openFabricPageIfNeed() // function makes deeplink opened.
                    }

                    if (deeplinkProductList.isEmpty()) {
                        adapter.data = currentTypeList
                    } else {
                        adapter.data = deeplinkProductList
                    }
                }
            }
        }

        // Both WFH pants lines are reported under one shared screen name; every other title is
        // reported as it is.
        MTAnalytics.apply {
            val contentViewProperties = buildContentViewProperties(data!!)
            val finalContentViewProperties = if (data == WFHPantsChino.typeName || data == WFHPantsFivePocket.typeName) {
                buildContentViewProperties("WFHPants")
            } else {
                contentViewProperties
            }
            trackScreen("Fabric", finalContentViewProperties, parentFragmentManager)
        }
    }

    /**
     * Each list starts with one leading entry built from its "all" string resource, so that entry
     * is index 0 in the dialog. Items whose FILTER is none of the three known types are dropped.
     */
    private fun fillFilters(data: List<FiltersItem>) {
        filterColor.clear()
        filterPatterns.clear()
        filterStyles.clear()

        val allStr = getString(R.string.all_colors)
        filterColor.add(FiltersItem(allStr, "", allStr, allStr))

        val allPatternStr = getString(R.string.all_patterns)
        filterPatterns.add(FiltersItem(allPatternStr, "", allPatternStr, allPatternStr))

        val allStyles = getString(R.string.all_styles)
        filterStyles.add(FiltersItem(allStyles, "", allStyles, allStyles))

        data.forEach {
            when (it.FILTER) {
                FILTER_COLOR -> filterColor.add(it)
                FILTER_PATTERNS -> filterPatterns.add(it)
                FILTER_STYLES -> filterStyles.add(it)
            }
        }
    }

    private fun initRecyclerView() {
        with(adapter) {
            context = requireContext()
            coroutineScope = lifecycleScope
            isTablet = TabletUtil.isTablet(requireContext())
        }

        // The adapter is attached only after the first layout pass, when the RecyclerView has a
        // real width and height to hand to it. The listener removes itself so this runs once.
        rvFabric.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                rvFabric.viewTreeObserver.removeOnGlobalLayoutListener(this)

                adapter.widthOfRecycler = rvFabric.width
                adapter.heightOfRecycler = rvFabric.height
                rvFabric.adapter = adapter
            }
        })
    }

    private fun initListener() {
        colorFilterListener()
        patternsFilterListener()
        stylesFilterListener()
        backListener()
        fabricItemListener()
    }

    private fun backListener() {
        ivBackArrow.setOnClickListener {

            parentFragmentManager.popBackStack()
        }
    }

    private fun colorFilterListener() {
        tvAllColors.setOnClickListener { filterAlert(filterColor, FILTER_COLOR) }
    }

    private fun patternsFilterListener() {
        tvAllPatterns.setOnClickListener { filterAlert(filterPatterns, FILTER_PATTERNS) }
    }

    private fun stylesFilterListener() {
        tvAllStyles.setOnClickListener { filterAlert(filterStyles, FILTER_STYLES) }
    }

    /**
     * The dialog rows are the items' human-readable names in list order, so the picked index maps
     * straight back to the same FiltersItem.
     */
    private fun filterAlert(list: MutableList<FiltersItem>, type: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.please_select_filter))

        val stringArray = Array(list.size) { "" }
        for (i in list.indices) {
            stringArray[i] = list[i].HUMAN_READABLE_NAME
        }
        val textView = TextView(requireContext())
        textView.gravity = Gravity.CENTER
        builder.setItems(stringArray) { dialog, which ->
            currentFilteredList.removeAll(currentTypeList) // remove ALL elements
            // The filtered list is refilled from the shown fabrics (the deeplink subset if any,
            // else the whole product line) before every pick, so all three current selections
            // are reapplied from scratch and a new pick replaces the earlier one of the same type.
            currentFilteredList.addAll(if (deeplinkProductList.isEmpty()) currentTypeList else deeplinkProductList)

            // The pick is reported by its human-readable name before the selection is stored.
            MTAnalytics.trackFilter(list[which].HUMAN_READABLE_NAME, parentFragmentManager)

            // Only the selection for this dialog's type changes; the other two stay, so
            // showFilteredList applies all three together.
            when (type) {
                FILTER_COLOR -> {
                    tvAllColors.text = list[which].HUMAN_READABLE_NAME
                    selectedColorFilter = list[which].BACKEND_NAME
                }
                FILTER_PATTERNS -> {
                    tvAllPatterns.text = list[which].HUMAN_READABLE_NAME
                    selectedPatternsFilter = list[which].BACKEND_NAME
                }
                FILTER_STYLES -> {
                    tvAllStyles.text = list[which].HUMAN_READABLE_NAME
                    selectedStylesFilter = list[which].BACKEND_NAME
                }
            }

            showFilteredList()
        }

        builder.create().show()
    }

    /**
     * Filter list by filters. If unselected - then ignored. If selected - then list filtered.
     * **/
    private fun showFilteredList() {
        // Color first filter
        if (selectedColorFilter.isNotEmpty()) {
            val list = mutableListOf<FabricItem>()
            for (fabricItem in currentFilteredList) {
                if (fabricItem.CATEGORIES.contains(selectedColorFilter)) {
                    list.add(fabricItem)
                }
            }
            currentFilteredList = list.toMutableList()
        }

        // Pattern Second filter
        if (selectedPatternsFilter.isNotEmpty()) {
            val list = mutableListOf<FabricItem>()
            for (fabricItem in currentFilteredList) {
                if (fabricItem.CATEGORIES.contains(selectedPatternsFilter)) {
                    list.add(fabricItem)
                }
            }
            currentFilteredList = list.toMutableList()
        }

        // Style Third filter
        if (selectedStylesFilter.isNotEmpty()) {
            val list = mutableListOf<FabricItem>()
            for (fabricItem in currentFilteredList) {
                if (fabricItem.CATEGORIES.contains(selectedStylesFilter)) {
                    list.add(fabricItem)
                }
            }
            currentFilteredList = list.toMutableList()
        }

        adapter.data = currentFilteredList
    }

    /**
     * Clicks come from the adapter, so this works whichever list it is showing.
     */
    private fun fabricItemListener() {
        adapter.setOnItemClickListener {
            openDetailsActivity(it)
        }
    }

    /**
     * The product line title goes under the FABRIC_NAME key, the same key the deeplink arguments
     * use for a fabric backend name.
     */
    private fun openDetailsActivity(item: FabricItem) {
        val intent = Intent(requireContext(), DetailsActivity::class.java)
        intent.putExtra(ITEM, item)
        intent.putExtra(FABRIC_NAME, objectClass)
        startActivity(intent)

        // Replaces the default enter animation with a slide-up and gives no exit animation for
        // this screen.
        requireActivity().overridePendingTransition(R.anim.slide_up, 0)
    }

    /**
     * Opens the fabric page requested by a deeplink.
     * fabricBackendName is the fabric id from the deeplink, used for opening the matching fabric item immediately.
     * Here we create list according to Item.
     * **/
    internal fun openFabricPageIfNeed() {
        // Does nothing without a product name, so screens opened from getInstance(title) keep the
        // full list and never set openedDetailsFromDeepLink.
        val args = arguments ?: return

        val fabricBackendName = args.getString(FABRIC_NAME)
        val productName = args.getString(PRODUCT_NAME) ?: ""

        // Cleared first so the list holds only the items picked in this run.
        deeplinkProductList.clear()
        if (productName.isNotEmpty()) {
            currentTypeList.forEach {
                // The two WFH pants names pick items from the merged chino and five-pocket list by
                // their human-readable name; any other product name keeps every fabric.
                when (productName) {
                    /**
                     * manually correct list for opening appropriate deeplink fabric page
                     * **/
                    DetailRenderers.WFH_PANTS_CHINO.typeName -> {
                        if (it.HUMAN_READABLE_NAME.contains("Chino")) {
                            deeplinkProductList.add(it)
                        }
                    }
                    DetailRenderers.WFH_PANTS_FIVE_POCKET.typeName -> {
                        if (it.HUMAN_READABLE_NAME.contains("Pocket")) {
                            deeplinkProductList.add(it)
                        }
                    }
                    else -> {
                        deeplinkProductList.add(it)
                    }
                }
            }

            openedDetailsFromDeepLink = true

            // Every deeplink item whose BACKEND_NAME equals the deeplink fabric name is opened in
            // DetailsActivity; if none match, only the narrowed list is shown.
            fabricBackendName?.let { backName ->
                deeplinkProductList.forEach { item ->

                    if (item.BACKEND_NAME == backName) {
                        openDetailsActivity(item)
                    }
                }
            }
        }
    }
}
