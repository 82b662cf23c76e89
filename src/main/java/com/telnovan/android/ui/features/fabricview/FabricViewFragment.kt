/*
 * Shows a fabric item's high-resolution detail images in a small looping pager with a bubble
 * indicator, and opens a full-screen pager over it when an image is tapped. onViewCreated runs the
 * steps in a fixed order: find views, read arguments into currentItem, build both adapters, then
 * attach listeners, since the listeners are set on adapters that must already exist. The two
 * pagers share a position: a tap jumps the full-screen pager to the tapped index, and closing
 * moves the collapsed pager to the full-screen page. Zoom reports from the full-screen adapter
 * decide when that adapter is reset. The host activity is cast to DetailsActivity, whose back
 * handler is set here and cleared in onDestroyView.
 */
package com.telnovan.android.ui.features.fabricview

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.telnovan.android.R
import com.telnovan.android.data.model.response.FabricItem
import com.telnovan.android.ui.activity.details.DetailsActivity
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.fragment.changeStatusBarColor
import com.telnovan.android.ui.common.extensions.px
import com.telnovan.android.ui.common.extensions.view.hide
import com.telnovan.android.ui.common.extensions.view.show
import com.telnovan.android.util.custom.BubblePageIndicator
import com.telnovan.android.util.custom.LoopingViewPager
import java.util.ArrayList
import java.util.Locale

class FabricViewFragment : BaseFragment(R.layout.fragment_fabric_view) {

    private lateinit var vpFabricViewCollapsed: LoopingViewPager
    private lateinit var vpFabricViewsFullScreen: LoopingViewPager
    private lateinit var tlIndicatorCollapse: BubblePageIndicator
    private lateinit var tlIndicatorFullScreen: BubblePageIndicator
    private lateinit var ivBtnClose: ImageView
    private lateinit var tvBtnLooksGood: TextView
    private lateinit var tvLongText: TextView
    private lateinit var clFullScreenContainer: ConstraintLayout
    private lateinit var flFullScreenCloser: FrameLayout
    /**
     * Nullable so onDestroyView can drop both adapters and their click and zoom lambdas.
     */
    private var adapterCollapsed: FabricViewCollapsedAdapter? = null
    private var adapterFullScreen: FabricViewFullScreenAdapter? = null
    private var currentItem: FabricItem? = null
    private var isZoomedFullScreenItem = false
    /**
     * -1 means no page is currently zoomed.
     */
    var lastFullScreenZoomedPosition: Int = -1
    /**
     * Shares the collapsed adapter only so the collapse indicator can bind to it; the collapsed
     * pager's selection reaches the indicator by hand in collapsePagerListener.
     */
    private lateinit var vpFabricViewHelper: LoopingViewPager
    /**
     * Set when a page is selected and consumed only when scrolling goes idle.
     */
    private var needRefreshFullScreenData = false

    companion object {
        val TAG = this::class.toString()
        const val FABRIC_ITEM = "FABRIC_ITEM"
        /**
         * The arguments hold two nested bundles: the item under FABRIC_ITEM, and
         * DEFAULT_BUTTON_COLOR under the key `from`, in a bundle also stored under `from`. With a
         * null item, no arguments are set and currentItem stays null.
         */
        fun getInstance(item: FabricItem?, from: String): FabricViewFragment {
            val fragment = FabricViewFragment()
            item?.let {
                val bundle = Bundle()
                val arg = Bundle().apply { putParcelable(FABRIC_ITEM, it) }
                val options = Bundle().apply { putString(from, it.DEFAULT_BUTTON_COLOR) }
                bundle.putBundle(FABRIC_ITEM, arg)
                bundle.putBundle(from, options)
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    private fun findViews(view: View) {
        vpFabricViewCollapsed = view.findViewById(R.id.vpFabricView)
        ivBtnClose = view.findViewById(R.id.ivBtnClose)
        tvLongText = view.findViewById(R.id.tvLongText)
        tlIndicatorCollapse = view.findViewById(R.id.tlIndicatorCollapse)
        flFullScreenCloser = view.findViewById(R.id.flFullScreenCloser)
        vpFabricViewsFullScreen = view.findViewById(R.id.cpFullScreenFabricView)
        clFullScreenContainer = view.findViewById(R.id.clFullScreenContainer)
        tlIndicatorFullScreen = view.findViewById(R.id.tlIndicatorFullScreen)
        tvBtnLooksGood = view.findViewById(R.id.tvBtnLooksGood)
        vpFabricViewHelper = view.findViewById(R.id.vpFabricViewHelper)
    }

    private fun getData() {
        arguments?.let { bundle ->
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getBundle(FABRIC_ITEM)?.getParcelable(FABRIC_ITEM, FabricItem::class.java)
            } else {
                bundle.getBundle(FABRIC_ITEM)?.getParcelable<FabricItem>(FABRIC_ITEM)
            }
            data?.let { currentItem = it }

            // Only the presence of a "Monogram" bundle matters; its contents are not read.
            bundle.getBundle("Monogram")?.let {
                tvLongText.text =
                    getString(R.string.monogram_fabric_view_long_text)
            }

            // Runs after the Monogram check, so if both keys exist this text wins. For example,
            // "navy" shows as "NAVY", and a missing value shows "WHITE".
            bundle.getBundle("OPTIONS")?.let { options: Bundle ->
                val becomeThisButton =
                    (options.getString("OPTIONS") ?: "White").uppercase(Locale.ROOT)
                tvLongText.text = getString(R.string.additional_buttons_shown, becomeThisButton)
            }
        }
    }

    private fun initViewPager() {
        collapsedViewPager()
        fullScreenViewPager()
    }

    private fun collapsedViewPager() {
        val url = currentItem!!.HIGHRES_DETAILS_IMAGES
        adapterCollapsed =
            FabricViewCollapsedAdapter(requireContext(), ArrayList(url))
        vpFabricViewCollapsed.adapter = adapterCollapsed
        vpFabricViewHelper.adapter = adapterCollapsed
        tlIndicatorCollapse.setViewPager(vpFabricViewHelper)
        vpFabricViewCollapsed.setPageMargin(8.px)
        // Keeps every page alive, so no image page is destroyed while swiping.
        vpFabricViewCollapsed.offscreenPageLimit = url.size
        // Few images: show every bubble; otherwise show three with one rising bubble
        if (url.size < 5) {
            tlIndicatorCollapse.setOnSurfaceCount(url.size)
            tlIndicatorCollapse.setRisingCount(0)
        } else {
            tlIndicatorCollapse.setOnSurfaceCount(3)
            tlIndicatorCollapse.setRisingCount(1)
        }
    }

    private fun fullScreenViewPager() {
        adapterFullScreen =
            FabricViewFullScreenAdapter(
                requireContext(),
                ArrayList(currentItem!!.HIGHRES_DETAILS_IMAGES)
            )
        vpFabricViewsFullScreen.adapter = adapterFullScreen
        vpFabricViewsFullScreen.offscreenPageLimit =
            currentItem!!.HIGHRES_DETAILS_IMAGES.size
        tlIndicatorFullScreen.setViewPager(vpFabricViewsFullScreen)
    }

    private fun initListener() {
        // All of these run after initViewPager, because fabricViewImageListener attaches to
        // adapters through safe calls and would silently attach nothing if they were still null.
        closeListener()
        fabricViewImageListener()
        closeFullScreenListener()
        collapsePagerListener()
        fullScreenPagerListener()
        backPressFullScreen()
    }

    private fun closeFullScreenListener() {
        flFullScreenCloser.setOnClickListener { backAction() }
    }

    private fun closeListener() {
        ivBtnClose.setOnClickListener {
            // Both buttons pop the back stack, which removes this fragment.
            requireActivity().supportFragmentManager.popBackStack()
        }
        tvBtnLooksGood.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private fun collapsePagerListener() {
        vpFabricViewCollapsed.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {}

                override fun onPageSelected(position: Int) {
                    // The indicator is bound to the helper pager, so each selection is pushed to
                    // it here.
                    tlIndicatorCollapse.setCurrentItem(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
    }

    private fun fullScreenPagerListener() {
        vpFabricViewsFullScreen.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            // Returning to the zoomed page marks the adapter for a reset once scrolling stops
            override fun onPageSelected(position: Int) {
                // The reset is flagged only when the page being selected is the one that was left
                // zoomed.
                if (isZoomedFullScreenItem && lastFullScreenZoomedPosition == position) {
                    needRefreshFullScreenData = true
                    isZoomedFullScreenItem = false
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Waiting for idle keeps notifyDataSetChanged from rebuilding pages mid-swipe; the
                // full-screen pages are then recreated, which drops any zoom.
                if (state == ViewPager.SCROLL_STATE_IDLE && needRefreshFullScreenData) {
                    adapterFullScreen!!.notifyDataSetChanged()
                    needRefreshFullScreenData = false
                }
            }
        })
    }

    private fun backPressFullScreen() {
        // Throws if the host is not a DetailsActivity.
        val activity = activity as DetailsActivity
        activity.onFabricViewFullScreenBackListener = {
            if (clFullScreenContainer.isShown) {
                backAction()
            } else {
                (this@FabricViewFragment.activity as DetailsActivity).supportFragmentManager.popBackStack()
            }
        }
    }

    private fun fabricViewImageListener() {
        // Opens full screen on the tapped index without animation and turns the status bar black
        // to match.
        adapterCollapsed?.detailItemCollapsedClickListener = { _, position ->
            vpFabricViewsFullScreen.setCurrentItem(position, false)
            clFullScreenContainer.show()
            changeStatusBarColor(R.color.black)
        }
        adapterFullScreen?.detailItemFullScreenZoomListener = { scaleFactor, position ->
            lastFullScreenZoomedPosition = if (scaleFactor > 1.0) position else -1
            isZoomedFullScreenItem = scaleFactor > 1.0
        }
    }

    private fun backAction() {
        // Leaves the collapsed pager on whichever image the user last viewed in full screen.
        vpFabricViewCollapsed.setCurrentItem(vpFabricViewsFullScreen.currentItem, false)
        // Restores the status bar color that the tap listener changed to black.
        changeStatusBarColor(R.color.dark_blue)
        clFullScreenContainer.hide()
        updateFullScreenData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters may outlive the view, so their lambdas, which capture this fragment's
        // views, are cleared first.
        adapterCollapsed?.detailItemCollapsedClickListener = null
        adapterFullScreen?.detailItemFullScreenZoomListener = null
        adapterCollapsed = null
        adapterFullScreen = null
        (activity as DetailsActivity).onFabricViewFullScreenBackListener = null
    }

    private fun updateFullScreenData() {
        // Rebuilds the full-screen pages so none stay zoomed, then clears all zoom tracking to its
        // starting values.
        adapterFullScreen!!.notifyDataSetChanged()
        isZoomedFullScreenItem = false
        needRefreshFullScreenData = false
        lastFullScreenZoomedPosition = -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        getData()
        initViewPager()
        initListener()
    }
}
