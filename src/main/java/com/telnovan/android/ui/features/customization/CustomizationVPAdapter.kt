/*
 * Builds the pages of a garment customization pager and writes each choice the user makes into the
 * CartItem held in customizationModel. instantiateItem picks one of three page builders for each
 * CustomizationModel entry: a snapping carousel of first-step options, a monogram form, or an
 * additional-options form whose rows depend on the garment type. Choices are stored on typed
 * fields (data, monogramModel, additionalOption) and as key/value pairs in selectedFirstStepData,
 * selectedMonogramData and selectedAdditionalData, which later builds read back to restore the
 * page. Pickers open through string-typed listener events, and the picks return through callbacks
 * this adapter assigns on ChoiceDialogFragment, while companion state such as nextButtonState is
 * shared by all instances.
 */
package com.telnovan.android.ui.features.customization

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.adapter.CartItem
import com.telnovan.android.data.model.adapter.CustomizationColor
import com.telnovan.android.data.model.adapter.CustomizationModel
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.customization.MonogramModel
import com.telnovan.android.data.model.response.CutItem
import com.telnovan.android.data.model.response.ResponseAllData
import com.telnovan.android.databinding.FragmentViewFabricBinding
import com.telnovan.android.ui.common.Jeans
import com.telnovan.android.ui.common.LongSleevePolo
import com.telnovan.android.ui.common.Pants
import com.telnovan.android.ui.common.Shirt
import com.telnovan.android.ui.common.ShortSleevePolo
import com.telnovan.android.ui.common.ShortSleeveShirt
import com.telnovan.android.ui.common.Suit
import com.telnovan.android.ui.common.extensions.view.afterTextChanged
import com.telnovan.android.ui.common.extensions.view.changeColorState
import com.telnovan.android.ui.common.extensions.view.disableWithAnimationFromCurrent
import com.telnovan.android.ui.common.extensions.view.enableWithAnimationFromCurrent
import com.telnovan.android.ui.common.extensions.view.handleDoneClick
import com.telnovan.android.ui.common.extensions.view.hide
import com.telnovan.android.ui.common.extensions.view.hideKeyboard
import com.telnovan.android.ui.common.extensions.view.hideWithAnimation
import com.telnovan.android.ui.common.extensions.view.justLoadImageWithoutPlaceHolder
import com.telnovan.android.ui.common.extensions.view.loadDrawable
import com.telnovan.android.ui.common.extensions.view.setBackgroundColorExt
import com.telnovan.android.ui.common.extensions.view.setTextColorExt
import com.telnovan.android.ui.common.extensions.view.show
import com.telnovan.android.ui.common.extensions.view.showWithAnimation
import com.telnovan.android.ui.dialog.customdialog.ChoiceDialogFragment
import com.telnovan.android.ui.dialog.customdialog.ThreadColors
import com.telnovan.android.ui.dialog.customdialog.threadColors
import com.telnovan.android.util.MTExperiment
import java.util.Locale

/**
 * PagerAdapter whose pages are plain Views. Every page builder writes into the same
 * customizationModel, so pages built later see the choices recorded by earlier ones. Replacing
 * customizationModel or isTablet affects only pages built, and handlers run, after the change.
 */
class CustomizationVPAdapter(
    val context: Context,
    val screenList: ArrayList<CustomizationModel>,
    var customizationModel: CartItem,
    var isTablet: Boolean
) : PagerAdapter() {

    /**
     * Companion members belong to the class rather than to one adapter, so their values outlive
     * any single adapter and are shared by all adapters of this class.
     */
    companion object {
        const val CHOOSE_ONE = "CHOOSE ONE"
        const val FONT_TIMES_ALT = "fonts/Times_alt.ttf"
        const val FONT_TEXGYRECHURUS = "fonts/texgyrechorus-mediumitalic.ttf"
        /**
         * Page index of the most recently built monogram page. customizeMonogramPart sets it each
         * time it runs.
         */
        var monogramPos = 0

        /**
         * Monogram letters reused across builds. customizeMonogramPart prefers a saved Letters
         * entry and falls back to this value, and btnYesPresState records it as the Letters entry.
         */
        var initialLetters = ""
        /**
         * When non-empty, this value is applied as the selected pocket on every additional-options
         * page, and shirtUi and shortSleeves use it as the default Pocket entry.
         */
        var pocketPref = ""
        /**
         * Watch-position counterpart of pocketPref. When non-empty it is applied as the selected
         * watch position, and shirtUi uses it as the default Watch entry.
         */
        var watchPositionPref = ""
        /**
         * Holds the last Next state sent as "ENABLE" or "DISABLE". instantiateItem reads it so
         * that building another page does not re-enable Next while a started monogram is still
         * incomplete.
         */
        var nextButtonState = ""
        /**
         * "EDIT" makes customizeAdditional replay the saved additional choices into its buttons.
         * Any other value, including the default "CREATE", leaves the buttons in their initial
         * state.
         */
        var openedFor = "CREATE"
    }

    interface EventListener {
        fun onEvent()
    }

    /**
     * Set to one of the two font asset paths when the user taps a monogram font button. It stays
     * empty until a font is tapped.
     */
    var selectedFont = ""

    /**
     * Set from MTExperiment.shouldShow on each instantiateItem call. suitUi reads it and hides the
     * vest row when it is false.
     */
    private var vestFlagEnabled = false

    /**
     * Cleared only while a saved monogram is being restored, so that the simulated Yes click does
     * not overwrite the saved Location, Style and Color entries with "None". onMonogramSave sets
     * it back to true.
     */
    private var setMonogramDataEmpty = true

    /**
     * Called with "Monogram" from the monogram page's thread-color link and with "OPTIONS" from
     * the additional page's fabric link.
     */
    var onFabricViewOpenListener: ((type: String) -> Unit)? = null
    /**
     * Called with the page's typeName when the location arrow on the monogram page is tapped.
     */
    var onMonogramLocationListener: ((type: String) -> Unit)? = null
    /**
     * Requests a list picker. The type is "LOCATIONS_KEY", "WATCHES" or "POCKET", and the list
     * comes from the page's hasMonogram or additional data. The pick returns through the
     * ChoiceDialogFragment callbacks that match on the same type strings.
     */
    var onArrayTypeListener: ((type: String, data: ArrayList<String>) -> Unit)? = null
    /**
     * Requests a fixed picker, either "THREAD_COLORS" from the monogram page or "BUTTON_COLORS"
     * from the additional page.
     */
    var onCollarTypeListener: ((type: String) -> Unit)? = null
    /**
     * Receives "ENABLE" or "DISABLE" for the host's Next button. It is called from
     * instantiateItem, buttonStateChecker, onMonogramCancel and the monogram restore path.
     */
    var onNextButtonStateListener: ((type: String) -> Unit)? = null
    /**
     * Called with "Cell Phone Pocket", "Contrasting Cuff" or "Contrasting Collar" when the
     * matching preview image is tapped.
     */
    var onAOContrastListener: ((type: String) -> Unit)? = null
    /**
     * Receives the monogram letters each time saveLetters stores two or more of them.
     */
    var onSaveInitialCharsListener: ((chars: String) -> Unit)? = null

    var monoObj = MonogramModel()

    /**
     * The object handed back here is the View that instantiateItem added, so removing it from the
     * container is all that tearing down a page takes.
     */
    override fun destroyItem(container: ViewGroup, i: Int, obj: Any) {
        container.removeView(obj as View)
    }

    @SuppressLint("InflateParams")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View

        // Evaluated again for each page, so the vest flag used by suitUi is the value fetched
        // while that page was being built.
        vestFlagEnabled = MTExperiment.shouldShow(
            "feature_vests_2023-09-26",
            true,
            User.current().objectId
        )

        // The order of these checks matters. An entry with both data and hasMonogram is built as a
        // first-step page.
        if (!screenList[position].data.isNullOrEmpty()) {
            view = layoutInflater.inflate(R.layout.item_customization_first_step, null)
            customizeFirstPart(view, position)
        } else if (screenList[position].hasMonogram != null) {
            view = layoutInflater.inflate(R.layout.item_customization_monogram, null)
            customizeMonogramPart(view, position)
        } else if (screenList[position].additional != null) {
            view = layoutInflater.inflate(R.layout.item_customization_additional, null)
            customizeAdditional(view, position)
        } else {
            view = layoutInflater.inflate(R.layout.item_customization_first_step, null)
            customizeFirstPart(view, position)
        }
        // This runs after the page builder. It enables Next unless buttonStateChecker last left
        // it disabled for an incomplete monogram.
        if (nextButtonState != "DISABLE") {
            onNextButtonStateListener?.invoke("ENABLE")
        }

        container.addView(view)
        return view
    }

    /**
     * Identity comparison works because instantiateItem returns the inflated view itself as the
     * page key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return screenList.size
    }

    /**
     * Builds the option carousel for one first-step entry. The list holds empty placeholder items
     * at each end (one on phones, two on tablets), then the saved choice, then the item matching
     * the current fabric, then the remaining options in their original order. The adapter marks
     * index 1 as selected. After the first layout, scrollToSelectedItem moves to that index and
     * fires selectedItemListener, which updates the image, title and description and records the
     * choice in customizationModel.
     */
    private fun customizeFirstPart(view: View, i: Int) {
        val ivCustomImage = view.findViewById<ImageView>(R.id.ivCustomizeImage)
        val tvCustomizeTitle: TextView = view.findViewById(R.id.tvCustomizeTitle)
        val tvAsShown: TextView = view.findViewById(R.id.tvAsShown)
        val tvCustomizeDescription: TextView = view.findViewById(R.id.tvCustomizeDescription)
        val rvCustomizeRecycler = view.findViewById<RecyclerView>(R.id.rvCustomization)
        val rightArrow = view.findViewById<ImageView>(R.id.ivSelectorArrow)
        val parentCustomizationLayout = view.findViewById<ConstraintLayout>(R.id.clRootCustomizationPager)
        val whiteGrayLine = view.findViewById<View>(R.id.vListBackground)
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(rvCustomizeRecycler)

        val selectedOption = screenList[i]

        /**
         *   Find the item that was already saved for this step. Saved lining and
         *   button colors only match items of their own kind, fabric entries never match.
         */
        var selectedPosition = -1
        // Both loops run to the end, so when several saved pairs match, the match with the highest
        // data index wins.
        for (indexSelected in 0 until selectedOption.data.size) {
            for (indexSave in 0 until customizationModel.selectedFirstStepData.size) {
                val savedData = customizationModel.selectedFirstStepData[indexSave]
                val data = selectedOption.data[indexSelected]
                if (savedData.second == data.HUMAN_READABLE_NAME && savedData.first != "Fabric") {
                    if (savedData.first == "Lining Color") {
                        if (data.BACKEND_NAME.contains("Lining")) {
                            selectedPosition = indexSelected
                        }
                    } else if (savedData.first == "Button Color") {
                        if (data.BACKEND_NAME.contains("Button")) {
                            selectedPosition = indexSelected
                        }
                    } else {
                        selectedPosition = indexSelected
                    }
                }
            }
        }
        // Index of the option whose BACKEND_NAME appears in the current fabric's CATEGORIES, which
        // is the one the "as shown" label marks. When several options match, the last one wins.
        var selectedPositionCartina = -1
        for (item in selectedOption.data) {
            if (selectedOption.currentFabricItem.CATEGORIES.contains(item.BACKEND_NAME)) {
                selectedPositionCartina = selectedOption.data.indexOf(item)
            }
        }
        val newDataList = ArrayList<CutItem>()
        val dataList = ArrayList<CutItem>()
        dataList.addAll(selectedOption.data)

        // Empty placeholder items at both ends of the list
        val localList = ArrayList<String>()
        newDataList.add(0, CutItem(localList, "", "", "", "", ""))
        if (isTablet) {
            newDataList.add(1, CutItem(localList, "", "", "", "", ""))
        }

        // The saved item goes in first, so it lands right after the leading placeholders. When the
        // saved item is also the fabric item, it is added only once, by the block below.
        if (selectedPosition > -1 && selectedPosition != selectedPositionCartina) {
            newDataList.add(dataList[selectedPosition])
        }
        // Removing the fabric item first shifts every later index down by one. Example: data
        // [A,B,C,D], saved C at 2, fabric B at 1. B is removed from index 1, so C is now at 1 and
        // 2 - offset 1 removes it. On a phone the result is [placeholder, C, B, A, D,
        // placeholder].
        var offset = 0
        if (selectedPositionCartina > -1) {
            newDataList.add(dataList[selectedPositionCartina])
            dataList.removeAt(selectedPositionCartina)
            if (selectedPositionCartina < selectedPosition) {
                offset = 1
            }
        }
        if (selectedPosition > -1 && selectedPosition != selectedPositionCartina) {
            dataList.removeAt(selectedPosition - offset)
        }
        newDataList.addAll(dataList)
        newDataList.add(CutItem(localList, "", "", "", "", ""))
        if (isTablet) {
            newDataList.add(CutItem(localList, "", "", "", "", ""))
        }

        val adapter = CustomizationRecyclerAdapter()
        adapter.selectedPosition = 1
        adapter.isTablet = isTablet
        adapter.setData(newDataList)
        // Handles only taps on items at the visible edge, scrolling one item past them on phones
        // or two on tablets. Example on a phone: with positions 4 to 6 visible, tapping 4 requests
        // position 3 and tapping 6 requests position 7. Taps on other items do not scroll here.
        adapter.onItemClickListener = { position ->
            if (isTablet) {
                if ((rvCustomizeRecycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == position ||
                    (rvCustomizeRecycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() + 1 == position
                ) {
                    rvCustomizeRecycler.smoothScrollToPosition(position - 2)
                } else if ((rvCustomizeRecycler.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == position ||
                    (rvCustomizeRecycler.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() - 1 == position
                ) {
                    rvCustomizeRecycler.smoothScrollToPosition(position + 2)
                }
            } else {
                if ((rvCustomizeRecycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == position) {
                    rvCustomizeRecycler.smoothScrollToPosition(position - 1)
                } else if ((rvCustomizeRecycler.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == position) {
                    rvCustomizeRecycler.smoothScrollToPosition(position + 1)
                }
            }
        }

        // Turns a selection reported by the inner adapter into a scroll plus the
        // selectedItemListener update that follows it.
        adapter.selectedPositionListener = { selectedItemPosition ->
            scrollToSelectedItem(rvCustomizeRecycler, adapter, selectedItemPosition)
        }

        // WhiteBackground gets dark-blue text on white. Every other background value gets the
        // dark-blue theme. The adapter's itemsColorType follows the same choice so its item views
        // match the page.
        if (screenList[i].background is CustomizationColor.WhiteBackground) {
            parentCustomizationLayout.setBackgroundColor(context.resources.getColor(R.color.white, null))

            tvCustomizeTitle.setTextColorExt(R.color.dark_blue)
            tvAsShown.setTextColorExt(R.color.dark_blue)
            tvCustomizeDescription.setTextColorExt(R.color.dark_blue)
            whiteGrayLine.setBackgroundColorExt(context, R.color.blue_silver)
            rightArrow.setBackgroundResource(R.drawable.ic_arrow_customization_select_white)

            adapter.itemsColorType = CustomizationColor.WhiteBackground
        } else {
            parentCustomizationLayout.setBackgroundColor(context.resources.getColor(R.color.dark_blue, null))

            tvCustomizeTitle.setTextColorExt(R.color.white)
            tvAsShown.setTextColorExt(R.color.white)
            tvCustomizeDescription.setTextColorExt(R.color.white)
            whiteGrayLine.setBackgroundColorExt(context, R.color.prussian)
            rightArrow.setBackgroundResource(R.drawable.ic_arrow_customization_select_blue)

            adapter.itemsColorType = CustomizationColor.DarkBlueBackground
        }

        // Runs once, after the carousel's first layout, when the visible item range can be
        // computed. The listener removes itself first so later layout passes do not scroll back to
        // the initial selection.
        rvCustomizeRecycler.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    rvCustomizeRecycler.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    FirstPartLayoutListener(rvCustomizeRecycler, adapter, this@CustomizationVPAdapter).onGlobalLayout()
                    // Scrolling here also fires selectedItemListener for index 1, which replaces
                    // the data[0] text set at the end of customizeFirstPart with the text of the
                    // item actually preselected.
                    scrollToSelectedItem(rvCustomizeRecycler, adapter, adapter.selectedPosition)
                }
            }
        )

        // The index refers to newDataList, placeholders included. The chosen item is stored in
        // customizationModel.data under customizeStyleFirstStep[i], where i is the page index. The
        // readable name is recorded in selectedFirstStepData under the key from getStyleNameKey.
        adapter.selectedItemListener = { charIten ->
            val data = screenList[i]
            val dataKey =
                CustomizationModel.getStyleNameKey(data.customizeStyleFirstStep[i])

            val selectedData = Pair(dataKey, newDataList[charIten].HUMAN_READABLE_NAME)
            customizationModel.data[data.customizeStyleFirstStep[i]] =
                newDataList[charIten]

            addPairToList(customizationModel.selectedFirstStepData, selectedData)

            val itemPreviewUrl = newDataList[charIten].ITEM_PREVIEW_FILE
            val mainImageUrl = if (!itemPreviewUrl.contains(TelnoVanConfig.getBaseCdnUrl())) {
                // Preview paths are made absolute with the CDN base. Example: "items/a.png"
                // becomes base + "items/a.png", while a value that already contains the base URL
                // is used unchanged.
                TelnoVanConfig.getBaseCdnUrl() + itemPreviewUrl
            } else {
                itemPreviewUrl
            }
            ivCustomImage.justLoadImageWithoutPlaceHolder(mainImageUrl)

            tvCustomizeTitle.text = newDataList[charIten].HUMAN_READABLE_NAME
            tvCustomizeDescription.text = newDataList[charIten].FLAVOR_TEXT
            if (screenList[i].currentFabricItem.CATEGORIES.contains(newDataList[charIten].BACKEND_NAME)) {
                tvAsShown.show()
            } else {
                tvAsShown.hide()
            }
        }

        // Initial text from the first option in its original order. It is shown only until the
        // layout callback selects the real preselected item.
        val currentDataItem = selectedOption.data[0]

        tvCustomizeTitle.text = currentDataItem.HUMAN_READABLE_NAME
        tvCustomizeDescription.text = currentDataItem.FLAVOR_TEXT
    }

    /**
     * The scroll target is offset past the leading placeholders (one on phones, two on tablets),
     * but selectedItemListener gets the unshifted position, which is an index into newDataList.
     */
    private fun scrollToSelectedItem(
        rvCustomizeRecycler: RecyclerView,
        adapter: CustomizationRecyclerAdapter,
        position: Int
    ) {
        if (isTablet) {
            rvCustomizeRecycler.smoothScrollToPosition(position + 2)
        } else {
            rvCustomizeRecycler.smoothScrollToPosition(position + 1)
        }
        adapter.selectedItemListener?.invoke(position)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun customizeMonogramPart(view: View, i: Int) {
        monogramPos = i
        val containerBlocker: ConstraintLayout = view.findViewById(R.id.clMonogramContainerBody)
        val containerRoot: ConstraintLayout = view.findViewById(R.id.clMonogramContainer)
        val monogramButtonNo: TextView = view.findViewById(R.id.tvMonogramNo)
        val monogramScrollView: NestedScrollView = view.findViewById(R.id.nsvMonogram)
        val monogramButtonYes: TextView = view.findViewById(R.id.tvMonogramYes)
        val monogramFont1: TextView = view.findViewById(R.id.tvMonogramFontLeft)
        val monogramFont2: TextView = view.findViewById(R.id.tvMonogramFontRight)
        val monogramLocationPicker: TextView = view.findViewById(R.id.tvBtnChooseLocation)
        val monogramThreadColorButton: TextView = view.findViewById(R.id.tvMonogramColor)
        val monogramThreadColorName: TextView = view.findViewById(R.id.tvMonogramColorName)
        val monogramSquareColor: FrameLayout = view.findViewById(R.id.flBtnMonogramColor)
        val monogramCircleColor: ImageView = view.findViewById(R.id.ivMonogramColorCircle)
        val editMonogramInputLetters: EditText = view.findViewById(R.id.etMonogramInitials)
        val locationArrow: ImageView = view.findViewById(R.id.ivMonogramLocationIcon)
        val fontGroup: Group = view.findViewById(R.id.gFonts)
        val colorGroup: Group = view.findViewById(R.id.gThreadColorState)
        val locationGroup: Group = view.findViewById(R.id.gLocation)

        monogramThreadColorButton.paintFlags =
            monogramThreadColorButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Locals captured by the click handlers below. Kotlin lambdas capture the variable itself,
        // so the Yes handler passes whatever the font clicks, the restore loop and the picker
        // callback last stored.
        var selectedLocation = "None"
        var selectedThreadColor = "None"
        var selectedStyle = "None"

        // Every build starts from an empty selection and "No". The restore block further down
        // applies any saved choices again.
        customizationModel.monogramModel.selectedLocation = "None"
        customizationModel.monogramModel.selectedThreadColors = "None"
        customizationModel.monogramModel.monogramExists = "No"

        // The blocker's alpha as inflated decides whether touches on the scroll view are
        // swallowed. Exactly 0.5 counts as disabled.
        val isMonogramDisabled = containerBlocker.alpha == 0.5f

        if (isMonogramDisabled) {
            monogramScrollView.setOnTouchListener { _, _ ->
                // Consume every touch so the disabled content can't be scrolled
                true
            }
        } else {
            monogramScrollView.setOnTouchListener(null)
        }

        editMonogramInputLetters.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        editMonogramInputLetters.imeOptions = EditorInfo.IME_FLAG_FORCE_ASCII
        // Filters run in array order. LengthFilter truncates first, AllCaps uppercases, and the
        // last filter deletes non-letters. Example: pasting "a1bc" into an empty field keeps
        // "a1b", uppercases it to "A1B", then drops "1", leaving "AB".
        editMonogramInputLetters.filters =
            arrayOf(
                InputFilter.LengthFilter(3),
                InputFilter.AllCaps(),
                InputFilter { source, start, end, _, _, _ ->
                    val inputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.currentInputMethodSubtype
                    // Deletions arrive as an empty source and pass through untouched.
                    if (end - start <= 0 || source.isEmpty()) {
                        return@InputFilter source
                    }
                    // An incoming SpannableStringBuilder is edited in place. Any other
                    // CharSequence is copied into a new builder so characters can be deleted.
                    val builder = if (source is SpannableStringBuilder) source else SpannableStringBuilder(source)
                    editMonogramInputLetters.clearComposingText()
                    // Drop everything that isn't a latin capital letter
                    for (index in end - 1 downTo start) {
                        val char = builder[index]
                        if (Character.isSpaceChar(char) || Character.isDigit(char) ||
                            !"ABCDEFGHIJKLMNOPQRSTUVWXYZ".contains(char)
                        ) {
                            if (builder.length >= index + 1) {
                                builder.delete(index, index + 1)
                            }
                        }
                    }
                    builder.removeSpan(UnderlineSpan())
                    builder
                }
            )

        // All three groups start disabled, and the text, location and font handlers re-enable them
        // step by step.
        threadColorUiState(colorGroup, monogramCircleColor, false)
        fontUiState(fontGroup, false)
        locationUiState(locationGroup, false)

        // A saved Letters entry takes priority. Without one, the value left by an earlier build is
        // reused. Non-empty letters are applied to the model and both font previews, and they
        // unlock the location step.
        initialLetters = customizationModel.selectedMonogramData.firstOrNull { it.first == "Letters" }?.second
            ?: initialLetters
        if (initialLetters.isNotEmpty()) {
            customizationModel.monogramModel.monogramLetters = initialLetters
            editMonogramInputLetters.setText(initialLetters)
            monogramFont2.text = initialLetters
            monogramFont1.text = initialLetters
            locationUiState(locationGroup, true)
        }

        monogramButtonNo.setOnClickListener {
            onMonogramCancel(
                editMonogramInputLetters, this, containerBlocker,
                monogramScrollView, monogramButtonYes, monogramButtonNo
            )
        }

        containerRoot.setOnClickListener { editMonogramInputLetters.hideKeyboard() }

        // The three selected values are read when the click happens, so a simulated click during
        // restore passes the values set just before it.
        monogramButtonYes.setOnClickListener {
            onMonogramSave(
                this, selectedLocation, selectedStyle, selectedThreadColor, containerBlocker,
                monogramScrollView, editMonogramInputLetters, monogramButtonNo, monogramButtonYes
            )
        }

        // Sets the initial Next state. monogramExists was just set to "No", so this call always
        // sends "ENABLE".
        buttonStateChecker(editMonogramInputLetters)

        // The hint is hidden while typing. When focus leaves, two or three letters are recorded as
        // the Letters entry, while a single letter is not recorded.
        editMonogramInputLetters.setOnFocusChangeListener { _, hasFocus ->
            editMonogramInputLetters.hint =
                if (hasFocus) "" else context.resources.getString(R.string.mtr)
            if (editMonogramInputLetters.text.length > 1) {
                addPairToList(
                    this.customizationModel.selectedMonogramData, Pair(
                        "Letters",
                        editMonogramInputLetters.text.toString()
                    )
                )
            }
        }

        // Two or more letters unlock the location step, and also the fonts once the picker shows
        // something other than CHOOSE_ONE. Dropping below two letters locks location, fonts and
        // thread color again, so the steps always unlock in order.
        editMonogramInputLetters.afterTextChanged { letters ->
            monogramFont1.text = letters
            monogramFont2.text = letters
            if (letters.length > 1) {
                saveLetters(editMonogramInputLetters)
                locationUiState(locationGroup, true)
                if (monogramLocationPicker.text.toString() != CHOOSE_ONE) {
                    fontUiState(fontGroup, true)
                }
            } else {
                locationUiState(locationGroup, false)
                fontUiState(fontGroup, false)
                threadColorUiState(colorGroup, monogramCircleColor, false)
            }
            buttonStateChecker(editMonogramInputLetters)
        }

        editMonogramInputLetters.handleDoneClick {
            editMonogramInputLetters.hideKeyboard()
            saveLetters(editMonogramInputLetters)
        }

        monogramLocationPicker.setOnClickListener {
            onLocationClick(editMonogramInputLetters, this, i)
        }

        monogramSquareColor.setOnClickListener {
            onAOThreadColorsClick(editMonogramInputLetters, this)
        }

        monogramThreadColorName.setOnClickListener { onCollarTypeListener?.invoke("THREAD_COLORS") }

        // Block and Script are exclusive. Each click records the Style entry, restyles both
        // buttons so the tapped one looks filled, and unlocks the thread-color step.
        monogramFont1.setOnClickListener {
            customizationModel.monogramModel.selectedFont = "Block"
            selectedStyle = "Block"
            selectedFont = FONT_TIMES_ALT
            addPairToList(
                customizationModel.selectedMonogramData,
                Pair("Style", "Block")
            )

            monogramFont2.setBackgroundResource(R.drawable.selector_btn_white_border)
            monogramFont2.setTextColor(context.resources.getColor(R.color.white, null))
            monogramFont1.setBackgroundResource(R.drawable.selector_btn_white)
            monogramFont1.setTextColor(context.resources.getColor(R.color.dark_blue, null))

            threadColorUiState(colorGroup, monogramCircleColor, true)
        }

        monogramFont2.setOnClickListener {
            customizationModel.monogramModel.selectedFont = "Script"
            selectedStyle = "Script"
            selectedFont = FONT_TEXGYRECHURUS
            addPairToList(
                customizationModel.selectedMonogramData,
                Pair("Style", "Script")
            )

            monogramFont1.setBackgroundResource(R.drawable.selector_btn_white_border)
            monogramFont1.setTextColor(context.resources.getColor(R.color.white, null))
            monogramFont2.setBackgroundResource(R.drawable.selector_btn_white)
            monogramFont2.setTextColor(context.resources.getColor(R.color.dark_blue, null))

            threadColorUiState(colorGroup, monogramCircleColor, true)
        }

        monogramThreadColorButton.setOnClickListener { onFabricViewOpenListener?.invoke("Monogram") }

        locationArrow.setOnClickListener {
            onMonogramLocationClick(editMonogramInputLetters, this, i)
        }

        /**
         * If the user selected "Yes" on monogram, the saved monogram choices are
         * restored when the user gets back.
         */
        if (customizationModel.selectedMonogramData.firstOrNull { it.first == "Monogram" }?.second != "No") {
            val monogramData = customizationModel.selectedMonogramData.firstOrNull { it.first == "Monogram" }
            if (monogramData != null) {
                setMonogramDataEmpty = false
                // Replays the Yes handler while setMonogramDataEmpty is false, so onMonogramSave
                // records "Monogram"/"Yes" without overwriting the saved Location, Style and Color
                // entries.
                monogramButtonYes.performClick()
                for (d in customizationModel.selectedMonogramData) {

                    when (d.first) {
                        "Style" -> {
                            when (d.second) {
                                "Block" -> {
                                    // The font click records the Style entry again and unlocks the
                                    // thread-color step, just as a real tap would.
                                    monogramFont1.performClick()
                                }
                                "Script" -> {
                                    monogramFont2.performClick()
                                }
                            }
                            customizationModel.monogramModel.selectedFont = d.second
                        }
                        "Location" -> {
                            monogramLocationPicker.text = d.second
                            selectedLocation = monogramLocationPicker.text.toString()
                            customizationModel.monogramModel.selectedLocation =
                                monogramLocationPicker.text.toString()
                        }
                        "Color" -> {
                            customizationModel.monogramModel.selectedThreadColors =
                                d.second
                            selectedThreadColor = d.second

                            monogramThreadColorName.text = d.second

                            // The saved color is uppercased with Locale.ROOT so the enum name
                            // matches on any device locale. Without a matching constant, the name
                            // is still shown but the swatch stays as it was.
                            val threadColors = com.telnovan.android.ui.dialog.customdialog.threadColors
                            // A saved color that is not the uppercased name of a ThreadColors
                            // constant, such as "None", finds no swatch.
                            val threadColor = ThreadColors.values().firstOrNull {
                                it.name == d.second.uppercase(Locale.ROOT)
                            }?.let { threadColors[it] }

                            threadColor?.let {
                                monogramCircleColor.show()
                                monogramCircleColor.loadDrawable(it)
                            }
                        }
                        "Letters" -> {
                            // Setting the text fires afterTextChanged, which stores the letters
                            // again and updates the groups and Next.
                            editMonogramInputLetters.setText(d.second)
                        }
                    }
                }
                // Five is the number of distinct keys this file writes into selectedMonogramData
                // (Monogram, Letters, Style, Location, Color). Only at exactly that size does the
                // restore unlock all three groups and force Next on.
                if (customizationModel.selectedMonogramData.size == 5) {
                    threadColorUiState(colorGroup, monogramCircleColor, true)
                    fontUiState(fontGroup, true)
                    locationUiState(locationGroup, true)
                    nextButtonState = "ENABLE"
                    onNextButtonStateListener?.invoke("ENABLE")
                }
            } else {
                addPairToList(
                    customizationModel.selectedMonogramData,
                    Pair("Monogram", "No")
                )
            }
        } else {
            addPairToList(
                customizationModel.selectedMonogramData,
                Pair("Monogram", "No")
            )
        }

        // A single shared slot, so each monogram page that is built replaces the handler of any
        // earlier one. The type strings match those sent through onCollarTypeListener and
        // onArrayTypeListener.
        ChoiceDialogFragment.onSelectedItemTitleMonogram = { title, type ->
            when (type) {
                "THREAD_COLORS" -> {
                    // The model and the saved pair keep the key from getColorKey, while the label
                    // shows the picked title. Unlike the restore path, valueOf throws
                    // IllegalArgumentException when the uppercased title matches no ThreadColors
                    // constant.
                    customizationModel.monogramModel.selectedThreadColors = CustomizationModel.getColorKey(title)
                    selectedThreadColor = CustomizationModel.getColorKey(title)
                    monogramThreadColorName.text = title
                    threadColors[ThreadColors.valueOf(title.uppercase(Locale.ROOT))]?.let {
                        monogramCircleColor.show()
                        monogramCircleColor.loadDrawable(it)
                    }
                    addPairToList(customizationModel.selectedMonogramData, Pair("Color", CustomizationModel.getColorKey(title)))
                    threadColorUiState(colorGroup, monogramCircleColor, true)
                }
                "LOCATIONS_KEY" -> {
                    // Picking a location unlocks the font step, which completes the letters,
                    // location, font, color chain.
                    monogramLocationPicker.text = title
                    selectedLocation = title
                    customizationModel.monogramModel.selectedLocation = title
                    addPairToList(customizationModel.selectedMonogramData, Pair("Location", title))
                    fontUiState(fontGroup, true)
                }
            }
            buttonStateChecker(editMonogramInputLetters)
        }
    }

    /**
     * Builds the additional-options form. It hides every option row, then a typeName-specific
     * helper shows that garment's rows and records default answers. Each Yes/No pair, the pocket,
     * watch and button-color pickers, and the vest preview sheet are wired up. In EDIT mode the
     * saved answers are replayed through performClick, so buttons and model end up agreeing.
     */
    private fun customizeAdditional(view: View, i: Int) {
        val openFabricView: TextView = view.findViewById(R.id.tvAOFabricView)
        val buttonImage: ImageView = view.findViewById(R.id.ivAOButtonImage)
        val phonePocketImage: ImageView = view.findViewById(R.id.ivAOPhonePocketIcon)
        val buttonColorButton: FrameLayout = view.findViewById(R.id.flBtnAOButtonColor)
        val buttonColorName: TextView = view.findViewById(R.id.tvAOButtonColorName)

        val btnChooseWantPocket: TextView = view.findViewById(R.id.tvBtnWantPocket)
        val btnChooseWatch: TextView = view.findViewById(R.id.tvBtnWearWatch)
        val btnChoosePleatedNo: TextView = view.findViewById(R.id.tvBtnPleatedPantsNo)
        val btnChoosePleatedYes: TextView = view.findViewById(R.id.tvBtnPleatedPantsYes)
        val btnChooseSuspenderNo: TextView = view.findViewById(R.id.tvBtnSuspendButtonNo)
        val btnChooseSuspenderYes: TextView = view.findViewById(R.id.tvBtnSuspendButtonYes)
        val btnChooseCurtailedNo: TextView = view.findViewById(R.id.tvBtnCuffedHemNo)
        val btnChooseCurtailedYes: TextView = view.findViewById(R.id.tvBtnCuffedHemYes)
        val btnChooseBeltNo: TextView = view.findViewById(R.id.tvBtnBeltLoopNo)
        val btnChooseBeltYes: TextView = view.findViewById(R.id.tvBtnBeltLoopYes)
        val btnChoosePhoneNo: TextView = view.findViewById(R.id.tvBtnCellPhoneNo)
        val btnChoosePhoneYes: TextView = view.findViewById(R.id.tvBtnCellPhoneYes)
        val btnChooseContrastNo: TextView = view.findViewById(R.id.tvBtnContrastCollarNo)
        val btnChooseContrastYes: TextView = view.findViewById(R.id.tvBtnContrastCollarYes)
        val tvExtraPairHeader: TextView = view.findViewById(R.id.tvExtraPairHeader)
        val tvVestHeader: TextView = view.findViewById(R.id.tvVestHeader)
        val ivContrastCollar: ImageView = view.findViewById(R.id.ivContrastCollar)
        val ivContrastCuff: ImageView = view.findViewById(R.id.ivContrastCuff)
        val btnChooseExtraPairNo: TextView = view.findViewById(R.id.tvBtnExtraPairNo)
        val btnVestNo: TextView = view.findViewById(R.id.tvBtnVestNo)
        val btnVestYes: TextView = view.findViewById(R.id.tvBtnVestYes)
        val btnChooseExtraPairYes: TextView = view.findViewById(R.id.tvBtnExtraPairYes)

        val btnChooseContrastCuffNo: TextView = view.findViewById(R.id.tvBtnContrastCuffNo)
        val btnChooseContrastCuffYes: TextView = view.findViewById(R.id.tvBtnContrastCuffYes)

        val extraPairContainer: ConstraintLayout = view.findViewById(R.id.clAOExtraPairContainer)
        val pleatedPantsContainer: ConstraintLayout = view.findViewById(R.id.clAOPleatedContainer)
        val phonePocketPantsContainer: ConstraintLayout = view.findViewById(R.id.clAOPSuspendButtonContainer)
        val wantPocketContainer: ConstraintLayout = view.findViewById(R.id.clAOPWantPocketContainer)
        val phoneInfoContainer: ConstraintLayout = view.findViewById(R.id.clAOPCellPhoneContainer)
        val buttonColorContainer: ConstraintLayout = view.findViewById(R.id.clAOPButtonColorContainer)
        val cuffedHemContainer: ConstraintLayout = view.findViewById(R.id.clAOPCuffedHenContainer)
        val wearWatchContainer: ConstraintLayout = view.findViewById(R.id.clAOPWearWatchContainer)
        val beltLoopsContainer: ConstraintLayout = view.findViewById(R.id.clAOPBeltLoopsContainer)
        val vestContainer: ConstraintLayout = view.findViewById(R.id.clAOPVestContainer)
        val contrastCollarContainer: ConstraintLayout = view.findViewById(R.id.clAOContrastCollarContainer)
        val ivVestIcon: ImageView = view.findViewById(R.id.ivAOVestIcon)

        val contrastCuffContainer: ConstraintLayout = view.findViewById(R.id.clAOContrastCuffContainer)
        openFabricView.paintFlags = openFabricView.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // All twelve option rows. They are hidden first, so any row not shown by the type helper
        // stays hidden, including on every row for a typeName the when below does not handle.
        val hideAllContainers: ArrayList<ConstraintLayout> = arrayListOf(
            pleatedPantsContainer, phonePocketPantsContainer, cuffedHemContainer, extraPairContainer, vestContainer, beltLoopsContainer,
            phoneInfoContainer, wantPocketContainer, buttonColorContainer, wearWatchContainer,
            contrastCollarContainer, contrastCuffContainer
        )

        // Row sets passed to the type helpers. Pants receive showShirts, shirts receive
        // showAllContainers, and the polo lists each hold only the button-color row.
        val showAllContainers: ArrayList<ConstraintLayout> = arrayListOf(
            wantPocketContainer, buttonColorContainer,
            wearWatchContainer,
            contrastCollarContainer, contrastCuffContainer
        )

        val showShirts: ArrayList<ConstraintLayout> = arrayListOf(
            pleatedPantsContainer, phonePocketPantsContainer, cuffedHemContainer,
            beltLoopsContainer
        )

        val showJeans: ArrayList<ConstraintLayout> = arrayListOf(phoneInfoContainer)
        val shortSleeves: ArrayList<ConstraintLayout> = arrayListOf(wantPocketContainer, buttonColorContainer)
        val suitUi: ArrayList<ConstraintLayout> = arrayListOf(
            pleatedPantsContainer, phonePocketPantsContainer, cuffedHemContainer,
            extraPairContainer, vestContainer, beltLoopsContainer
        )
        val polo: ArrayList<ConstraintLayout> = arrayListOf(
            buttonColorContainer
        )
        val longPolo: ArrayList<ConstraintLayout> = arrayListOf(
            buttonColorContainer
        )

        // The shared preferences win over whatever the model held, and the same values become the
        // button labels.
        if (pocketPref.isNotEmpty()) {
            customizationModel.additionalOption.selectedPocket = pocketPref
            btnChooseWantPocket.text = pocketPref
        }
        if (watchPositionPref.isNotEmpty()) {
            customizationModel.additionalOption.selectedWatchPosition = watchPositionPref
            btnChooseWatch.text = watchPositionPref
        }

        for (v in hideAllContainers) {
            v.hide()
        }

        // Looks up the swatch image in the page's buttonColors map by the selected color's name. A
        // missing name or entry leaves the image as inflated.
        val selectedButtonColor = screenList[i].additional?.selectedButtonColor
        buttonColorName.text = selectedButtonColor

        val imageId = screenList[i].additional?.buttonColors?.get(selectedButtonColor)

        if (imageId != null) {
            buttonImage.loadDrawable(imageId)
        }

        // These handlers set additionalOption defaults (shirtUi takes saved choices first), but add
        // a default pair only when findByKey finds no saved entry, so choices already in
        // selectedAdditionalData are kept.
        when (screenList[i].typeName) {
            Shirt.typeName -> shirtUi(showAllContainers, i, contrastCollarContainer, contrastCuffContainer)
            Suit.typeName -> suitUi(suitUi, vestContainer, i, extraPairContainer, tvExtraPairHeader, tvVestHeader)
            Jeans.typeName -> jeansUi(showJeans)
            Pants.typeName -> dressPants(showShirts)
            ShortSleeveShirt.typeName -> shortSleeves(shortSleeves, i, contrastCollarContainer)
            ShortSleevePolo.typeName -> polo(polo)
            LongSleevePolo.typeName -> longPolo(longPolo)
        }

        openFabricView.setOnClickListener { onFabricViewOpenListener?.invoke("OPTIONS") }

        // One bottom sheet per page, opened from the vest icon. It starts expanded, and
        // skipCollapsed lets a drag-down dismiss it without stopping at the collapsed height.
        val builder = BottomSheetDialog(context, R.style.CustomerBottomSheetDialog)
        val bottomSheetBinding = FragmentViewFabricBinding.inflate(LayoutInflater.from(context))

        builder.setContentView(bottomSheetBinding.root)
        builder.setCanceledOnTouchOutside(true)
        val bottomSheetBehavior = builder.behavior
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.skipCollapsed = true
        ivVestIcon.setOnClickListener { builder.show() }

        bottomSheetBinding.ivBtnClose.setOnClickListener { builder.dismiss() }
        bottomSheetBinding.tvLooksGood.setOnClickListener { builder.dismiss() }

        /**
         * Load the vest preview of the current fabric from the product lines
         */
        val vestFabric = ResponseAllData.allProductLines.value?.firstOrNull { it.name == "Vest" }
        val fabricItem = vestFabric?.options?.fabric?.firstOrNull { it.HUMAN_READABLE_NAME == screenList[i].currentFabricItem.HUMAN_READABLE_NAME }
        val imageUrl = fabricItem?.ITEM_PREVIEW_FILE
        val imageDialogUrl = TelnoVanConfig.getBaseCdnUrl() + imageUrl
        loadViewFabricImage(this, bottomSheetBinding, imageDialogUrl)

        // Every pair is wired no matter which rows are visible, so hidden rows still have working
        // handlers for the EDIT replay.
        pleatedPants(btnChoosePleatedNo, btnChoosePleatedYes)
        suspendedButton(btnChooseSuspenderNo, btnChooseSuspenderYes)
        cuffedHem(btnChooseCurtailedNo, btnChooseCurtailedYes)
        beltLoops(btnChooseBeltNo, btnChooseBeltYes)
        extraPair(btnChooseExtraPairNo, btnChooseExtraPairYes, this, i)
        extraVest(btnVestNo, btnVestYes, i)
        watch(btnChooseWatch, this, i)
        customizeAOPocket(btnChooseWantPocket, this, i)
        buttonsColor(buttonColorButton, buttonColorName)
        contrastingAndPhonePocket(
            ivContrastCollar, ivContrastCuff, phonePocketImage,
            btnChoosePhoneNo, btnChoosePhoneYes,
            btnChooseContrastNo, btnChooseContrastYes,
            btnChooseContrastCuffNo, btnChooseContrastCuffYes
        )

        // Shared callback slot for picker results. Button color, pocket and watch picks each
        // update the label, the additionalOption field and the saved pair. For button colors the
        // swatch is reloaded when the map has an image for the title.
        ChoiceDialogFragment.onSelectedItemTitleAddition = { title, type ->
            when (type) {
                "BUTTON_COLORS" -> {
                    buttonColorName.text = title
                    customizationModel.additionalOption.selectedButtonColor = title
                    addPairToList(customizationModel.selectedAdditionalData, Pair("Button Color", title))
                    screenList[i].additional?.buttonColors?.get(title)?.let {
                        buttonImage.loadDrawable(it)
                    }
                }
                "POCKET" -> {
                    btnChooseWantPocket.text = title
                    customizationModel.additionalOption.selectedPocket = title
                    addPairToList(customizationModel.selectedAdditionalData, Pair("Pocket", title))
                }
                "WATCHES" -> {
                    btnChooseWatch.text = title
                    customizationModel.additionalOption.selectedWatchPosition = title
                    addPairToList(customizationModel.selectedAdditionalData, Pair("Watch", title))
                }
            }
        }

        // Yes/No answers are replayed with performClick so the same handlers update
        // additionalOption, the saved pair and the button colors. Pocket, watch and button color
        // only refresh the labels and image here, since their model values were already set above.
        if (openedFor == "EDIT") {
            for (s2 in customizationModel.selectedAdditionalData) {
                val key = s2.first
                val selected = s2.second
                when (key) {
                    "Pocket" -> {
                        btnChooseWantPocket.text = selected
                    }
                    "Cell Phone Pocket" -> {
                        if (selected == "No") {
                            btnChoosePhoneNo.performClick()
                        } else if (selected == "Yes") {
                            btnChoosePhoneYes.performClick()
                        }
                    }
                    "Pants Pleats" -> {
                        if (selected == "No") {
                            btnChoosePleatedNo.performClick()
                        } else if (selected == "Yes") {
                            btnChoosePleatedYes.performClick()
                        }
                    }
                    "Suspender Buttons" -> {
                        if (selected == "No") {
                            btnChooseSuspenderNo.performClick()
                        } else if (selected == "Yes") {
                            btnChooseSuspenderYes.performClick()
                        }
                    }
                    "Pants Cuffs" -> {
                        if (selected == "No") {
                            btnChooseCurtailedNo.performClick()
                        } else if (selected == "Yes") {
                            btnChooseCurtailedYes.performClick()
                        }
                    }
                    "Button Color" -> {
                        buttonColorName.text = selected
                        val imageIdColor = screenList[i].additional?.buttonColors?.get(selected)

                        imageIdColor?.let {
                            buttonImage.loadDrawable(it)
                        }
                    }
                    "Vest" -> {
                        if (selected == "No") {
                            btnVestNo.performClick()
                        } else if (selected == "Yes") {
                            btnVestYes.performClick()
                        }
                    }
                    "Watch" -> {
                        btnChooseWatch.text = selected
                    }
                    "Contrast Collar" -> {
                        if (selected == "No") {
                            btnChooseContrastNo.performClick()
                        } else if (selected == "Yes") {
                            btnChooseContrastYes.performClick()
                        }
                    }
                    "Extra Pants" -> {
                        if (selected == "No") {
                            btnChooseExtraPairNo.performClick()
                        } else if (selected == "Yes") {
                            btnChooseExtraPairYes.performClick()
                        }
                    }
                    "Contrast Cuff" -> {
                        if (selected == "No") {
                            btnChooseContrastCuffNo.performClick()
                        } else if (selected == "Yes") {
                            btnChooseContrastCuffYes.performClick()
                        }
                    }
                    "Belt Loops Removed" -> {
                        if (selected == "No") {
                            btnChooseBeltNo.performClick()
                        } else if (selected == "Yes") {
                            btnChooseBeltYes.performClick()
                        }
                    }
                }
            }
        }
    }

    /**
     * The model fields take the saved pair first, then the shared preference, then a default.
     * Example: with no saved Pocket and an empty pocketPref the pocket becomes "No Pocket". Pairs
     * are added only for keys not yet present, including both contrast keys set to "No".
     */
    private fun shirtUi(
        containers: ArrayList<ConstraintLayout>,
        i: Int,
        contrastCollarContainer: ConstraintLayout,
        contrastCuffContainer: ConstraintLayout
    ) {
        customizationModel.additionalOption.selectedPocket = customizationModel.selectedAdditionalData
            .firstOrNull { it.first == "Pocket" }?.second ?: pocketPref.ifEmpty { "No Pocket" }
        customizationModel.additionalOption.selectedButtonColor = customizationModel.selectedAdditionalData
            .firstOrNull { it.first == "Button Color" }?.second ?: "White"
        customizationModel.additionalOption.selectedWatchPosition = customizationModel.selectedAdditionalData
            .firstOrNull { it.first == "Watch" }?.second ?: watchPositionPref.ifEmpty { "No Watch" }
        if (!findByKey(customizationModel.selectedAdditionalData, "Watch")) {
            if (watchPositionPref == "") {
                addPairToList(customizationModel.selectedAdditionalData, Pair("Watch", "No Watch"))
            } else {
                addPairToList(customizationModel.selectedAdditionalData, Pair("Watch", watchPositionPref))
            }
        }
        if (!findByKey(customizationModel.selectedAdditionalData, "Pocket")) {
            if (pocketPref == "") {
                addPairToList(customizationModel.selectedAdditionalData, Pair("Pocket", "No Pocket"))
            } else {
                addPairToList(customizationModel.selectedAdditionalData, Pair("Pocket", pocketPref))
            }
        }
        if (!findByKey(customizationModel.selectedAdditionalData, "Button Color")) {
            addPairToList(customizationModel.selectedAdditionalData, Pair("Button Color", "White"))
        }
        if (!findByKey(customizationModel.selectedAdditionalData, "Contrast Collar")) {
            addPairToList(customizationModel.selectedAdditionalData, Pair("Contrast Collar", "No"))
        }
        if (!findByKey(customizationModel.selectedAdditionalData, "Contrast Cuff")) {
            addPairToList(customizationModel.selectedAdditionalData, Pair("Contrast Cuff", "No"))
        }
        // The contrast rows end up hidden whenever any fabric category equals "white", ignoring
        // case, because the inner loop stops at the first white category after hiding them. With
        // no categories, the contrast rows stay shown and their model fields are not reset.
        for (container in containers) {
            container.show()
            // Contrast options aren't offered for white fabrics
            for (category in screenList[i].currentFabricItem.CATEGORIES) {
                if (category.lowercase(Locale.ROOT) == "white") {
                    contrastCollarContainer.hide()
                    contrastCuffContainer.hide()
                    break
                }
                customizationModel.additionalOption.selectedContrastCollar = "No"
                customizationModel.additionalOption.selectedPantsCuff = "No"
                contrastCollarContainer.show()
                contrastCuffContainer.show()
            }
        }
    }

    /**
     * The typed fields are reset to "No" on every build, while saved pairs are kept. The
     * extra-pants and vest rows depend on the prices in the page's additional data. With a saved
     * Extra Pants "Yes", extraPants keeps the price string. The vest field is set to the vest
     * price string here and becomes "Yes" or "No" once a vest button is clicked.
     */
    private fun suitUi(
        containers: ArrayList<ConstraintLayout>,
        vestContainer: ConstraintLayout,
        i: Int,
        extraPairContainer: ConstraintLayout,
        tvExtraPairHeader: TextView,
        tvVestHeader: TextView
    ) {
        val additionalOption = customizationModel.additionalOption
        additionalOption.selectedPleatedPants = "No"
        additionalOption.selectedPantsCuff = "No"
        additionalOption.selectedSuspenderButtons = "No"
        additionalOption.selectedBeltLoopsRemoved = "No"
        additionalOption.vest = "No"
        if (!findByKey(customizationModel.selectedAdditionalData, "Pants Pleats")) {
            addPairToList(customizationModel.selectedAdditionalData, Pair("Pants Pleats", "No"))
        }
        if (!findByKey(customizationModel.selectedAdditionalData, "Pants Cuffs")) {
            addPairToList(customizationModel.selectedAdditionalData, Pair("Pants Cuffs", "No"))
        }
        if (!findByKey(customizationModel.selectedAdditionalData, "Vest")) {
            addPairToList(customizationModel.selectedAdditionalData, Pair("Vest", "No"))
        }
        if (!findByKey(customizationModel.selectedAdditionalData, "Suspender Buttons")) {
            addPairToList(customizationModel.selectedAdditionalData, Pair("Suspender Buttons", "No"))
        }
        if (!findByKey(customizationModel.selectedAdditionalData, "Belt Loops Removed")) {
            addPairToList(customizationModel.selectedAdditionalData, Pair("Belt Loops Removed", "No"))
        }
        for (container in containers) {
            container.show()
            val extraPants = screenList[i].additional?.extraPants
            if (extraPants != null) {
                // extraPants and vestPrice are strings parsed with toInt, so a value that is not
                // an integer throws NumberFormatException. Zero hides the row. Any other value is
                // formatted into the header, and kept as the price only when Yes is saved.
                if (extraPants.toInt() == 0) {
                    extraPairContainer.hide()
                } else {
                    customizationModel.additionalOption.extraPants =
                        if (customizationModel.selectedAdditionalData.firstOrNull { it.first == "Extra Pants" }?.second == "Yes") extraPants else "No"
                    extraPairContainer.show()
                    tvExtraPairHeader.text = context.resources.getString(
                        R.string.would_you_like_an_extra_pair_of_pants_s,
                        extraPants.toInt()
                    )
                }
            }
            val vestPrice = screenList[i].additional?.vestPrice
            if (vestPrice != null) {
                if (vestPrice.toInt() == 0) {
                    vestContainer.hide()
                } else {
                    customizationModel.additionalOption.vest = vestPrice
                    vestContainer.show()
                    tvVestHeader.text = context.resources.getString(
                        R.string.would_you_like_a_vest,
                        vestPrice.toInt()
                    )
                }
            }
        }
        // This runs after the price checks, so with the flag off the vest row is gone even when a
        // vest price is set.
        if (!vestFlagEnabled) {
            vestContainer.visibility = View.GONE
        }
    }

    /**
     * Jeans show only the cell-phone pocket row, defaulting to "No" both on the model and, when no
     * pair is saved, in the saved data.
     */
    private fun jeansUi(containers: ArrayList<ConstraintLayout>) {
        customizationModel.additionalOption.selectedCellPhonePocket = "No"
        if (!findByKey(customizationModel.selectedAdditionalData, "Cell Phone Pocket")) {
            addPairToList(customizationModel.selectedAdditionalData, Pair("Cell Phone Pocket", "No"))
        }
        for (container in containers) {
            container.show()
        }
    }

    /**
     * Same four pants defaults as suitUi, without the vest, extra-pants and contrast handling.
     */
    private fun dressPants(containers: ArrayList<ConstraintLayout>) {
        val additionalOption = customizationModel.additionalOption
        additionalOption.selectedPleatedPants = "No"
        additionalOption.selectedPantsCuff = "No"
        additionalOption.selectedSuspenderButtons = "No"
        additionalOption.selectedBeltLoopsRemoved = "No"
        if (!findByKey(customizationModel.selectedAdditionalData, "Pants Pleats")) {
            addPairToList(customizationModel.selectedAdditionalData, Pair("Pants Pleats", "No"))
        }
        if (!findByKey(customizationModel.selectedAdditionalData, "Pants Cuffs")) {
            addPairToList(customizationModel.selectedAdditionalData, Pair("Pants Cuffs", "No"))
        }
        if (!findByKey(customizationModel.selectedAdditionalData, "Suspender Buttons")) {
            addPairToList(customizationModel.selectedAdditionalData, Pair("Suspender Buttons", "No"))
        }
        if (!findByKey(customizationModel.selectedAdditionalData, "Belt Loops Removed")) {
            addPairToList(customizationModel.selectedAdditionalData, Pair("Belt Loops Removed", "No"))
        }
        for (container in containers) {
            container.show()
        }
    }

    /**
     * The typed pocket and button color are reset to defaults, while saved pairs are kept. The
     * contrast collar row is not in the list, so it stays hidden unless the loop shows it. It is
     * shown only when the fabric has categories and none equals "white".
     */
    private fun shortSleeves(
        containers: ArrayList<ConstraintLayout>,
        i: Int,
        contrastCollarContainer: ConstraintLayout
    ) {
        customizationModel.additionalOption.selectedPocket = "No Pocket"
        customizationModel.additionalOption.selectedButtonColor = "White"
        if (!findByKey(customizationModel.selectedAdditionalData, "Pocket")) {
            if (pocketPref == "") {
                addPairToList(customizationModel.selectedAdditionalData, Pair("Pocket", "No Pocket"))
            } else {
                addPairToList(customizationModel.selectedAdditionalData, Pair("Pocket", pocketPref))
            }
        }
        if (!findByKey(customizationModel.selectedAdditionalData, "Button Color")) {
            addPairToList(customizationModel.selectedAdditionalData, Pair("Button Color", "White"))
        }
        for (container in containers) {
            for (category in screenList[i].currentFabricItem.CATEGORIES) {
                if (category.lowercase(Locale.ROOT) == "white") {
                    contrastCollarContainer.hide()
                    break
                }
                customizationModel.additionalOption.selectedContrastCollar = "No"
                contrastCollarContainer.show()
            }
            container.show()
        }
    }

    /**
     * Polo pages offer only the button color, defaulting to "White".
     */
    private fun polo(containers: ArrayList<ConstraintLayout>) {
        customizationModel.additionalOption.selectedButtonColor = "White"
        if (!findByKey(customizationModel.selectedAdditionalData, "Button Color")) {
            addPairToList(customizationModel.selectedAdditionalData, Pair("Button Color", "White"))
        }
        for (container in containers) {
            container.show()
        }
    }

    private fun longPolo(containers: ArrayList<ConstraintLayout>) {
        customizationModel.additionalOption.selectedButtonColor = "White"
        if (!findByKey(customizationModel.selectedAdditionalData, "Button Color")) {
            addPairToList(customizationModel.selectedAdditionalData, Pair("Button Color", "White"))
        }
        for (container in containers) {
            container.show()
        }
    }

    /**
     * Each Yes/No helper follows the same pattern. The handler writes an additionalOption field,
     * records the matching pair, and calls changeColorState with the unpressed button as receiver
     * and the pressed button as argument.
     */
    private fun pleatedPants(noBtn: TextView, yesBtn: TextView) {
        noBtn.setOnClickListener { onPleatedNo(this, noBtn, yesBtn) }
        yesBtn.setOnClickListener { onPleatedYes(this, noBtn, yesBtn) }
    }

    private fun suspendedButton(noBtn: TextView, yesBtn: TextView) {
        noBtn.setOnClickListener { onSuspenderNo(this, noBtn, yesBtn) }
        yesBtn.setOnClickListener { onSuspenderYes(this, noBtn, yesBtn) }
    }

    private fun cuffedHem(noBtn: TextView, yesBtn: TextView) {
        noBtn.setOnClickListener { onCuffedHemNo(this, noBtn, yesBtn) }
        yesBtn.setOnClickListener { onCuffedHemYes(this, noBtn, yesBtn) }
    }

    private fun beltLoops(noBtn: TextView, yesBtn: TextView) {
        noBtn.setOnClickListener { onBeltLoopsNo(this, noBtn, yesBtn) }
        yesBtn.setOnClickListener { onBeltLoopsYes(this, noBtn, yesBtn) }
    }

    private fun extraVest(noBtn: TextView, yesBtn: TextView, i: Int) {
        noBtn.setOnClickListener { onVestNo(this, noBtn, yesBtn) }
        yesBtn.setOnClickListener { onVestYes(this, noBtn, yesBtn, i) }
    }

    private fun buttonsColor(buttonColorButton: FrameLayout, buttonColorName: TextView) {
        buttonColorButton.setOnClickListener { onAOButtonColorClick(this) }
        buttonColorName.setOnClickListener { onAOButtonColorClick(this) }
    }

    /**
     * Preview images only raise onAOContrastListener events. The Yes/No buttons record answers
     * under "Cell Phone Pocket", "Contrast Collar" and "Contrast Cuff".
     */
    private fun contrastingAndPhonePocket(
        ivContrastCollar: ImageView,
        ivContrastCuff: ImageView,
        phonePocketImage: ImageView,
        btnChoosePhoneNo: TextView,
        btnChoosePhoneYes: TextView,
        btnChooseContrastNo: TextView,
        btnChooseContrastYes: TextView,
        btnChooseContrastCuffNo: TextView,
        btnChooseContrastCuffYes: TextView
    ) {
        ivContrastCollar.setOnClickListener { onContrastCollarClick(this) }
        ivContrastCuff.setOnClickListener { onContrastCuffClick(this) }
        phonePocketImage.setOnClickListener { onAOContrastListener?.invoke("Cell Phone Pocket") }
        btnChoosePhoneNo.setOnClickListener { onCellPhoneNo(this, btnChoosePhoneNo, btnChoosePhoneYes) }
        btnChoosePhoneYes.setOnClickListener { onCellPhoneYes(this, btnChoosePhoneNo, btnChoosePhoneYes) }
        btnChooseContrastNo.setOnClickListener { onContrastCollarNo(this, btnChooseContrastNo, btnChooseContrastYes) }
        btnChooseContrastYes.setOnClickListener { onContrastCollarYes(this, btnChooseContrastNo, btnChooseContrastYes) }
        btnChooseContrastCuffNo.setOnClickListener { onPantsCuffNo(this, btnChooseContrastCuffNo, btnChooseContrastCuffYes) }
        btnChooseContrastCuffYes.setOnClickListener { onPantsCuffYes(this, btnChooseContrastCuffNo, btnChooseContrastCuffYes) }
    }

    /**
     * The Contrast Cuff answer is stored on additionalOption.selectedPantsCuff. onPantsCuffNo
     * writes the same pair of names.
     */
    private fun onPantsCuffYes(adapter: CustomizationVPAdapter, noBtn: TextView, yesBtn: TextView) {
        adapter.customizationModel.additionalOption.selectedPantsCuff = "Yes"

        addPairToList(
            adapter.customizationModel.selectedAdditionalData,
            Pair("Contrast Cuff", "Yes")
        )
        noBtn.changeColorState(yesBtn)
    }

    private fun onBeltLoopsYes(adapter: CustomizationVPAdapter, noBtn: TextView, yesBtn: TextView) {
        adapter.customizationModel.additionalOption.selectedBeltLoopsRemoved = "Yes"

        addPairToList(
            adapter.customizationModel.selectedAdditionalData,
            Pair("Belt Loops Removed", "Yes")
        )
        noBtn.changeColorState(yesBtn)
    }

    /**
     * Unlike the other Yes handlers, this also copies the page's vest price into vestPrice, so the
     * price follows the choice.
     */
    private fun onVestYes(adapter: CustomizationVPAdapter, noBtn: TextView, yesBtn: TextView, i: Int) {
        adapter.customizationModel.additionalOption.vest = "Yes"

        addPairToList(
            adapter.customizationModel.selectedAdditionalData,
            Pair("Vest", "Yes")
        )
        noBtn.changeColorState(yesBtn)
        adapter.customizationModel.additionalOption.vestPrice =
            adapter.screenList[i].additional?.vestPrice.toString()
    }

    private fun onContrastCollarNo(adapter: CustomizationVPAdapter, noBtn: TextView, yesBtn: TextView) {
        adapter.customizationModel.additionalOption.selectedContrastCollar = "No"

        addPairToList(
            adapter.customizationModel.selectedAdditionalData,
            Pair("Contrast Collar", "No")
        )
        yesBtn.changeColorState(noBtn)
    }

    private fun onPleatedNo(adapter: CustomizationVPAdapter, noBtn: TextView, yesBtn: TextView) {
        adapter.customizationModel.additionalOption.selectedPleatedPants = "No"

        addPairToList(
            adapter.customizationModel.selectedAdditionalData,
            Pair("Pants Pleats", "No")
        )
        yesBtn.changeColorState(noBtn)
    }

    private fun onPleatedYes(adapter: CustomizationVPAdapter, noBtn: TextView, yesBtn: TextView) {
        adapter.customizationModel.additionalOption.selectedPleatedPants = "Yes"

        addPairToList(
            adapter.customizationModel.selectedAdditionalData,
            Pair("Pants Pleats", "Yes")
        )
        noBtn.changeColorState(yesBtn)
    }

    private fun onCellPhoneNo(adapter: CustomizationVPAdapter, noBtn: TextView, yesBtn: TextView) {
        adapter.customizationModel.additionalOption.selectedCellPhonePocket = "No"

        addPairToList(
            adapter.customizationModel.selectedAdditionalData,
            Pair("Cell Phone Pocket", "No")
        )
        yesBtn.changeColorState(noBtn)
    }

    /**
     * Opens the location picker only when the page has monogram data. The keyboard is hidden in
     * either case.
     */
    private fun onLocationClick(editMonogramInputLetters: EditText, adapter: CustomizationVPAdapter, i: Int) {
        adapter.screenList[i].hasMonogram?.let { hasMonogram ->
            adapter.onArrayTypeListener?.invoke("LOCATIONS_KEY", hasMonogram.monogramLocations)
        }
        editMonogramInputLetters.hideKeyboard()
    }

    private fun onBeltLoopsNo(adapter: CustomizationVPAdapter, noBtn: TextView, yesBtn: TextView) {
        adapter.customizationModel.additionalOption.selectedBeltLoopsRemoved = "No"

        addPairToList(
            adapter.customizationModel.selectedAdditionalData,
            Pair("Belt Loops Removed", "No")
        )

        yesBtn.changeColorState(noBtn)
    }

    /**
     * Thread colors go through onCollarTypeListener rather than onArrayTypeListener. The result
     * returns in the "THREAD_COLORS" branch of the monogram callback.
     */
    private fun onAOThreadColorsClick(editMonogramInputLetters: EditText, adapter: CustomizationVPAdapter) {
        editMonogramInputLetters.hideKeyboard()
        adapter.onCollarTypeListener?.invoke("THREAD_COLORS")
    }

    private fun onAOButtonColorClick(customizeVPAdapter: CustomizationVPAdapter) {
        customizeVPAdapter.onCollarTypeListener?.invoke("BUTTON_COLORS")
    }

    private fun onContrastCuffClick(adapter: CustomizationVPAdapter) {
        adapter.onAOContrastListener?.invoke("Contrasting Cuff")
    }

    private fun extraPair(
        btnPairNo: TextView,
        btnPairYes: TextView,
        adapter: CustomizationVPAdapter,
        pos: Int
    ) {
        btnPairNo.setOnClickListener { onExtraPairNo(adapter, btnPairNo, btnPairYes) }
        btnPairYes.setOnClickListener { onExtraPairYes(adapter, btnPairNo, btnPairYes, pos) }
    }

    /**
     * Looks up each id in the Group from the root view, so the views can sit anywhere in the page.
     * The extension animations change alpha on top of the enabled flag.
     */
    private fun fontUiState(groupFont: Group, state: Boolean) {
        if (state) {
            for (i in groupFont.referencedIds.indices) {
                val view = groupFont.rootView.findViewById<View>(groupFont.referencedIds[i])
                view.isEnabled = true
                view.enableWithAnimationFromCurrent()
            }
        } else {
            for (id in groupFont.referencedIds) {
                val view = groupFont.rootView.findViewById<View>(id)
                view.isEnabled = false
                view.disableWithAnimationFromCurrent()
            }
        }
    }

    private fun locationUiState(locationGroup: Group, state: Boolean) {
        if (state) {
            for (i in locationGroup.referencedIds.indices) {
                val view = locationGroup.rootView.findViewById<View>(locationGroup.referencedIds[i])
                view.isEnabled = true
                view.enableWithAnimationFromCurrent()
            }
        } else {
            for (id in locationGroup.referencedIds) {
                val view = locationGroup.rootView.findViewById<View>(id)
                view.isEnabled = false
                view.disableWithAnimationFromCurrent()
            }
        }
    }

    /**
     * When disabling, the swatch image is set straight to half alpha rather than animated, unlike
     * the group views.
     */
    private fun threadColorUiState(groupColor: Group, colorImage: ImageView, state: Boolean) {
        if (state) {
            for (id in groupColor.referencedIds) {
                val view = groupColor.rootView.findViewById<View>(id)
                view.isEnabled = true
                view.enableWithAnimationFromCurrent()
            }
            colorImage.isEnabled = true
            colorImage.enableWithAnimationFromCurrent()
        } else {
            for (id in groupColor.referencedIds) {
                val view = groupColor.rootView.findViewById<View>(id)
                view.isEnabled = false
                view.disableWithAnimationFromCurrent()
            }
            colorImage.isEnabled = false
            colorImage.alpha = 0.5f
        }
    }

    /**
     * At least two letters are needed. Example: "A" is ignored, while "AB" sets monogramLetters,
     * records the Letters entry and notifies onSaveInitialCharsListener.
     */
    private fun saveLetters(editMonogramInputLetters: EditText) {
        val letters = editMonogramInputLetters.text
        if (letters.length > 1) {
            customizationModel.monogramModel.monogramLetters = editMonogramInputLetters.text.toString()
            addPairToList(
                customizationModel.selectedMonogramData,
                Pair("Letters", editMonogramInputLetters.text.toString())
            )
            onSaveInitialCharsListener?.invoke(letters.toString())
        }
    }

    /**
     * Next is restricted only when the model says a monogram exists and the saved Monogram entry
     * is not "No". Then it needs two or more letters plus a location and a color other than
     * "None". Example: letters "AB", location chosen, color "None" sends "DISABLE". Any other
     * state sends "ENABLE". The value is also stored in nextButtonState for instantiateItem.
     */
    private fun buttonStateChecker(editMonogramInputLetters: EditText) {
        if (customizationModel.monogramModel.monogramExists != "No" && customizationModel.selectedMonogramData.firstOrNull { it.first == "Monogram" }?.second != "No") {
            if (editMonogramInputLetters.text!!.length > 1 && customizationModel.monogramModel.selectedLocation != "None" && customizationModel.monogramModel.selectedThreadColors != "None") {
                onNextButtonStateListener?.invoke("ENABLE")
                nextButtonState = "ENABLE"
            } else {
                nextButtonState = "DISABLE"
                onNextButtonStateListener?.invoke("DISABLE")
            }
        } else {
            nextButtonState = "ENABLE"
            onNextButtonStateListener?.invoke("ENABLE")
        }
    }

    private fun onCellPhoneYes(adapter: CustomizationVPAdapter, noBtn: TextView, yesBtn: TextView) {
        adapter.customizationModel.additionalOption.selectedCellPhonePocket = "Yes"
        addPairToList(
            adapter.customizationModel.selectedAdditionalData,
            Pair("Cell Phone Pocket", "Yes")
        )
        noBtn.changeColorState(yesBtn)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun onMonogramCancel(
        editMonogramInputLetters: EditText,
        adapter: CustomizationVPAdapter,
        containerBlocker: ConstraintLayout,
        monogramScrollView: NestedScrollView,
        monogramButtonYes: TextView,
        monogramButtonNo: TextView
    ) {
        addPairToList(adapter.customizationModel.selectedMonogramData, Pair("Monogram", "No"))

        for (i in adapter.customizationModel.selectedMonogramData.size - 1 downTo 0) {
            if (adapter.customizationModel.selectedMonogramData[i].first != "Monogram") {
                adapter.customizationModel.selectedMonogramData.removeAt(i)
            }
        }

        adapter.onNextButtonStateListener?.invoke("ENABLE")
        editMonogramInputLetters.hideKeyboard()

        if (containerBlocker.alpha == 1f) {
            btnNoPressState(adapter, monogramButtonYes, monogramButtonNo, containerBlocker)
        }
        monogramScrollView.smoothScrollTo(0, 0)
        monogramScrollView.setOnTouchListener { _, _ ->
            // Consume every touch so the hidden content can't be scrolled
            true
        }

        buttonStateChecker(editMonogramInputLetters)
    }

    /**
     * Hides the keyboard before asking the host to show the location guide for this garment type.
     */
    private fun onMonogramLocationClick(editMonogramInputLetters: EditText, adapter: CustomizationVPAdapter, i: Int) {
        editMonogramInputLetters.hideKeyboard()
        adapter.onMonogramLocationListener?.invoke(adapter.screenList[i].typeName)
    }

    private fun onContrastCollarYes(adapter: CustomizationVPAdapter, noBtn: TextView, yesBtn: TextView) {
        adapter.customizationModel.additionalOption.selectedContrastCollar = "Yes"
        addPairToList(
            adapter.customizationModel.selectedAdditionalData,
            Pair("Contrast Collar", "Yes")
        )
        noBtn.changeColorState(yesBtn)
    }

    /**
     * The watch picker opens only when the page defines watch positions. The result comes back in
     * the "WATCHES" branch.
     */
    private fun watch(watchButton: TextView, adapter: CustomizationVPAdapter, i: Int) {
        watchButton.setOnClickListener {
            adapter.screenList[i].additional?.watchPositions?.let { watchPosition ->
                adapter.onArrayTypeListener?.invoke("WATCHES", watchPosition)
            }
        }
    }

    /**
     * The pocket picker opens only when the page defines pockets. The result comes back in the
     * "POCKET" branch.
     */
    private fun customizeAOPocket(
        btnChooseWantPocket: TextView,
        adapter: CustomizationVPAdapter,
        i: Int
    ) {
        btnChooseWantPocket.setOnClickListener {
            adapter.screenList[i].additional?.pockets?.let { pockets ->
                adapter.onArrayTypeListener?.invoke("POCKET", pockets)
            }
        }
    }

    /**
     * Choosing No stores "No" on extraPants, and onExtraPairYes stores the page's price string
     * instead, matching what suitUi keeps for a saved Yes.
     */
    private fun onExtraPairNo(adapter: CustomizationVPAdapter, noBtn: TextView, yesBtn: TextView) {
        addPairToList(
            adapter.customizationModel.selectedAdditionalData,
            Pair("Extra Pants", "No")
        )
        adapter.customizationModel.additionalOption.extraPants =
            "No"

        yesBtn.changeColorState(noBtn)
    }

    private fun onVestNo(adapter: CustomizationVPAdapter, noBtn: TextView, yesBtn: TextView) {
        adapter.customizationModel.additionalOption.vest = "No"
        addPairToList(
            adapter.customizationModel.selectedAdditionalData,
            Pair("Vest", "No")
        )
        yesBtn.changeColorState(noBtn)
    }

    private fun onExtraPairYes(adapter: CustomizationVPAdapter, noBtn: TextView, yesBtn: TextView, i: Int) {
        addPairToList(
            adapter.customizationModel.selectedAdditionalData,
            Pair("Extra Pants", "Yes")
        )
        noBtn.changeColorState(yesBtn)
        adapter.customizationModel.additionalOption.extraPants =
            adapter.screenList[i].additional?.extraPants.toString()
    }

    private fun onSuspenderNo(adapter: CustomizationVPAdapter, noBtn: TextView, yesBtn: TextView) {
        adapter.customizationModel.additionalOption.selectedSuspenderButtons = "No"
        addPairToList(
            adapter.customizationModel.selectedAdditionalData,
            Pair("Suspender Buttons", "No")
        )
        yesBtn.changeColorState(noBtn)
    }

    private fun onSuspenderYes(adapter: CustomizationVPAdapter, noBtn: TextView, yesBtn: TextView) {
        adapter.customizationModel.additionalOption.selectedSuspenderButtons = "Yes"
        addPairToList(
            adapter.customizationModel.selectedAdditionalData,
            Pair("Suspender Buttons", "Yes")
        )
        noBtn.changeColorState(yesBtn)
    }

    /**
     * The cuffed hem answer is stored on selectedCuffedHem under the "Pants Cuffs" key, while
     * suitUi and dressPants reset a different field, selectedPantsCuff.
     */
    private fun onCuffedHemNo(adapter: CustomizationVPAdapter, noBtn: TextView, yesBtn: TextView) {
        adapter.customizationModel.additionalOption.selectedCuffedHem = "No"
        addPairToList(
            adapter.customizationModel.selectedAdditionalData,
            Pair("Pants Cuffs", "No")
        )
        yesBtn.changeColorState(noBtn)
    }

    private fun onCuffedHemYes(adapter: CustomizationVPAdapter, noBtn: TextView, yesBtn: TextView) {
        adapter.customizationModel.additionalOption.selectedCuffedHem = "Yes"
        addPairToList(
            adapter.customizationModel.selectedAdditionalData,
            Pair("Pants Cuffs", "Yes")
        )
        noBtn.changeColorState(yesBtn)
    }

    private fun onPantsCuffNo(adapter: CustomizationVPAdapter, noBtn: TextView, yesBtn: TextView) {
        adapter.customizationModel.additionalOption.selectedPantsCuff = "No"
        addPairToList(
            adapter.customizationModel.selectedAdditionalData,
            Pair("Contrast Cuff", "No")
        )
        yesBtn.changeColorState(noBtn)
    }

    private fun onContrastCollarClick(adapter: CustomizationVPAdapter) {
        adapter.onAOContrastListener?.invoke("Contrasting Collar")
    }

    /**
     * The selectedFont parameter receives the monogram style ("Block", "Script" or "None") and
     * shadows the field of the same name. While setMonogramDataEmpty is false, only the Monogram
     * entry is written and the flag is reset. The Yes styling and Letters entry are applied only
     * when the blocker's alpha is exactly 0.
     */
    private fun onMonogramSave(
        adapter: CustomizationVPAdapter,
        selectedLocation: String,
        selectedFont: String,
        selectedThreadColor: String,
        containerBlocker: ConstraintLayout,
        monogramScrollView: NestedScrollView,
        editMonogramInputLetters: EditText,
        monogramButtonNo: TextView,
        monogramButtonYes: TextView,
    ) {
        addPairToList(adapter.customizationModel.selectedMonogramData, Pair("Monogram", "Yes"))

        if (setMonogramDataEmpty) {
            addPairToList(
                adapter.customizationModel.selectedMonogramData,
                Pair("Location", selectedLocation)
            )
            addPairToList(
                adapter.customizationModel.selectedMonogramData,
                Pair("Style", selectedFont)
            )
            addPairToList(
                adapter.customizationModel.selectedMonogramData,
                Pair("Color", selectedThreadColor)
            )
        } else {
            setMonogramDataEmpty = true
        }
        if (containerBlocker.alpha == 0f) {
            btnYesPresState(adapter, monogramButtonNo, monogramButtonYes, containerBlocker)
        }
        monogramScrollView.setOnTouchListener(null)

        buttonStateChecker(editMonogramInputLetters)

        editMonogramInputLetters.hideKeyboard()
    }

    /**
     * Called with the Yes button first and the No button second. The first gets the outlined style
     * and the second the filled one. Every entry except Monogram is removed, scanning backward so
     * indices stay valid.
     */
    private fun btnNoPressState(adapter: CustomizationVPAdapter, font1: TextView, font2: TextView, fakeView: ConstraintLayout) {
        adapter.customizationModel.monogramModel.monogramExists = "No"

        for (i in adapter.customizationModel.selectedMonogramData.size - 1 downTo 0) {
            if (adapter.customizationModel.selectedMonogramData[i].first != "Monogram") {
                adapter.customizationModel.selectedMonogramData.removeAt(i)
            }
        }

        font1.setBackgroundResource(R.drawable.selector_btn_white_border)
        font1.setTextColor(adapter.context.resources.getColor(R.color.white, null))
        font2.setBackgroundResource(R.drawable.selector_btn_white)
        font2.setTextColor(adapter.context.resources.getColor(R.color.dark_blue, null))

        fakeView.hideWithAnimation()
    }

    /**
     * Called with the No button first and the Yes button second, so Yes appears filled. Marks the
     * monogram as existing and records the shared initialLetters as the Letters entry.
     */
    private fun btnYesPresState(adapter: CustomizationVPAdapter, font1: TextView, font2: TextView, fakeView: ConstraintLayout) {
        adapter.customizationModel.monogramModel.monogramExists = "Yes"

        addPairToList(
            adapter.customizationModel.selectedMonogramData,
            Pair("Letters", initialLetters)
        )

        font1.setBackgroundResource(R.drawable.selector_btn_white_border)
        font1.setTextColor(adapter.context.resources.getColor(R.color.white, null))
        font2.setBackgroundResource(R.drawable.selector_btn_white)
        font2.setTextColor(adapter.context.resources.getColor(R.color.dark_blue, null))

        fakeView.showWithAnimation()
    }

    private fun loadViewFabricImage(
        adapter: CustomizationVPAdapter,
        bottomSheetBinding: FragmentViewFabricBinding,
        imageDialogUrl: String
    ) {
        // DATA caches the downloaded source rather than the transformed result. The image is
        // fitted with CenterInside before all four corners are rounded by 65 pixels.
        Glide.with(adapter.context).load(imageDialogUrl).diskCacheStrategy(DiskCacheStrategy.DATA)
            .transform(CenterInside(), GranularRoundedCorners(65f, 65f, 65f, 65f))
            .into(bottomSheetBinding.ivVest)
    }
}
