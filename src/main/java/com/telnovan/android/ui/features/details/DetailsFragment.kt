/*
 * Shows one fabric's detail screen inside DetailsActivity: title, price, expandable text sections,
 * and the same detail images in a collapsed pager and a full-screen overlay pager. onViewCreated
 * runs a fixed sequence. It finds the views, then reads arguments to choose CREATE mode (a
 * FabricItem passed in) or EDIT mode (a cart position resolved through the view model). It then
 * fills the texts, starts collecting watch and pocket preferences, builds the pagers and wires the
 * listeners. Both action buttons lead to goToCustomize, which opens CustomizationFragment once
 * ResponseAllData holds product lines. Callbacks set on DetailsActivity for back press and 3D
 * navigation are cleared again in onDestroyView.
 */
package com.telnovan.android.ui.features.details

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.telnovan.android.R
import com.telnovan.android.data.model.adapter.CartItem
import com.telnovan.android.data.model.adapter.CustomizationModel
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.response.AllProductLinesItem
import com.telnovan.android.data.model.response.FabricItem
import com.telnovan.android.data.model.response.ResponseAllData
import com.telnovan.android.ui.activity.details.DetailsActivity
import com.telnovan.android.ui.common.base.BaseActivity
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.px
import com.telnovan.android.ui.common.extensions.activity.changeStatusBarTextColorToDark
import com.telnovan.android.ui.common.extensions.activity.changeStatusBarTextColorToLight
import com.telnovan.android.ui.common.extensions.activity.makeStatusBarNoTransparent
import com.telnovan.android.ui.common.extensions.activity.makeStatusBarTransparent
import com.telnovan.android.ui.common.extensions.activity.makeStatusBarWhiteTransparent
import com.telnovan.android.ui.common.extensions.fragment.changeStatusBarColor
import com.telnovan.android.ui.common.extensions.view.clickWithDebounce
import com.telnovan.android.ui.common.extensions.view.hide
import com.telnovan.android.ui.common.extensions.view.isVisible
import com.telnovan.android.ui.common.extensions.view.show
import com.telnovan.android.ui.features.animHide
import com.telnovan.android.ui.features.animShow
import com.telnovan.android.ui.features.customization.CustomizationFragment
import com.telnovan.android.ui.features.model3d.GetMeasuredFabricFragment
import com.telnovan.android.ui.features.threeD.ThreeDFragment
import com.telnovan.android.util.MTAnalytics
import com.telnovan.android.util.MTExperiment
import com.telnovan.android.util.custom.BubblePageIndicator
import com.telnovan.android.util.custom.LoopingViewPager


import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Uses the view-returning BaseFragment constructor with the given layout, so the view is inflated
 * before onViewCreated runs.
 */
class DetailsFragment : BaseFragment(R.layout.fragment_detials_new) {

    /**
     * Injected through Koin; supplies cart entries for EDIT mode, the watch and pocket preference
     * flows, and whether a measurement video exists.
     */
    private val viewModel: DetailsFragmentViewModel by viewModel()

    private lateinit var ivBtnClose: ImageView
    /**
     * Pagers, adapters and indicators are nullable because onDestroyView sets them to null to drop
     * view references.
     */
    private var vpDetailCollapsed: LoopingViewPager? = null
    private var vpDetailsFullScreen: LoopingViewPager? = null
    private var adapterFullScreen: DetailFullScreenAdapter? = null
    private var adapterCollapsed: DetailCollapsedAdapter? = null
    private var tlIndicatorCollapse: BubblePageIndicator? = null
    private var tlIndicatorFullScreen: BubblePageIndicator? = null
    private lateinit var tvTitle: TextView
    private lateinit var tvPrice: TextView
    private lateinit var tvDescription: TextView
    private lateinit var tvData1: TextView
    private lateinit var tvData2: TextView
    private lateinit var tvData3: TextView
    private lateinit var tvAddToCart: TextView
    private lateinit var tvBtnCustomize: TextView
    private lateinit var clItem1: ConstraintLayout
    private lateinit var clItem2: ConstraintLayout
    private lateinit var clItem3: ConstraintLayout
    private lateinit var clItem4: ConstraintLayout
    private lateinit var clItemCollapsed1: ConstraintLayout
    private lateinit var clData4: ConstraintLayout
    private lateinit var icArrow1: ImageView
    private lateinit var icArrow2: ImageView
    private lateinit var icArrow3: ImageView
    private lateinit var icArrow4: ImageView
    private var clFullScreenContainer: ConstraintLayout? = null
    private lateinit var flFullScreenCloser: FrameLayout
    /**
     * A second pager bound to the collapsed adapter; the collapsed indicator is attached to this
     * pager rather than to vpDetailCollapsed.
     */
    private var vpDetailHelper: LoopingViewPager? = null
    private var needRefreshCollapsedData: Boolean = false
    private var lastCollapsedSelectedPosition: Int = -1
    private var needRefreshFullScreenData: Boolean = false
    /**
     * Set by getData in either mode; if neither mode resolves, it stays uninitialized and
     * initViewPager returns early.
     */
    private lateinit var currentFabricItem: FabricItem
    /**
     * Initialized only in EDIT mode; goToCustomize reads it only on the EDIT branch.
     */
    private lateinit var cartItem: CartItem
    /**
     * Cart index chosen in EDIT mode; it is handed to CustomizationFragment.getInstanceForEdit.
     */
    private var selectedCartPosition: Int = 0
    private var lastFullScreenSelectedPosition: Int = -1
    /**
     * Empty until getData runs, then CREATE or "EDIT". With any other value, setButtonText leaves
     * the button text alone and goToCustomize does nothing.
     */
    private var openedType: String = ""
    /**
     * Filled from the FABRIC_TYPE argument and compared against product line names.
     */
    private var fabricType: String = ""
    /**
     * Both preferences stay null until their flow emits a non-empty value; createCartItem passes
     * whatever is held at click time.
     */
    private var pocketPref: Pair<String, String>? = null
    private var watchPref: Pair<String, String>? = null
    private lateinit var clBtnSee3d: ConstraintLayout
    private lateinit var ivBtnSee3d: ImageView
    /**
     * False until featureFlagListeners runs during initListener; set3dBtn and onResume read it
     * afterwards.
     */
    private var threeDFlagEnabled: Boolean = false
    /**
     * Holds the anonymous pager listener, but only after that pager has selected a page;
     * onDestroyView removes it when set.
     */
    var collapsedPageChangeListener: ViewPager.OnPageChangeListener? = null
    var fullPageChangeListener: ViewPager.OnPageChangeListener? = null
    private var fragmentShowing: Boolean = true

    companion object {
        /**
         * Inside a companion object `this` is the companion itself, so the tag is built from the
         * companion's class.
         */
        val TAG: String = this::class.toString()
        const val FABRIC_TYPE = "type"
        const val CART = "cart"
        const val CREATE = "CREATE"

        /**
         * Formats an integer price, e.g. PRICE 120 gives "$120".
         */
        private const val DOLLAR_TEXT_FORMAT = "$%d"

        /**
         * CREATE mode factory: getData detects this mode by the parcelable stored under the CREATE
         * key.
         */
        fun getInstance(item: FabricItem, type: String?): DetailsFragment {
            val detailsFragment = DetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable(CREATE, item)
            bundle.putString(FABRIC_TYPE, type)
            detailsFragment.arguments = bundle
            return detailsFragment
        }

        /**
         * The position is stored under the caller's key, but getData reads only "EDIT"; with any
         * other key Bundle.getInt yields 0.
         */
        fun getInstance(position: Int, extra: String, type: String?): DetailsFragment {
            val detailsFragment = DetailsFragment()
            val bundle = Bundle()
            bundle.putInt(extra, position)
            bundle.putString(FABRIC_TYPE, type)
            detailsFragment.arguments = bundle
            return detailsFragment
        }
    }

    /**
     * Decides the screen mode. A FabricItem argument means CREATE. Otherwise the "EDIT" position
     * selects an entry from the cart entries converted by CustomizationModel.
     */
    private fun getData() {
        arguments?.let {
            // From API 33 the typed getParcelable overload is used; older releases only have the
            // untyped one.
            val fabricItem: FabricItem? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(CREATE, FabricItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(CREATE)
            }
            fabricItem?.let { item ->
                currentFabricItem = item
                loadUi()
                openedType = CREATE
            }
            // Still empty here unless the CREATE branch above ran.
            if (openedType != CREATE) {
                val position: Int = it.getInt("EDIT")
                // Throws if the view model returns null; an empty list leaves the mode unset and
                // the screen without data.
                val fabricItemsData = viewModel.getCartItems()!!
                if (fabricItemsData.isNotEmpty()) {
                    selectedCartPosition = position
                    // The list is rebuilt from the cart entries on each call; a position past its
                    // end throws.
                    cartItem = CustomizationModel.createCartItemFromCartEntry(fabricItemsData)[position]
                    currentFabricItem = cartItem.fabricItem!!
                    loadUi()
                    openedType = "EDIT"
                }
            }
            // Runs after the mode is settled, because the label depends on openedType.
            setButtonText()
        }
    }

    /**
     * Builds tvData1 as a bullet list from the customizationOptionsCopy of the product line whose
     * name equals fabricType.
     */
    private fun getCustomizationOptionsCopy() {
        arguments?.let {
            // A missing argument becomes the text "null", because toString on a null String?
            // returns that word.
            fabricType = it.getString(FABRIC_TYPE).toString()
        }

        // Reads the shared holder's current value; if it is still null, tvData1 keeps its layout
        // text.
        val allProductLineData: List<AllProductLinesItem>? = ResponseAllData.allProductLines.value
        allProductLineData?.let { list ->
            list.forEachIndexed { _, allProductLinesItem ->
                if (allProductLinesItem.name == fabricType) {
                    val manufacturerDataText = allProductLinesItem.customizationOptionsCopy
                    manufacturerDataText?.let { desc ->
                        if (desc.isNotBlank()) {
                            // Prefixes the first line and each following line with a bullet, e.g.
                            // "3 buttons\nLined" becomes " •  3 buttons\n •  Lined".
                            val descFormatted = " \u2022  ${desc.replace("\n", "\n \u2022  ")}"
                            val builder = SpannableStringBuilder(descFormatted)
                            // Digits in the option list are shown in bold
                            descFormatted.forEachIndexed { index, c ->
                                if (c.isDigit()) {
                                    // Each digit gets its own one-character span, so "120" carries
                                    // three separate bold spans.
                                    builder.setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        index,
                                        index + 1,
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                            tvData1.text = SpannableString(builder)
                        }
                    }
                }
            }
        }
    }

    /**
     * CREATE shows the add-to-cart label and EDIT shows the customize label on the same button.
     */
    private fun setButtonText() {
        if (openedType == CREATE) {
            tvBtnCustomize.text = getString(R.string.add_to_cart)
        } else if (openedType == "EDIT") {
            tvBtnCustomize.text = getString(R.string.customize)
        }
    }

    /**
     * Requires findViews to have run and currentFabricItem to be set.
     */
    private fun loadUi() {
        setTitle()
        setPrice()
        setDescription()
    }

    /**
     * Both collectors run in the view lifecycle scope, so they stop when the view is destroyed. An
     * empty emission keeps the previous pair.
     */
    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getWatchPrefs().collectLatest { listWatch ->
                if (listWatch.isNotEmpty()) {
                    watchPref = Pair("Watch", listWatch)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getPocketPrefs().collectLatest { listPocket ->
                if (listPocket.isNotEmpty()) {
                    pocketPref = Pair("Pocket", listPocket)
                }
            }
        }
    }

    /**
     * Guards against getData having found no item, e.g. EDIT mode with an empty cart.
     */
    private fun initViewPager() {
        if (!::currentFabricItem.isInitialized) return
        collapsedViewPager()
        fullScreenViewPager()
    }

    /**
     * Must run first in onViewCreated, because every lateinit view field is assigned here and used
     * by the later steps.
     */
    private fun findViews(view: View) {
        vpDetailCollapsed = view.findViewById(R.id.vpDetail)
        ivBtnClose = view.findViewById(R.id.ivBtnClose)
        tlIndicatorCollapse = view.findViewById(R.id.tlIndicatorCollapse)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvPrice = view.findViewById(R.id.tvPrice)
        tvDescription = view.findViewById(R.id.tvDescription)
        tvData1 = view.findViewById(R.id.tvData1)
        tvData2 = view.findViewById(R.id.tvData2)
        tvData3 = view.findViewById(R.id.tvData3)
        tvAddToCart = view.findViewById(R.id.tvBtnAddToCart)
        tvBtnCustomize = view.findViewById(R.id.tvBtnCustomize)
        flFullScreenCloser = view.findViewById(R.id.flFullScreenCloser)
        vpDetailsFullScreen = view.findViewById(R.id.cpFullScreenDetail)
        clFullScreenContainer = view.findViewById(R.id.clFullScreenContainer)
        tlIndicatorFullScreen = view.findViewById(R.id.tlIndicatorFullScreen)
        vpDetailHelper = view.findViewById(R.id.vpDetailHelper)
        clItem1 = view.findViewById(R.id.clItem1)
        clItem2 = view.findViewById(R.id.clItem2)
        clItem3 = view.findViewById(R.id.clItem3)
        clItem4 = view.findViewById(R.id.clItem4)
        clItemCollapsed1 = view.findViewById(R.id.clItemCollapsed1)
        clData4 = view.findViewById(R.id.clData4)
        icArrow1 = view.findViewById(R.id.icArrow1)
        icArrow2 = view.findViewById(R.id.icArrow2)
        icArrow3 = view.findViewById(R.id.icArrow3)
        icArrow4 = view.findViewById(R.id.icArrow4)
        clBtnSee3d = view.findViewById(R.id.clBtnSee3d)
        ivBtnSee3d = view.findViewById(R.id.ivBtnSee3d)
    }

    /**
     * The same adapter instance backs both the visible pager and the helper pager, so both show
     * the same image list.
     */
    private fun collapsedViewPager() {
        val collapsedList = currentFabricItem.HIGHRES_DETAILS_IMAGES
        adapterCollapsed = DetailCollapsedAdapter(collapsedList.toMutableList())
        // Keeps this pager out of the parent's saved-state handling, so its position is not
        // restored from the hierarchy.
        vpDetailCollapsed?.isSaveFromParentEnabled = false
        vpDetailCollapsed?.adapter = adapterCollapsed
        vpDetailHelper?.adapter = adapterCollapsed
        // Throws if the layout has no vpDetailHelper.
        tlIndicatorCollapse?.setViewPager(vpDetailHelper!!)
        vpDetailCollapsed?.setPageMargin(8.px)
        // Keeps every page alive off screen, so swiping never recreates image pages.
        vpDetailCollapsed?.offscreenPageLimit = collapsedList.size
        // Fewer than five images shows every dot with none rising, e.g. 3 images gives 3 and 0;
        // five or more, e.g. 7, gives 3 and 1.
        if (collapsedList.size < 5) {
            tlIndicatorCollapse?.setOnSurfaceCount(collapsedList.size)
            tlIndicatorCollapse?.setRisingCount(0)
        } else {
            tlIndicatorCollapse?.setOnSurfaceCount(3)
            tlIndicatorCollapse?.setRisingCount(1)
        }
    }

    /**
     * Builds a separate adapter over its own copy of the image list, so the overlay pages are
     * independent of the collapsed ones.
     */
    private fun fullScreenViewPager() {
        val highResDetailModel = currentFabricItem.HIGHRES_DETAILS_IMAGES.toMutableList()
        adapterFullScreen = DetailFullScreenAdapter(highResDetailModel)
        vpDetailsFullScreen?.adapter = adapterFullScreen
        vpDetailsFullScreen?.offscreenPageLimit = currentFabricItem.HIGHRES_DETAILS_IMAGES.size
        tlIndicatorFullScreen?.setViewPager(vpDetailsFullScreen!!)
    }

    /**
     * Must run after initViewPager, because detailImageListener and the pager listeners need the
     * adapters and pagers to exist.
     */
    private fun initListener() {
        closeListener()
        customizeListener()
        detailImageListener()
        closeFullScreenListener()
        collapsePagerListener()
        fullScreenPagerListener()
        backPressFullScreen()
        itemsListener()
        open3dListener()
        try3dListener()
        details3dListeners()
        featureFlagListeners()
    }

    /**
     * Finishes the activity with no enter animation and a slide-down exit.
     */
    private fun closeListener() {
        ivBtnClose.setOnClickListener {
            this.requireActivity().finish()
            requireActivity().overridePendingTransition(0, R.anim.slide_down)
        }
    }

    /**
     * Both buttons share the same action with a one-second debounce against double taps.
     */
    private fun customizeListener() {
        tvBtnCustomize.clickWithDebounce(1000) {
            goToCustomize()
        }
        tvAddToCart.clickWithDebounce(1000) {
            goToCustomize()
        }
    }

    private fun open3dListener() {
        ivBtnSee3d.clickWithDebounce(600) {
            addFragmentWithBackDownUp(
                ThreeDFragment.getInstance(), R.id.fl_shop_container, ThreeDFragment.TAG
            )
        }
    }

    private fun try3dListener() {
        clBtnSee3d.clickWithDebounce(600) {
            addFragmentWithBackDownUp(
                GetMeasuredFabricFragment.getInstance(),
                R.id.fl_shop_container,
                GetMeasuredFabricFragment.TAG
            )
        }
    }

    /**
     * In CREATE mode a cart item with default selections is built and the analytics events are
     * sent before the product line check. That means they fire even when the error dialog is shown
     * instead.
     */
    private fun goToCustomize() {
        if (openedType == CREATE) {
            val cartItem = createCartItem()
            createSelectedFabricEvent(cartItem)
            MTAnalytics.trackChoosesCustomizationOrDefaults("Chooses customization", cartItem.type, parentFragmentManager)
            val allProductLineData: List<AllProductLinesItem>? = ResponseAllData.allProductLines.value
            if (allProductLineData.isNullOrEmpty()) {
                (this.activity as BaseActivity).showDialogWithTitleSingleButton(R.string.trouble_connecting_to_servers)
            } else {
                addFragmentWithBackParentManager(
                    CustomizationFragment.getInstanceForCreate(currentFabricItem),
                    R.id.fl_shop_container, CustomizationFragment.TAG
                )
            }
        } else if (openedType == "EDIT") {
            // Writes the item back into the cart entry it was read from in getData.
            cartItem.fabricItem = currentFabricItem
            val allProductLineData: List<AllProductLinesItem>? = ResponseAllData.allProductLines.value
            if (allProductLineData.isNullOrEmpty()) {
                (this.activity as BaseActivity).showDialogWithTitleSingleButton(R.string.trouble_connecting_to_servers)
            } else {
                addFragmentWithBackParentManager(
                    CustomizationFragment.getInstanceForEdit(selectedCartPosition),
                    R.id.fl_shop_container, CustomizationFragment.TAG
                )
            }
        }
    }

    /**
     * Never set if initViewPager returned early, since adapterCollapsed is then null.
     */
    private fun detailImageListener() {
        adapterCollapsed?.detailItemCollapsedClickListener = { _: String, position: Int ->
            vpDetailsFullScreen?.setCurrentItem(position, false)
            clFullScreenContainer?.show()
            makeStatusBarNoTransparent(requireActivity())
            changeStatusBarTextColorToLight(requireActivity())
            changeStatusBarColor(R.color.black)
        }
    }

    private fun closeFullScreenListener() {
        flFullScreenCloser.setOnClickListener {
            backAction()
        }
    }

    /**
     * Copies the overlay's position to the collapsed pager without animation, so closing the
     * overlay leaves the user on the same image.
     */
    private fun backAction() {
        vpDetailCollapsed?.setCurrentItem(vpDetailsFullScreen!!.currentItem, false)
        changeStatusBarColor(R.color.dark_blue)
        clFullScreenContainer?.hide()
        changeStatusBarTextColorToDark(requireActivity())
        // API 30 and above use the plain transparent status bar; older releases use the
        // white-transparent variant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            makeStatusBarTransparent(requireActivity())
        } else {
            makeStatusBarWhiteTransparent(requireActivity())
        }
        // Throws if the full-screen adapter was never created.
        adapterFullScreen!!.notifyDataSetChanged()
    }

    /**
     * Mirrors the visible pager's selection onto the indicator, which is attached to the helper
     * pager.
     */
    private fun collapsePagerListener() {
        vpDetailCollapsed?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                tlIndicatorCollapse?.setCurrentItem(position)
                collapsedPageChangeListener = this
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun fullScreenPagerListener() {
        vpDetailsFullScreen?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                fullPageChangeListener = this
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * DetailsActivity calls this on back press. An open overlay is closed and its status bar
     * styling undone; otherwise the activity finishes with a slide-down exit. This path does not
     * sync the collapsed pager or set the status bar colour as backAction does.
     */
    private fun backPressFullScreen() {
        (activity as DetailsActivity).onDetailsFullScreenBackListener = {
            if (clFullScreenContainer?.isShown == true){
                clFullScreenContainer?.hide()
                changeStatusBarTextColorToDark(requireActivity())
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    makeStatusBarTransparent(requireActivity())
                } else {
                    makeStatusBarWhiteTransparent(requireActivity())
                }
            } else if (activity != null) {
                requireActivity().finish()
                requireActivity().overridePendingTransition(0, R.anim.slide_down)
            }
        }
    }

    /**
     * Four expandable sections. Each tap toggles visibility with an animation and swaps the arrow:
     * right when collapsed, down when expanded.
     */
    private fun itemsListener() {
        clItem1.clickWithDebounce(600) {
            if(clItemCollapsed1.isVisible){
                icArrow1.setBackgroundResource(R.drawable.chevroncircleceruleanrightnewslice)
                clItemCollapsed1.animHide()
            }else{
                icArrow1.setBackgroundResource(R.drawable.chevroncirclenavydownnewslice)
                clItemCollapsed1.animShow()
            }
        }

        clItem2.clickWithDebounce(600) {
            if(tvData2.isVisible){
                icArrow2.setBackgroundResource(R.drawable.chevroncircleceruleanrightnewslice)
                tvData2.animHide()
            }else{
                icArrow2.setBackgroundResource(R.drawable.chevroncirclenavydownnewslice)
                tvData2.animShow()
            }
        }

        clItem3.clickWithDebounce(600) {
            if(tvData3.isVisible){
                icArrow3.setBackgroundResource(R.drawable.chevroncircleceruleanrightnewslice)
                tvData3.animHide()
            }else{
                icArrow3.setBackgroundResource(R.drawable.chevroncirclenavydownnewslice)
                tvData3.animShow()
            }
        }

        clItem4.clickWithDebounce(600) {
            if(clData4.isVisible){
                icArrow4.setBackgroundResource(R.drawable.chevroncircleceruleanrightnewslice)
                clData4.animHide()
            }else{
                icArrow4.setBackgroundResource(R.drawable.chevroncirclenavydownnewslice)
                clData4.animShow()
            }
        }
    }

    /**
     * Registers callbacks on the activity. Opening 3D refreshes the buttons and replaces this
     * fragment with ThreeDFragment on the back stack; closing the 3D info only refreshes the
     * buttons.
     */
    private fun details3dListeners() {
        (requireActivity() as DetailsActivity).apply {
            onOpen3dListener = {
                set3dBtn()
                this@DetailsFragment.replaceFragmentWithBack(
                    ThreeDFragment.getInstance(),
                    R.id.fl_shop_container,
                    ThreeDFragment.TAG
                )
            }
            onClose3dInfoListener = {
                set3dBtn()
            }
        }
    }

    /**
     * Evaluates the experiment for the current user's objectId and caches the result for set3dBtn
     * and onResume.
     */
    private fun featureFlagListeners() {
        threeDFlagEnabled = MTExperiment.shouldShow(
            "3d_visualization_2022-12-07", true, User.current().objectId
        )
    }

    private fun setTitle() {
        tvTitle.text = currentFabricItem.HUMAN_READABLE_NAME
    }

    private fun setPrice() {
        tvPrice.text = String.format(DOLLAR_TEXT_FORMAT, currentFabricItem.PRICE)
    }

    /**
     * Splits the details text at its first blank line: the first part becomes the description, the
     * rest a bullet list. With empty DETAILS_TEXT all three views keep their layout text.
     */
    private fun setDescription() {
        if (currentFabricItem.DETAILS_TEXT.isNotEmpty()) {
            val description: String = currentFabricItem.DETAILS_TEXT + "\n" + getString(R.string.fully_custom_sizing)
            // The first paragraph is the description, the rest is shown as a bullet list
            val firstPartEnd = description.indexOf("\n\n")
            // Needs a blank line in the text; otherwise indexOf returns -1 and substring throws.
            val firstPart = description.substring(0, firstPartEnd)
            // Skips only one newline, so the rest starts with "\n". E.g. "Soft wool.\n\nSlim fit"
            // plus "\nSizing" gives end 10, first part "Soft wool." and rest "\n •  Slim fit\n •
            // Sizing" after the replacement.
            val secondPart = description.substring(firstPartEnd + 1, description.length)
            tvDescription.text = firstPart
            tvData2.text = secondPart.replace("\n", "\n \u2022  ")
            tvData3.text = getString(R.string.free_remakes_free_returns_no_worries)
        }
    }

    /**
     * Sends a fabric-selected event with the product type and the fabric's readable name; throws
     * if the cart item has no fabric.
     */
    private fun createSelectedFabricEvent(cartItem: CartItem) {
        val list = ArrayList<Pair<String, String>>()
        list.add(Pair("objectclass", cartItem.type))
        list.add(Pair("selection", cartItem.fabricItem!!.HUMAN_READABLE_NAME))
        val properties = MTAnalytics.buildContentViewProperties(list)
        MTAnalytics.trackFabricSelected(properties, cartItem, parentFragmentManager)
    }

    /**
     * Starts from a bare CartItem. The first product line whose fabric options contain a fabric
     * with the same preview file yields the default-selected configuration.
     */
    private fun createCartItem(): CartItem {
        var cartItem: CartItem = CartItem(currentFabricItem)
        val allProductLineData: List<AllProductLinesItem>? = ResponseAllData.allProductLines.value
        allProductLineData?.forEachIndexed { _: Int, allProductLinesItem: AllProductLinesItem ->
            val fabric: FabricItem? =
                allProductLinesItem.options.fabric.firstOrNull { fabricItem: FabricItem ->
                    fabricItem.ITEM_PREVIEW_FILE == currentFabricItem.ITEM_PREVIEW_FILE
                }
            if (fabric != null) {
                cartItem = combineCartItemData(
                    currentFabricItem, allProductLinesItem, watchPref, pocketPref
                )
                Timber.d("createCartItem: ")
                // forEachIndexed is inline, so this return leaves createCartItem itself and later
                // product lines are not checked.
                return cartItem
            }
        }
        return cartItem
    }

    /**
     * Delegates to CustomizationModel with the product line name, the preferences and a fresh
     * CartItem built from currentFabricItem.
     */
    private fun combineCartItemData(
        fabricItem: FabricItem,
        allList: AllProductLinesItem,
        watchPref: Pair<String, String>?,
        pocketPref: Pair<String, String>?
    ): CartItem {
        val cartItem = CartItem(currentFabricItem)
        return CustomizationModel.getDefaultSelectedData(
            allList.name, cartItem, allList, fabricItem, watchPref, pocketPref
        )
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, so returning from the measurement or 3D screens updates which
        // button shows.
        set3dBtn()
        // One-shot flag on the activity. It is reset before use so the 3D screen opens only once;
        // both 3D buttons are hidden even when the flag blocks opening it.
        if ((requireActivity() as DetailsActivity).openFromMR){
            (requireActivity() as DetailsActivity).openFromMR = false
            hideAllButtons()

            if(threeDFlagEnabled) addFragmentWithBackDownUp(
                Details3dFragment.getInstance(), R.id.fl_shop_container, Details3dFragment.TAG
            )
        }
    }

    private fun hideAllButtons(){
        ivBtnSee3d.hide()
        clBtnSee3d.hide()
    }

    /**
     * Woman users and a disabled flag hide both buttons. Otherwise a recorded measurement video
     * shows the see-3D icon, and its absence shows the try-3D button.
     */
    private fun set3dBtn() {
        if(User.current().gender != User.Gender.Woman){
            when {
                threeDFlagEnabled.not() -> {
                    ivBtnSee3d.hide()
                    clBtnSee3d.hide()
                }
                viewModel.hasRecordedMeasurementVideo() -> {
                    ivBtnSee3d.show()
                    clBtnSee3d.hide()
                }
                else -> {
                    ivBtnSee3d.hide()
                    clBtnSee3d.show()
                }
            }
        }else{
            ivBtnSee3d.hide()
            clBtnSee3d.hide()
        }
    }

    override fun onStop() {
        super.onStop()
        fragmentShowing = false
    }

    /**
     * Order matters: views first, then data, then pagers, then listeners that need those pagers.
     * The last step applies the transparent status bar with dark text.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        getData()
        getCustomizationOptionsCopy()
        observeData()
        initViewPager()
        initListener()
        changeStatusBarTextColorToDark(requireActivity())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            makeStatusBarTransparent(requireActivity())
        } else {
            makeStatusBarWhiteTransparent(requireActivity())
        }
    }

    /**
     * Drops adapters and activity callbacks so neither the activity nor the pagers keep references
     * to this destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        vpDetailCollapsed?.adapter = null
        vpDetailHelper?.adapter = null
        vpDetailsFullScreen?.adapter = null
        adapterCollapsed?.detailItemCollapsedClickListener = null
        adapterCollapsed = null
        adapterFullScreen = null
        (requireActivity() as DetailsActivity).onOpen3dListener = null
        (requireActivity() as DetailsActivity).onClose3dInfoListener = null

        // Removes the page listeners before the pager fields are nulled; after that these calls
        // would be skipped.
        this.collapsedPageChangeListener?.let {
            vpDetailCollapsed?.removeOnPageChangeListener(it)
        }
        this.fullPageChangeListener?.let {
            vpDetailsFullScreen?.removeOnPageChangeListener(it)
        }
        vpDetailCollapsed = null
        vpDetailsFullScreen = null
        vpDetailHelper = null
        (activity as DetailsActivity).onDetailsFullScreenBackListener = null
        fragmentShowing = false
        tlIndicatorFullScreen = null
        tlIndicatorCollapse = null
        // Restores the opaque status bar with light text that the hosting screen expects once this
        // view is gone.
        makeStatusBarNoTransparent(requireActivity())
        changeStatusBarTextColorToLight(requireActivity())
    }
}
