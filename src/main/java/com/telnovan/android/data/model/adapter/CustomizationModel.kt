/*
 * Translates a garment's customization between three forms: the ordered step models a
 * customization screen shows, a saved CartEntry, and a CartItem whose state map holds Gson-built
 * ConfigOption objects under short option keys. getCurrentTypeCustomizationData builds one
 * sealed-class model per step from the catalog Options. getDefaultSelectedData seeds a CartItem
 * with defaults chosen from the fabric's categories. setCartItemStateCreate and
 * setCartItemStateEdit turn the CutItem choices kept under step titles in data into state entries,
 * and createCartItemFromCartEntry rebuilds summary pairs from a saved entry. All of them share the
 * companion's scratch maps and one Gson instance, so each map is filled by createMap or
 * createMapFabric and serialised before it is filled again.
 */
package com.telnovan.android.data.model.adapter

import android.net.Uri
import com.google.gson.Gson
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.model.pojo.customization.AdditionalOption
import com.telnovan.android.data.model.pojo.customization.MonogramModel
import com.telnovan.android.data.model.response.CutItem
import com.telnovan.android.data.model.response.FabricItem
import com.telnovan.android.data.model.cdn.ConfigOption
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
import com.telnovan.android.ui.common.WFHPantsChino
import com.telnovan.android.ui.common.WFHPantsFivePocket
import com.telnovan.android.ui.common.WFHShortsChino
import com.telnovan.android.ui.common.WomanJeans
import com.telnovan.android.ui.dialog.customdialog.buttonColorsDrawable
import com.telnovan.android.ui.dialog.customdialog.pocketsList
import com.telnovan.android.ui.dialog.customdialog.watchPositionsList
import unnamed.MonogramFilter
import com.telnovan.android.R
import java.util.ArrayList
import java.util.Locale
import com.telnovan.android.data.model.response.Options
import wf.ListUtils
import com.telnovan.android.data.model.response.AllProductLinesItem
import com.telnovan.android.config.TelnoVanConfig

/**
 * Base of the per-step models. Every subclass forwards the same seven values unchanged, so a
 * screen can read any step through these properties without knowing the garment. In the arrays
 * built by getCurrentTypeCustomizationData, data holds catalog cuts only for style steps and is
 * empty for the monogram and additional steps. hasMonogram is set only on the monogram step and
 * additional only on the additional step. customizeStyleFirstStep carries the title list of the
 * type in every step of the array.
 */
sealed class CustomizationModel(
    open val data: List<CutItem>,
    open val background: CustomizationColor,
    open val customizeStyleFirstStep: ArrayList<String>,
    open val hasMonogram: MonogramModel?,
    open val additional: AdditionalOption?,
    open val typeName: String,
    open val currentFabricItem: FabricItem,
) {

    companion object {
        /**
         * Scratch map for the Fabric option. createMapFabric or setCartItemStateEdit writes its
         * entries, and the caller turns it into a JsonObject right away. Keys are only
         * overwritten, never removed, so an entry written by one call is still present in the next
         * serialisation unless that call writes the same key again.
         */
        private val mapFabric: LinkedHashMap<String, Any?> = linkedMapOf()

        /**
         * Each option kind has its own scratch map. The map is shared by every garment that has
         * that kind and by the default, create and edit builders. gson.toJsonTree produces a new
         * JsonObject, so ConfigOptions already stored in a state keep their values when the map is
         * refilled for the next item.
         */
        private val mapCuff: LinkedHashMap<String, Any?> = linkedMapOf()
        /**
         * mapLength is the one map that also collects DETAILS_IMAGES and DETAILS_TEXT, because
         * createMap adds those two keys only for it. Shirts, polos, shorts and women's jeans all
         * route their length choice through this map.
         */
        private val mapLength: LinkedHashMap<String, Any?> = linkedMapOf()
        private val mapCollar: LinkedHashMap<String, Any?> = linkedMapOf()
        /**
         * Serves the Jeans Leg Opening step and the WomanJeans Cut step; its JSON always lands in
         * state["Cut"].
         */
        private val mapCut: LinkedHashMap<String, Any?> = linkedMapOf()
        /**
         * mapThread feeds state["Thread"] for Jeans and WomanJeans. Trousers and shorts that have
         * a Thread Color option use mapThreadColor and state["Thread Color"] instead.
         */
        private val mapThread: LinkedHashMap<String, Any?> = linkedMapOf()
        private val mapVents: LinkedHashMap<String, Any?> = linkedMapOf()
        /**
         * Button-arrangement map for Suit and Blazer, serialised into state["Buttons"].
         */
        private val mapButtons: LinkedHashMap<String, Any?> = linkedMapOf()
        private val mapLapel: LinkedHashMap<String, Any?> = linkedMapOf()
        private val mapThreadColor: LinkedHashMap<String, Any?> = linkedMapOf()
        private val mapButtonColor: LinkedHashMap<String, Any?> = linkedMapOf()
        private val mapLiningColor: LinkedHashMap<String, Any?> = linkedMapOf()
        /**
         * Back-button choice for Chinos and Shorts. It is serialised to state["Butt Buttons"],
         * although the summary pairs label the same choice "Rear Buttons".
         */
        private val mapButtButtons: LinkedHashMap<String, Any?> = linkedMapOf()
        private val mapNeck: LinkedHashMap<String, Any?> = linkedMapOf()
        /**
         * Shared by polos and tees; each serialises it into state["Pocket"].
         */
        private val mapPocket: LinkedHashMap<String, Any?> = linkedMapOf()
        private val mapPlacketButtons: LinkedHashMap<String, Any?> = linkedMapOf()
        /**
         * Only the WomanJeans branches write and read this map.
         */
        private val mapRise: LinkedHashMap<String, Any?> = linkedMapOf()
        /**
         * A single Gson instance with default settings turns every scratch map into the JsonObject
         * that is wrapped in a ConfigOption together with its state key.
         */
        private val gson = Gson()
        /**
         * Turns one entry of a saved item's data into a display pair for the additional-options
         * summary. Keys are compared ignoring case, and the pair gets the canonical label, so
         * ("pocket", "Left") yields ("Pocket", "Left"). Two keys are relabelled: "Contrasting
         * White Collar" becomes "Contrast Collar" and "Contrasting White Cuff" becomes "Contrast
         * Cuff". getMapKey maps these labels back to the data keys. Keys not listed add nothing.
         */
        private fun getAdditionalData(
            additionalEntry: Map.Entry<String, Any?>,
            additionalItems: ArrayList<Pair<String, String>>,
        ) {
            // Only String values count, so ConfigOption style choices and every other value type
            // stored in data fall through here without a pair. The pairs appear in the order in
            // which the caller iterates the data map.
            if (additionalEntry.value is String) {
                // Keys are matched ignoring case
                when {
                    "Contrasting White Collar".equals(additionalEntry.key, ignoreCase = true) -> additionalItems.add(
                        Pair(
                            "Contrast Collar",
                            additionalEntry.value.toString()
                        )
                    )
                    "Contrasting White Cuff".equals(additionalEntry.key, ignoreCase = true) -> additionalItems.add(
                        Pair(
                            "Contrast Cuff",
                            additionalEntry.value.toString()
                        )
                    )
                    "Pocket".equals(additionalEntry.key, ignoreCase = true) -> additionalItems.add(
                        Pair(
                            "Pocket",
                            additionalEntry.value.toString()
                        )
                    )
                    "Watch".equals(additionalEntry.key, ignoreCase = true) -> additionalItems.add(
                        Pair(
                            "Watch",
                            additionalEntry.value.toString()
                        )
                    )
                    "Button Color".equals(additionalEntry.key, ignoreCase = true) -> additionalItems.add(
                        Pair(
                            "Button Color",
                            additionalEntry.value.toString()
                        )
                    )
                    "Pants Pleats".equals(additionalEntry.key, ignoreCase = true) -> additionalItems.add(
                        Pair(
                            "Pants Pleats",
                            additionalEntry.value.toString()
                        )
                    )
                    "Vest".equals(additionalEntry.key, ignoreCase = true) -> additionalItems.add(
                        Pair(
                            "Vest",
                            additionalEntry.value.toString()
                        )
                    )
                    "Vest".equals(additionalEntry.key, ignoreCase = true) -> additionalItems.add(
                        Pair(
                            "Vest",
                            additionalEntry.value.toString()
                        )
                    )
                    "Pants Cuffs".equals(additionalEntry.key, ignoreCase = true) -> additionalItems.add(
                        Pair(
                            "Pants Cuffs",
                            additionalEntry.value.toString()
                        )
                    )
                    "Suspender Buttons".equals(additionalEntry.key, ignoreCase = true) -> additionalItems.add(
                        Pair(
                            "Suspender Buttons",
                            additionalEntry.value.toString()
                        )
                    )
                    "Belt Loops Removed".equals(additionalEntry.key, ignoreCase = true) -> additionalItems.add(
                        Pair(
                            "Belt Loops Removed",
                            additionalEntry.value.toString()
                        )
                    )
                    "Cell Phone Pocket".equals(additionalEntry.key, ignoreCase = true) -> additionalItems.add(
                        Pair(
                            "Cell Phone Pocket",
                            additionalEntry.value.toString()
                        )
                    )
                }

            }

        }

        /**
         * Decides whether the monogram summary should be filled. It returns false, after recording
         * ("Monogram", "No"), as soon as an entry is MonogramExists with text "No". Otherwise it
         * returns true if the map had at least one entry. An empty data map returns false and adds
         * nothing. Example: {Collar: …, MonogramExists: "No"} sets hasMonogram on the first entry,
         * then the second entry returns false.
         */
        private fun checkMonogramExists(
            items: CartEntry,
            listMonogramSelected: ArrayList<Pair<String, String>>,
        ): Boolean {
            var hasMonogram = false
            for ((key, value) in items.item.data) {
                // Pair equality compares both parts with equals, so only the exact key
                // "MonogramExists" with value text "No" matches; "no" or any value whose toString
                // differs does not.
                if (Pair(key, value.toString()) == Pair("MonogramExists", "No")) {
                    listMonogramSelected.add(Pair("Monogram", "No"))
                    return false
                } else {
                    hasMonogram = true
                }
            }
            return hasMonogram
        }

        /**
         * Copies a cut item's display fields into a shared scratch map so that the caller can
         * serialise it. Four keys are written on every call, and two more for the length map. Keys
         * from earlier calls that are not rewritten stay in the map.
         */
        private fun createMap(map: LinkedHashMap<String, Any?>, item: CutItem, isImage: Boolean = false) {

            map["HUMAN_READABLE_NAME"] = item.HUMAN_READABLE_NAME
            map["BACKEND_NAME"] = item.BACKEND_NAME
            if (isImage)
                // With isImage true the preview is stored as an android.net.Uri parsed from the
                // text. The edit path asks for that; the default and create paths keep the plain
                // string.
                map["ITEM_PREVIEW_FILE"] = Uri.parse(item.ITEM_PREVIEW_FILE)
            else
                map["ITEM_PREVIEW_FILE"] = item.ITEM_PREVIEW_FILE
            map["FLAVOR_TEXT"] = item.FLAVOR_TEXT
            // == on maps compares entries, not identity. The branch runs when the contents of map
            // equal those of mapLength, which is always the case when map is mapLength itself.
            if (map == mapLength) {
                map["DETAILS_IMAGES"] = item.DETAILS_IMAGES
                map["DETAILS_TEXT"] = item.DETAILS_TEXT
            }

        }

        /**
         * Fills mapFabric with ten FabricItem fields under upper-case keys that mirror the
         * property names. The default and create paths call it, and their callers serialise the
         * result into the Fabric ConfigOption. Earlier values are overwritten because every key is
         * written on each call.
         */
        private fun createMapFabric(item: FabricItem) {

            mapFabric["DEFAULT_BUTTON_COLOR"] = item.DEFAULT_BUTTON_COLOR
            mapFabric["DETAILS_IMAGES"] = item.DETAILS_IMAGES
            mapFabric["PRICE"] = item.PRICE
            mapFabric["VEST_PRICE"] = item.VEST_PRICE
            mapFabric["BACKEND_NAME"] = item.BACKEND_NAME
            mapFabric["ITEM_PREVIEW_FILE"] = item.ITEM_PREVIEW_FILE
            mapFabric["DETAILS_TEXT"] = item.DETAILS_TEXT
            mapFabric["HIGHRES_DETAILS_IMAGES"] = item.HIGHRES_DETAILS_IMAGES
            mapFabric["CATEGORIES"] = item.CATEGORIES
            mapFabric["HUMAN_READABLE_NAME"] = item.HUMAN_READABLE_NAME

        }


        /**
         * Appends the Suit and Blazer style choices, in the order Lapel, Vents, Buttons, after the
         * ITEM and Fabric pairs. Each value must be a ConfigOption stored under that exact key. A
         * missing key or another value type makes the cast throw.
         */
        private fun getFirstStepSuitBlazer(item: CartEntry, list: ArrayList<Pair<String, String>>) {
            val lapel = item.item.data["Lapel"] as ConfigOption
            val vents = item.item.data["Vents"] as ConfigOption
            val buttons = item.item.data["Buttons"] as ConfigOption
            list.add(Pair("Lapel", lapel.humanReadableName))
            list.add(Pair("Vents", vents.humanReadableName))
            list.add(Pair("Buttons", buttons.humanReadableName))
        }

        /**
         * WFH pants summary: button color, then thread color, both read as ConfigOption values
         * from the saved data.
         */
        private fun getFirstStepPants(item: CartEntry, list: ArrayList<Pair<String, String>>) {
            val buttonColor = item.item.data["Button Color"] as ConfigOption
            val threadColor = item.item.data["Thread Color"] as ConfigOption
            list.add(Pair("Button Color", buttonColor.humanReadableName))
            list.add(Pair("Thread Color", threadColor.humanReadableName))
        }

        /**
         * Reads the "Neck Style" entry but labels it "Neck". That label matches the first-step key
         * used by getDefaultSelectedData and looked up by the tee branch of setCartItemStateEdit.
         */
        private fun getFirstStepTee(item: CartEntry, list: ArrayList<Pair<String, String>>) {
            val neck = item.item.data["Neck Style"] as ConfigOption
            val pocket = item.item.data["Pocket"] as ConfigOption
            list.add(Pair("Neck", neck.humanReadableName))
            list.add(Pair("Pocket", pocket.humanReadableName))
        }

        /**
         * Chooses which catalog option to write back while editing. It takes the value of the last
         * selectedFirstStepData pair whose first part equals key, then the last list item whose
         * human-readable name equals that value. It falls back to optionItem, the CutItem saved in
         * data, when no list item's name equals the value found. Example: the pairs hold
         * ("Collar", "Spread") and list names are ["Button Down", "Spread"], so the catalog
         * "Spread" item is returned instead of the saved copy.
         */
        private fun getOptionItem(list: List<CutItem>, items: CartItem, optionItem: CutItem, key: String): CutItem {
            var option = optionItem
            var move = ""
            // The loop does not break early: a later pair with the same key overwrites move, so
            // the most recently appended selection wins.
            for (pair in items.selectedFirstStepData) {
                if (pair.first == key) {
                    move = pair.second
                }
            }
            // The same last-wins rule applies to the catalog list. If two items share a
            // human-readable name, the one nearer the end is used.
            for (item in list) {
                if (item.HUMAN_READABLE_NAME == move) {
                    option = item
                }

            }
            return option
        }

        // Returns the position of the last cut whose backend name matches one of the fabric's categories.
        private fun getIndex(fabricItem: FabricItem, list: List<CutItem>): Int {
            // The result starts at 0, so when no category matches, the first option becomes the
            // default. Callers index the list with the result, so their option lists must not be
            // empty. Categories are scanned in order and later matches overwrite earlier ones.
            // With categories [white, slim] against backend names [navy, slim, white], "white"
            // gives 2 and then "slim" gives 1, so the result is 1.
            var index = 0
            for (category in fabricItem.CATEGORIES) {
                for (i in list.indices) {
                    if (list[i].BACKEND_NAME == category) {
                        index = i
                    }
                }

            }
            return index
        }

        /**
         * Builds the preset shown on the additional-options step of a type. Shirts and polos get
         * the button-color choices and preselect the fabric's default button color, or "White"
         * when the fabric has none. Suit gets seven positional strings whose fourth and sixth come
         * from extraPair and vestPrice. Jeans and Pants get a few "No" presets. Every other type
         * gets a default AdditionalOption.
         */
        private fun getAdditionalOption(item: FabricItem, typeName: String, extraPair: Int? = 0, vestPrice: Int? = 0): AdditionalOption {
            return when (typeName) {
                Shirt.typeName -> {
                    // Membership is an exact string test on the category list, so only the
                    // lower-case "white" category selects this branch.
                    if (item.CATEGORIES.contains("white")) {
                        AdditionalOption(
                                pockets = pocketsList,
                                buttonColors = buttonColorsDrawable,
                                watchPositions = watchPositionsList,
                                selectedButtonColor = item.DEFAULT_BUTTON_COLOR ?: "White"
                        )
                    } else {
                        // For fabrics not in the white category, the shirt also starts with the
                        // watch-position and contrast-collar selections set to "No"; white fabrics
                        // leave them at their defaults.
                        AdditionalOption(
                                pockets = pocketsList,
                                buttonColors = buttonColorsDrawable,
                                watchPositions = watchPositionsList,
                                selectedWatchPosition = "No",
                                selectedContrastCollar = "No",
                                selectedButtonColor = item.DEFAULT_BUTTON_COLOR ?: "White"
                        )
                    }
                }
                // Short-sleeve shirts get pockets and button colors but no watch positions. For
                // non-white fabrics, only the watch selection is preset to "No".
                ShortSleeveShirt.typeName -> {
                    if (item.CATEGORIES.contains("white")) {
                        AdditionalOption(
                                pockets = pocketsList,
                                buttonColors = buttonColorsDrawable,
                                selectedButtonColor = item.DEFAULT_BUTTON_COLOR ?: "White"
                        )
                    } else {
                        AdditionalOption(
                                pockets = pocketsList,
                                buttonColors = buttonColorsDrawable,
                                selectedWatchPosition = "No",
                                selectedButtonColor = item.DEFAULT_BUTTON_COLOR ?: "White"
                        )
                    }
                }

                Suit.typeName -> {
                    // extraPair defaults to 0, so it is null only when a caller passes null
                    // explicitly; then "0" is used in its place. vestPrice is turned into text
                    // with toString, which gives "null" for a null Int?. The current caller passes
                    // price, so with price 250 the fourth argument is "250".
                    if (extraPair == null) {
                        AdditionalOption(
                                "No",
                                "No",
                                "No",
                                "0",
                                "No",
                                vestPrice.toString(),
                                "No"
                        )
                    } else {
                        AdditionalOption(
                                "No",
                                "No",
                                "No",
                                extraPair.toString(),
                                "No",
                                vestPrice.toString(),
                                "No"
                        )
                    }
                }
                // Jeans presets only the pants cuff, and Pants presets three positional fields
                // plus belt loops, all to "No".
                Jeans.typeName -> AdditionalOption(selectedPantsCuff = "No")
                Pants.typeName -> AdditionalOption("No", "No", "No", selectedBeltLoopsRemoved = "No")
                // The two polo lengths share the same preset: button colors plus the fabric's
                // default color, falling back to "White".
                ShortSleevePolo.typeName -> AdditionalOption(
                        buttonColors = buttonColorsDrawable,
                        selectedButtonColor = item.DEFAULT_BUTTON_COLOR ?: "White"
                )
                LongSleevePolo.typeName -> AdditionalOption(
                        buttonColors = buttonColorsDrawable,
                        selectedButtonColor = item.DEFAULT_BUTTON_COLOR ?: "White"
                )
                else -> AdditionalOption()
            }
        }

        /**
         * Converts saved cart entries into CartItems in the same order; an empty list gives an
         * empty list. For each entry it copies the fabric's image lists and builds a FabricItem
         * and a MonogramModel. It also builds three summary lists: first-step choices, monogram
         * choices and additional choices. with only lets the loop use the list as this, and the
         * block's last expression, listCartItem, is the return value.
         */
        fun createCartItemFromCartEntry(listCartEntry: List<CartEntry>): List<CartItem> {
            return with(listCartEntry) {
                val listCartItem: ArrayList<CartItem> = ArrayList()
                for (item in this) {
                    val highResUrlsImages: MutableList<String> = mutableListOf()
                    // !! throws when the saved fabric has no high-res image list; every element is
                    // kept as its toString text.
                    item.item.fabric.highResDetailsImages!!.forEach {
                        highResUrlsImages.add(it.toString())
                    }
                    val detailImagesUrls: MutableList<String> = mutableListOf()
                    item.item.fabric.detailsImages!!.forEach {
                        detailImagesUrls.add(it.toString())
                    }

                    val listMonogramSelected: ArrayList<Pair<String, String>> = ArrayList()
                    val listAdditionalOptions: ArrayList<Pair<String, String>> = ArrayList()
                    // This runs before the data loop so that every entry is filtered with the same
                    // flag. It may already have added the ("Monogram", "No") pair.
                    val monogramExists = checkMonogramExists(item, listMonogramSelected)
                    // A single pass over data feeds both summaries: monogram keys become labelled
                    // pairs when the flag is true, and String-valued additional keys become pairs
                    // regardless of the flag.
                    item.item.data.forEach {
                        getMonogramData(it, monogramExists, listMonogramSelected = listMonogramSelected)
                        getAdditionalData(it, listAdditionalOptions)
                    }

                    val listFirstStepSelected: ArrayList<Pair<String, String>> = ArrayList()
                    // ITEM and Fabric are always the first two pairs. Type-specific pairs follow,
                    // and types without a branch below, such as Pants, keep just these two.
                    listFirstStepSelected.add(Pair("ITEM", item.item.type))
                    listFirstStepSelected.add(Pair("Fabric", item.item.fabric.humanReadableName))
                    // Each helper reads the entry's ConfigOption values by their data keys. A
                    // type's keys must all be present or the cast in the helper throws.
                    when (item.item.type) {
                        Shirt.typeName,
                        ShortSleeveShirt.typeName -> getFirstStepShirtAndShortSleeveShirt(item, listFirstStepSelected)
                        Jeans.typeName -> getFirstStepJeans(item, listFirstStepSelected)
                        Suit.typeName,
                        Blazer.typeName -> getFirstStepSuitBlazer(item, listFirstStepSelected)
                        WFHPantsChino.typeName,
                        WFHPantsFivePocket.typeName -> getFirstStepPants(item, listFirstStepSelected)
                        ShortSleevePolo.typeName,
                        LongSleevePolo.typeName -> getFirstStepPolo(item, listFirstStepSelected)
                        Tee.typeName,
                        LongTee.typeName -> getFirstStepTee(item, listFirstStepSelected)
                        Shorts.typeName,
                        Chinos.typeName -> getFirstStepShortsChinos(item, listFirstStepSelected)
                        WFHShortsChino.typeName -> getFirstsStepWFHShortsChino(item, listFirstStepSelected)
                        WomanJeans.typeName -> getFirstStepWomenJeans(item, listFirstStepSelected)
                    }
                    // The cart item always gets a fresh default AdditionalOption. The entry's
                    // additional choices survive only as selectedAdditionalData pairs and inside
                    // the copied data and state maps.
                    val additionalItem = AdditionalOption()
                    val cartItem = item.item
                    val cartItemFabicItem = item.item.fabric
                    val priceInDollars = cartItem.getPriceInDollars()
                    val vestPrice1 = cartItem.vestPrice
                    // The price comes from getPriceInDollars and the names from the cart item's
                    // own helpers; detailsText!! throws when the saved fabric has none. Both image
                    // lists are the string copies made above.
                    val fabricItem = FabricItem(detailImagesUrls,
                            priceInDollars,
                            vestPrice1,
                            cartItem.getBackendName(),
                            cartItemFabicItem.itemPreviewFile.toString(),
                            cartItemFabicItem.detailsText!!,
                            highResUrlsImages,
                            cartItemFabicItem.categories,
                            cartItem.getHumanReadableName())
                    // toString on a missing key yields the text "null", so an entry saved without
                    // monogram keys produces "null" in each of the five monogram fields.
                    val monogramExistsValue = item.item.data["MonogramExists"].toString()
                    val monogramLetters = item.item.data["MonogramLetters"].toString()
                    val monogramLocation = item.item.data["MonogramLocation"].toString()
                    val monogramFonts = item.item.data["MonogramFont"].toString()
                    val monogramColor = item.item.data["MonogramColor"].toString()
                    val customizationModel = MonogramModel(monogramExistsValue,
                            monogramLetters,
                            selectedLocation = monogramLocation,
                            selectedFont = monogramFonts,
                            selectedThreadColors = monogramColor)
                    // data and state are two separate LinkedHashMap copies of the entry's map, so
                    // adding or removing keys in one leaves the other and the entry untouched. The
                    // value objects themselves, such as ConfigOptions, are shared by all three
                    // maps.
                    listCartItem.add(CartItem(fabricItem = fabricItem,
                            monogramModel = customizationModel,
                            additionalOption = additionalItem,
                            data = LinkedHashMap(item.item.data),
                            state = LinkedHashMap(item.item.data),
                            selectedFirstStepData = listFirstStepSelected,
                            selectedMonogramData = listMonogramSelected,
                            selectedAdditionalData = listAdditionalOptions,
                            type = item.item.type,
                            quantity = item.quantity
                    )
                    )
                }
                // The with block evaluates to this list, which becomes the function's result.
                listCartItem
            }


        }

        // Adds a labelled monogram value when the property is a monogram one and its value is not excluded.
        private fun getMonogramData(mapAttr: Map.Entry<String, Any?>, monogramExists: Boolean, listMonogramSelected: ArrayList<Pair<String, String>>) {
            with(mapAttr) {
                // Nothing is added when checkMonogramExists returned false. Otherwise the key must
                // be listed in MonogramFilter.monogramProperties, and the (key, value text) pair
                // must not be among its excluded values. Matching keys are relabelled for display:
                // MonogramExists becomes Monogram, MonogramFont becomes Style, and so on.
                // getMapKey reverses the labels, so ("MonogramFont", "Script") becomes ("Style",
                // "Script") and later state["MonogramFont"].
                if (monogramExists) {
                    if (MonogramFilter.monogramProperties.contains(this.key)
                            && !MonogramFilter.excludedMonogramValues.contains(Pair(this.key, this.value.toString()))) {
                        if ("MonogramExists" == key) {
                            listMonogramSelected.add(Pair("Monogram", this.value.toString()))
                        } else if ("MonogramLetters" == key) {
                            listMonogramSelected.add(Pair("Letters", value.toString()))
                        } else if ("MonogramLocation" == key) {
                            listMonogramSelected.add(Pair("Location", value.toString()))
                        } else if ("MonogramFont" == key) {
                            listMonogramSelected.add(Pair("Style", value.toString()))
                        } else if ("MonogramColor" == key) {
                            listMonogramSelected.add(Pair("Color", value.toString()))
                        }
                    }
                }
            }
        }

        /**
         * Shirt and ShortSleeveShirt share collar and length; both keys must hold ConfigOption
         * values.
         */
        private fun getFirstStepShirtAndShortSleeveShirt(item: CartEntry, listFirstStepSelected: ArrayList<Pair<String, String>>) {
            val collar = item.item.data["Collar"] as ConfigOption
            listFirstStepSelected.add(Pair("Collar", collar.humanReadableName))
            val length = item.item.data["Length"] as ConfigOption
            listFirstStepSelected.add(Pair("Length", length.humanReadableName))
            // Only the long-sleeve Shirt has a cuff, so the cast of "Cuff" is skipped for
            // ShortSleeveShirt.
            if (item.item.type == Shirt.typeName) {
                val configOption = item.item.data["Cuff"] as ConfigOption
                listFirstStepSelected.add(Pair("Cuff", configOption.humanReadableName))
            }
        }

        /**
         * Chinos and Shorts share four choices. The "Butt Buttons" entry is shown as "Rear
         * Buttons", matching the label used by getDefaultSelectedData.
         */
        private fun getFirstStepShortsChinos(item: CartEntry, listFirstStepSelected: ArrayList<Pair<String, String>>) {
            val liningColor = item.item.data["Lining Color"] as ConfigOption
            val shortsChinosTheadColor = item.item.data["Thread Color"] as ConfigOption
            val buttonColor = item.item.data["Button Color"] as ConfigOption
            val buttButtons = item.item.data["Butt Buttons"] as ConfigOption
            listFirstStepSelected.add(Pair("Lining Color", liningColor.humanReadableName))
            listFirstStepSelected.add(Pair("Thread Color", shortsChinosTheadColor.humanReadableName))
            listFirstStepSelected.add(Pair("Button Color", buttonColor.humanReadableName))
            listFirstStepSelected.add(Pair("Rear Buttons", buttButtons.humanReadableName))
            // Only Shorts add a length pair; Chinos stop after the rear-button choice.
            if (item.item.type == Shorts.typeName) {
                val shortsLength = item.item.data["Length"] as ConfigOption
                listFirstStepSelected.add(Pair("Length", shortsLength.humanReadableName))
            }
        }

        /**
         * WFH chino shorts list length first, then thread and button color, even though their
         * customization steps put length third.
         */
        private fun getFirstsStepWFHShortsChino(item: CartEntry, listFirstStepSelected: ArrayList<Pair<String, String>>) {
            val length = item.item.data["Length"] as ConfigOption
            val threadColor = item.item.data["Thread Color"] as ConfigOption
            val buttonColor = item.item.data["Button Color"] as ConfigOption

            listFirstStepSelected.add(Pair("Length", length.humanReadableName))
            listFirstStepSelected.add(Pair("Thread Color", threadColor.humanReadableName))
            listFirstStepSelected.add(Pair("Button Color", buttonColor.humanReadableName))

        }

        /**
         * Women's jeans read four ConfigOptions. The "Rise" entry is held in pocketSize but
         * labelled "Rise".
         */
        private fun getFirstStepWomenJeans(item: CartEntry, listFirstStepSelected: ArrayList<Pair<String, String>>) {
            val length = item.item.data["Length"] as ConfigOption
            val cut = item.item.data["Cut"] as ConfigOption
            val thread = item.item.data["Thread"] as ConfigOption
            val pocketSize = item.item.data["Rise"] as ConfigOption

            listFirstStepSelected.add(Pair("Length", length.humanReadableName))
            listFirstStepSelected.add(Pair("Cut", cut.humanReadableName))
            listFirstStepSelected.add(Pair("Thread", thread.humanReadableName))
            listFirstStepSelected.add(Pair("Rise", pocketSize.humanReadableName))
        }

        /**
         * Both polo lengths list placket buttons, pocket and length, in that order.
         */
        private fun getFirstStepPolo(item: CartEntry, listFirstStepSelected: ArrayList<Pair<String, String>>) {
            val placket = item.item.data["Placket Buttons"] as ConfigOption
            val pocket = item.item.data["Pocket"] as ConfigOption
            val length = item.item.data["Length"] as ConfigOption
            listFirstStepSelected.add(Pair("Placket Buttons", placket.humanReadableName))
            listFirstStepSelected.add(Pair("Pocket", pocket.humanReadableName))
            listFirstStepSelected.add(Pair("Length", length.humanReadableName))
        }

        /**
         * Jeans store thread under the data key "Thread", not "Thread Color", and the summary
         * keeps that label.
         */
        private fun getFirstStepJeans(item: CartEntry, listFirstStepSelected: ArrayList<Pair<String, String>>) {
            val cut = item.item.data["Cut"] as ConfigOption
            val threadColor = item.item.data["Thread"] as ConfigOption
            listFirstStepSelected.add(Pair("Cut", cut.humanReadableName))
            listFirstStepSelected.add(Pair("Thread", threadColor.humanReadableName))
        }

        /**
         * Returns the ordered step titles of a type, building a new list on each call so that no
         * step shares a list instance. Each position names one model in the array from
         * getCurrentTypeCustomizationData. The titles are also the keys under which the
         * customization page keeps CutItems in cartItem.data, for example "Collar Style" or "Leg
         * Opening". getStyleNameKey turns them into first-step keys. An unknown type yields three
         * empty titles.
         */
        fun currentStyleTitleText(typeName: String): ArrayList<String> {
            return when (typeName) {
                Shirt.typeName -> arrayListOf(
                    "Collar Style",
                    "Cuff Style",
                    "Shirt Length",
                    "Monogram",
                    "Additional Options"
                )
                Suit.typeName -> arrayListOf(
                    "Lapel Style",
                    "Button Arrangement",
                    "Vent Style",
                    "Monogram",
                    "Additional Options"
                )
                // Pants have no style or monogram steps; the single title pairs with the single
                // PantsCustomization step.
                Pants.typeName -> arrayListOf("Additional Options")
                Jeans.typeName -> arrayListOf(
                    "Thread Color",
                    "Leg Opening",
                    "Monogram",
                    "Additional Options"
                )
                WFHPantsFivePocket.typeName, WFHPantsChino.typeName -> arrayListOf(
                    "Thread Color",
                    "Button Color",
                    "Monogram",
                    "Additional Options"
                )
                // Blazer shares the Suit style titles but has no Additional Options step.
                Blazer.typeName -> arrayListOf(
                    "Lapel Style",
                    "Button Arrangement",
                    "Vent Style",
                    "Monogram"
                )
                // The same as Shirt without "Cuff Style", matching the four ShortSleeve steps.
                ShortSleeveShirt.typeName -> arrayListOf(
                    "Collar Style",
                    "Shirt Length",
                    "Monogram",
                    "Additional Options"
                )
                Chinos.typeName -> arrayListOf(
                    "Lining Color",
                    "Thread Color",
                    "Button Color",
                    "Back Button Style",
                    "Monogram"
                )
                WFHShortsChino.typeName -> arrayListOf(
                    "Thread Color",
                    "Button Color",
                    "Length",
                    "Monogram"
                )
                Shorts.typeName -> arrayListOf(
                    "Lining Color",
                    "Thread Color",
                    "Button Color",
                    "Back Button Style",
                    "Length",
                    "Monogram"
                )
                ShortSleevePolo.typeName -> arrayListOf(
                    "Placket Button Arrangement",
                    "Pocket Style",
                    "Polo Length",
                    "Monogram",
                    "Additional Options"
                )
                // Tee and LongTee have the same three steps and no additional options.
                Tee.typeName -> arrayListOf("Neck Style", "Pocket Style", "Monogram")
                LongTee.typeName -> arrayListOf("Neck Style", "Pocket Style", "Monogram")
                LongSleevePolo.typeName -> arrayListOf(
                    "Placket Button Arrangement",
                    "Pocket Style",
                    "Polo Length",
                    "Monogram",
                    "Additional Options"
                )
                // Women's jeans order their steps by cut, rise, length and thread color, which
                // also orders the WomenJeans models.
                WomanJeans.typeName -> arrayListOf("Cut", "Rise", "Length", "Thread Color", "Monogram")
                else -> arrayListOf("", "", "")
            }
        }

        /**
         * Maps an additional-option label to its illustration resource. Any other label, including
         * an empty one, gets the fabric placeholder drawable.
         */
        fun getAODrawableByType(typeName: String): Int {
            return when (typeName) {
                "Cell Phone Pocket" -> R.drawable.cell_phone_pocket
                "Contrasting Collar" -> R.drawable.shirt_white_collar
                "Contrasting Cuff" -> R.drawable.shirt_white_cuff
                else -> R.drawable.placeholder_fabric
            }
        }

        // Maps an upper-case header type back to its color key.
        fun getColorKey(headerType: String): String {
            // The match is case-sensitive against the upper-case forms, so "GOLD" returns "Gold"
            // while "Gold" or an unknown header returns "". Locale.ROOT keeps the upper-casing of
            // these ASCII names independent of the device language.
            return when (headerType) {
                "White".uppercase(Locale.ROOT) -> "White"
                "Blue".uppercase(Locale.ROOT) -> "Blue"
                "Gold".uppercase(Locale.ROOT) -> "Gold"
                "Gray".uppercase(Locale.ROOT) -> "Gray"
                "Black".uppercase(Locale.ROOT) -> "Black"
                "Red".uppercase(Locale.ROOT) -> "Red"
                else -> ""
            }
        }
        // Builds the customization steps shown for the given item type.
        fun getCurrentTypeCustomizationData(
            typeName: String,
            options: Options,
            fabricItem: FabricItem,
            price: Int = 0,
            vest: Int = 0
        ): Array<CustomizationModel> {
            // Produces one model per title from currentStyleTitleText, in the same order. Style
            // steps get a list copy of the matching catalog option made with
            // ListUtils.toArrayList, and monogram and additional steps get an empty list. Each
            // model gets the same fabricItem and its own title list. Types without a branch get a
            // single EmptyType.
            return when (typeName) {
                Shirt.typeName -> {
                    // Five steps: collar, cuff and length cuts, then monogram locations, then
                    // shirt add-ons chosen by the fabric's categories.
                    arrayOf(
                        ShirtCustomization(ListUtils.toArrayList(options.collar),
                            mItemType = Shirt.typeName,
                            mTitleFirst = currentStyleTitleText(Shirt.typeName),
                            mFabricItem = fabricItem),
                        ShirtCustomization(ListUtils.toArrayList(options.cuff),
                            mItemType = Shirt.typeName,
                            mTitleFirst = currentStyleTitleText(Shirt.typeName),
                            mFabricItem = fabricItem),
                        ShirtCustomization(ListUtils.toArrayList(options.length),
                            mItemType = Shirt.typeName,
                            mTitleFirst = currentStyleTitleText(Shirt.typeName),
                            mFabricItem = fabricItem),
                        ShirtCustomization(ArrayList(),
                            mItemType = Shirt.typeName,
                            mTitleFirst = currentStyleTitleText(Shirt.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(Shirt.typeName)
                        ),
                        ShirtCustomization(ArrayList(),
                            mTitleFirst = currentStyleTitleText(Shirt.typeName),
                            mFabricItem = fabricItem,
                            mItemType = Shirt.typeName,
                            mAdditionalOption = getAdditionalOption(
                                fabricItem,
                                Shirt.typeName
                            )
                        )
                    )
                }

                // Suit's additional step forwards price as extraPair and the fabric's VEST_PRICE
                // as vestPrice, so its preset carries both numbers as text.
                Suit.typeName -> {
                    arrayOf(
                        SuitCustomization(ListUtils.toArrayList(options.lapel),
                            mItemType = Suit.typeName,
                            mTitleFirst = currentStyleTitleText(Suit.typeName),
                            mFabricItem = fabricItem),
                        SuitCustomization(ListUtils.toArrayList(options.buttons),
                            mItemType = Suit.typeName,
                            mTitleFirst = currentStyleTitleText(Suit.typeName),
                            mFabricItem = fabricItem),
                        SuitCustomization(ListUtils.toArrayList(options.vents),
                            mItemType = Suit.typeName,
                            mTitleFirst = currentStyleTitleText(Suit.typeName),
                            mFabricItem = fabricItem),
                        SuitCustomization(ArrayList(),
                            mItemType = Suit.typeName,
                            mTitleFirst = currentStyleTitleText(Suit.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(Suit.typeName)
                        ),
                        SuitCustomization(ArrayList(),
                            mTitleFirst = currentStyleTitleText(Suit.typeName),
                            mFabricItem = fabricItem,
                            mItemType = Suit.typeName,
                            mAdditionalOption = getAdditionalOption(fabricItem, Suit.typeName,
                                price, fabricItem.VEST_PRICE)
                        )
                    )
                }

                // The first Jeans step, thread, is the only Jeans step given a white background;
                // the cut step keeps the dark-blue default.
                Jeans.typeName -> {
                    arrayOf(
                        JeansCustomization(ListUtils.toArrayList(options.thread),
                            mTitleFirst = currentStyleTitleText(Jeans.typeName),
                            mItemType = Jeans.typeName,
                            mFabricItem = fabricItem, mBackground = CustomizationColor.WhiteBackground),
                        JeansCustomization(ListUtils.toArrayList(options.cut),
                            mItemType = Jeans.typeName,
                            mTitleFirst = currentStyleTitleText(Jeans.typeName),
                            mFabricItem = fabricItem),
                        JeansCustomization(ArrayList(),
                            mItemType = Jeans.typeName,
                            mTitleFirst = currentStyleTitleText(Jeans.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(Jeans.typeName)
                        ),
                        JeansCustomization(ArrayList(),
                            mTitleFirst = currentStyleTitleText(Jeans.typeName),
                            mFabricItem = fabricItem,
                            mItemType = Jeans.typeName,
                            mAdditionalOption = getAdditionalOption(fabricItem, Jeans.typeName)
                        )
                    )
                }

                // Pants produce a single step with no option list and no monogram model, only the
                // Pants add-on preset.
                Pants.typeName -> {
                    arrayOf(
                        PantsCustomization(
                            ArrayList(),
                            mItemType = Pants.typeName,
                            mTitleFirst = currentStyleTitleText(Pants.typeName),
                            mFabricItem = fabricItem,
                            mAdditionalOption = getAdditionalOption(fabricItem, Pants.typeName)
                        )
                    )
                }

                // Both colour steps of the five-pocket pants use a white background. The array has
                // three models: two colour steps and the monogram step.
                WFHPantsFivePocket.typeName -> {
                    arrayOf(
                        WFHPants(ListUtils.toArrayList(options.threadColor),
                            mItemType = WFHPantsFivePocket.typeName, mBackground = CustomizationColor.WhiteBackground,
                            mTitleFirst = currentStyleTitleText(WFHPantsFivePocket.typeName),
                            mFabricItem = fabricItem),
                        WFHPants(ListUtils.toArrayList(options.buttonColor),
                            mItemType = WFHPantsFivePocket.typeName, mBackground = CustomizationColor.WhiteBackground,
                            mTitleFirst = currentStyleTitleText(WFHPantsFivePocket.typeName),
                            mFabricItem = fabricItem),
                        WFHPants(ArrayList(),
                            mItemType = WFHPantsFivePocket.typeName,
                            mTitleFirst = currentStyleTitleText(WFHPantsFivePocket.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(WFHPantsFivePocket.typeName)
                        )
                    )
                }

                // The same three-step layout as the five-pocket pants, differing only in the type
                // name each step carries.
                WFHPantsChino.typeName -> {
                    arrayOf(
                        WFHPants(ListUtils.toArrayList(options.threadColor),
                            mItemType = WFHPantsChino.typeName, mBackground = CustomizationColor.WhiteBackground,
                            mTitleFirst = currentStyleTitleText(WFHPantsChino.typeName),
                            mFabricItem = fabricItem),
                        WFHPants(ListUtils.toArrayList(options.buttonColor),
                            mItemType = WFHPantsChino.typeName, mBackground = CustomizationColor.WhiteBackground,
                            mTitleFirst = currentStyleTitleText(WFHPantsChino.typeName),
                            mFabricItem = fabricItem),
                        WFHPants(ArrayList(),
                            mItemType = WFHPantsChino.typeName,
                            mTitleFirst = currentStyleTitleText(WFHPantsChino.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(WFHPantsChino.typeName)
                        )
                    )
                }

                // Four Blazers steps: lapel, buttons, vents and monogram; unlike Suit there is no
                // additional-options model.
                Blazer.typeName -> {
                    arrayOf(
                        Blazers(ListUtils.toArrayList(options.lapel),
                            mItemType = Blazer.typeName,
                            mTitleFirst = currentStyleTitleText(Blazer.typeName),
                            mFabricItem = fabricItem
                        ),
                        Blazers(ListUtils.toArrayList(options.buttons),
                            mItemType = Blazer.typeName,
                            mTitleFirst = currentStyleTitleText(Blazer.typeName),
                            mFabricItem = fabricItem
                        ),
                        Blazers(ListUtils.toArrayList(options.vents),
                            mItemType = Blazer.typeName,
                            mTitleFirst = currentStyleTitleText(Blazer.typeName),
                            mFabricItem = fabricItem),
                        Blazers(ArrayList(),
                            mItemType = Blazer.typeName,
                            mTitleFirst = currentStyleTitleText(Blazer.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(Blazer.typeName)
                        )
                    )
                }

                // Short-sleeve shirts skip the cuff step, so length comes second and the add-on
                // step fourth.
                ShortSleeveShirt.typeName -> {
                    arrayOf(
                        ShortSleeve(ListUtils.toArrayList(options.collar),
                            mItemType = ShortSleeveShirt.typeName,
                            mTitleFirst = currentStyleTitleText(ShortSleeveShirt.typeName),
                            mFabricItem = fabricItem),
                        ShortSleeve(ListUtils.toArrayList(options.length),
                            mItemType = ShortSleeveShirt.typeName,
                            mTitleFirst = currentStyleTitleText(ShortSleeveShirt.typeName),
                            mFabricItem = fabricItem),
                        ShortSleeve(
                            ArrayList(),
                            mItemType = ShortSleeveShirt.typeName,
                            mTitleFirst = currentStyleTitleText(ShortSleeveShirt.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(ShortSleeveShirt.typeName)
                        ),
                        ShortSleeve(ArrayList(),
                            mItemType = ShortSleeveShirt.typeName,
                            mTitleFirst = currentStyleTitleText(ShortSleeveShirt.typeName),
                            mFabricItem = fabricItem,
                            mAdditionalOption = getAdditionalOption(
                                fabricItem, ShortSleeveShirt.typeName)
                        )
                    )
                }

                // Lining, thread and button color steps get a white background, while the
                // rear-button step keeps the dark-blue default.
                Chinos.typeName -> {
                    arrayOf(
                        ChinosCustomization(ListUtils.toArrayList(options.liningColor),
                            mItemType = Chinos.typeName,
                            mTitleFirst = currentStyleTitleText(Chinos.typeName),
                            mFabricItem = fabricItem,
                            mBackground = CustomizationColor.WhiteBackground
                        ),
                        ChinosCustomization(ListUtils.toArrayList(options.threadColor),
                            mItemType = Chinos.typeName,
                            mTitleFirst = currentStyleTitleText(Chinos.typeName),
                            mFabricItem = fabricItem,
                            mBackground = CustomizationColor.WhiteBackground
                        ),
                        ChinosCustomization(ListUtils.toArrayList(options.buttonColor),
                            mItemType = Chinos.typeName,
                            mTitleFirst = currentStyleTitleText(Chinos.typeName),
                            mFabricItem = fabricItem,
                            mBackground = CustomizationColor.WhiteBackground
                        ),
                        ChinosCustomization(ListUtils.toArrayList(options.buttButtons),
                            mItemType = Chinos.typeName,
                            mTitleFirst = currentStyleTitleText(Chinos.typeName),
                            mFabricItem = fabricItem),
                        ChinosCustomization(ArrayList(),
                            mItemType = Chinos.typeName,
                            mTitleFirst = currentStyleTitleText(Chinos.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(Chinos.typeName)
                        )
                    )
                }

                // Thread and button steps are white, and the length step uses the default
                // background.
                WFHShortsChino.typeName -> {
                    arrayOf(
                        WFHShorts(ListUtils.toArrayList(options.threadColor),
                            mItemType = WFHShortsChino.typeName, mBackground = CustomizationColor.WhiteBackground,
                            mTitleFirst = currentStyleTitleText(WFHShortsChino.typeName),
                            mFabricItem = fabricItem),
                        WFHShorts(ListUtils.toArrayList(options.buttonColor),
                            mItemType = WFHShortsChino.typeName, mBackground = CustomizationColor.WhiteBackground,
                            mTitleFirst = currentStyleTitleText(WFHShortsChino.typeName),
                            mFabricItem = fabricItem),
                        WFHShorts(ListUtils.toArrayList(options.length),
                            mItemType = WFHShortsChino.typeName,
                            mTitleFirst = currentStyleTitleText(WFHShortsChino.typeName),
                            mFabricItem = fabricItem),
                        WFHShorts(ArrayList(),
                            mItemType = WFHShortsChino.typeName,
                            mTitleFirst = currentStyleTitleText(WFHShortsChino.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(WFHShortsChino.typeName)
                        )
                    )
                }

                // Six steps: the four chino-style choices, then length, then monogram.
                Shorts.typeName -> {
                    arrayOf(
                        ShortsCustomization(ListUtils.toArrayList(options.liningColor),
                            mItemType = Shorts.typeName,
                            mTitleFirst = currentStyleTitleText(Shorts.typeName),
                            mFabricItem = fabricItem,
                            mBackground = CustomizationColor.WhiteBackground
                        ),
                        ShortsCustomization(ListUtils.toArrayList(options.threadColor),
                            mItemType = Shorts.typeName,
                            mTitleFirst = currentStyleTitleText(Shorts.typeName),
                            mFabricItem = fabricItem,
                            mBackground = CustomizationColor.WhiteBackground
                        ),
                        ShortsCustomization(ListUtils.toArrayList(options.buttonColor),
                            mItemType = Shorts.typeName,
                            mTitleFirst = currentStyleTitleText(Shorts.typeName),
                            mFabricItem = fabricItem,
                            mBackground = CustomizationColor.WhiteBackground
                        ),
                        ShortsCustomization(ListUtils.toArrayList(options.buttButtons),
                            mItemType = Shorts.typeName,
                            mTitleFirst = currentStyleTitleText(Shorts.typeName),
                            mFabricItem = fabricItem
                        ),
                        ShortsCustomization(ListUtils.toArrayList(options.length),
                            mItemType = Shorts.typeName,
                            mTitleFirst = currentStyleTitleText(Shorts.typeName),
                            mFabricItem = fabricItem
                        ),
                        ShortsCustomization(ArrayList(),
                            mItemType = Shorts.typeName,
                            mTitleFirst = currentStyleTitleText(Shorts.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(Shorts.typeName)
                        )
                    )
                }

                // Five steps: placket buttons, pocket, length, monogram and the polo add-on preset
                // with button colors.
                ShortSleevePolo.typeName -> {
                    arrayOf(
                        Polo(ListUtils.toArrayList(options.placketButtons),
                            mItemType = ShortSleevePolo.typeName,
                            mTitleFirst = currentStyleTitleText(ShortSleevePolo.typeName),
                            mFabricItem = fabricItem
                        ),
                        Polo(ListUtils.toArrayList(options.pocket),
                            mItemType = ShortSleevePolo.typeName,
                            mTitleFirst = currentStyleTitleText(ShortSleevePolo.typeName),
                            mFabricItem = fabricItem
                        ),
                        Polo(ListUtils.toArrayList(options.length),
                            mItemType = ShortSleevePolo.typeName,
                            mTitleFirst = currentStyleTitleText(ShortSleevePolo.typeName),
                            mFabricItem = fabricItem
                        ),
                        Polo(ArrayList(),
                            mItemType = ShortSleevePolo.typeName,
                            mTitleFirst = currentStyleTitleText(ShortSleevePolo.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(ShortSleevePolo.typeName)
                        ),
                        Polo(ArrayList(),
                            mItemType = ShortSleevePolo.typeName,
                            mTitleFirst = currentStyleTitleText(ShortSleevePolo.typeName),
                            mFabricItem = fabricItem,
                            mAdditionalOption = getAdditionalOption(fabricItem, ShortSleevePolo.typeName)
                        )
                    )
                }

                // Three Tees steps built from neck style and pocket options, then the monogram
                // locations.
                Tee.typeName -> {
                    arrayOf(
                        Tees(ListUtils.toArrayList(options.neckStyle),
                            mItemType = Tee.typeName,
                            mTitleFirst = currentStyleTitleText(Tee.typeName),
                            mFabricItem = fabricItem
                        ),
                        Tees(ListUtils.toArrayList(options.pocket),
                            mItemType = Tee.typeName,
                            mTitleFirst = currentStyleTitleText(Tee.typeName),
                            mFabricItem = fabricItem
                        ),
                        Tees(ArrayList(),
                            mItemType = Tee.typeName,
                            mTitleFirst = currentStyleTitleText(Tee.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(Tee.typeName)
                        )
                    )
                }

                // The same three steps as Tee, built as LongTees models and carrying the LongTee
                // type name.
                LongTee.typeName -> {
                    arrayOf(
                        LongTees(ListUtils.toArrayList(options.neckStyle),
                            mItemType = LongTee.typeName,
                            mTitleFirst = currentStyleTitleText(LongTee.typeName),
                            mFabricItem = fabricItem),
                        LongTees(ListUtils.toArrayList(options.pocket),
                            mItemType = LongTee.typeName,
                            mTitleFirst = currentStyleTitleText(LongTee.typeName),
                            mFabricItem = fabricItem),
                        LongTees(ArrayList(),
                            mItemType = LongTee.typeName,
                            mTitleFirst = currentStyleTitleText(LongTee.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(LongTee.typeName)
                        )
                    )
                }

                // The same five steps as the short-sleeve polo, built as LongPolo models.
                LongSleevePolo.typeName -> {
                    arrayOf(
                        LongPolo(ListUtils.toArrayList(options.placketButtons),
                            mItemType = LongSleevePolo.typeName,
                            mTitleFirst = currentStyleTitleText(LongSleevePolo.typeName),
                            mFabricItem = fabricItem),
                        LongPolo(ListUtils.toArrayList(options.pocket),
                            mItemType = LongSleevePolo.typeName,
                            mTitleFirst = currentStyleTitleText(LongSleevePolo.typeName),
                            mFabricItem = fabricItem),
                        LongPolo(ListUtils.toArrayList(options.length),
                            mItemType = LongSleevePolo.typeName,
                            mTitleFirst = currentStyleTitleText(LongSleevePolo.typeName),
                            mFabricItem = fabricItem),
                        LongPolo(
                            ArrayList(),
                            mItemType = LongSleevePolo.typeName,
                            mTitleFirst = currentStyleTitleText(LongSleevePolo.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(LongSleevePolo.typeName)
                        ),
                        LongPolo(ArrayList(),
                            mItemType = LongSleevePolo.typeName,
                            mTitleFirst = currentStyleTitleText(LongSleevePolo.typeName),
                            mFabricItem = fabricItem,
                            mAdditionalOption = getAdditionalOption(fabricItem, LongSleevePolo.typeName)
                        )
                    )
                }

                // Cut, rise, length, thread and monogram. Only the thread step is given a white
                // background.
                WomanJeans.typeName -> {
                    arrayOf(
                        WomenJeans(ListUtils.toArrayList(options.cut),
                            mItemType = WomanJeans.typeName,
                            mTitleFirst = currentStyleTitleText(WomanJeans.typeName),
                            mFabricItem = fabricItem
                        ),
                        WomenJeans(ListUtils.toArrayList(options.rise),
                            mItemType = WomanJeans.typeName,
                            mTitleFirst = currentStyleTitleText(WomanJeans.typeName),
                            mFabricItem = fabricItem
                        ),
                        WomenJeans(ListUtils.toArrayList(options.length),
                            mItemType = WomanJeans.typeName,
                            mTitleFirst = currentStyleTitleText(WomanJeans.typeName),
                            mFabricItem = fabricItem
                        ),
                        WomenJeans(ListUtils.toArrayList(options.thread),
                            mTitleFirst = currentStyleTitleText(WomanJeans.typeName),
                            mItemType = WomanJeans.typeName,
                            mFabricItem = fabricItem, mBackground = CustomizationColor.WhiteBackground),
                        WomenJeans(
                            ArrayList(),
                            mItemType = WomanJeans.typeName,
                            mTitleFirst = currentStyleTitleText(WomanJeans.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(WomanJeans.typeName)
                        )
                    )
                }

                else -> {
                    // Unknown types get a single EmptyType with an empty type name and no titles,
                    // so callers still receive a non-empty array.
                    arrayOf(
                        EmptyType(ArrayList(), mItemType = "", mTitleFirst = ArrayList(), mFabricItem = fabricItem)
                    )
                }
            }
        }
        /**
         * Seeds cartItem with default choices for a newly picked fabric and type, then returns the
         * same instance. The lists are appended to, not cleared, so calling this twice on one item
         * duplicates pairs. Defaults come from the fabric's categories through getIndex, except
         * that shirt and polo lengths take the first option. allList.options must contain a
         * non-empty list for each option the type uses, or the indexing throws.
         */
        fun getDefaultSelectedData(
            typeName: String,
            cartItem: CartItem,
            allList: AllProductLinesItem,
            fabricItem: FabricItem,
            watchPref: Pair<String, String>?,
            pocketPref: Pair<String, String>?,
        ): CartItem {

            val options = allList.options
            // The Fabric pair comes before ITEM here, whereas createCartItemFromCartEntry puts
            // ITEM first.
            cartItem.selectedFirstStepData.add(Pair("Fabric", fabricItem.HUMAN_READABLE_NAME))
            // A new item starts without a monogram; this label maps to state["MonogramExists"]
            // through getMapKey.
            cartItem.selectedMonogramData.add(Pair("Monogram", "No"))

            // mapFabric must be refilled before serialising, since it still holds the previous
            // fabric's values.
            createMapFabric(fabricItem)

            // let only wraps the expression; the JsonObject is built from mapFabric regardless of
            // options.
            val resFabric = options.let { gson.toJsonTree(mapFabric).asJsonObject }
            cartItem.state["Fabric"] = ConfigOption(resFabric, "Fabric")


            // Each branch sets cartItem.type, appends an ITEM pair and the type's first-step
            // pairs, then stores one ConfigOption per style option in state. A typeName without a
            // branch leaves type as it was and adds no ITEM pair.
            when (typeName) {
                Shirt.typeName -> {
                    cartItem.selectedFirstStepData.add(Pair("ITEM", Shirt.typeName))
                    cartItem.type = Shirt.typeName
                    // Collar and cuff defaults follow the fabric's categories, so a category
                    // naming a collar's backend name preselects that collar.
                    val collarIndex = getIndex(fabricItem, options.collar)
                    val cuffIndex = getIndex(fabricItem, options.cuff)

                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Collar", options.collar[collarIndex].HUMAN_READABLE_NAME
                        )
                    )
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Cuff", options.cuff[cuffIndex].HUMAN_READABLE_NAME
                        )
                    )
                    // Length has no category matching; the first catalog length is always the
                    // default for Shirt.
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Length", options.length[0].HUMAN_READABLE_NAME
                        )
                    )
                    // Only Shirt takes both the watch and pocket preferences; a null preference is
                    // skipped rather than added.
                    watchPref?.let { cartItem.selectedAdditionalData.add(it) }
                    pocketPref?.let { cartItem.selectedAdditionalData.add(it) }
                    // The fabric's default button color is recorded, or "White" when it has none,
                    // matching the preset that getAdditionalOption builds for the add-on step.
                    val buttonColor = fabricItem.DEFAULT_BUTTON_COLOR ?: "White"
                    cartItem.selectedAdditionalData.add(Pair("Button Color", buttonColor))
                    // Each scratch map is filled here and serialised in the block below before any
                    // other call can refill it; doing both in this order gives each ConfigOption
                    // the option just chosen.
                    createMap(mapCuff, options.cuff[cuffIndex])
                    createMap(mapCollar, options.collar[collarIndex])
                    createMap(mapLength, options.length[0])
                    // let just groups the statements; options is not read inside the block.
                    options.let {
                        val resLength = gson.toJsonTree(mapLength).asJsonObject
                        val resCollar = gson.toJsonTree(mapCollar).asJsonObject
                        val resCuff = gson.toJsonTree(mapCuff).asJsonObject
                        cartItem.state["Cuff"] = ConfigOption(resCuff, "Cuff")
                        cartItem.state["Length"] = ConfigOption(resLength, "Length")
                        cartItem.state["Collar"] = ConfigOption(resCollar, "Collar")
                    }
                }

                // Suit and Blazer share their defaults and state keys; only the ITEM pair and the
                // type name depend on typeName.
                Suit.typeName, com.telnovan.android.ui.common.Blazer.typeName -> {
                    if (typeName == Suit.typeName) {
                        cartItem.selectedFirstStepData.add(Pair("ITEM", Suit.typeName))
                        cartItem.type = Suit.typeName
                    } else {
                        cartItem.selectedFirstStepData.add(
                            Pair(
                                "ITEM", com.telnovan.android.ui.common.Blazer.typeName
                            )
                        )
                        cartItem.type = com.telnovan.android.ui.common.Blazer.typeName
                    }

                    // Each index is computed independently, so a fabric category can preselect one
                    // option list without affecting the others.
                    val ventsIndex = getIndex(fabricItem, options.vents)
                    val buttonsIndex = getIndex(fabricItem, options.buttons)
                    val lapelIndex = getIndex(fabricItem, options.lapel)
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Lapel", options.lapel[lapelIndex].HUMAN_READABLE_NAME
                        )
                    )
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Buttons", options.buttons[buttonsIndex].HUMAN_READABLE_NAME
                        )
                    )
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Vents", options.vents[ventsIndex].HUMAN_READABLE_NAME
                        )
                    )
                    // The order of the createMap calls does not matter because each option has its
                    // own map.
                    createMap(mapButtons, options.buttons[buttonsIndex])
                    createMap(mapLapel, options.lapel[lapelIndex])
                    createMap(mapVents, options.vents[ventsIndex])
                    options.let {
                        val resVents = gson.toJsonTree(mapVents).asJsonObject
                        val resLapel = gson.toJsonTree(mapLapel).asJsonObject
                        val resButtons = gson.toJsonTree(mapButtons).asJsonObject
                        cartItem.state["Buttons"] = ConfigOption(resButtons, "Buttons")
                        cartItem.state["Lapel"] = ConfigOption(resLapel, "Lapel")
                        cartItem.state["Vents"] = ConfigOption(resVents, "Vents")
                    }
                }

                // Jeans default to a cut and a thread and store them as state["Cut"] and
                // state["Thread"].
                Jeans.typeName -> {
                    cartItem.selectedFirstStepData.add(Pair("ITEM", Jeans.typeName))
                    cartItem.type = Jeans.typeName
                    val cutIndex = getIndex(fabricItem, options.cut)
                    val threadIndex = getIndex(fabricItem, options.thread)
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Cut", options.cut[cutIndex].HUMAN_READABLE_NAME
                        )
                    )
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Thread", options.thread[threadIndex].HUMAN_READABLE_NAME
                        )
                    )
                    createMap(mapCut, options.cut[cutIndex])
                    createMap(mapThread, options.thread[threadIndex])
                    options.let {
                        val resThread = gson.toJsonTree(mapThread).asJsonObject
                        val resCut = gson.toJsonTree(mapCut).asJsonObject
                        cartItem.state["Cut"] = ConfigOption(resCut, "Cut")
                        cartItem.state["Thread"] = ConfigOption(resThread, "Thread")
                    }
                }

                // Pants have no style options, so their state ends up with only Fabric, Type and
                // any additional pairs the caller put in beforehand.
                Pants.typeName -> {
                    cartItem.selectedFirstStepData.add(Pair("ITEM", Pants.typeName))
                    cartItem.type = Pants.typeName
                }

                // Five-pocket WFH pants default their thread and button colors from the fabric's
                // categories.
                WFHPantsFivePocket.typeName -> {
                    cartItem.selectedFirstStepData.add(Pair("ITEM", WFHPantsFivePocket.typeName))
                    cartItem.type = WFHPantsFivePocket.typeName
                    val buttonColorIndex = getIndex(fabricItem, options.buttonColor)
                    val threadColorIndex = getIndex(fabricItem, options.threadColor)
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Thread Color",
                            options.threadColor[threadColorIndex].HUMAN_READABLE_NAME
                        )
                    )
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Button Color",
                            options.buttonColor[buttonColorIndex].HUMAN_READABLE_NAME
                        )
                    )
                    createMap(mapButtonColor, options.buttonColor[buttonColorIndex])
                    createMap(
                        mapThreadColor,
                        options.threadColor[threadColorIndex]
                    )
                    options.let {
                        val resThreadColor = gson.toJsonTree(mapThreadColor).asJsonObject
                        val resButtonColor = gson.toJsonTree(mapButtonColor).asJsonObject
                        cartItem.state["Button Color"] = ConfigOption(resButtonColor, "Button Color")
                        cartItem.state["Thread Color"] = ConfigOption(resThreadColor, "Thread Color")
                    }
                }

                // Identical to the five-pocket branch apart from the type name.
                WFHPantsChino.typeName -> {
                    cartItem.selectedFirstStepData.add(Pair("ITEM", WFHPantsChino.typeName))
                    cartItem.type = WFHPantsChino.typeName
                    val buttonColorIndex = getIndex(fabricItem, options.buttonColor)
                    val threadColorIndex = getIndex(fabricItem, options.threadColor)
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Thread Color",
                            options.threadColor[threadColorIndex].HUMAN_READABLE_NAME
                        )
                    )
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Button Color",
                            options.buttonColor[buttonColorIndex].HUMAN_READABLE_NAME
                        )
                    )
                    createMap(mapButtonColor, options.buttonColor[buttonColorIndex])
                    createMap(mapThreadColor, options.threadColor[threadColorIndex])
                    options.let {
                        val resThreadColor = gson.toJsonTree(mapThreadColor).asJsonObject
                        val resButtonColor = gson.toJsonTree(mapButtonColor).asJsonObject
                        cartItem.state["Button Color"] = ConfigOption(resButtonColor, "Button Color")
                        cartItem.state["Thread Color"] = ConfigOption(resThreadColor, "Thread Color")
                    }
                }

                // Short-sleeve shirts take only the pocket preference; a watchPref passed in is
                // ignored for this type.
                ShortSleeveShirt.typeName -> {
                    cartItem.selectedFirstStepData.add(Pair("ITEM", ShortSleeveShirt.typeName))
                    cartItem.type = ShortSleeveShirt.typeName
                    val collarIndex = getIndex(fabricItem, options.collar)
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Collar", options.collar[collarIndex].HUMAN_READABLE_NAME
                        )
                    )
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Length", options.length[0].HUMAN_READABLE_NAME
                        )
                    )
                    pocketPref?.let { cartItem.selectedAdditionalData.add(it) }
                    val buttonColor = fabricItem.DEFAULT_BUTTON_COLOR ?: "White"
                    cartItem.selectedAdditionalData.add(Pair("Button Color", buttonColor))
                    createMap(mapCollar, options.collar[collarIndex])
                    createMap(mapLength, options.length[0])
                    options.let {
                        val resLength = gson.toJsonTree(mapLength).asJsonObject
                        val resCollar = gson.toJsonTree(mapCollar).asJsonObject
                        cartItem.state["Length"] = ConfigOption(resLength, "Length")
                        cartItem.state["Collar"] = ConfigOption(resCollar, "Collar")
                    }
                }

                // Chinos pick four defaults. The rear-button choice is labelled "Rear Buttons" in
                // the pairs but stored under state["Butt Buttons"].
                Chinos.typeName -> {
                    cartItem.selectedFirstStepData.add(Pair("ITEM", Chinos.typeName))
                    cartItem.type = Chinos.typeName
                    val liningColorIndex = getIndex(fabricItem, options.liningColor)
                    val buttonColorIndex = getIndex(fabricItem, options.buttonColor)
                    val threadColorIndex = getIndex(fabricItem, options.threadColor)
                    val buttButtonsIndex = getIndex(fabricItem, options.buttButtons)
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Lining Color",
                            options.liningColor[liningColorIndex].HUMAN_READABLE_NAME
                        )
                    )
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Thread Color",
                            options.threadColor[threadColorIndex].HUMAN_READABLE_NAME
                        )
                    )
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Button Color",
                            options.buttonColor[buttonColorIndex].HUMAN_READABLE_NAME
                        )
                    )
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Rear Buttons",
                            options.buttButtons[buttButtonsIndex].HUMAN_READABLE_NAME
                        )
                    )
                    createMap(mapLiningColor, options.liningColor[liningColorIndex])
                    createMap(
                        mapThreadColor,
                        options.threadColor[threadColorIndex]
                    )
                    createMap(mapButtonColor, options.buttonColor[buttonColorIndex])
                    createMap(mapButtButtons, options.buttButtons[buttButtonsIndex])
                    options.let {
                        val resThreadColor = gson.toJsonTree(mapThreadColor).asJsonObject
                        val resLiningColor = gson.toJsonTree(mapLiningColor).asJsonObject
                        val resButtonColor = gson.toJsonTree(mapButtonColor).asJsonObject
                        val resRearButtons = gson.toJsonTree(mapButtButtons).asJsonObject
                        cartItem.state["Thread Color"] = ConfigOption(resThreadColor, "Thread Color")
                        cartItem.state["Lining Color"] = ConfigOption(resLiningColor, "Lining Color")
                        cartItem.state["Button Color"] = ConfigOption(resButtonColor, "Button Color")
                        cartItem.state["Butt Buttons"] = ConfigOption(resRearButtons, "Butt Buttons")
                    }
                }

                // Unlike shirts and polos, WFH chino shorts choose their default length through
                // getIndex.
                WFHShortsChino.typeName -> {
                    cartItem.selectedFirstStepData.add(Pair("ITEM", WFHShortsChino.typeName))
                    cartItem.type = WFHShortsChino.typeName
                    val buttonColorIndex = getIndex(fabricItem, options.buttonColor)
                    val threadColorIndex = getIndex(fabricItem, options.threadColor)
                    val lengthIndex = getIndex(fabricItem, options.length)
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Thread Color",
                            options.threadColor[threadColorIndex].HUMAN_READABLE_NAME
                        )
                    )
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Button Color",
                            options.buttonColor[buttonColorIndex].HUMAN_READABLE_NAME
                        )
                    )
                    cartItem.selectedFirstStepData.add(
                        Pair("Length", options.length[lengthIndex].HUMAN_READABLE_NAME)
                    )
                    createMap(
                        mapThreadColor,
                        options.threadColor[threadColorIndex]
                    )
                    createMap(mapButtonColor, options.buttonColor[buttonColorIndex])
                    createMap(mapLength, options.length[lengthIndex])
                    options.let {
                        val resThreadColor = gson.toJsonTree(mapThreadColor).asJsonObject
                        val resButtonColor = gson.toJsonTree(mapButtonColor).asJsonObject
                        val resLength = gson.toJsonTree(mapLength).asJsonObject
                        cartItem.state["Thread Color"] = ConfigOption(resThreadColor, "Thread Color")
                        cartItem.state["Length"] = ConfigOption(resLength, "Length")
                        cartItem.state["Button Color"] = ConfigOption(resButtonColor, "Button Color")
                    }
                }

                // Shorts take every chino default plus a length, which goes through the shared
                // mapLength.
                Shorts.typeName -> {
                    cartItem.selectedFirstStepData.add(Pair("ITEM", Shorts.typeName))
                    cartItem.type = Shorts.typeName
                    val liningColorIndex = getIndex(fabricItem, options.liningColor)
                    val buttonColorIndex = getIndex(fabricItem, options.buttonColor)
                    val threadColorIndex = getIndex(fabricItem, options.threadColor)
                    val buttButtonsIndex = getIndex(fabricItem, options.buttButtons)
                    val lengthIndex = getIndex(fabricItem, options.length)

                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Lining Color",
                            options.liningColor[liningColorIndex].HUMAN_READABLE_NAME
                        )
                    )
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Thread Color",
                            options.threadColor[threadColorIndex].HUMAN_READABLE_NAME
                        )
                    )
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Button Color",
                            options.buttonColor[buttonColorIndex].HUMAN_READABLE_NAME
                        )
                    )
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Rear Buttons",
                            options.buttButtons[buttButtonsIndex].HUMAN_READABLE_NAME
                        )
                    )
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Length",
                            options.length[lengthIndex].HUMAN_READABLE_NAME
                        )
                    )
                    createMap(mapLiningColor, options.liningColor[liningColorIndex])
                    createMap(
                        mapThreadColor,
                        options.threadColor[threadColorIndex]
                    )
                    createMap(mapLength, options.length[lengthIndex])
                    createMap(mapButtonColor, options.buttonColor[buttonColorIndex])
                    createMap(mapButtButtons, options.buttButtons[buttButtonsIndex])
                    options.let {
                        val resThreadColor = gson.toJsonTree(mapThreadColor).asJsonObject
                        val resLiningColor = gson.toJsonTree(mapLiningColor).asJsonObject
                        val resButtonColor = gson.toJsonTree(mapButtonColor).asJsonObject
                        val resRearButtons = gson.toJsonTree(mapButtButtons).asJsonObject
                        val resLength = gson.toJsonTree(mapLength).asJsonObject
                        cartItem.state["Thread Color"] = ConfigOption(resThreadColor, "Thread Color")
                        cartItem.state["Lining Color"] = ConfigOption(resLiningColor, "Lining Color")
                        cartItem.state["Button Color"] = ConfigOption(resButtonColor, "Button Color")
                        cartItem.state["Butt Buttons"] = ConfigOption(resRearButtons, "Butt Buttons")
                        cartItem.state["Length"] = ConfigOption(resLength, "Length")
                    }
                }

                // Both polo lengths share this branch; only the ITEM pair and type differ.
                ShortSleevePolo.typeName, LongSleevePolo.typeName -> {
                    if (ShortSleevePolo.typeName == typeName) {
                        cartItem.selectedFirstStepData.add(Pair("ITEM", ShortSleevePolo.typeName))
                        cartItem.type = ShortSleevePolo.typeName
                    } else {
                        cartItem.selectedFirstStepData.add(Pair("ITEM", LongSleevePolo.typeName))
                        cartItem.type = LongSleevePolo.typeName
                    }

                    val placketButtonsIndex = getIndex(fabricItem, options.placketButtons)
                    val pocketIndex = getIndex(fabricItem, options.pocket)
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Placket Buttons",
                            options.placketButtons[placketButtonsIndex].HUMAN_READABLE_NAME
                        )
                    )
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Pocket",
                            options.pocket[pocketIndex].HUMAN_READABLE_NAME
                        )
                    )
                    // Polo length, like shirt length, always starts with the first catalog entry.
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Length",
                            options.length[0].HUMAN_READABLE_NAME
                        )
                    )
                    // Polos also record a default button color; for Tee and LongTee nothing is
                    // added.
                    val buttonColor = fabricItem.DEFAULT_BUTTON_COLOR ?: "White"
                    cartItem.selectedAdditionalData.add(Pair("Button Color", buttonColor))

                    createMap(mapPocket, options.pocket[pocketIndex])
                    createMap(
                        mapPlacketButtons,
                        options.placketButtons[placketButtonsIndex]
                    )
                    createMap(mapLength, options.length[0])

                    options.let {
                        val resLength = gson.toJsonTree(mapLength).asJsonObject
                        val resPocket = gson.toJsonTree(mapPocket).asJsonObject
                        val resPlacketButtons = gson.toJsonTree(mapPlacketButtons).asJsonObject

                        cartItem.state["Length"] = ConfigOption(resLength, "Length")
                        cartItem.state["Pocket"] = ConfigOption(resPocket, "Pocket")
                        cartItem.state["Placket Buttons"] =
                            ConfigOption(resPlacketButtons, "Placket Buttons")
                    }
                }

                // Tee and LongTee share neck and pocket defaults.
                Tee.typeName, LongTee.typeName -> {
                    if (typeName == Tee.typeName) {
                        cartItem.selectedFirstStepData.add(Pair("ITEM", Tee.typeName))
                        cartItem.type = Tee.typeName
                    } else {
                        cartItem.selectedFirstStepData.add(Pair("ITEM", LongTee.typeName))
                        cartItem.type = LongTee.typeName
                    }

                    val neckIndex = getIndex(fabricItem, options.neckStyle)
                    val pocketIndex = getIndex(fabricItem, options.pocket)
                    // The pair is labelled "Neck", while the state key written below is "Neck
                    // Style".
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Neck",
                            options.neckStyle[neckIndex].HUMAN_READABLE_NAME
                        )
                    )
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Pocket",
                            options.pocket[pocketIndex].HUMAN_READABLE_NAME
                        )
                    )
                    createMap(mapPocket, options.pocket[pocketIndex])
                    createMap(mapNeck, options.neckStyle[neckIndex])
                    options.let {
                        val resNeckStyle = gson.toJsonTree(mapNeck).asJsonObject
                        val resPocket = gson.toJsonTree(mapPocket).asJsonObject
                        cartItem.state["Neck Style"] = ConfigOption(resNeckStyle, "Neck Style")
                        cartItem.state["Pocket"] = ConfigOption(resPocket, "Pocket")
                    }
                }

                // Women's jeans choose all four defaults from the fabric's categories.
                WomanJeans.typeName -> {
                    cartItem.selectedFirstStepData.add(Pair("ITEM", WomanJeans.typeName))
                    cartItem.type = WomanJeans.typeName
                    val cutIndex = getIndex(fabricItem, options.cut)
                    val threadIndex = getIndex(fabricItem, options.thread)
                    val riseIndex = getIndex(fabricItem, options.rise)
                    val lengthIndex = getIndex(fabricItem, options.length)
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Cut", options.cut[cutIndex].HUMAN_READABLE_NAME
                        )
                    )
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Rise", options.rise[riseIndex].HUMAN_READABLE_NAME
                        )
                    )
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Length", options.length[lengthIndex].HUMAN_READABLE_NAME
                        )
                    )
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Thread", options.thread[threadIndex].HUMAN_READABLE_NAME
                        )
                    )
                    createMap(mapCut, options.cut[cutIndex])
                    createMap(mapRise, options.rise[riseIndex])
                    createMap(mapThread, options.thread[threadIndex])
                    createMap(mapLength, options.length[lengthIndex])
                    options.let {
                        val resThread = gson.toJsonTree(mapThread).asJsonObject
                        val resCut = gson.toJsonTree(mapCut).asJsonObject
                        val resRise = gson.toJsonTree(mapRise).asJsonObject
                        val resLength = gson.toJsonTree(mapLength).asJsonObject
                        cartItem.state["Cut"] = ConfigOption(resCut, "Cut")
                        cartItem.state["Thread"] = ConfigOption(resThread, "Thread")
                        cartItem.state["Length"] = ConfigOption(resLength, "Length")
                        cartItem.state["Rise"] = ConfigOption(resRise, "Rise")
                    }
                }
            }
            // This is read after the when above sets cartItem.type, so state["Type"] holds the
            // type set for typeName.
            cartItem.state["Type"] = cartItem.type
            // data["Fabric"] holds the FabricItem itself, which setCartItemStateCreate later casts
            // back and serialises.
            cartItem.data["Fabric"] = fabricItem
            // Additional selections are also written into the state
            cartItem.selectedAdditionalData.forEach { cartItem.state[it.first] = it.second }
            return cartItem
        }

        /**
         * Picks the monogram illustration by literal type string. Several types share one image,
         * for example Suit and Blazer, or the chino-style trousers and shorts. Unknown strings get
         * the placeholder.
         */
        fun getMonogramDrawableByType(typeName: String): Int {
            return when (typeName) {
                "Khakis" -> R.drawable.image_monogram_chinos
                "ShortSleevePolo" -> R.drawable.image_polo_monogram
                "TeeShirt" -> R.drawable.image_tee_monogram
                "KhakiShorts" -> R.drawable.image_monogram_chinos
                "WFHPantsFivePocket" -> R.drawable.image_monogram_wfhfivepocketpants
                "WFHPantsChino" -> R.drawable.image_monogram_chinos
                "WFHShortsChino" -> R.drawable.image_monogram_chinos
                "Suit" -> R.drawable.image_monogram_blazer
                "Jeans" -> R.drawable.image_monogram_jeans
                "Shirt" -> R.drawable.image_shirt_monogram
                "LongSleevePolo" -> R.drawable.image_polo_monogram
                "LongTeeShirt" -> R.drawable.image_tee_monogram
                "ShortSleeveShirt" -> R.drawable.image_shirt_monogram
                "WomanJeans" -> R.drawable.image_monogram_jeans
                "Blazer" -> R.drawable.image_monogram_blazer
                else -> R.drawable.placeholder_fabric
            }
        }

        /**
         * Converts a step title into the key used in selectedFirstStepData, for example "Leg
         * Opening" to "Cut" or "Polo Length" to "Length". Titles such as "Monogram" or "Additional
         * Options" return "".
         */
        fun getStyleNameKey(headerType: String): String {
            return when (headerType) {
                "Cuff Style" -> "Cuff"
                "Collar Style" -> "Collar"
                "Neck Style" -> "Neck"
                "Back Button Style" -> "Rear Buttons"
                "Button Arrangement" -> "Buttons"
                "Placket Button Arrangement" -> "Placket Buttons"
                "Lapel Style" -> "Lapel"
                "Pocket Style" -> "Pocket"
                "Lining Color" -> "Lining Color"
                "Button Color" -> "Button Color"
                "Thread Color" -> "Thread Color"
                "Vent Style" -> "Vents"
                "Leg Opening" -> "Cut"
                "Cut" -> "Cut"
                "Shirt Length", "Polo Length" -> "Length"
                "Length" -> "Length"
                "Rise" -> "Rise"
                else -> ""
            }
        }

        /**
         * Fills the cart item's state with the JSON config options of its product type,
         * then adds fabric, type, additional and monogram selections.
         */
        fun setCartItemStateCreate(cartItem : CartItem){

            // The cast requires data["Fabric"] to be a FabricItem, as getDefaultSelectedData
            // stores it; anything else throws.
            val fabric = cartItem.data["Fabric"] as FabricItem
            createMapFabric(fabric)
            val resFabric = gson.toJsonTree(mapFabric).asJsonObject

            // The page keeps each chosen cut as a CutItem under its step title. Each is serialised
            // into a ConfigOption under the short state key, and the preview stays a string
            // because isImage is left false.
            if (cartItem.type == Shirt.typeName || cartItem.type == ShortSleeveShirt.typeName){
                val item = cartItem.data["Collar Style"] as CutItem

                createMap(mapCollar,item)
                val item2 = cartItem.data["Shirt Length"] as CutItem
                createMap(mapLength,item2)

                val resLength = gson.toJsonTree(mapLength).asJsonObject
                val resCollar = gson.toJsonTree(mapCollar).asJsonObject

                cartItem.state["Length"] = ConfigOption(resLength,"Length")
                cartItem.state["Collar"] = ConfigOption(resCollar,"Collar")

                // Only Shirt has a cuff step, so the cuff is cast and written only for that type.
                if (cartItem.type == Shirt.typeName){
                    val item3 = cartItem.data["Cuff Style"] as CutItem
                    createMap(mapCuff,item3)

                    val resCuff = gson.toJsonTree(mapCuff).asJsonObject

                    cartItem.state["Cuff"] = ConfigOption(resCuff,"Cuff")
                }

            } else if (cartItem.type == Jeans.typeName){
                // The Jeans "Leg Opening" title becomes state["Cut"], and its "Thread Color" title
                // becomes state["Thread"].
                val item = cartItem.data["Leg Opening"] as CutItem
                createMap(mapCut,item)
                val item2 = cartItem.data["Thread Color"] as CutItem
                createMap(mapThread,item2)

                val resCut = gson.toJsonTree(mapCut).asJsonObject
                val resThread = gson.toJsonTree(mapThread).asJsonObject

                cartItem.state["Cut"] = ConfigOption(resCut,"Cut")
                cartItem.state["Thread"] = ConfigOption(resThread,"Thread")

            } else if (cartItem.type == Suit.typeName || cartItem.type == Blazer.typeName) {
                // Suit and Blazer read all three style titles; each must hold a CutItem or the
                // cast throws.
                val item = cartItem.data["Vent Style"] as CutItem
                createMap(mapVents,item)
                val item2 = cartItem.data["Lapel Style"] as CutItem
                createMap(mapLapel,item2)
                val item3 = cartItem.data["Button Arrangement"] as CutItem
                createMap(mapButtons,item3)

                val resButtons = gson.toJsonTree(mapButtons).asJsonObject
                val resLapel = gson.toJsonTree(mapLapel).asJsonObject
                val resVents = gson.toJsonTree(mapVents).asJsonObject
                cartItem.state["Buttons"] = ConfigOption(resButtons,"Buttons")
                cartItem.state["Lapel"] = ConfigOption(resLapel,"Lapel")
                cartItem.state["Vents"] = ConfigOption(resVents,"Vents")
            } else if (cartItem.type == WFHPantsFivePocket.typeName || cartItem.type == WFHPantsChino.typeName) {
                // Both WFH pant types need thread and button color; no length or lining is written
                // for them.
                val item = cartItem.data["Thread Color"] as CutItem
                createMap(mapThreadColor,item)
                val item2 = cartItem.data["Button Color"] as CutItem
                createMap(mapButtonColor,item2)

                val resButtonColor = gson.toJsonTree(mapButtonColor).asJsonObject
                val resThreadColor = gson.toJsonTree(mapThreadColor).asJsonObject
                cartItem.state["Button Color"] = ConfigOption(resButtonColor,"Button Color")
                cartItem.state["Thread Color"] = ConfigOption(resThreadColor,"Thread Color")

            } else if (cartItem.type == Chinos.typeName
                        || cartItem.type == Shorts.typeName || cartItem.type == WFHShortsChino.typeName) {
                // Thread and button color are common to the three trouser and shorts types. The
                // two inner checks add the rest: Shorts get lining, back buttons and length,
                // Chinos only lining and back buttons, and WFHShortsChino only length.
                val item = cartItem.data["Thread Color"] as CutItem
                createMap(mapThreadColor,item)
                val item2 = cartItem.data["Button Color"] as CutItem
                createMap(mapButtonColor,item2)

                val resButtonColor = gson.toJsonTree(mapButtonColor).asJsonObject
                val resThreadColor = gson.toJsonTree(mapThreadColor).asJsonObject
                cartItem.state["Button Color"] = ConfigOption(resButtonColor,"Button Color")
                cartItem.state["Thread Color"] = ConfigOption(resThreadColor,"Thread Color")

                // The "Back Button Style" title ends up in state["Butt Buttons"].
                if(cartItem.type == Shorts.typeName || cartItem.type == Chinos.typeName){
                    val item3 = cartItem.data["Lining Color"] as CutItem
                    createMap(mapLiningColor,item3)
                    val item4 = cartItem.data["Back Button Style"] as CutItem
                    createMap(mapButtButtons,item4)

                    val resLiningColor = gson.toJsonTree(mapLiningColor).asJsonObject
                    val resButtButtons = gson.toJsonTree(mapButtButtons).asJsonObject

                    cartItem.state["Butt Buttons"] = ConfigOption(resButtButtons,"Butt Buttons")
                    cartItem.state["Lining Color"] = ConfigOption(resLiningColor,"Lining Color")
                }
                // Shorts and WFH chino shorts have a length step; Chinos do not.
                if(cartItem.type == Shorts.typeName || cartItem.type == WFHShortsChino.typeName){
                    val item5 = cartItem.data["Length"] as CutItem
                    createMap(mapLength,item5)

                    val resLength = gson.toJsonTree(mapLength).asJsonObject

                    cartItem.state["Length"] = ConfigOption(resLength,"Length")
                }

            } else if (cartItem.type == Tee.typeName || cartItem.type == LongTee.typeName) {
                // Tees store the neck cut under state["Neck Style"] and the pocket cut under
                // state["Pocket"].
                val item = cartItem.data["Neck Style"] as CutItem
                createMap(mapNeck,item)
                val item2 = cartItem.data["Pocket Style"] as CutItem
                createMap(mapPocket,item2)

                val resPocket = gson.toJsonTree(mapPocket).asJsonObject
                val resNeck = gson.toJsonTree(mapNeck).asJsonObject

                cartItem.state["Pocket"] = ConfigOption(resPocket,"Pocket")
                cartItem.state["Neck Style"] = ConfigOption(resNeck,"Neck Style")
            } else if (cartItem.type == LongSleevePolo.typeName || cartItem.type == ShortSleevePolo.typeName) {

                // Polos read placket, pocket and length cuts under their step titles.
                val item3 = cartItem.data["Placket Button Arrangement"] as CutItem
                createMap(mapPlacketButtons,item3)
                val item2 = cartItem.data["Pocket Style"] as CutItem
                createMap(mapPocket,item2)
                val item = cartItem.data["Polo Length"] as CutItem
                createMap(mapLength,item)

                val resLength = gson.toJsonTree(mapLength).asJsonObject
                val resPocket = gson.toJsonTree(mapPocket).asJsonObject
                val resPlacketButtons = gson.toJsonTree(mapPlacketButtons).asJsonObject

                cartItem.state["Length"] = ConfigOption(resLength,"Length")
                cartItem.state["Pocket"] = ConfigOption(resPocket,"Pocket")
                cartItem.state["Placket Buttons"] = ConfigOption(resPlacketButtons,"Placket Buttons")
            } else if (cartItem.type == WomanJeans.typeName) {
                // Women's jeans read four titles; "Thread Color" again ends up in state["Thread"].
                val item = cartItem.data["Cut"] as CutItem
                createMap(mapCut,item)
                val item2 = cartItem.data["Thread Color"] as CutItem
                createMap(mapThread,item2)
                val item3 = cartItem.data["Length"] as CutItem
                createMap(mapLength,item3)
                val item4 = cartItem.data["Rise"] as CutItem
                createMap(mapRise,item4)

                val resLength = gson.toJsonTree(mapLength).asJsonObject
                val resCut = gson.toJsonTree(mapCut).asJsonObject
                val resThread = gson.toJsonTree(mapThread).asJsonObject
                val resRise = gson.toJsonTree(mapRise).asJsonObject

                cartItem.state["Cut"] = ConfigOption(resCut,"Cut")
                cartItem.state["Length"] = ConfigOption(resLength,"Length")
                cartItem.state["Thread"] = ConfigOption(resThread,"Thread")
                cartItem.state["Rise"] = ConfigOption(resRise,"Rise")
            }

            // Fabric and Type are written after the type branches. The fabric JSON was already
            // built at the top, and nothing in between touches mapFabric.
            cartItem.state["Fabric"] = ConfigOption(resFabric,"Fabric")
            cartItem.state["Type"] = cartItem.type

            // "Extra Pants" is skipped. Other labels go through getMapKey, so ("Contrast Collar",
            // "Yes") becomes state["Contrasting White Collar"] = "Yes". Labels getMapKey does not
            // know are all written under the key "", each overwriting the last.
            cartItem.selectedAdditionalData.forEach { m ->
                if (m.first != "Extra Pants") {
                    cartItem.state[getMapKey(m.first)] = m.second
                }
            }

            // Monogram labels become data keys, for example ("Letters", "ABC") becomes
            // state["MonogramLetters"] = "ABC".
            cartItem.selectedMonogramData.forEach { m ->
                cartItem.state[getMapKey(m.first)] = m.second
            }
        }

        /**
         * Rebuilds the option entries of the cart item's state from its saved selections,
         * using the options of the matching product line.
         */
        fun setCartItemStateEdit(cartItem: CartItem, allList: List<AllProductLinesItem>) {

            // The index of the product line whose name equals the cart item's type; if several
            // match, the last one wins.
            var position = 0

            allList.forEach {
                if (it.name == cartItem.type)
                    position = allList.indexOf(it)
            }

            // With no matching line, position stays 0 and the first product line's options are
            // used; an empty allList throws here.
            val modelOptions = allList[position].options

            // The saved Fabric entry must already be a ConfigOption in state, as the default and
            // create paths leave it; both image lists must be non-null because of the !! below.
            val savedCartItemFabric = (cartItem.state["Fabric"] as ConfigOption)
            val detailImages = arrayListOf<String>()
            // The CDN base is stripped from each URL so that the fabric JSON holds paths relative
            // to TelnoVanConfig.getBaseCdnUrl(). With base B, "B/a.jpg" becomes "/a.jpg", and URLs
            // that do not start with B are kept unchanged.
            savedCartItemFabric.detailsImages!!.forEach { detailImage ->
                detailImages.add(detailImage.toString().removePrefix(TelnoVanConfig.getBaseCdnUrl()))
            }

            val highResDetailsImages = arrayListOf<String>()
            savedCartItemFabric.highResDetailsImages!!.forEach { highResDetailImage ->
                highResDetailsImages.add(highResDetailImage.toString().removePrefix(TelnoVanConfig.getBaseCdnUrl()))
            }

            // mapFabric is filled directly here instead of through createMapFabric. VEST_PRICE is
            // not written, so the map keeps whatever value an earlier createMapFabric left, or
            // lacks the key if none ran.
            mapFabric["DEFAULT_BUTTON_COLOR"] = savedCartItemFabric.defaultButtonColor
            mapFabric["DETAILS_IMAGES"] = detailImages
            mapFabric["PRICE"] = savedCartItemFabric.priceInDollars.get()
            mapFabric["BACKEND_NAME"] = savedCartItemFabric.backendName
            mapFabric["ITEM_PREVIEW_FILE"] =
                savedCartItemFabric.itemPreviewFile.toString().removePrefix(TelnoVanConfig.getBaseCdnUrl())
            mapFabric["DETAILS_TEXT"] = savedCartItemFabric.detailsText
            mapFabric["HIGHRES_DETAILS_IMAGES"] = highResDetailsImages
            mapFabric["CATEGORIES"] = savedCartItemFabric.categories
            mapFabric["HUMAN_READABLE_NAME"] = savedCartItemFabric.humanReadableName

            // The fabric JSON is built before the type branches and is stored after them, together
            // with Type.
            val fabricMap = gson.toJsonTree(mapFabric).asJsonObject

            if (cartItem.type == Shirt.typeName || cartItem.type == ShortSleeveShirt.typeName) {
                // The cuff exists only for the long-sleeve Shirt; ShortSleeveShirt goes straight
                // to length and collar.
                if (cartItem.type == Shirt.typeName) {
                    // The page records a selection in data as a CutItem under a display key
                    // ("Cuff Style"); it is written to state as a ConfigOption under a shorter
                    // key ("Cuff").
                    val savedCartItemCuff = (cartItem.data["Cuff Style"] as CutItem)
                    val cartItemCuffModel =
                        getOptionItem(modelOptions.cuff, cartItem, savedCartItemCuff, "Cuff")
                    createMap(mapCuff, cartItemCuffModel, true)
                    val cuffMap = gson.toJsonTree(mapCuff).asJsonObject
                    cartItem.state["Cuff"] = ConfigOption(cuffMap, "Cuff")
                }

                // Length and collar first look up the catalog option named in the first-step
                // pairs, keeping the saved CutItem only when none matches.
                val savedCartItemLength = (cartItem.data["Shirt Length"] as CutItem)
                val cartItemLengthModel =
                    getOptionItem(modelOptions.length, cartItem, savedCartItemLength, "Length")

                val savedCartItemCollar = (cartItem.data["Collar Style"] as CutItem)
                val cartItemCollarModel =
                    getOptionItem(modelOptions.collar, cartItem, savedCartItemCollar, "Collar")
                // isImage true stores each preview as a Uri in the edit path, unlike the default
                // and create paths.
                createMap(mapCollar, cartItemCollarModel, true)
                createMap(mapLength, cartItemLengthModel, true)

                val lengthMap = gson.toJsonTree(mapLength).asJsonObject

                val collarMap = gson.toJsonTree(mapCollar).asJsonObject

                cartItem.state["Length"] = ConfigOption(lengthMap, "Length")
                cartItem.state["Collar"] = ConfigOption(collarMap, "Collar")
            } else if (cartItem.type == Jeans.typeName) {
                // Jeans edit the "Leg Opening" and "Thread Color" cuts and write them to
                // state["Cut"] and state["Thread"].
                val savedCartItemCut = (cartItem.data["Leg Opening"] as CutItem)
                val cartItemCutModel =
                    getOptionItem(modelOptions.cut, cartItem, savedCartItemCut, "Cut")

                val savedCartItemThread = (cartItem.data["Thread Color"] as CutItem)
                val cartItemThreadModel = getOptionItem(
                    modelOptions.thread,
                    cartItem,
                    savedCartItemThread,
                    "Thread Color"
                )

                createMap(mapCut, cartItemCutModel, true)
                createMap(mapThread, cartItemThreadModel, true)

                val cutMap = gson.toJsonTree(mapCut).asJsonObject

                val threadMap = gson.toJsonTree(mapThread).asJsonObject

                cartItem.state["Cut"] = ConfigOption(cutMap, "Cut")
                cartItem.state["Thread"] = ConfigOption(threadMap, "Thread")
            } else if (cartItem.type == Suit.typeName || cartItem.type == Blazer.typeName) {
                // Suit and Blazer resolve vents, lapel and buttons against the matched product
                // line's lists.
                val savedCartItemVents = (cartItem.data["Vent Style"] as CutItem)
                val cartItemVentsModel =
                    getOptionItem(modelOptions.vents, cartItem, savedCartItemVents, "Vents")

                val savedCartItemLapel = (cartItem.data["Lapel Style"] as CutItem)
                val cartItemLapelModel =
                    getOptionItem(modelOptions.lapel, cartItem, savedCartItemLapel, "Lapel")

                val savedCartItemButtons = (cartItem.data["Button Arrangement"] as CutItem)
                val cartItemButtonsModel =
                    getOptionItem(modelOptions.buttons, cartItem, savedCartItemButtons, "Buttons")

                createMap(mapVents, cartItemVentsModel, true)
                createMap(mapLapel, cartItemLapelModel, true)
                createMap(mapButtons, cartItemButtonsModel, true)

                val ventsMap = gson.toJsonTree(mapVents).asJsonObject

                val lapelMap = gson.toJsonTree(mapLapel).asJsonObject

                val buttonsMap = gson.toJsonTree(mapButtons).asJsonObject

                cartItem.state["Vents"] = ConfigOption(ventsMap, "Vents")
                cartItem.state["Buttons"] = ConfigOption(buttonsMap, "Buttons")
                cartItem.state["Lapel"] = ConfigOption(lapelMap, "Lapel")
            } else if (cartItem.type == WFHPantsFivePocket.typeName || cartItem.type == WFHPantsChino.typeName) {

                // Both WFH pant types resolve thread and button color against the catalog and
                // overwrite those two state entries.
                val savedCartItemThreadColor = (cartItem.data["Thread Color"] as CutItem)
                val cartItemThreadColorModel = getOptionItem(
                    modelOptions.threadColor,
                    cartItem,
                    savedCartItemThreadColor,
                    "Thread Color"
                )

                val savedCartItemButtonColor = (cartItem.data["Button Color"] as CutItem)
                val cartItemButtonColorModel = getOptionItem(
                    modelOptions.buttonColor,
                    cartItem,
                    savedCartItemButtonColor,
                    "Button Color"
                )

                createMap(mapThreadColor, cartItemThreadColorModel, true)
                createMap(mapButtonColor, cartItemButtonColorModel, true)

                val threadColorMap = gson.toJsonTree(mapThreadColor).asJsonObject

                val buttonColorMap = gson.toJsonTree(mapButtonColor).asJsonObject

                cartItem.state["Thread Color"] = ConfigOption(threadColorMap, "Thread Color")
                cartItem.state["Button Color"] = ConfigOption(buttonColorMap, "Button Color")
            } else if (cartItem.type == Chinos.typeName || cartItem.type == Shorts.typeName || cartItem.type == WFHShortsChino.typeName) {
                // The same split as in the create path: common colors first, then lining and back
                // buttons for Shorts and Chinos, then length for Shorts and WFH chino shorts.
                val savedCartItemThreadColor = (cartItem.data["Thread Color"] as CutItem)
                val cartItemThreadColorModel = getOptionItem(
                    modelOptions.threadColor,
                    cartItem,
                    savedCartItemThreadColor,
                    "Thread Color"
                )

                val savedCartItemButtonColor = (cartItem.data["Button Color"] as CutItem)
                val cartItemButtonColorModel = getOptionItem(
                    modelOptions.buttonColor,
                    cartItem,
                    savedCartItemButtonColor,
                    "Button Color"
                )

                createMap(mapThreadColor, cartItemThreadColorModel, true)
                createMap(mapButtonColor, cartItemButtonColorModel, true)

                val threadColorMap = gson.toJsonTree(mapThreadColor).asJsonObject

                val buttonColorMap = gson.toJsonTree(mapButtonColor).asJsonObject

                cartItem.state["Thread Color"] = ConfigOption(threadColorMap, "Thread Color")
                cartItem.state["Button Color"] = ConfigOption(buttonColorMap, "Button Color")

                // Lining and back buttons are resolved only for Shorts and Chinos, whose steps
                // include them.
                if (cartItem.type == Shorts.typeName || cartItem.type == Chinos.typeName) {
                    val savedCartItemLiningColor = (cartItem.data["Lining Color"] as CutItem)
                    val cartItemLiningColorModel = getOptionItem(
                        modelOptions.liningColor,
                        cartItem,
                        savedCartItemLiningColor,
                        "Lining Color"
                    )

                    val savedCartItemButtButtons = (cartItem.data["Back Button Style"] as CutItem)
                    val cartItemButtButtonsModel = getOptionItem(
                        modelOptions.buttButtons,
                        cartItem,
                        savedCartItemButtButtons,
                        "Butt Buttons"
                    )

                    createMap(mapLiningColor, cartItemLiningColorModel, true)
                    createMap(mapButtButtons, cartItemButtButtonsModel)

                    val liningColorMap = gson.toJsonTree(mapLiningColor).asJsonObject

                    val buttButtonsMap = gson.toJsonTree(mapButtButtons).asJsonObject

                    cartItem.state["Lining Color"] = ConfigOption(liningColorMap, "Lining Color")
                    cartItem.state["Butt Buttons"] = ConfigOption(buttButtonsMap, "Butt Buttons")
                }

                // Length is resolved only for Shorts and WFH chino shorts, the types with a length
                // step.
                if (cartItem.type == Shorts.typeName || cartItem.type == WFHShortsChino.typeName) {
                    val savedCartItemLength = (cartItem.data["Length"] as CutItem)
                    val cartItemLengthModel =
                        getOptionItem(modelOptions.length, cartItem, savedCartItemLength, "Length")
                    createMap(mapLength, cartItemLengthModel, true)
                    val lengthMap = gson.toJsonTree(mapLength).asJsonObject
                    cartItem.state["Length"] = ConfigOption(lengthMap, "Length")
                }
            } else if (cartItem.type == Tee.typeName || cartItem.type == LongTee.typeName) {
                // The tee neck is looked up under the first-step key "Neck", the label that
                // getDefaultSelectedData and getFirstStepTee write.
                val savedCartItemNeckStyle = (cartItem.data["Neck Style"] as CutItem)
                val cartItemNeckStyleModel =
                    getOptionItem(modelOptions.neckStyle, cartItem, savedCartItemNeckStyle, "Neck")

                val savedCartItemPocket = (cartItem.data["Pocket Style"] as CutItem)
                val cartItemPocketModel =
                    getOptionItem(modelOptions.pocket, cartItem, savedCartItemPocket, "Pocket")

                createMap(mapNeck, cartItemNeckStyleModel, true)
                createMap(mapPocket, cartItemPocketModel, true)

                val neckMap = gson.toJsonTree(mapNeck).asJsonObject

                val pocketMap = gson.toJsonTree(mapPocket).asJsonObject

                cartItem.state["Neck Style"] = ConfigOption(neckMap, "Neck Style")
                cartItem.state["Pocket"] = ConfigOption(pocketMap, "Pocket")
            } else if (cartItem.type == LongSleevePolo.typeName || cartItem.type == ShortSleevePolo.typeName) {
                // Polos resolve placket buttons, pocket and length, each falling back to the saved
                // CutItem.
                val savedCartItemPlacketButtons =
                    (cartItem.data["Placket Button Arrangement"] as CutItem)
                val cartItemPlacketButtonsModel = getOptionItem(
                    modelOptions.placketButtons,
                    cartItem,
                    savedCartItemPlacketButtons,
                    "Placket Buttons"
                )

                val savedCartItemPocket = (cartItem.data["Pocket Style"] as CutItem)
                val cartItemPocketModel =
                    getOptionItem(modelOptions.pocket, cartItem, savedCartItemPocket, "Pocket")

                val savedCartItemPoloLength = (cartItem.data["Polo Length"] as CutItem)
                val cartItemPoloLengthModel =
                    getOptionItem(modelOptions.length, cartItem, savedCartItemPoloLength, "Length")

                createMap(mapPlacketButtons, cartItemPlacketButtonsModel, true)
                createMap(mapPocket, cartItemPocketModel, true)
                createMap(mapLength, cartItemPoloLengthModel, true)

                val placketButtonsMap = gson.toJsonTree(mapPlacketButtons).asJsonObject

                val pocketMap = gson.toJsonTree(mapPocket).asJsonObject

                val lengthMap = gson.toJsonTree(mapLength).asJsonObject

                cartItem.state["Placket Buttons"] =
                    ConfigOption(placketButtonsMap, "Placket Buttons")
                cartItem.state["Pocket"] = ConfigOption(pocketMap, "Pocket")
                cartItem.state["Length"] = ConfigOption(lengthMap, "Length")
            } else if (cartItem.type == WomanJeans.typeName) {
                // Women's jeans resolve all four cuts before any map is filled, then serialise
                // each map in turn.
                val savedCartItemCut = (cartItem.data["Cut"] as CutItem)
                val cartItemCutModel =
                    getOptionItem(modelOptions.cut, cartItem, savedCartItemCut, "Cut")

                val savedCartItemThread = (cartItem.data["Thread Color"] as CutItem)
                val cartItemThreadModel = getOptionItem(
                    modelOptions.thread,
                    cartItem,
                    savedCartItemThread,
                    "Thread Color"
                )

                val savedCartItemRise = (cartItem.data["Rise"] as CutItem)
                val cartItemRiseModel =
                    getOptionItem(modelOptions.rise, cartItem, savedCartItemRise, "Rise")

                val savedCartItemLength = (cartItem.data["Length"] as CutItem)
                val cartItemLengthModel =
                    getOptionItem(modelOptions.length, cartItem, savedCartItemLength, "Length")

                createMap(mapLength, cartItemLengthModel, true)
                createMap(mapCut, cartItemCutModel, true)
                createMap(mapRise, cartItemRiseModel, true)
                createMap(mapThread, cartItemThreadModel, true)

                val cutMap = gson.toJsonTree(mapCut).asJsonObject

                val threadMap = gson.toJsonTree(mapThread).asJsonObject

                val riseMap = gson.toJsonTree(mapRise).asJsonObject

                val lengthMap = gson.toJsonTree(mapLength).asJsonObject

                cartItem.state["Length"] = ConfigOption(lengthMap, "Length")
                cartItem.state["Cut"] = ConfigOption(cutMap, "Cut")
                cartItem.state["Thread"] = ConfigOption(threadMap, "Thread")
                cartItem.state["Rise"] = ConfigOption(riseMap, "Rise")
            }


            // Type and Fabric overwrite the earlier entries, so state matches the saved type and
            // the re-serialised fabric.
            cartItem.state["Type"] = cartItem.type
            cartItem.state["Fabric"] = ConfigOption(fabricMap, "Fabric")

            // The same rule as in setCartItemStateCreate: every additional pair except "Extra
            // Pants" is stored under its getMapKey key.
            cartItem.selectedAdditionalData.forEach {
                val type = it.first

                if (type != "Extra Pants") {
                    cartItem.state[getMapKey(it.first)] = it.second
                }
            }

            // Monogram pairs overwrite any monogram keys already in state, using the data keys
            // from getMapKey.
            cartItem.selectedMonogramData.forEach {
                cartItem.state[getMapKey(it.first)] = it.second
            }
        }



        // Monogram locations offered for each garment type.
        private fun getMonogramData(typeName: String): MonogramModel {

            // All branches pass the same values except the third list. Pants and unknown types get
            // an empty list, so their monogram step offers no location.
            return when (typeName) {
                Shirt.getTypeName() -> MonogramModel(
                    "",
                    "",
                    arrayListOf("Chest", "Cuff", "Shirt Tail"),
                    arrayListOf(""),
                    "",
                    ""
                )
                // Suit and Blazer offer the same two inside pockets.
                Suit.getTypeName() -> MonogramModel(
                    "",
                    "",
                    arrayListOf("Inside Left Pocket", "Inside Right Pocket"),
                    arrayListOf(""),
                    "",
                    ""
                )
                Jeans.getTypeName() -> MonogramModel(
                    "",
                    "",
                    arrayListOf("Front Right Pocket", "Back Left Pocket"),
                    arrayListOf(""),
                    "",
                    ""
                )
                // The Pants model is still built here, although the Pants array from
                // getCurrentTypeCustomizationData has no monogram step.
                Pants.getTypeName() -> MonogramModel(
                    "",
                    "",
                    arrayListOf(),
                    arrayListOf(""),
                    "",
                    ""
                )
                WFHPantsChino.getTypeName() -> MonogramModel(
                    "",
                    "",
                    arrayListOf("Front Left Pocket", "Back Right Pocket"),
                    arrayListOf(""),
                    "",
                    ""
                )
                WFHPantsFivePocket.getTypeName() -> MonogramModel(
                    "",
                    "",
                    arrayListOf("Front Right Pocket", "Back Right Pocket"),
                    arrayListOf(""),
                    "",
                    ""
                )
                Blazer.getTypeName() -> MonogramModel(
                    "",
                    "",
                    arrayListOf("Inside Left Pocket", "Inside Right Pocket"),
                    arrayListOf(""),
                    "",
                    ""
                )

                // Short-sleeve shirts drop the cuff location that Shirt offers, since they have no
                // cuff.
                ShortSleeveShirt.getTypeName() -> MonogramModel(
                    "",
                    "",
                    arrayListOf("Chest", "Shirt Tail"),
                    arrayListOf(""),
                    "",
                    ""
                )

                Chinos.getTypeName() -> MonogramModel(
                    "",
                    "",
                    arrayListOf("Front Left Pocket", "Back Right Pocket"),
                    arrayListOf(""),
                    "",
                    ""
                )
                Shorts.getTypeName() -> MonogramModel(
                    "",
                    "",
                    arrayListOf("Front Left Pocket", "Back Right Pocket"),
                    arrayListOf(""),
                    "",
                    ""
                )
                WFHShortsChino.getTypeName() -> MonogramModel(
                    "",
                    "",
                    arrayListOf("Front Left Pocket", "Back Right Pocket"),
                    arrayListOf(""),
                    "",
                    ""
                )
                // Polos and tees all share the same two locations.
                ShortSleevePolo.getTypeName() -> MonogramModel(
                    "",
                    "",
                    arrayListOf("Left Chest", "Shirt Tail"),
                    arrayListOf(""),
                    "",
                    ""
                )
                Tee.getTypeName() -> MonogramModel(
                    "",
                    "",
                    arrayListOf("Left Chest", "Shirt Tail"),
                    arrayListOf(""),
                    "",
                    ""
                )
                LongTee.getTypeName() -> MonogramModel(
                    "",
                    "",
                    arrayListOf("Left Chest", "Shirt Tail"),
                    arrayListOf(""),
                    "",
                    ""
                )
                LongSleevePolo.getTypeName() -> MonogramModel(
                    "",
                    "",
                    arrayListOf("Left Chest", "Shirt Tail"),
                    arrayListOf(""),
                    "",
                    ""
                )
                WomanJeans.getTypeName() -> MonogramModel(
                    "",
                    "",
                    arrayListOf("Front Right Pocket", "Back Left Pocket"),
                    arrayListOf(""),
                    "",
                    ""
                )


                else -> {
                    // The fallback mirrors the Pants model, with no locations.
                    MonogramModel(
                        "",
                        "",
                        arrayListOf(),
                        arrayListOf(""),
                        "",
                        ""
                    )
                }
            }


        }


        // Maps a customization header name to its key; unknown headers give "".
        private fun getMapKey(headerType: String): String {
            // This is the inverse of the labels produced by getAdditionalData and the monogram
            // getMapKey data: display labels become data keys. "Pant Pleats" and "Pants Pleats"
            // both map to "Pants Pleats", and "Pant Cuffs" and "Pants Cuffs" both map to "Pants
            // Cuffs". "Extra Pants" is not listed, which is why both state builders skip it.
            when (headerType) {
                "Pocket" -> return "Pocket"
                "Cell Phone Pocket" -> return "Cell Phone Pocket"
                "Pants Pleats" -> return "Pants Pleats"
                "Suspender Buttons" -> return "Suspender Buttons"
                "Pants Cuffs" -> return "Pants Cuffs"
                "Button Color" -> return "Button Color"
                "Monogram" -> return "MonogramExists"
                "Vest" -> return "Vest"
                "Color" -> return "MonogramColor"
                "Style" -> return "MonogramFont"
                "Location" -> return "MonogramLocation"
                "Watch" -> return "Watch"
                "Pant Pleats" -> return "Pants Pleats"
                "Contrast Collar" -> return "Contrasting White Collar"
                "Pant Cuffs" -> return "Pants Cuffs"
                "Contrast Cuff" -> return "Contrasting White Cuff"
                "Letters" -> return "MonogramLetters"
                "Belt Loops Removed" -> return "Belt Loops Removed"

            }
            // Only reached when no branch returned; callers then write the value under the "" key.
            return ""
        }


    }

    /**
     * The four Blazer steps use this type. As a data class, its equals, hashCode and copy use only
     * the seven primary properties.
     */
    data class Blazers(
        override val data: List<CutItem>,
        override val background: CustomizationColor = CustomizationColor.DarkBlueBackground,
        override val customizeStyleFirstStep: ArrayList<String>,
        override val hasMonogram: MonogramModel?,
        override val additional: AdditionalOption? = null,
        override val typeName: String,
        override val currentFabricItem: FabricItem,
    ) :
        CustomizationModel(
            data,
            background,
            customizeStyleFirstStep,
            hasMonogram,
            additional,
            typeName,
            currentFabricItem,
        )
    {
        /**
         * The secondary constructor takes the m-prefixed names used by
         * getCurrentTypeCustomizationData and reorders them into the primary one. Background
         * defaults to dark blue, and the monogram and additional values default to null. Naming
         * mItemType is what selects this constructor over the primary one.
         */
        constructor(data: List<CutItem>, mItemType: String, mTitleFirst: ArrayList<String>, mFabricItem: FabricItem, mBackground: CustomizationColor = CustomizationColor.DarkBlueBackground, mMonogramData: MonogramModel? = null, mAdditionalOption: AdditionalOption? = null) : this(data, mBackground, mTitleFirst, mMonogramData, mAdditionalOption, mItemType, mFabricItem)
    }

    /**
     * Chinos steps: three colour steps with a white background, the rear-button step and the
     * monogram step.
     */
    data class ChinosCustomization(
        override val data: List<CutItem>,
        override val background: CustomizationColor = CustomizationColor.DarkBlueBackground,
        override val customizeStyleFirstStep: ArrayList<String>,
        override val hasMonogram: MonogramModel?,
        override val additional: AdditionalOption? = null,
        override val typeName: String,
        override val currentFabricItem: FabricItem,
    ) :
        CustomizationModel(
            data,
            background,
            customizeStyleFirstStep,
            hasMonogram,
            additional,
            typeName,
            currentFabricItem,
        )
    {
        constructor(data: List<CutItem>, mItemType: String, mTitleFirst: ArrayList<String>, mFabricItem: FabricItem, mBackground: CustomizationColor = CustomizationColor.DarkBlueBackground, mMonogramData: MonogramModel? = null, mAdditionalOption: AdditionalOption? = null) : this(data, mBackground, mTitleFirst, mMonogramData, mAdditionalOption, mItemType, mFabricItem)
    }

    /**
     * Only built by the fallback branch, with an empty type name and no titles.
     */
    data class EmptyType(
        override val data: List<CutItem>,
        override val background: CustomizationColor = CustomizationColor.DarkBlueBackground,
        override val customizeStyleFirstStep: ArrayList<String>,
        override val hasMonogram: MonogramModel?,
        override val additional: AdditionalOption? = null,
        override val typeName: String,
        override val currentFabricItem: FabricItem
    ) : CustomizationModel(
        data,
        background,
        customizeStyleFirstStep,
        hasMonogram,
        additional,
        typeName,
        currentFabricItem
    )
    {
        constructor(data: List<CutItem>, mItemType: String, mTitleFirst: ArrayList<String>, mFabricItem: FabricItem, mBackground: CustomizationColor = CustomizationColor.DarkBlueBackground, mMonogramData: MonogramModel? = null, mAdditionalOption: AdditionalOption? = null) : this(data, mBackground, mTitleFirst, mMonogramData, mAdditionalOption, mItemType, mFabricItem)
    }

    /**
     * additional has no default in the primary constructor, so the primary constructor needs it
     * explicitly; the secondary constructor supplies null when it is omitted.
     */
    data class JeansCustomization(
        override val data: List<CutItem>,
        override val background: CustomizationColor = CustomizationColor.DarkBlueBackground,
        override val customizeStyleFirstStep: ArrayList<String>,
        override val hasMonogram: MonogramModel?,
        override val additional: AdditionalOption?,
        override val typeName: String,
        override val currentFabricItem: FabricItem
    ) : CustomizationModel(
        data,
        background,
        customizeStyleFirstStep,
        hasMonogram,
        additional,
        typeName,
        currentFabricItem
    )
    {
        constructor(data: List<CutItem>, mItemType: String, mTitleFirst: ArrayList<String>, mFabricItem: FabricItem, mBackground: CustomizationColor = CustomizationColor.DarkBlueBackground, mMonogramData: MonogramModel? = null, mAdditionalOption: AdditionalOption? = null) : this(data, mBackground, mTitleFirst, mMonogramData, mAdditionalOption, mItemType, mFabricItem)
    }


    /**
     * Used for all five LongSleevePolo steps, including the add-on step that carries the polo
     * preset.
     */
    data class LongPolo(
        override val data: List<CutItem>,
        override val background: CustomizationColor = CustomizationColor.DarkBlueBackground,
        override val customizeStyleFirstStep: ArrayList<String>,
        override val hasMonogram: MonogramModel?,
        override val additional: AdditionalOption?,
        override val typeName: String,
        override val currentFabricItem: FabricItem
    ) : CustomizationModel(
        data,
        background,
        customizeStyleFirstStep,
        hasMonogram,
        additional,
        typeName,
        currentFabricItem
    )
    {
        constructor(data: List<CutItem>, mItemType: String, mTitleFirst: ArrayList<String>, mFabricItem: FabricItem, mBackground: CustomizationColor = CustomizationColor.DarkBlueBackground, mMonogramData: MonogramModel? = null, mAdditionalOption: AdditionalOption? = null) : this(data, mBackground, mTitleFirst, mMonogramData, mAdditionalOption, mItemType, mFabricItem)
    }

    /**
     * LongTee's three steps; additional stays null because LongTee has no add-on step.
     */
    data class LongTees(
        override val data: List<CutItem>,
        override val background: CustomizationColor = CustomizationColor.DarkBlueBackground,
        override val customizeStyleFirstStep: ArrayList<String>,
        override val hasMonogram: MonogramModel?,
        override val additional: AdditionalOption? = null,
        override val typeName: String,
        override val currentFabricItem: FabricItem
    ) : CustomizationModel(
        data,
        background,
        customizeStyleFirstStep,
        hasMonogram,
        additional,
        typeName,
        currentFabricItem
    )
    {
        constructor(data: List<CutItem>, mItemType: String, mTitleFirst: ArrayList<String>, mFabricItem: FabricItem, mBackground: CustomizationColor = CustomizationColor.DarkBlueBackground, mMonogramData: MonogramModel? = null, mAdditionalOption: AdditionalOption? = null) : this(data, mBackground, mTitleFirst, mMonogramData, mAdditionalOption, mItemType, mFabricItem)
    }

    /**
     * The single Pants step. Its primary constructor alone lets hasMonogram default to null.
     */
    data class PantsCustomization(
        override val data: List<CutItem>,
        override val background: CustomizationColor = CustomizationColor.DarkBlueBackground,
        override val customizeStyleFirstStep: ArrayList<String>,
        override val hasMonogram: MonogramModel? = null,
        override val additional: AdditionalOption?,
        override val typeName: String,
        override val currentFabricItem: FabricItem
    ) : CustomizationModel(
        data,
        background,
        customizeStyleFirstStep,
        hasMonogram,
        additional,
        typeName,
        currentFabricItem
    )
    {
        constructor(data: List<CutItem>, mItemType: String, mTitleFirst: ArrayList<String>, mFabricItem: FabricItem, mBackground: CustomizationColor = CustomizationColor.DarkBlueBackground, mMonogramData: MonogramModel? = null, mAdditionalOption: AdditionalOption? = null) : this(data, mBackground, mTitleFirst, mMonogramData, mAdditionalOption, mItemType, mFabricItem)
    }



    /**
     * Short-sleeve polo steps; the fifth carries the button-color preset.
     */
    data class Polo(
        override val data: List<CutItem>,
        override val background: CustomizationColor = CustomizationColor.DarkBlueBackground,
        override val customizeStyleFirstStep: ArrayList<String>,
        override val hasMonogram: MonogramModel?,
        override val additional: AdditionalOption?,
        override val typeName: String,
        override val currentFabricItem: FabricItem,
    ) : CustomizationModel(
        data,
        background,
        customizeStyleFirstStep,
        hasMonogram,
        additional,
        typeName,
        currentFabricItem
    )
    {
        constructor(data: List<CutItem>, mItemType: String, mTitleFirst: ArrayList<String>, mFabricItem: FabricItem, mBackground: CustomizationColor = CustomizationColor.DarkBlueBackground, mMonogramData: MonogramModel? = null, mAdditionalOption: AdditionalOption? = null) : this(data, mBackground, mTitleFirst, mMonogramData, mAdditionalOption, mItemType, mFabricItem)
    }

    /**
     * All five Shirt steps; only the last carries an AdditionalOption.
     */
    data class ShirtCustomization(
        override val data: List<CutItem>,
        override val background: CustomizationColor = CustomizationColor.DarkBlueBackground,
        override val customizeStyleFirstStep: ArrayList<String>,
        override val hasMonogram: MonogramModel?,
        override val additional: AdditionalOption?,
        override val typeName: String,
        override val currentFabricItem: FabricItem,
    ) : CustomizationModel(
        data,
        background,
        customizeStyleFirstStep,
        hasMonogram,
        additional,
        typeName,
        currentFabricItem
    )
    {
        constructor(data: List<CutItem>, mItemType: String, mTitleFirst: ArrayList<String>, mFabricItem: FabricItem, mBackground: CustomizationColor = CustomizationColor.DarkBlueBackground, mMonogramData: MonogramModel? = null, mAdditionalOption: AdditionalOption? = null) : this(data, mBackground, mTitleFirst, mMonogramData, mAdditionalOption, mItemType, mFabricItem)
    }

    /**
     * Short-sleeve shirt steps, four per array.
     */
    data class ShortSleeve(
        override val data: List<CutItem>,
        override val background: CustomizationColor = CustomizationColor.DarkBlueBackground,
        override val customizeStyleFirstStep: ArrayList<String>,
        override val hasMonogram: MonogramModel?,
        override val additional: AdditionalOption?,
        override val typeName: String,
        override val currentFabricItem: FabricItem,
    ) : CustomizationModel(
        data,
        background,
        customizeStyleFirstStep,
        hasMonogram,
        additional,
        typeName,
        currentFabricItem
    )
    {
        constructor(data: List<CutItem>, mItemType: String, mTitleFirst: ArrayList<String>, mFabricItem: FabricItem, mBackground: CustomizationColor = CustomizationColor.DarkBlueBackground, mMonogramData: MonogramModel? = null, mAdditionalOption: AdditionalOption? = null) : this(data, mBackground, mTitleFirst, mMonogramData, mAdditionalOption, mItemType, mFabricItem)
    }


    /**
     * Shorts steps, six per array; the first three use a white background.
     */
    data class ShortsCustomization(
        override val data: List<CutItem>,
        override val background: CustomizationColor = CustomizationColor.DarkBlueBackground,
        override val customizeStyleFirstStep: ArrayList<String>,
        override val hasMonogram: MonogramModel?,
        override val additional: AdditionalOption? = null,
        override val typeName: String,
        override val currentFabricItem: FabricItem): CustomizationModel(data, background, customizeStyleFirstStep, hasMonogram, additional, typeName, currentFabricItem)
    {
        constructor(data: List<CutItem>, mItemType: String, mTitleFirst: ArrayList<String>, mFabricItem: FabricItem, mBackground: CustomizationColor = CustomizationColor.DarkBlueBackground, mMonogramData: MonogramModel? = null, mAdditionalOption: AdditionalOption? = null) : this(data, mBackground, mTitleFirst, mMonogramData, mAdditionalOption, mItemType, mFabricItem)
    }

    /**
     * Suit steps; the fifth carries the preset built from the price and the vest price.
     */
    data class SuitCustomization(
        override val data: List<CutItem>,
        override val background: CustomizationColor = CustomizationColor.DarkBlueBackground,
        override val customizeStyleFirstStep: ArrayList<String>,
        override val hasMonogram: MonogramModel?,
        override val additional: AdditionalOption?,
        override val typeName: String,
        override val currentFabricItem: FabricItem): CustomizationModel(data, background, customizeStyleFirstStep, hasMonogram, additional, typeName, currentFabricItem)
    {
        constructor(data: List<CutItem>, mItemType: String, mTitleFirst: ArrayList<String>, mFabricItem: FabricItem, mBackground: CustomizationColor = CustomizationColor.DarkBlueBackground, mMonogramData: MonogramModel? = null, mAdditionalOption: AdditionalOption? = null) : this(data, mBackground, mTitleFirst, mMonogramData, mAdditionalOption, mItemType, mFabricItem)
    }

    /**
     * Tee's three steps, with no add-on preset.
     */
    data class Tees(
        override val data: List<CutItem>,
        override val background: CustomizationColor = CustomizationColor.DarkBlueBackground,
        override val customizeStyleFirstStep: ArrayList<String>,
        override val hasMonogram: MonogramModel?,
        override val additional: AdditionalOption? = null,
        override val typeName: String,
        override val currentFabricItem: FabricItem): CustomizationModel(data, background, customizeStyleFirstStep, hasMonogram, additional, typeName, currentFabricItem)
    {
        constructor(data: List<CutItem>, mItemType: String, mTitleFirst: ArrayList<String>, mFabricItem: FabricItem, mBackground: CustomizationColor = CustomizationColor.DarkBlueBackground, mMonogramData: MonogramModel? = null, mAdditionalOption: AdditionalOption? = null) : this(data, mBackground, mTitleFirst, mMonogramData, mAdditionalOption, mItemType, mFabricItem)
    }



    /**
     * Shared by both WFH pant types; the typeName property tells them apart.
     */
    data class WFHPants(
        override val data: List<CutItem>,
        override val background: CustomizationColor = CustomizationColor.DarkBlueBackground,
        override val customizeStyleFirstStep: ArrayList<String>,
        override val hasMonogram: MonogramModel?,
        override val additional: AdditionalOption? = null,
        override val typeName: String,
        override val currentFabricItem: FabricItem
    ) : CustomizationModel(data, background, customizeStyleFirstStep, hasMonogram, additional, typeName,currentFabricItem)
    {
        constructor(data: List<CutItem>, mItemType: String, mTitleFirst: ArrayList<String>, mFabricItem: FabricItem, mBackground: CustomizationColor = CustomizationColor.DarkBlueBackground, mMonogramData: MonogramModel? = null, mAdditionalOption: AdditionalOption? = null) : this(data, mBackground, mTitleFirst, mMonogramData, mAdditionalOption, mItemType, mFabricItem)
    }

    /**
     * WFH chino shorts steps: thread, button, length and monogram.
     */
    data class WFHShorts(
        override val data: List<CutItem>,
        override val background: CustomizationColor = CustomizationColor.DarkBlueBackground,
        override val customizeStyleFirstStep: ArrayList<String>,
        override val hasMonogram: MonogramModel?,
        override val additional: AdditionalOption? = null,
        override val typeName: String,
        override val currentFabricItem: FabricItem
    ) : CustomizationModel(data, background, customizeStyleFirstStep, hasMonogram, additional, typeName,currentFabricItem)
    {
        constructor(data: List<CutItem>, mItemType: String, mTitleFirst: ArrayList<String>, mFabricItem: FabricItem, mBackground: CustomizationColor = CustomizationColor.DarkBlueBackground, mMonogramData: MonogramModel? = null, mAdditionalOption: AdditionalOption? = null) : this(data, mBackground, mTitleFirst, mMonogramData, mAdditionalOption, mItemType, mFabricItem)
    }

    /**
     * WomanJeans steps, five per array; only the thread step is white.
     */
    data class WomenJeans(
        override val data: List<CutItem>,
        override val background: CustomizationColor = CustomizationColor.DarkBlueBackground,
        override val customizeStyleFirstStep: ArrayList<String>,
        override val hasMonogram: MonogramModel?,
        override val additional: AdditionalOption? = null,
        override val typeName: String,
        override val currentFabricItem: FabricItem
    ) : CustomizationModel(data, background, customizeStyleFirstStep, hasMonogram, additional, typeName,currentFabricItem)
    {
        constructor(data: List<CutItem>, mItemType: String, mTitleFirst: ArrayList<String>, mFabricItem: FabricItem, mBackground: CustomizationColor = CustomizationColor.DarkBlueBackground, mMonogramData: MonogramModel? = null, mAdditionalOption: AdditionalOption? = null) : this(data, mBackground, mTitleFirst, mMonogramData, mAdditionalOption, mItemType, mFabricItem)
    }


}
