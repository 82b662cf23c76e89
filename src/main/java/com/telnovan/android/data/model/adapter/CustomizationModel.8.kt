package com.telnovan.android.data.model.adapter

import com.google.gson.Gson
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.cdn.ConfigOption
import com.telnovan.android.data.model.response.AllProductLinesItem
import com.telnovan.android.data.model.response.CutItem
import com.telnovan.android.ui.common.Blazer
import com.telnovan.android.ui.common.Chinos
import com.telnovan.android.ui.common.Jeans
import com.telnovan.android.ui.common.LongSleevePolo
import com.telnovan.android.ui.common.LongTee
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

abstract class CustomizationModel {

    /**
     * Everything lives in the companion, so callers use it without an instance. This one Gson
     * instance serves every toJsonTree call below.
     */
    companion object {
        val gson = Gson()

        /**
         * These option maps are single companion-level instances shared by every call, and nothing
         * in this method clears them. Each call only overwrites the keys it sets, and each map is
         * turned into a new JsonObject tree before it is stored.
         */
        private val mapFabric: LinkedHashMap<String, Any> = LinkedHashMap()

        private val mapCuff: LinkedHashMap<String, Any> = LinkedHashMap()

        private val mapLength: LinkedHashMap<String, Any> = LinkedHashMap()

        private val mapCollar: LinkedHashMap<String, Any> = LinkedHashMap()

        private val mapCut: LinkedHashMap<String, Any> = LinkedHashMap()

        private val mapThread: LinkedHashMap<String, Any> = LinkedHashMap()

        private val mapVents: LinkedHashMap<String, Any> = LinkedHashMap()

        private val mapButtons: LinkedHashMap<String, Any> = LinkedHashMap()

        private val mapLapel: LinkedHashMap<String, Any> = LinkedHashMap()

        private val mapThreadColor: LinkedHashMap<String, Any> = LinkedHashMap()

        private val mapButtonColor: LinkedHashMap<String, Any> = LinkedHashMap()

        private val mapLiningColor: LinkedHashMap<String, Any> = LinkedHashMap()

        private val mapButtButtons: LinkedHashMap<String, Any> = LinkedHashMap()

        private val mapNeck: LinkedHashMap<String, Any> = LinkedHashMap()

        private val mapPocket: LinkedHashMap<String, Any> = LinkedHashMap()

        private val mapPlacketButtons: LinkedHashMap<String, Any> = LinkedHashMap()

        private val mapRise: LinkedHashMap<String, Any> = LinkedHashMap()

        /**
         * Rebuilds the option entries of the cart item's state from its saved selections,
         * using the options of the matching product line.
         */
        fun setCartItemStateEdit(cartItem: CartItem, allList: List<AllProductLinesItem>) {

            // Stays 0 when no product line's name equals the cart item's type, so an unmatched
            // type silently uses the first line's options. An empty list makes the lookup below
            // throw IndexOutOfBoundsException. When several names match, the last match wins, but
            // indexOf returns the first element equal to it.
            var position = 0

            allList.forEach {
                if (it.name == cartItem.type)
                    position = allList.indexOf(it)
            }

            val modelOptions = allList[position].options

            // "Fabric" must hold a ConfigOption, or this cast throws. It is read here and only
            // replaced at the end of the method, after the branches.
            val savedCartItemFabric = (cartItem.state["Fabric"] as ConfigOption)
            val detailImages = arrayListOf<String>()
            // Both image lists must be non-null or !! throws NullPointerException. An empty list
            // gives an empty result.
            savedCartItemFabric.detailsImages!!.forEach { detailImage ->
                detailImages.add(TelnoVanConfig.getBaseCdnUrl() + detailImage)
            }

            val highResDetailsImages = arrayListOf<String>()
            savedCartItemFabric.highResDetailsImages!!.forEach { highResDetailImage ->
                highResDetailsImages.add(TelnoVanConfig.getBaseCdnUrl() + highResDetailImage)
            }

            mapFabric["DEFAULT_BUTTON_COLOR"] = savedCartItemFabric.defaultButtonColor
            mapFabric["DETAILS_IMAGES"] = detailImages
            mapFabric["PRICE"] = savedCartItemFabric.priceInDollars.amount
            mapFabric["BACKEND_NAME"] = savedCartItemFabric.backendName
            mapFabric["ITEM_PREVIEW_FILE"] =
                TelnoVanConfig.getBaseCdnUrl() + savedCartItemFabric.itemPreviewFile.toString()
            mapFabric["DETAILS_TEXT"] = savedCartItemFabric.detailsText
            mapFabric["HIGHRES_DETAILS_IMAGES"] = highResDetailsImages
            mapFabric["CATEGORIES"] = savedCartItemFabric.categories
            mapFabric["HUMAN_READABLE_NAME"] = savedCartItemFabric.humanReadableName

            // Converted now, so this item's fabric entry is fixed before the shared map is next
            // written.
            val fabricMap = gson.toJsonTree(mapFabric).asJsonObject

            // Both shirt types get length and collar, but only Shirt.typeName also gets a cuff.
            if (cartItem.type == Shirt.typeName || cartItem.type == ShortSleeveShirt.typeName) {
                if (cartItem.type == Shirt.typeName) {
                    // A saved selection is a CutItem under a display key ("Cuff Style") and is
                    // written back as a ConfigOption under a shorter key ("Cuff"), so the saved
                    // entry stays in state as well.
                    val savedCartItemCuff = (cartItem.state["Cuff Style"] as CutItem)
                    val cartItemCuffModel =
                        getOptionItem(modelOptions.cuff, cartItem, savedCartItemCuff, "Cuff")
                    createMap(mapCuff, cartItemCuffModel, true)
                    val cuffMap = gson.toJsonTree(mapCuff).asJsonObject
                    cartItem.state["Cuff"] = ConfigOption(cuffMap, "Cuff")
                }

                val savedCartItemLength = (cartItem.state["Shirt Length"] as CutItem)
                val cartItemLengthModel =
                    getOptionItem(modelOptions.length, cartItem, savedCartItemLength, "Length")

                val savedCartItemCollar = (cartItem.state["Collar Style"] as CutItem)
                val cartItemCollarModel =
                    getOptionItem(modelOptions.collar, cartItem, savedCartItemCollar, "Collar")
                createMap(mapCollar, cartItemCollarModel, true)
                createMap(mapLength, cartItemLengthModel, true)

                val lengthMap = gson.toJsonTree(mapLength).asJsonObject

                val collarMap = gson.toJsonTree(mapCollar).asJsonObject

                cartItem.state["Length"] = ConfigOption(lengthMap, "Length")
                cartItem.state["Collar"] = ConfigOption(collarMap, "Collar")
            } else if (cartItem.type == Jeans.typeName) {
                val savedCartItemCut = (cartItem.state["Leg Opening"] as CutItem)
                val cartItemCutModel =
                    getOptionItem(modelOptions.cut, cartItem, savedCartItemCut, "Cut")

                val savedCartItemThread = (cartItem.state["Thread Color"] as CutItem)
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
                val savedCartItemVents = (cartItem.state["Vent Style"] as CutItem)
                val cartItemVentsModel =
                    getOptionItem(modelOptions.vents, cartItem, savedCartItemVents, "Vents")

                val savedCartItemLapel = (cartItem.state["Lapel Style"] as CutItem)
                val cartItemLapelModel =
                    getOptionItem(modelOptions.lapel, cartItem, savedCartItemLapel, "Lapel")

                val savedCartItemButtons = (cartItem.state["Button Arrangement"] as CutItem)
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

                // These are written back under the same keys they are read from, replacing the
                // CutItem with a ConfigOption. A second call on the same item would then fail this
                // cast.
                val savedCartItemThreadColor = (cartItem.state["Thread Color"] as CutItem)
                val cartItemThreadColorModel = getOptionItem(
                    modelOptions.threadColor,
                    cartItem,
                    savedCartItemThreadColor,
                    "Thread Color"
                )

                val savedCartItemButtonColor = (cartItem.state["Button Color"] as CutItem)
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
                // Same thread and button color handling as the WFH pants branch, writing back
                // under the same keys.
                val savedCartItemThreadColor = (cartItem.state["Thread Color"] as CutItem)
                val cartItemThreadColorModel = getOptionItem(
                    modelOptions.threadColor,
                    cartItem,
                    savedCartItemThreadColor,
                    "Thread Color"
                )

                val savedCartItemButtonColor = (cartItem.state["Button Color"] as CutItem)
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

                // Lining color and back buttons apply to Shorts and Chinos but not WFHShortsChino.
                if (cartItem.type == Shorts.typeName || cartItem.type == Chinos.typeName) {
                    val savedCartItemLiningColor = (cartItem.state["Lining Color"] as CutItem)
                    val cartItemLiningColorModel = getOptionItem(
                        modelOptions.liningColor,
                        cartItem,
                        savedCartItemLiningColor,
                        "Lining Color"
                    )

                    val savedCartItemButtButtons = (cartItem.state["Back Button Style"] as CutItem)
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

                // Length applies to Shorts and WFHShortsChino but not Chinos. The "Length" entry
                // is read and overwritten in place.
                if (cartItem.type == Shorts.typeName || cartItem.type == WFHShortsChino.typeName) {
                    val savedCartItemLength = (cartItem.state["Length"] as CutItem)
                    val cartItemLengthModel =
                        getOptionItem(modelOptions.length, cartItem, savedCartItemLength, "Length")
                    createMap(mapLength, cartItemLengthModel, true)
                    val lengthMap = gson.toJsonTree(mapLength).asJsonObject
                    cartItem.state["Length"] = ConfigOption(lengthMap, "Length")
                }
            } else if (cartItem.type == Tee.typeName || cartItem.type == LongTee.typeName) {
                // "Neck Style" is read and overwritten under the same key, unlike "Pocket Style".
                val savedCartItemNeckStyle = (cartItem.state["Neck Style"] as CutItem)
                val cartItemNeckStyleModel =
                    getOptionItem(modelOptions.neckStyle, cartItem, savedCartItemNeckStyle, "Neck")

                val savedCartItemPocket = (cartItem.state["Pocket Style"] as CutItem)
                val cartItemPocketModel =
                    getOptionItem(modelOptions.pocket, cartItem, savedCartItemPocket, "Pocket")

                createMap(mapNeck, cartItemNeckStyleModel, true)
                createMap(mapPocket, cartItemPocketModel, true)

                val neckMap = gson.toJsonTree(mapNeck).asJsonObject

                val pocketMap = gson.toJsonTree(mapPocket).asJsonObject

                cartItem.state["Neck Style"] = ConfigOption(neckMap, "Neck Style")
                cartItem.state["Pocket"] = ConfigOption(pocketMap, "Pocket")
            } else if (cartItem.type == LongSleevePolo.typeName || cartItem.type == ShortSleevePolo.typeName) {
                val savedCartItemPlacketButtons =
                    (cartItem.state["Placket Button Arrangement"] as CutItem)
                val cartItemPlacketButtonsModel = getOptionItem(
                    modelOptions.placketButtons,
                    cartItem,
                    savedCartItemPlacketButtons,
                    "Placket Buttons"
                )

                val savedCartItemPocket = (cartItem.state["Pocket Style"] as CutItem)
                val cartItemPocketModel =
                    getOptionItem(modelOptions.pocket, cartItem, savedCartItemPocket, "Pocket")

                // Polo length draws from the same length options and shared mapLength as the shirt
                // branch.
                val savedCartItemPoloLength = (cartItem.state["Polo Length"] as CutItem)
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
                // "Cut", "Length" and "Rise" are read and overwritten under the same keys. Only
                // "Thread Color" moves to a new key ("Thread").
                val savedCartItemCut = (cartItem.state["Cut"] as CutItem)
                val cartItemCutModel =
                    getOptionItem(modelOptions.cut, cartItem, savedCartItemCut, "Cut")

                val savedCartItemThread = (cartItem.state["Thread Color"] as CutItem)
                val cartItemThreadModel = getOptionItem(
                    modelOptions.thread,
                    cartItem,
                    savedCartItemThread,
                    "Thread Color"
                )

                val savedCartItemRise = (cartItem.state["Rise"] as CutItem)
                val cartItemRiseModel =
                    getOptionItem(modelOptions.rise, cartItem, savedCartItemRise, "Rise")

                val savedCartItemLength = (cartItem.state["Length"] as CutItem)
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


            // This runs for every type, so a type matching no branch ends up with only Type,
            // Fabric and the copied extras.
            cartItem.state["Type"] = cartItem.type
            // Replaces the ConfigOption read at the start with one built from the rebuilt fabric
            // map.
            cartItem.state["Fabric"] = ConfigOption(fabricMap, "Fabric")

            // Copied after the option entries, so a getMapKey result equal to one of those keys
            // overwrites it. "Extra Pants" entries are never copied.
            cartItem.selectedAdditionalData.forEach {
                val type = it.first

                if (type != "Extra Pants") {
                    cartItem.state[getMapKey(it.first)] = it.second
                }
            }

            // Monogram entries go last, so they win over any additional entry mapped to the same
            // key.
            cartItem.selectedMonogramData.forEach {
                cartItem.state[getMapKey(it.first)] = it.second
            }
        }


    }
}
