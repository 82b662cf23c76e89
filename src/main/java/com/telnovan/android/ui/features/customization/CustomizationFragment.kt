/*
 * Runs a multi-page garment customization flow inside DetailsActivity, either creating a cart item
 * from a fabric or editing an existing cart entry picked by position. getData reads the arguments
 * to choose the mode. Each emission of the view model's selectedShopType then goes to
 * ObserveDataHandler, and a per-type builder fills the page models and titles, sets the progress
 * step and creates the pager adapter. Next and back move the non-swipeable pager one page at a
 * time while step circles and a progress bar animate, and adapter callbacks open dialogs or
 * sub-screens and toggle the Next button. On Done, the adapter's cart item is given its state,
 * added or edited through the view model (with extra pants or vest entries for suits), and the
 * activity finishes.
 */
package com.telnovan.android.ui.features.customization

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import com.telnovan.android.R
import com.telnovan.android.data.model.Item
import com.telnovan.android.data.model.adapter.CartItem
import com.telnovan.android.data.model.adapter.CustomizationModel
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.customization.MonogramModel
import com.telnovan.android.data.model.response.AllProductLinesItem
import com.telnovan.android.data.model.response.FabricItem
import com.telnovan.android.data.model.response.Options
import com.telnovan.android.data.model.response.ResponseAllData
import com.telnovan.android.ui.activity.details.DetailsActivity
import com.telnovan.android.ui.activity.shoplist.ShopListChildActivity
import com.telnovan.android.ui.common.Blazer
import com.telnovan.android.ui.common.Chinos
import com.telnovan.android.ui.common.Jeans
import com.telnovan.android.ui.common.LongSleevePolo
import com.telnovan.android.ui.common.LongTee
import com.telnovan.android.ui.common.Pants
import com.telnovan.android.ui.common.Shirt
import com.telnovan.android.ui.common.ShortSleevePolo
import com.telnovan.android.ui.common.ShortSleeveShirt
import com.telnovan.android.ui.common.Shorts
import com.telnovan.android.ui.common.Suit
import com.telnovan.android.ui.common.Tee
import com.telnovan.android.ui.common.Vests
import com.telnovan.android.ui.common.WFHPantsChino
import com.telnovan.android.ui.common.WFHPantsFivePocket
import com.telnovan.android.ui.common.WFHShortsChino
import com.telnovan.android.ui.common.WomanJeans
import com.telnovan.android.ui.common.base.BaseFragment
import com.telnovan.android.ui.common.extensions.activity.changeStatusBarTextColorToDark
import com.telnovan.android.ui.common.extensions.activity.changeStatusBarTextColorToLight
import com.telnovan.android.ui.common.extensions.fragment.hideKeyboardFragment
import com.telnovan.android.ui.common.extensions.view.hide
import com.telnovan.android.ui.common.extensions.view.show
import com.telnovan.android.ui.common.extensions.view.showWithAnimationFromCurrent
import com.telnovan.android.ui.dialog.customdialog.ChoiceDialogFragment
import com.telnovan.android.ui.features.contrast_pocket.AOContrastAndPocketFragment
import com.telnovan.android.ui.features.fabricview.FabricViewFragment
import com.telnovan.android.ui.features.monogramlocation.MonogramLocationFragment
import com.telnovan.android.util.MTAnalytics
import com.telnovan.android.util.custom.NotSwipeAbleViewPager
import com.telnovan.android.util.uiutil.TabletUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.atomic.AtomicInteger

class CustomizationFragment : BaseFragment(R.layout.fragment_customization) {

    /**
     * Progress rises by animationStep for each page reached; nextStepAnimation sets it to (page
     * index + 1) * animationStep.
     */
    private lateinit var pbStyleStep: ProgressBar
    private lateinit var vpCustomization: NotSwipeAbleViewPager
    private lateinit var ivBackArrow: ImageView

    private lateinit var vStepOneCircle: View
    private lateinit var vStepTwoCircle: View
    private lateinit var vStepThreeCircle: View
    private lateinit var vStepFourCircle: View
    private lateinit var vStepFiveCircle: View
    private lateinit var vStepSixCircle: View

    /**
     * In every builder below, the group it shows and its progress divider go together as group
     * number plus one: gOneElement uses progressStep(2), gThreeElement 4, gFourElement 5,
     * gFiveElement 6 and gSixElement 7.
     */
    lateinit var gSixElement: Group
    private lateinit var gOneElement: Group
    private lateinit var gTwoElement: Group
    private lateinit var gThreeElement: Group
    private lateinit var gFourElement: Group
    private lateinit var gFiveElement: Group
    private lateinit var gSixCircles: Group
    private lateinit var tvBtnNext: TextView
    private lateinit var tvBtnSave: TextView
    private lateinit var tvStyleType: TextView

    /**
     * Stays 0 until a builder runs, so any step animation before that drives the progress to 0.
     */
    private var animationStep = 0

    /**
     * Holds "CREATE" or "EDIT" after getData. It stays empty when there are no arguments, no
     * fabric, and an empty cart; then initAdapter matches neither branch and no adapter is
     * created.
     */
    private var openedFor: String = ""
    /**
     * Index into the view model's cart entries; it is passed to editCartItem so the right entry is
     * replaced.
     */
    private var selectedCartPosition = 0
    private var fragmentShowing = true
    /**
     * Time of the last accepted system back press, used by backPressListener to drop presses that
     * come within 250 ms of it.
     */
    private var lockerTime = 0L

    private var options: Options? = null
    var adapterCustomization: CustomizationVPAdapter? = null
    var fabricItem: FabricItem? = null
    /**
     * In create mode this same instance is handed to the adapter. In edit mode it keeps the entry
     * as opened while the adapter works on a copy. On Done it is replaced by the adapter's
     * customizationModel.
     */
    var cartItem: CartItem = CartItem(null)
    /**
     * One model per pager page, so the list index equals the page index; its size decides when
     * Next turns into Done.
     */
    val customziationCurrentList = arrayListOf<CustomizationModel>()
    /**
     * Page titles by page index. tvStyleType shows the entry for the current page, so it needs an
     * entry for every page that can be reached.
     */
    val styleTypeList = arrayListOf<String>()
    /**
     * Circles in step order one to six, filled by findViews; makeAllCirclesGone walks them in this
     * order.
     */
    private val stepCircles = arrayListOf<View>()


    val viewModel: CustomizationViewModel by viewModel()

    companion object {
        val TAG: String = this::class.toString()

        // NEXT and BACK are passed to doneBtnState, and only NEXT can complete the flow. ENABLE
        // and DISABLE go to nextButtonState, which ignores any other string.
        const val NEXT = "NEXT"
        const val BACK = "BACK"
        const val ENABLE = "ENABLE"
        const val DISABLE = "DISABLE"
        const val OPTIONS = "OPTIONS"
        // Used both as the step animation length and as the delay before the back arrow and Next
        // button are re-enabled, so neither comes back before the page transition has played.
        const val NEXT_STEP_INTERVAL_DURATION = 250L

        /**
         *  for create pass the fabric item, for edit pass position of existing cart item
         */
        fun getInstanceForCreate(item: FabricItem?): CustomizationFragment {
            // With a null item no arguments are attached, so getData finds neither key path that
            // sets a mode.
            val fragment = CustomizationFragment()
            if (item != null) {
                val args = Bundle().apply {
                    putParcelable("CREATE", item)
                }
                fragment.arguments = args
            }
            return fragment
        }

        // The position is read back from "EDIT" in getData and used directly as a list index, so
        // it must lie within the cart's entries.
        fun getInstanceForEdit(position:Int): CustomizationFragment {
            val args = Bundle().apply {
                putInt("EDIT", position)
            }
            return CustomizationFragment().apply { arguments = args }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        changeStatusBarTextColorToLight(requireActivity())

        // findViews must come before getData because getData may show tvBtnSave. getData must come
        // before observeData so the builders see fabricItem and openedFor.
        findViews(view)

        getData()

        observeData()

        initListener()
    }

    /**
     * Clears the host's back callback so backAction, which touches this fragment's views, cannot
     * be reached after they are gone; the cast throws if the host is not DetailsActivity.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as DetailsActivity).onCustomizationBackListener = null
    }

    /**
     * The ChoiceDialogFragment callbacks are static and outlive this instance, so clearing them
     * drops anything they captured.
     */
    override fun onDestroy() {
        adapterCustomization = null
        ChoiceDialogFragment.onSelectedItemTitleMonogram = null
        ChoiceDialogFragment.onSelectedItemTitleAddition = null

        super.onDestroy()
    }


    override fun onStop() {
        super.onStop()

        fragmentShowing = false
    }

    private fun observeData() {

        // launchWhenStarted pauses collection while the fragment is below STARTED. collectLatest
        // cancels a handler still running for the previous value when a new one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.selectedShopType.collectLatest(ObserveDataHandler(this@CustomizationFragment))
        }
    }
    /**
     * Binds all views and builds stepCircles, then leaves every circle except the first
     * transparent.
     */
    private fun findViews(view: View) {
        pbStyleStep = view.findViewById(R.id.pbStyleStep)
        vpCustomization = view.findViewById(R.id.vpCustomization)
        ivBackArrow = view.findViewById(R.id.ivBackArrow)
        tvBtnNext = view.findViewById(R.id.tvBtnNext)
        tvBtnSave = view.findViewById(R.id.tvBtnSave)
        tvStyleType = view.findViewById(R.id.tvStyleType)
        vStepOneCircle = view.findViewById(R.id.vStepOneCircle)
        vStepTwoCircle = view.findViewById(R.id.vStepTwoCircle)
        vStepThreeCircle = view.findViewById(R.id.vStepThreeCircle)
        vStepFourCircle = view.findViewById(R.id.vStepFourCircle)
        vStepFiveCircle = view.findViewById(R.id.vStepFiveCircle)
        vStepSixCircle = view.findViewById(R.id.vStepSixCircle)
        gSixElement = view.findViewById(R.id.gSixElement)
        gFiveElement = view.findViewById(R.id.gFiveElement)
        gFourElement = view.findViewById(R.id.gFourElement)
        gThreeElement = view.findViewById(R.id.gThreeElement)
        gTwoElement = view.findViewById(R.id.gTwoElement)
        gOneElement = view.findViewById(R.id.gOneElement)
        gSixCircles = view.findViewById(R.id.gSixCircles)


        stepCircles.addAll(
            listOf(
                vStepOneCircle,
                vStepTwoCircle,
                vStepThreeCircle,
                vStepFourCircle,
                vStepFiveCircle,
                vStepSixCircle
            )
        )

        makeAllCirclesGone(false)
    }

    /**
     * Sets the mode. A "CREATE" parcelable wins; otherwise the "EDIT" position is used when the
     * cart has entries. Without arguments nothing changes.
     */
    private fun getData() {
        arguments?.run {
            // The class-typed getParcelable exists from API 33; older devices use the untyped
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("CREATE", FabricItem::class.java)
            } else {
                getParcelable<FabricItem>("CREATE")
            }?.let { item->
                fabricItem = item
                openedFor = "CREATE"
                CustomizationVPAdapter.openedFor = "CREATE"
            }
            // Bundle.getInt returns 0 when "EDIT" is absent, so a missing position edits the first
            // entry.
            if (openedFor != "CREATE") {
                selectedCartPosition = getInt("EDIT")
                // Throws if the view model has no cart list. An empty list leaves openedFor empty,
                // and the save button stays hidden.
                val cartEntry = viewModel.cartItems!!
                if (cartEntry.isNotEmpty()) {
                    // Converts all cart entries to CartItems and takes the one at the requested
                    // position; an out-of-range position throws here.
                    cartItem = CustomizationModel.createCartItemFromCartEntry(cartEntry)[selectedCartPosition]
                    openedFor = "EDIT"
                    tvBtnSave.show()
                    CustomizationVPAdapter.openedFor = "EDIT"
                }
            }

        }
    }

    private fun initListener() {
        btnNextListener()
        backArrowListener()
        backPressListener()
        saveBtnListener()
    }

    private fun btnNextListener() {
        tvBtnNext.setOnClickListener {
            onNextButtonClick(it)
        }
    }

    /**
     * The Next button stays disabled until the delayed nextButtonState call in onPageSelected
     * re-enables it after the page change.
     */
    private fun onNextButtonClick(view: View) {
        hideKeyboardFragment()
        //make it false till animation completed
        tvBtnNext.isEnabled = false

        // The label still reflects the page before this click. When it already reads Done, circles
        // are not faded and no step animation runs, because doneBtnState is about to finish the
        // flow.
        if (tvBtnNext.text != getString(R.string.done_mt)) {
            makeAllCirclesGone(true)
        }

        // On the last page the pager cannot move further, so currentItem stays the same and the
        // title below does not change.
        vpCustomization.setCurrentItem(vpCustomization.currentItem + 1, true)

        if (tvBtnNext.text != getString(R.string.done_mt)) {
            nextStepAnimation()
        }

        // currentItem already points at the new page here, so the title matches the page being
        // shown.
        tvStyleType.text = styleTypeList[vpCustomization.currentItem]

        // doneBtnState still sees the old label. It completes the flow only if that label was
        // Done, and relabels the button afterwards.
        doneBtnState(NEXT)
    }

    /**
     * With animate true, each fully visible circle, including the first, fades out over 100 ms;
     * circles not at full alpha drop to 0 at once unless they are the first. With animate false,
     * every circle except the first becomes transparent immediately.
     */
    private fun makeAllCirclesGone(animate: Boolean) {
        for (circle in stepCircles) {
            if (animate && circle.alpha == 1f) {
                ObjectAnimator.ofFloat(circle, View.ALPHA, 1f, 0f)
                    .setDuration(100)
                    .start()
            } else {
                if (circle != stepCircles[0]) {
                    circle.alpha = 0f
                }
            }
        }
    }

    /**
     * Maps the pager index to the circle of the same 1-based step: index 0 gives the first circle,
     * index 5 the sixth. Any larger index falls back to the first.
     */
    private fun getNextStepCircle(): View {
        return when (vpCustomization.currentItem + 1) {
            1 -> vStepOneCircle
            2 -> vStepTwoCircle
            3 -> vStepThreeCircle
            4 -> vStepFourCircle
            5 -> vStepFiveCircle
            6 -> vStepSixCircle
            else -> vStepOneCircle
        }
    }

    /**
     * Reads currentItem after the pager has moved. With one target value, ofInt starts from the
     * bar's current progress. Example: animationStep 17 and new page index 2 animate progress to
     * 51 while circle three fades in, both over 250 ms.
     */
    private fun nextStepAnimation() {
        val circleAnimator = ObjectAnimator.ofFloat(getNextStepCircle(), View.ALPHA, 0f, 1f)
        val progressAnimator = ObjectAnimator.ofInt(
            pbStyleStep,
            "progress",
            (vpCustomization.currentItem + 1) * animationStep
        )
        val animationSet = AnimatorSet().apply {
            playTogether(progressAnimator, circleAnimator)
            duration = NEXT_STEP_INTERVAL_DURATION
        }
        animationSet.start()
    }

    private fun backArrowListener() {
        ivBackArrow.setOnClickListener {
            onBackArrowClick(it)
        }
    }

    private fun onBackArrowClick(view: View) {
        backAction()
    }

    /**
     * Shared by the arrow and the system back callback. On the first page it leaves the flow;
     * otherwise it steps back one page.
     */
    private fun backAction() {
        hideKeyboardFragment()

        // Disabled against repeated taps. It is re-enabled after the delay only in the step-back
        // branch, because in the other branch the fragment is popped.
        ivBackArrow.isEnabled = false

        if (vpCustomization.currentItem == 0) {
            // Restores the dark status bar text before leaving, since onViewCreated switched it to
            // light.
            changeStatusBarTextColorToDark(requireActivity())
            parentFragmentManager.popBackStack()
        } else {

            makeAllCirclesGone(true)

            vpCustomization.setCurrentItem(vpCustomization.currentItem - 1, true)
            // Going back runs the same animation, so progress shrinks to (new index + 1) *
            // animationStep and the circle for the new page fades in.
            nextStepAnimation()
            Handler(Looper.myLooper()!!).postDelayed(
                { enableBackArrow() },
                NEXT_STEP_INTERVAL_DURATION
            )

            tvStyleType.text = styleTypeList[vpCustomization.currentItem]

            // BACK only relabels the buttons; it never completes the flow.
            doneBtnState(BACK)
        }

    }

    /**
     * Drops system back presses that come within 250 ms of the last accepted one; for example,
     * presses 100 ms apart trigger backAction once. lockerTime starts at 0, so the first press
     * always passes.
     */
    private fun backPressListener() {
        (activity as DetailsActivity).onCustomizationBackListener = {
            if (System.currentTimeMillis() - lockerTime > 250L) {
                backAction()
                lockerTime = System.currentTimeMillis()
            }
        }
    }

    private fun enableBackArrow() {
        ivBackArrow.isEnabled = true
    }

    /**
     * Integer division plus one: divider 6 gives 16 + 1 = 17, divider 7 gives 15, and divider 2
     * gives 51. Because of the +1, divider times the result always exceeds 100 (6 * 17 = 102), so
     * the last step of a flow with divider pages does not stop short of 100.
     */
    private fun progressStep(divider: Int): Int {
        return ((100 / divider) + 1)
    }

    /**
     * Each builder follows the same steps for its type: show the step group, reset circles, look
     * up that product line's options, set the progress step, append page models and titles, then
     * create the adapter. They append without clearing, so running a builder twice doubles the
     * pages.
     */
    fun dressPants() {
        gOneElement.show()
        makeAllCirclesGone(false)
        // If product lines are not loaded, the method returns with the group shown but no pages,
        // titles or adapter.
        val allProducts = ResponseAllData.allProductLines.value ?: return
        options = allProducts.find { it.name == Pants.typeName }?.options
        animationStep = progressStep(2)
        pbStyleStep.progress = animationStep
        // In edit mode fabricItem is null, so nothing is added here; initAdapter's EDIT branch
        // builds the page list from the cart item's type instead.
        options?.let { options->
            fabricItem?.let { fabricItem->
                customziationCurrentList.addAll(CustomizationModel.getCurrentTypeCustomizationData(Pants.typeName, options, fabricItem))
            }
        }
        // Titles are added even when options or fabric are missing, so the title list can be
        // longer than the page list.
        styleTypeList.addAll(CustomizationModel.currentStyleTitleText(Pants.typeName))
        initAdapter()
    }

    /**
     * Shirt flow: five-element group, divider 6.
     */
    fun shirtUi() {
        gFiveElement.show()
        makeAllCirclesGone(false)
        val allProducts = ResponseAllData.allProductLines.value ?: return
        options = allProducts.find { it.name == Shirt.typeName }?.options
        animationStep = progressStep(6)
        pbStyleStep.progress = animationStep
        options?.let { options->
            fabricItem?.let { fabricItem->
                customziationCurrentList.addAll(CustomizationModel.getCurrentTypeCustomizationData(Shirt.typeName, options, fabricItem))
            }
        }
        styleTypeList.addAll(CustomizationModel.currentStyleTitleText(Shirt.typeName))
        initAdapter()
    }

    /**
     * Suit flow: five-element group, divider 6, and it also passes the extra pants and vest prices
     * for this fabric to the page models.
     */
    fun suitUi() {
        gFiveElement.show()
        makeAllCirclesGone(false)
        val allProducts = ResponseAllData.allProductLines.value ?: return
        options = allProducts.find { it.name == Suit.typeName }?.options
        animationStep = progressStep(6)
        pbStyleStep.progress = animationStep
        options?.let { options->
            fabricItem?.let { fabricItem->

                //Get price of pants with such fabric
                val priceExtraPants = getCorrespondingPantsPriceIfExist(fabricItem) ?: 0
                // Both prices fall back to 0 when no matching fabric or product line is found, so
                // the page models always receive a number.
                val priceExtraVests = getCorrespondingVestPriceIfExist(fabricItem) ?: 0

                customziationCurrentList.addAll(CustomizationModel.getCurrentTypeCustomizationData(Suit.typeName, options, fabricItem, priceExtraPants, priceExtraVests))
            }
        }
        styleTypeList.addAll(CustomizationModel.currentStyleTitleText(Suit.typeName))
        initAdapter()
    }

    /**
     * Jeans flow: four-element group, divider 5.
     */
    fun jeansUi() {
        gFourElement.show()
        makeAllCirclesGone(false)
        val allProducts = ResponseAllData.allProductLines.value ?: return
        options = allProducts.find { it.name == Jeans.typeName }?.options
        animationStep = progressStep(5)
        pbStyleStep.progress = animationStep
        options?.let { options->
            fabricItem?.let { fabricItem->
                customziationCurrentList.addAll(CustomizationModel.getCurrentTypeCustomizationData(Jeans.typeName, options, fabricItem))
            }
        }
        styleTypeList.addAll(CustomizationModel.currentStyleTitleText(Jeans.typeName))
        initAdapter()
    }

    /**
     * Blazer flow: four-element group, divider 5.
     */
    fun blazers() {
        gFourElement.show()
        makeAllCirclesGone(false)
        val allProducts = ResponseAllData.allProductLines.value ?: return
        options = allProducts.find { it.name == Blazer.typeName }?.options
        animationStep = progressStep(5)
        pbStyleStep.progress = animationStep
        options?.let { options->
            fabricItem?.let { fabricItem->
                customziationCurrentList.addAll(CustomizationModel.getCurrentTypeCustomizationData(Blazer.typeName, options, fabricItem))
            }
        }
        styleTypeList.addAll(CustomizationModel.currentStyleTitleText(Blazer.typeName))
        initAdapter()
    }

    /**
     * Five-pocket WFH pants flow: three-element group, divider 4.
     */
    fun wfhPantsFivePocket() {
        gThreeElement.show()
        makeAllCirclesGone(false)
        val allProducts = ResponseAllData.allProductLines.value ?: return
        options = allProducts.find { it.name == WFHPantsFivePocket.typeName }?.options
        animationStep = progressStep(4)
        pbStyleStep.progress = animationStep
        options?.let { options->
            fabricItem?.let { fabricItem->
                customziationCurrentList.addAll(CustomizationModel.getCurrentTypeCustomizationData(WFHPantsFivePocket.typeName, options, fabricItem))
            }
        }
        styleTypeList.addAll(CustomizationModel.currentStyleTitleText(WFHPantsFivePocket.typeName))
        initAdapter()
    }

    /**
     * Chino WFH pants flow: three-element group, divider 4.
     */
    fun wfhPantsChino() {
        gThreeElement.show()
        makeAllCirclesGone(false)
        val allProducts = ResponseAllData.allProductLines.value ?: return
        options = allProducts.find { it.name == WFHPantsChino.typeName }?.options
        animationStep = progressStep(4)
        pbStyleStep.progress = animationStep
        options?.let { options->
            fabricItem?.let { fabricItem->
                customziationCurrentList.addAll(CustomizationModel.getCurrentTypeCustomizationData(WFHPantsChino.typeName, options, fabricItem))
            }
        }
        styleTypeList.addAll(CustomizationModel.currentStyleTitleText(WFHPantsChino.typeName))
        initAdapter()
    }


    /**
     * Short-sleeve shirt flow: four-element group, divider 5.
     */
    fun shortSleeves() {
        gFourElement.show()
        makeAllCirclesGone(false)
        val allProducts = ResponseAllData.allProductLines.value ?: return
        options = allProducts.find { it.name == ShortSleeveShirt.typeName }?.options
        animationStep = progressStep(5)
        pbStyleStep.progress = animationStep
        options?.let { options->
            fabricItem?.let { fabricItem->
                customziationCurrentList.addAll(CustomizationModel.getCurrentTypeCustomizationData(ShortSleeveShirt.typeName, options, fabricItem))
            }
        }
        styleTypeList.addAll(CustomizationModel.currentStyleTitleText(ShortSleeveShirt.typeName))
        initAdapter()
    }

    /**
     * Short-sleeve polo flow: five-element group, divider 6.
     */
    fun polo() {
        gFiveElement.show()
        makeAllCirclesGone(false)
        val allProducts = ResponseAllData.allProductLines.value ?: return
        options = allProducts.find { it.name == ShortSleevePolo.typeName }?.options
        animationStep = progressStep(6)
        pbStyleStep.progress = animationStep
        options?.let { options->
            fabricItem?.let { fabricItem->
                customziationCurrentList.addAll(CustomizationModel.getCurrentTypeCustomizationData(ShortSleevePolo.typeName, options, fabricItem))
            }
        }
        styleTypeList.addAll(CustomizationModel.currentStyleTitleText(ShortSleevePolo.typeName))
        initAdapter()
    }

    /**
     * Tee flow: three-element group, divider 4.
     */
    fun tees() {
        gThreeElement.show()
        makeAllCirclesGone(false)
        val allProducts = ResponseAllData.allProductLines.value ?: return
        options = allProducts.find { it.name == Tee.typeName }?.options
        animationStep = progressStep(4)
        pbStyleStep.progress = animationStep
        options?.let { options->
            fabricItem?.let { fabricItem->
                customziationCurrentList.addAll(CustomizationModel.getCurrentTypeCustomizationData(Tee.typeName, options, fabricItem))
            }
        }
        styleTypeList.addAll(CustomizationModel.currentStyleTitleText(Tee.typeName))
        initAdapter()
    }

    /**
     * Long tee flow: three-element group, divider 4.
     */
    fun longTees() {
        gThreeElement.show()
        makeAllCirclesGone(false)
        val allProducts = ResponseAllData.allProductLines.value ?: return
        options = allProducts.find { it.name == LongTee.typeName }?.options
        animationStep = progressStep(4)
        pbStyleStep.progress = animationStep
        options?.let { options->
            fabricItem?.let { fabricItem->
                customziationCurrentList.addAll(CustomizationModel.getCurrentTypeCustomizationData(LongTee.typeName, options, fabricItem))
            }
        }
        styleTypeList.addAll(CustomizationModel.currentStyleTitleText(LongTee.typeName))
        initAdapter()
    }

    /**
     * Long-sleeve polo flow: five-element group, divider 6.
     */
    fun longPolo() {
        gFiveElement.show()
        makeAllCirclesGone(false)
        val allProducts = ResponseAllData.allProductLines.value ?: return
        options = allProducts.find { it.name == LongSleevePolo.typeName }?.options
        animationStep = progressStep(6)
        pbStyleStep.progress = animationStep
        options?.let { options->
            fabricItem?.let { fabricItem->
                customziationCurrentList.addAll(CustomizationModel.getCurrentTypeCustomizationData(LongSleevePolo.typeName, options, fabricItem))
            }
        }
        styleTypeList.addAll(CustomizationModel.currentStyleTitleText(LongSleevePolo.typeName))
        initAdapter()
    }

    /**
     * Women's jeans flow: five-element group, divider 6.
     */
    fun womenJeans() {
        gFiveElement.show()
        makeAllCirclesGone(false)
        val allProducts = ResponseAllData.allProductLines.value ?: return
        options = allProducts.find { it.name == WomanJeans.typeName }?.options
        animationStep = progressStep(6)
        pbStyleStep.progress = animationStep
        options?.let { options->
            fabricItem?.let { fabricItem->
                customziationCurrentList.addAll(CustomizationModel.getCurrentTypeCustomizationData(WomanJeans.typeName, options, fabricItem))
            }
        }
        styleTypeList.addAll(CustomizationModel.currentStyleTitleText(WomanJeans.typeName))
        initAdapter()
    }

    /**
     * Chinos flow: five-element group, divider 6.
     */
    fun chinos() {
        gFiveElement.show()
        makeAllCirclesGone(false)
        val allProducts = ResponseAllData.allProductLines.value ?: return
        options = allProducts.find { it.name == Chinos.typeName }?.options
        animationStep = progressStep(6)
        pbStyleStep.progress = animationStep
        options?.let { options->
            fabricItem?.let { fabricItem->
                customziationCurrentList.addAll(CustomizationModel.getCurrentTypeCustomizationData(Chinos.typeName, options, fabricItem))
            }
        }
        styleTypeList.addAll(CustomizationModel.currentStyleTitleText(Chinos.typeName))
        initAdapter()
    }

    /**
     * WFH chino shorts flow: four-element group, divider 5.
     */
    fun wfhShorts() {
        gFourElement.show()
        makeAllCirclesGone(false)
        val allProducts = ResponseAllData.allProductLines.value ?: return
        options = allProducts.find { it.name == WFHShortsChino.typeName }?.options
        animationStep = progressStep(5)
        pbStyleStep.progress = animationStep
        options?.let { options->
            fabricItem?.let { fabricItem->
                customziationCurrentList.addAll(CustomizationModel.getCurrentTypeCustomizationData(WFHShortsChino.typeName, options, fabricItem))
            }
        }
        styleTypeList.addAll(CustomizationModel.currentStyleTitleText(WFHShortsChino.typeName))
        initAdapter()
    }

    /**
     * Shorts flow: the only builder using the six-element group, with divider 7.
     */
    fun shorts() {
        gSixElement.show()
        makeAllCirclesGone(false)
        val allProducts = ResponseAllData.allProductLines.value ?: return
        options = allProducts.find { it.name == Shorts.typeName }?.options
        animationStep = progressStep(7)
        pbStyleStep.progress = animationStep
        options?.let { options->
            fabricItem?.let { fabricItem->

                customziationCurrentList.addAll(CustomizationModel.getCurrentTypeCustomizationData(Shorts.typeName, options, fabricItem))
            }
        }

        styleTypeList.addAll(CustomizationModel.currentStyleTitleText(Shorts.typeName))
        initAdapter()
    }

    private fun initAdapter() {
        // Throws if no titles were added.
        tvStyleType.text = styleTypeList[0]

        //select the default fabric item for customization model updates values on
        val isTablet = TabletUtil.isTablet(requireContext())
        // An empty openedFor matches neither branch, leaving adapterCustomization null so the
        // pager gets no adapter and monogramListeners wires nothing.
        when (openedFor) {
            "CREATE" -> {
                // Seeds the shared cart item from the first page model, so create mode needs at
                // least one page, which means fabricItem had to be present in the builder.
                cartItem.fabricItem = customziationCurrentList[0].currentFabricItem
                cartItem.data["Fabric"] = customziationCurrentList[0].currentFabricItem
                cartItem.type = customziationCurrentList[0].typeName
                // These pairs form the first-step summary recorded on the cart item.
                cartItem.selectedFirstStepData.add("ITEM" to customziationCurrentList[0].typeName)
                cartItem.selectedFirstStepData.add("Fabric" to customziationCurrentList[0].currentFabricItem.HUMAN_READABLE_NAME)
                // The adapter receives the same list and cart item instances, so its changes show
                // up directly in these fields.
                adapterCustomization = CustomizationVPAdapter(requireContext(), customziationCurrentList, cartItem, isTablet)
            }
            "EDIT" -> {
                // Edit mode needs the cart entry's fabric; both lookups fall back to 0 when no
                // price is found.
                val extraPantsPrice: Int = getCorrespondingPantsPriceIfExist(cartItem.fabricItem!!) ?: 0
                val extraVestPrice: Int = getCorrespondingVestPriceIfExist(cartItem.fabricItem!!) ?: 0

                // Builds the pages here because the builders skipped them without fabricItem. The
                // !! throws if no product line carries the entry's type.
                customziationCurrentList.addAll(
                    CustomizationModel.getCurrentTypeCustomizationData(
                        cartItem.type,
                        ResponseAllData.allProductLines.value?.firstOrNull { it.name == cartItem.type }!!.options,
                        cartItem.fabricItem!!,
                        extraPantsPrice,
                        extraVestPrice
                    )
                )

                // The adapter gets new list and map containers built from the entry, so its
                // selections do not change cartItem until Done or Save. Elements such as
                // fabricItem, monogramModel, additionalOption and state are still the same
                // objects.
                adapterCustomization = CustomizationVPAdapter(
                    requireContext(),
                    ArrayList(customziationCurrentList),
                    CartItem(
                        cartItem.fabricItem,
                        cartItem.monogramModel,
                        cartItem.additionalOption,
                        LinkedHashMap(cartItem.data),
                        cartItem.state,
                        ArrayList(cartItem.selectedFirstStepData),
                        ArrayList(cartItem.selectedMonogramData),
                        ArrayList(cartItem.selectedAdditionalData),
                        cartItem.type,
                        cartItem.quantity
                    ),
                    isTablet
                )
            }
        }

        vpCustomization.adapter = adapterCustomization

        // A new listener is added on every initAdapter call.
        vpCustomization.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // First, restores the light-blue Next background when the current page has no
            // monogram; a monogram page keeps whatever look the adapter set.
            override fun onPageSelected(position: Int) {
                //Restore button when swiping if there's no monogram init
                if (customziationCurrentList[vpCustomization.currentItem].hasMonogram == null) {
                    if (position == vpCustomization.currentItem) {
                        tvBtnNext.setBackgroundResource(R.drawable.selector_btn_lightblue)
                    }
                }

                // Runs after the transition delay, so Next, disabled in onNextButtonClick, comes
                // back only once the new page is in place.
                Handler(Looper.myLooper()!!).postDelayed(
                    {
                        // Pages without a monogram always enable Next. The monogram page takes the
                        // adapter's static nextButtonState, so an unfinished entry keeps the
                        // button disabled. Other monogram-capable pages enable it.
                        if (customziationCurrentList[position].hasMonogram == null) {
                            nextButtonState(ENABLE)
                        } else {
                            if (position == CustomizationVPAdapter.monogramPos) {
                                nextButtonState(CustomizationVPAdapter.nextButtonState)
                            } else {
                                nextButtonState(ENABLE)
                            }
                        }
                    }, NEXT_STEP_INTERVAL_DURATION
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Wiring happens only after the adapter exists, since both helpers work with it or with
        // the pager it feeds.
        monogramListeners()
        monogramObserve()
    }

    private fun monogramListeners() {
        // Choice dialogs go into the activity's dialog container, which is revealed first;
        // location, contrast and fabric screens are pushed into the shop container.
        adapterCustomization?.let { adapter->
            adapter.onArrayTypeListener = { type, list->
                (activity as DetailsActivity).fcv_dialog.showWithAnimationFromCurrent()
                (context as DetailsActivity).addFragmentWithBackDownUp(
                    ChoiceDialogFragment.getInstance(type, list),
                    R.id.fcv_dialog,
                    ChoiceDialogFragment.TAG
                )
            }

            adapter.onMonogramLocationListener = {
                addFragmentWithBackDownUp(
                    MonogramLocationFragment.getInstance(it),
                    R.id.fl_shop_container,
                    MonogramLocationFragment.TAG
                )
            }

            // Launched in the view model's scope rather than this fragment's, so the save is not
            // cancelled with the fragment's lifecycle.
            adapter.onSaveInitialCharsListener = {
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.putMonogramInitial(it)
                }
            }

            adapter.onAOContrastListener = {
                addFragmentWithBackDownUp(
                    AOContrastAndPocketFragment.getInstance(it),
                    R.id.fl_shop_container,
                    AOContrastAndPocketFragment.TAG
                )
            }

            // The collector title is passed as both arguments of the choice dialog.
            adapter.onCollarTypeListener = {
                (activity as DetailsActivity).fcv_dialog.showWithAnimationFromCurrent()
                (context as DetailsActivity).addFragmentWithBackDownUp(
                    ChoiceDialogFragment.getInstance(it, it),
                    R.id.fcv_dialog,
                    ChoiceDialogFragment.TAG
                )
            }

            // Uses cartItem's fabric: the one seeded in initAdapter for create, or the entry's own
            // for edit.
            adapter.onFabricViewOpenListener = {
                addFragmentWithBackDownUp(
                    FabricViewFragment.getInstance(cartItem.fabricItem, it),
                    R.id.fl_shop_container,
                    FabricViewFragment.TAG
                )
            }

            // Lets pages disable or enable Next directly, for example while required input is
            // missing.
            adapter.onNextButtonStateListener = {
                nextButtonState(it)
            }
        }
    }

    /**
     * Counts emissions from any of the three flows, not distinct sources. The first collector is
     * tied to the fragment's lifecycle, and the other two to its view lifecycle.
     */
    private fun monogramObserve() {
        // all three sources must emit before the pager is configured
        val compositeCounter = AtomicInteger(3)

        lifecycleScope.launch {
            viewModel.monogramInitial.collectLatest {
                monogramObserveCheck(compositeCounter)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.watchPrefs.collect {
                monogramObserveCheck(compositeCounter)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pocketPrefs.collect {
                monogramObserveCheck(compositeCounter)
            }
        }
    }

    private fun monogramObserveCheck(compositeCounter: AtomicInteger) {
        // Worked case: emissions take the counter 3, 2, 1, 0, and the pager is configured at 0.
        // Later emissions take it below 0 and do nothing, so setup runs once per monogramObserve
        // call.
        if (compositeCounter.decrementAndGet() == 0) {
            // Keeps every page alive in the pager, so page state and inputs survive moving between
            // steps.
            vpCustomization.offscreenPageLimit = customziationCurrentList.size
            // Swiping is turned off, so only the Next and back controls change pages and the step
            // animations stay in sync.
            vpCustomization.setPagingEnabled(false)
        }
    }

    private fun saveBtnListener() {
        tvBtnSave.setOnClickListener {
            onSaveButtonClick(it)
        }
    }

    private fun onSaveButtonClick(view: View) {
        saveBtnListenerAction(view)
    }

    /**
     * finish() only schedules the close, so the edit below still runs.
     */
    private fun saveBtnListenerAction(view: View) {
        val allProducts: List<AllProductLinesItem> = ResponseAllData.allProductLines.value ?: emptyList()

        requireActivity().finish()
        requireActivity().overridePendingTransition(0, R.anim.slide_down)

        adapterCustomization?.let {
            // Applies edit-mode state to the adapter's cart item using the product lines; an empty
            // list is passed when none are loaded.
            CustomizationModel.setCartItemStateEdit(it.customizationModel, allProducts)
            editItemByType(cartItem)
            // Persists the current user asynchronously after the cart edit.
            User.current().saveInBackground()
        }
    }

    /**
     * Maps the stored type name to its type object and replaces the entry at selectedCartPosition.
     * A name matching no branch edits nothing.
     */
    private fun editItemByType(selectedCartItem: CartItem) {
        when (selectedCartItem.type) {

            Shirt.typeName -> {
                viewModel.editCartItem(Item(selectedCartItem.state, Shirt), selectedCartPosition)
            }
            Suit.typeName -> {
                viewModel.editCartItem(Item(selectedCartItem.state, Suit), selectedCartPosition)
            }
            Jeans.typeName -> {
                viewModel.editCartItem(Item(selectedCartItem.state, Jeans), selectedCartPosition)
            }
            Pants.typeName -> {
                viewModel.editCartItem(Item(selectedCartItem.state, Pants), selectedCartPosition)
            }
            WFHPantsFivePocket.typeName -> {
                viewModel.editCartItem(Item(selectedCartItem.state, WFHPantsFivePocket), selectedCartPosition)
            }
            WFHPantsChino.typeName -> {
                viewModel.editCartItem(Item(selectedCartItem.state, WFHPantsChino), selectedCartPosition)
            }
            Blazer.typeName -> {
                viewModel.editCartItem(Item(selectedCartItem.state, Blazer), selectedCartPosition)
            }
            ShortSleeveShirt.typeName -> {
                viewModel.editCartItem(Item(selectedCartItem.state, ShortSleeveShirt), selectedCartPosition)
            }
            Chinos.typeName -> {
                viewModel.editCartItem(Item(selectedCartItem.state, Chinos), selectedCartPosition)
            }
            WFHShortsChino.typeName -> {
                viewModel.editCartItem(Item(selectedCartItem.state, WFHShortsChino), selectedCartPosition)
            }
            Shorts.typeName -> {
                viewModel.editCartItem(Item(selectedCartItem.state, Shorts), selectedCartPosition)
            }
            ShortSleevePolo.typeName -> {
                viewModel.editCartItem(Item(selectedCartItem.state, ShortSleevePolo), selectedCartPosition)
            }
            Tee.typeName -> {
                viewModel.editCartItem(Item(selectedCartItem.state, Tee), selectedCartPosition)
            }
            LongTee.typeName -> {
                viewModel.editCartItem(Item(selectedCartItem.state, LongTee), selectedCartPosition)
            }
            LongSleevePolo.typeName -> {
                viewModel.editCartItem(Item(selectedCartItem.state, LongSleevePolo), selectedCartPosition)
            }
            WomanJeans.typeName -> {
                viewModel.editCartItem(Item(selectedCartItem.state, WomanJeans), selectedCartPosition)
            }
        }
    }

    /**
     * Same mapping as editItemByType, but it appends a new cart entry and reports it through
     * MTAnalytics using a second Item built from the same state.
     */
    private fun addItemByType(selectedCartItem: CartItem) {
        when (selectedCartItem.type) {

            Shirt.typeName -> {
                viewModel.addCartItem(Item(selectedCartItem.state, Shirt))

                val item = Item(selectedCartItem.state, Shirt)
                MTAnalytics.trackAddItem(item, parentFragmentManager)
            }
            Suit.typeName -> {
                viewModel.addCartItem(Item(selectedCartItem.state, Suit))

                val item = Item(selectedCartItem.state, Suit)
                MTAnalytics.trackAddItem(item, parentFragmentManager)
            }
            Jeans.typeName -> {
                viewModel.addCartItem(Item(selectedCartItem.state, Jeans))

                val item = Item(selectedCartItem.state, Jeans)
                MTAnalytics.trackAddItem(item, parentFragmentManager)
            }
            Pants.typeName -> {
                viewModel.addCartItem(Item(selectedCartItem.state, Pants))

                val item = Item(selectedCartItem.state, Pants)
                MTAnalytics.trackAddItem(item, parentFragmentManager)
            }
            WFHPantsFivePocket.typeName -> {
                viewModel.addCartItem(Item(selectedCartItem.state, WFHPantsFivePocket))

                val item = Item(selectedCartItem.state, WFHPantsFivePocket)
                MTAnalytics.trackAddItem(item, parentFragmentManager)
            }
            WFHPantsChino.typeName -> {
                viewModel.addCartItem(Item(selectedCartItem.state, WFHPantsChino))

                val item = Item(selectedCartItem.state, WFHPantsChino)
                MTAnalytics.trackAddItem(item, parentFragmentManager)
            }
            Blazer.typeName -> {
                viewModel.addCartItem(Item(selectedCartItem.state, Blazer))

                val item = Item(selectedCartItem.state, Blazer)
                MTAnalytics.trackAddItem(item, parentFragmentManager)
            }
            ShortSleeveShirt.typeName -> {
                viewModel.addCartItem(Item(selectedCartItem.state, ShortSleeveShirt))

                val item = Item(selectedCartItem.state, ShortSleeveShirt)
                MTAnalytics.trackAddItem(item, parentFragmentManager)
            }
            Chinos.typeName -> {
                viewModel.addCartItem(Item(selectedCartItem.state, Chinos))

                val item = Item(selectedCartItem.state, Chinos)
                MTAnalytics.trackAddItem(item, parentFragmentManager)
            }
            WFHShortsChino.typeName -> {
                viewModel.addCartItem(Item(selectedCartItem.state, WFHShortsChino))

                val item = Item(selectedCartItem.state, WFHShortsChino)
                MTAnalytics.trackAddItem(item, parentFragmentManager)
            }
            Shorts.typeName -> {
                viewModel.addCartItem(Item(selectedCartItem.state, Shorts))

                val item = Item(selectedCartItem.state, Shorts)
                MTAnalytics.trackAddItem(item, parentFragmentManager)
            }
            ShortSleevePolo.typeName -> {
                viewModel.addCartItem(Item(selectedCartItem.state, ShortSleevePolo))

                val item = Item(selectedCartItem.state, ShortSleevePolo)
                MTAnalytics.trackAddItem(item, parentFragmentManager)
            }
            Tee.typeName -> {
                viewModel.addCartItem(Item(selectedCartItem.state, Tee))

                val item = Item(selectedCartItem.state, Tee)
                MTAnalytics.trackAddItem(item, parentFragmentManager)
            }
            LongTee.typeName -> {
                viewModel.addCartItem(Item(selectedCartItem.state, LongTee))

                val item = Item(selectedCartItem.state, LongTee)
                MTAnalytics.trackAddItem(item, parentFragmentManager)
            }
            LongSleevePolo.typeName -> {
                viewModel.addCartItem(Item(selectedCartItem.state, LongSleevePolo))

                val item = Item(selectedCartItem.state, LongSleevePolo)
                MTAnalytics.trackAddItem(item, parentFragmentManager)
            }
            WomanJeans.typeName -> {
                viewModel.addCartItem(Item(selectedCartItem.state, WomanJeans))

                val item = Item(selectedCartItem.state, WomanJeans)
                MTAnalytics.trackAddItem(item, parentFragmentManager)
            }
        }
    }

    /**
     * Finds a fabric with the same display name in the Pants product line and returns its PRICE.
     * Returns null when product lines, the Pants line or a matching fabric is missing.
     */
    private fun getCorrespondingPantsPriceIfExist(fabricItemSuit: FabricItem): Int? {
        val allProducts = ResponseAllData.allProductLines.value ?: return null
        val pantsForCheck = allProducts.find { it.name == Pants.typeName }
        val pantsFabric = pantsForCheck?.options?.fabric?.find { it.HUMAN_READABLE_NAME == fabricItemSuit.HUMAN_READABLE_NAME }
        return pantsFabric?.PRICE
    }

    /**
     * Also searches the Pants product line for the same display name, but returns that fabric's
     * VEST_PRICE; null in the same missing cases.
     */
    private fun getCorrespondingVestPriceIfExist(fabricItemSuit: FabricItem): Int? {
        val allProducts = ResponseAllData.allProductLines.value ?: return null
        val vestForCheck = allProducts.find { it.name == Pants.typeName }
        val vestFabric = vestForCheck?.options?.fabric?.find { it.HUMAN_READABLE_NAME == fabricItemSuit.HUMAN_READABLE_NAME }
        return vestFabric?.VEST_PRICE
    }

    /**
     * Builds a standalone vest entry for a suit. Its monogram is reset to a fresh MonogramModel,
     * while additional options and selections come from the suit. Quantity is 1, and state starts
     * empty; callers run setCartItemStateCreate before reading it.
     */
    private fun getExtraVest(cartItem: CartItem, fabricItemPant: FabricItem?): CartItem {
        val selectedFirstStepData = arrayListOf<Pair<String, String>>().apply {
            add("ITEM" to Vests.humanReadableTypeName)
            // Requires the suit's fabricItem; !! throws when it is null.
            add("Fabric" to cartItem.fabricItem!!.HUMAN_READABLE_NAME)
        }
        val data = linkedMapOf<String, Any?>().apply {
            // The cast throws when no matching vest fabric was found, so callers must pass a
            // non-null fabric.
            put("Fabric", fabricItemPant as FabricItem)
        }
        val monogramModel = MonogramModel()
        val additionalOption = cartItem.additionalOption

        return CartItem(
            fabricItemPant,
            monogramModel,
            additionalOption,
            data,
            LinkedHashMap(),
            selectedFirstStepData,
            arrayListOf(),
            cartItem.selectedAdditionalData,
            Vests.typeName,
            1
        )

    }

    /**
     * Same construction as getExtraVest for a pants entry with type Pants; the cast below throws
     * on a null fabric in the same way.
     */
    private fun getExtraPants(cartItem: CartItem, fabricItemPant: FabricItem?): CartItem {
        val selectedFirstStepData = arrayListOf<Pair<String, String>>().apply {
            add("ITEM" to Pants.humanReadableTypeName)
            add("Fabric" to cartItem.fabricItem!!.HUMAN_READABLE_NAME)
        }
        val data = linkedMapOf<String, Any?>().apply {
            put("Fabric", fabricItemPant as FabricItem)
        }
        val monogramModel = MonogramModel()
        val additionalOption = cartItem.additionalOption

        return CartItem(
            fabricItemPant,
            monogramModel,
            additionalOption,
            data,
            LinkedHashMap(),
            selectedFirstStepData,
            arrayListOf(),
            cartItem.selectedAdditionalData,
            Pants.typeName,
            1
        )
    }

    /**
     * Completes the flow when Next is pressed with the label already at Done, then relabels the
     * buttons for the current page.
     */
    fun doneBtnState(nextBackEnablePosition: String) {
        val allProducts: List<AllProductLinesItem> = ResponseAllData.allProductLines.value ?: emptyList()

        // Both conditions are needed: BACK never completes, and NEXT completes only from the last
        // page.
        if (tvBtnNext.text == getString(R.string.done_mt) && nextBackEnablePosition == NEXT) {
            // Read before cartItem is replaced below, so it reflects the entry as opened. Editing
            // a suit that already had Vest Yes gives true and blocks a second vest; in create mode
            // it is always false.
            val hadVest = openedFor == "EDIT" && cartItem.selectedAdditionalData.contains(Pair("Vest", "Yes"))
            when {
                openedFor == "CREATE" -> {
                    // The adapter's cart item becomes cartItem, gets create state and is added by
                    // type; nothing happens if the adapter or its model is null.
                    adapterCustomization?.let { listMod ->
                        listMod.customizationModel?.let { item ->
                            cartItem = item
                            CustomizationModel.setCartItemStateCreate(item)
                            addItemByType(cartItem)
                        }
                    }
                }

                openedFor == "EDIT" -> {
                    adapterCustomization?.let { listMod ->
                        listMod.customizationModel?.let { item ->
                            cartItem = item
                            CustomizationModel.setCartItemStateEdit(item, allProducts)
                            editItemByType(cartItem)
                        }
                    }
                }
            }

            //If it's a suit with extra pants, add the extra pants to the cart
            if (cartItem.type == Suit.typeName && cartItem.selectedAdditionalData.contains(Pair("Extra Pants", "Yes"))) {
                // Extra pants go in for both modes whenever the suit has Extra Pants Yes, using
                // the Pants fabric with the suit fabric's display name.
                val extraPantsFabric = ResponseAllData.allProductLines.value?.find { it.name == Pants.typeName }?.options?.fabric?.find { it.HUMAN_READABLE_NAME == cartItem.fabricItem?.HUMAN_READABLE_NAME }

                val item = getExtraPants(cartItem, extraPantsFabric)
                CustomizationModel.setCartItemStateCreate(item)

                viewModel.addCartItem(Item(item.state, Pants))
            }

            if (cartItem.type == Suit.typeName && cartItem.selectedAdditionalData.contains(Pair("Vest", "Yes")) && !hadVest) {
                // The vest fabric is looked up in the product line named "Vest" by the suit
                // fabric's display name.
                val extraVestFabric = ResponseAllData.allProductLines.value?.find { it.name == "Vest" }?.options?.fabric?.find { it.HUMAN_READABLE_NAME == cartItem.fabricItem?.HUMAN_READABLE_NAME }

                val item = getExtraVest(cartItem, extraVestFabric)
                CustomizationModel.setCartItemStateCreate(item)

                viewModel.addCartItem(Item(item.state, Vests))
            }
            if (openedFor == "CREATE") {
                // Opens the cart screen as a new task that clears the current one, then closes
                // this activity with a slide-down exit.
                val intent = Intent(requireContext(), ShopListChildActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.action = "cart"
                startActivity(intent)
                requireActivity().finish()

                if (Build.VERSION.SDK_INT < 28) {
                    requireActivity().overridePendingTransition(0, R.anim.slide_down)
                } else {
                    requireActivity().overridePendingTransition(0, R.anim.slide_down)
                }
            } else {
                // Edit mode returns to the previous screen without opening the cart.
                requireActivity().finish()
                requireActivity().overridePendingTransition(0, R.anim.slide_down)
            }
        }

        // Example: with 6 pages, index 5 gives 6 == 6, so the label becomes Done and Save is
        // hidden. On earlier pages, edit mode keeps Save visible next to Next.
        if (vpCustomization.currentItem + 1 == customziationCurrentList.size) {
            tvBtnNext.setText(R.string.done_mt)
            tvBtnSave.hide()
        } else {
            if (openedFor == "EDIT") {
                tvBtnSave.show()
            }
            tvBtnNext.setText(R.string.next)
        }
    }

    /**
     * ENABLE and DISABLE set both buttons together along with the Next background; any other
     * string leaves them unchanged.
     */
    private fun nextButtonState(s: String) {

        if (s == ENABLE) {
            tvBtnNext.isEnabled = true
            tvBtnSave.isEnabled = true
            tvBtnNext.setBackgroundResource(R.drawable.selector_btn_lightblue)

        } else if (s == DISABLE) {
            tvBtnNext.isEnabled = false
            tvBtnSave.isEnabled = false
            tvBtnNext.setBackgroundResource(R.drawable.shape_rounded_btn_disable_lightblue)
        }
    }
}
