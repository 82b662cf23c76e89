package com.telnovan.android.data.model.adapter

import com.google.gson.Gson
import com.telnovan.android.data.model.cdn.ConfigOption
import com.telnovan.android.data.model.response.AllProductLinesItem
import com.telnovan.android.data.model.response.CutItem
import com.telnovan.android.data.model.response.FabricItem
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

/**
 * Holds no instance state; callers use the companion members directly, as
 * CustomizationModel.getDefaultSelectedData(...).
 */
abstract class CustomizationModel {

    companion object {

        /**
         * These option maps live in the companion object, so every call and every thread shares
         * one instance of each. Each branch passes them to createMap and serializes them right
         * away. LinkedHashMap keeps insertion order, so the JSON fields come out in the order the
         * entries were put in.
         */
        private val mapFabric: LinkedHashMap<String, Any> = LinkedHashMap()
        private val mapCuff: LinkedHashMap<String, Any> = LinkedHashMap()
        private val mapLength: LinkedHashMap<String, Any> = LinkedHashMap()
        private val mapCollar: LinkedHashMap<String, Any> = LinkedHashMap()
        /**
         * mapCut, mapThread, mapLength, mapButtonColor, mapThreadColor, mapPocket and the others
         * are reused by several product branches rather than kept per product.
         */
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
         * One shared Gson instance, used for every map-to-JSON conversion in this method.
         */
        val gson = Gson()
        /**
         * Fills a new cart item with default choices for the given product type and fabric, then
         * returns the same cartItem it was given, changed in place. Results go to three places:
         * selectedFirstStepData gets (label, display name) pairs, selectedAdditionalData gets
         * extra preferences, and state gets ConfigOption JSON keyed by option name. The lists are
         * only appended to, so calling this twice on one cartItem repeats every pair. The state
         * and data maps are overwritten key by key.
         */
        fun getDefaultSelectedData(
            typeName: String,
            cartItem: CartItem,
            allList: AllProductLinesItem,
            fabricItem: FabricItem,
            watchPref: Pair<String, String>?,
            pocketPref: Pair<String, String>?,
        ): CartItem {

            // Each branch indexes the option lists of the type it handles. Those lists must be
            // non-empty, and the indices from getIndex must be in range, or the subscripts throw
            // IndexOutOfBoundsException.
            val options = allList.options
            // The fabric pair and "Monogram" = "No" are added for every typeName, including ones
            // no branch matches.
            cartItem.selectedFirstStepData.add(Pair("Fabric", fabricItem.HUMAN_READABLE_NAME))
            cartItem.selectedMonogramData.add(Pair("Monogram", "No"))

            createMapFabric(fabricItem)

            // The let receiver is not used. The value is simply mapFabric as a JsonObject;
            // asJsonObject throws IllegalStateException if the serialized tree is not an object.
            val resFabric = options.let { gson.toJsonTree(mapFabric).asJsonObject }
            // In every ConfigOption built here, the label matches the state key it is stored
            // under.
            cartItem.state["Fabric"] = ConfigOption(resFabric, "Fabric")
            // This is read before the when below reassigns cartItem.type, so state["Type"] holds
            // the type the item had on entry, not the one set for typeName.
            cartItem.state["Type"] = cartItem.type


            // There is no else branch. An unknown typeName leaves only the Fabric, Monogram and
            // Type entries and the fabric in data. The Pants branch adds just ITEM and type, with
            // no option state.
            when (typeName) {
                Shirt.typeName -> {
                    cartItem.selectedFirstStepData.add(Pair("ITEM", Shirt.typeName))
                    cartItem.type = Shirt.typeName
                    // The index from getIndex is used directly as a list subscript, so it has to
                    // fall within options.collar. The same applies to cuff below.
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
                    // Length is always the first entry of options.length here, not a fabric-based
                    // index. An empty list throws.
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Length", options.length[0].HUMAN_READABLE_NAME
                        )
                    )
                    // Only the Shirt branch records watchPref; pocketPref is recorded here and in
                    // ShortSleeveShirt. Null preferences are skipped. Non-null ones reach state as
                    // plain strings at the end of the method.
                    watchPref?.let { cartItem.selectedAdditionalData.add(it) }
                    pocketPref?.let { cartItem.selectedAdditionalData.add(it) }
                    // A null DEFAULT_BUTTON_COLOR falls back to "White". Because this pair is
                    // additional data, the loop at the end writes state["Button Color"] as that
                    // string, not as a ConfigOption.
                    val buttonColor = fabricItem.DEFAULT_BUTTON_COLOR ?: "White"
                    cartItem.selectedAdditionalData.add(Pair("Button Color", buttonColor))
                    createMap(mapCuff, options.cuff[cuffIndex])
                    createMap(mapCollar, options.collar[collarIndex])
                    createMap(mapLength, options.length[0])
                    // Serialization happens after all createMap calls in the branch, so each JSON
                    // reflects the map contents at that moment.
                    options.let {
                        val resLength = gson.toJsonTree(mapLength).asJsonObject
                        val resCollar = gson.toJsonTree(mapCollar).asJsonObject
                        val resCuff = gson.toJsonTree(mapCuff).asJsonObject
                        cartItem.state["Cuff"] = ConfigOption(resCuff, "Cuff")
                        cartItem.state["Length"] = ConfigOption(resLength, "Length")
                        cartItem.state["Collar"] = ConfigOption(resCollar, "Collar")
                    }
                }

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

                    // The same fabric-based lookup serves Suit and Blazer. Only ITEM and type
                    // differ between them.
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

                // Pants gets no option state, so no getIndex calls or list subscripts run for it.
                Pants.typeName -> {
                    cartItem.selectedFirstStepData.add(Pair("ITEM", Pants.typeName))
                    cartItem.type = Pants.typeName
                }

                WFHPantsFivePocket.typeName -> {
                    cartItem.selectedFirstStepData.add(Pair("ITEM", WFHPantsFivePocket.typeName))
                    cartItem.type = WFHPantsFivePocket.typeName
                    // The indices are looked up button-first, but the pairs are added
                    // thread-first. List order follows the add calls.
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
                        // For these pants, "Button Color" in state is a ConfigOption. Nothing in
                        // this branch adds a "Button Color" pair to selectedAdditionalData, so the
                        // final loop does not replace it.
                        cartItem.state["Button Color"] = ConfigOption(resButtonColor, "Button Color")
                        cartItem.state["Thread Color"] = ConfigOption(resThreadColor, "Thread Color")
                    }
                }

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
                    // The display label is "Rear Buttons", but the state key is "Butt Buttons".
                    // Lookups on state must use the latter.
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

                WFHShortsChino.typeName -> {
                    cartItem.selectedFirstStepData.add(Pair("ITEM", WFHShortsChino.typeName))
                    cartItem.type = WFHShortsChino.typeName
                    val buttonColorIndex = getIndex(fabricItem, options.buttonColor)
                    val threadColorIndex = getIndex(fabricItem, options.threadColor)
                    // Unlike the shirt and polo branches, length here is chosen through getIndex
                    // rather than taken from options.length[0].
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
                    // mapLength is filled before mapButtonColor here, unlike Chinos. Each map is
                    // serialized on its own, so this order does not change the JSON of the others.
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

                // Both polo types share one option set. Length again comes from options.length[0].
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
                    cartItem.selectedFirstStepData.add(
                        Pair(
                            "Length",
                            options.length[0].HUMAN_READABLE_NAME
                        )
                    )
                    // Same "White" fallback as the shirts. It ends up in state["Button Color"] as
                    // a string through the final loop.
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

                Tee.typeName, LongTee.typeName -> {
                    if (typeName == Tee.typeName) {
                        cartItem.selectedFirstStepData.add(Pair("ITEM", Tee.typeName))
                        cartItem.type = Tee.typeName
                    } else {
                        cartItem.selectedFirstStepData.add(Pair("ITEM", LongTee.typeName))
                        cartItem.type = LongTee.typeName
                    }

                    // Tees read options.neckStyle but store the result under state key "Neck
                    // Style", while the display label is "Neck".
                    val neckIndex = getIndex(fabricItem, options.neckStyle)
                    val pocketIndex = getIndex(fabricItem, options.pocket)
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

                WomanJeans.typeName -> {
                    cartItem.selectedFirstStepData.add(Pair("ITEM", WomanJeans.typeName))
                    cartItem.type = WomanJeans.typeName
                    // WomanJeans reuses mapCut, mapThread and mapLength from the other branches
                    // and adds mapRise. All four indices come from getIndex.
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
            // data keeps the FabricItem object itself, while state["Fabric"] holds the JSON built
            // from mapFabric.
            cartItem.data["Fabric"] = fabricItem
            // Additional selections are also written into the state
            cartItem.selectedAdditionalData.forEach { cartItem.state[it.first] = it.second }
            // The return value is the argument itself, so callers holding the original reference
            // already see every change.
            return cartItem
        }

    }

}
