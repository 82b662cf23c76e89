package com.telnovan.android.data.model.adapter

import com.telnovan.android.data.model.cdn.ConfigOption
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.model.pojo.customization.AdditionalOption
import com.telnovan.android.data.model.pojo.customization.MonogramModel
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
import com.telnovan.android.ui.dialog.customdialog.buttonColorsDrawable
import com.telnovan.android.ui.dialog.customdialog.pocketsList
import com.telnovan.android.ui.dialog.customdialog.watchPositionsList
import unnamed.MonogramFilter

abstract class CustomizationModel  {
    private val data: List<CutItem> = listOf()

    companion object {


        // Every key read here must hold a ConfigOption. A missing key or a value of another type
        // makes the cast throw, and the same holds for the other first-step helpers.
        private fun getFirstStepSuitBlazer(item: CartEntry, list: ArrayList<Pair<String, String>>) {
            val lapel = item.item.data["Lapel"] as ConfigOption
            val vents = item.item.data["Vents"] as ConfigOption
            val buttons = item.item.data["Buttons"] as ConfigOption
            list.add(Pair("Lapel", lapel.humanReadableName))
            list.add(Pair("Vents", vents.humanReadableName))
            list.add(Pair("Buttons", buttons.humanReadableName))
        }

        private fun getFirstStepPants(item: CartEntry, list: ArrayList<Pair<String, String>>) {
            val buttonColor = item.item.data["Button Color"] as ConfigOption
            val threadColor = item.item.data["Thread Color"] as ConfigOption
            list.add(Pair("Button Color", buttonColor.humanReadableName))
            list.add(Pair("Thread Color", threadColor.humanReadableName))
        }

        private fun getFirstStepTee(item: CartEntry, list: ArrayList<Pair<String, String>>) {
            val neck = item.item.data["Neck Style"] as ConfigOption
            val pocket = item.item.data["Pocket"] as ConfigOption
            // The "Neck Style" key is listed under the shorter label "Neck".
            list.add(Pair("Neck", neck.humanReadableName))
            list.add(Pair("Pocket", pocket.humanReadableName))
        }

        private fun getOptionItem(list: List<CutItem>, items: CartItem, optionItem: CutItem, key: String): CutItem {
            var option = optionItem
            var move = ""
            // If the key occurs more than once in selectedFirstStepData, the last pair's value is
            // used.
            for (pair in items.selectedFirstStepData) {
                if (pair.first == key) {
                    move = pair.second
                }
            }
            // The last cut with the matching name wins. If none matches, the passed-in optionItem
            // is returned unchanged.
            for (item in list) {
                if (item.HUMAN_READABLE_NAME == move) {
                    option = item
                }

            }
            return option
        }

        // Returns the position of the last cut whose backend name matches one of the fabric's categories.
        private fun getIndex(fabricItem: FabricItem, list: List<CutItem>): Int {
            var index = 0
            // Categories are the outer loop, so a match for a later category overrides earlier
            // ones. With categories ["a", "b"] and cuts named [b, a], "a" sets 1 and then "b" sets
            // 0, so 0 is returned. When nothing matches the result is also 0, the same as a match
            // at the first cut.
            for (category in fabricItem.CATEGORIES) {
                for (i in list.indices) {
                    if (list[i].BACKEND_NAME == category) {
                        index = i
                    }
                }

            }
            return index
        }

        // extraPair and vestPrice only affect the Suit branch. Both default to 0, so an omitted
        // argument gives "0" rather than the null handling below.
        private fun getAdditionalOption(item: FabricItem, typeName: String, extraPair: Int? = 0, vestPrice: Int? = 0): AdditionalOption {
            return when (typeName) {
                Shirt.typeName -> {
                    // White fabrics leave noneWatch and contrastCarolina at the constructor
                    // defaults, while other fabrics set them to "No". The button color falls back
                    // to "White" when the fabric has none.
                    if (item.CATEGORIES.contains("white")) {
                        AdditionalOption(
                                pockets = pocketsList,
                                buttonsColor = buttonColorsDrawable,
                                watchPosition = watchPositionsList,
                                defaultButtonColor = item.DEFAULT_BUTTON_COLOR ?: "White"
                        )
                    } else {
                        AdditionalOption(
                                pockets = pocketsList,
                                buttonsColor = buttonColorsDrawable,
                                watchPosition = watchPositionsList,
                                noneWatch = "No",
                                contrastCarolina = "No",
                                defaultButtonColor = item.DEFAULT_BUTTON_COLOR ?: "White"
                        )
                    }
                }
                ShortSleeveShirt.typeName -> {
                    // As with Shirt, only non-white fabrics set noneWatch to "No". Short sleeves
                    // never get a watch position list.
                    if (item.CATEGORIES.contains("white")) {
                        AdditionalOption(
                                pockets = pocketsList,
                                buttonsColor = buttonColorsDrawable,
                                defaultButtonColor = item.DEFAULT_BUTTON_COLOR ?: "White"
                        )
                    } else {
                        AdditionalOption(
                                pockets = pocketsList,
                                buttonsColor = buttonColorsDrawable,
                                noneWatch = "No",
                                defaultButtonColor = item.DEFAULT_BUTTON_COLOR ?: "White"
                        )
                    }
                }

                Suit.typeName -> {
                    // A null extraPair becomes "0", but a null vestPrice is rendered as the text
                    // "null", because toString on a nullable Int yields that string.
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
                Jeans.typeName -> AdditionalOption(cuffAdjust = "No")
                Pants.typeName -> AdditionalOption("No", "No", "No", null, null, null, "No")
                ShortSleevePolo.typeName -> AdditionalOption(
                        buttonsColor = buttonColorsDrawable,
                        defaultButtonColor = item.DEFAULT_BUTTON_COLOR ?: "White"
                )
                LongSleevePolo.typeName -> AdditionalOption(
                        buttonsColor = buttonColorsDrawable,
                        defaultButtonColor = item.DEFAULT_BUTTON_COLOR ?: "White"
                )
                else -> AdditionalOption()
            }
        }

        // Converts each cart entry into a CartItem with display pairs for the first step, the
        // monogram and the additional options.
        fun createCartItemFromCartEntry(listCartEntry: List<CartEntry>): List<CartItem> {
            return with(listCartEntry) {
                val listCartItem: ArrayList<CartItem> = ArrayList()
                for (item in this) {
                    val highResUrlsImages: MutableList<String> = mutableListOf()
                    // The !! here, on detailsImages and on detailsText throws if the fabric lacks
                    // these fields. That aborts the whole conversion, not just this entry.
                    item.item.fabric.highResDetailsImages!!.forEach {
                        highResUrlsImages.add(it.toString())
                    }
                    val detailImagesUrls: MutableList<String> = mutableListOf()
                    item.item.fabric.detailsImages!!.forEach {
                        detailImagesUrls.add(it.toString())
                    }

                    val listMonogramSelected: ArrayList<Pair<String, String>> = ArrayList()
                    val listAdditionalOptions: ArrayList<Pair<String, String>> = ArrayList()
                    // monogramExists is computed once per entry before the loop, so every property
                    // of the entry is checked against the same flag.
                    val monogramExists = checkMonogramExists(item, listMonogramSelected)
                    // Monogram and additional pairs are added in the iteration order of
                    // item.item.data.
                    item.item.data.forEach {
                        getMonogramData(it, monogramExists, listMonogramSelected = listMonogramSelected)
                        getAdditionalData(it, listAdditionalOptions)
                    }

                    val listFirstStepSelected: ArrayList<Pair<String, String>> = ArrayList()
                    // Every first-step list starts with ITEM and Fabric. Types not matched below
                    // keep only these two entries.
                    listFirstStepSelected.add(Pair("ITEM", item.item.type))
                    listFirstStepSelected.add(Pair("Fabric", item.item.fabric.humanReadableName))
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
                    val additionalItem = AdditionalOption()
                    val cartItem = item.item
                    val cartItemFabicItem = item.item.fabric
                    val priceInDollars = cartItem.priceInDollars
                    val vestPrice1 = cartItem.vestPrice
                    val fabricItem = FabricItem(detailImagesUrls,
                            priceInDollars,
                            vestPrice1,
                            cartItem.backendName,
                            cartItemFabicItem.itemPreviewFile.toString(),
                            cartItemFabicItem.detailsText!!,
                            highResUrlsImages,
                            cartItemFabicItem.categories,
                            cartItem.humanReadableName)
                    // A missing key yields the text "null" here, since toString is called on the
                    // nullable lookup result.
                    val monogramExistsValue = item.item.data["MonogramExists"].toString()
                    val monogramLetters = item.item.data["MonogramLetters"].toString()
                    val monogramLocation = item.item.data["MonogramLocation"].toString()
                    val monogramFonts = item.item.data["MonogramFont"].toString()
                    val monogramColor = item.item.data["MonogramColor"].toString()
                    val customizationModel = MonogramModel(monogramExistsValue,
                            monogramLetters,
                            monogramLocation = monogramLocation,
                            monogramFont = monogramFonts,
                            monogramColor = monogramColor)
                    listCartItem.add(CartItem(itemFabricItem = fabricItem,
                            itemMonogramOption = customizationModel,
                            itemAdditionalOption = additionalItem,
                            itemCustomization = LinkedHashMap(item.item.data),
                            itemUserConfiguration = LinkedHashMap(item.item.data),
                            first_step_data = listFirstStepSelected,
                            monogram_data = listMonogramSelected,
                            additional_data = listAdditionalOptions,
                            item_type = item.item.type,
                            quantity = item.quantity
                    )
                    )
                }
                // The result keeps the input order, one CartItem per entry. An empty input gives
                // an empty list.
                listCartItem
            }


        }

        // Adds a labelled monogram value when the property is a monogram one and its value is not excluded.
        private fun getMonogramData(mapAttr: Map.Entry<String, Any>, monogramExists: Boolean, listMonogramSelected: ArrayList<Pair<String, String>>) {
            with(mapAttr) {
                // When no monogram exists, nothing is added even if monogram keys are present in
                // data.
                if (monogramExists) {
                    if (MonogramFilter.monogramProperties.contains(this.key)
                            && !MonogramFilter.excludedMonogramValues.contains(Pair(this.key, this.value.toString()))) {
                        // Data keys are relabelled for display; for example MonogramFont is listed
                        // as "Style".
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

        private fun getFirstStepShirtAndShortSleeveShirt(item: CartEntry, listFirstStepSelected: ArrayList<Pair<String, String>>) {
            val collar = item.item.data["Collar"] as ConfigOption
            listFirstStepSelected.add(Pair("Collar", collar.humanReadableName))
            val length = item.item.data["Length"] as ConfigOption
            listFirstStepSelected.add(Pair("Length", length.humanReadableName))
            // Only Shirt reads Cuff, so ShortSleeveShirt entries need no Cuff key.
            if (item.item.type == Shirt.typeName) {
                val configOption = item.item.data["Cuff"] as ConfigOption
                listFirstStepSelected.add(Pair("Cuff", configOption.humanReadableName))
            }
        }

        private fun getFirstStepShortsChinos(item: CartEntry, listFirstStepSelected: ArrayList<Pair<String, String>>) {
            val liningColor = item.item.data["Lining Color"] as ConfigOption
            val shortsChinosTheadColor = item.item.data["Thread Color"] as ConfigOption
            val buttonColor = item.item.data["Button Color"] as ConfigOption
            val buttButtons = item.item.data["Butt Buttons"] as ConfigOption
            listFirstStepSelected.add(Pair("Lining Color", liningColor.humanReadableName))
            listFirstStepSelected.add(Pair("Thread Color", shortsChinosTheadColor.humanReadableName))
            listFirstStepSelected.add(Pair("Button Color", buttonColor.humanReadableName))
            // The "Butt Buttons" option is listed under the label "Rear Buttons".
            listFirstStepSelected.add(Pair("Rear Buttons", buttButtons.humanReadableName))
            // Length is added last and only for Shorts, so Chinos entries need no Length key.
            if (item.item.type == Shorts.typeName) {
                val shortsLength = item.item.data["Length"] as ConfigOption
                listFirstStepSelected.add(Pair("Length", shortsLength.humanReadableName))
            }
        }

        private fun getFirstsStepWFHShortsChino(item: CartEntry, listFirstStepSelected: ArrayList<Pair<String, String>>) {
            val length = item.item.data["Length"] as ConfigOption
            val threadColor = item.item.data["Thread Color"] as ConfigOption
            val buttonColor = item.item.data["Button Color"] as ConfigOption

            // Length comes first here, unlike the Shorts layout where it is last.
            listFirstStepSelected.add(Pair("Length", length.humanReadableName))
            listFirstStepSelected.add(Pair("Thread Color", threadColor.humanReadableName))
            listFirstStepSelected.add(Pair("Button Color", buttonColor.humanReadableName))

        }

        private fun getFirstStepWomenJeans(item: CartEntry, listFirstStepSelected: ArrayList<Pair<String, String>>) {
            val length = item.item.data["Length"] as ConfigOption
            val cut = item.item.data["Cut"] as ConfigOption
            val thread = item.item.data["Thread"] as ConfigOption
            // The Rise option is read into pocketSize but listed as "Rise".
            val pocketSize = item.item.data["Rise"] as ConfigOption

            listFirstStepSelected.add(Pair("Length", length.humanReadableName))
            listFirstStepSelected.add(Pair("Cut", cut.humanReadableName))
            listFirstStepSelected.add(Pair("Thread", thread.humanReadableName))
            listFirstStepSelected.add(Pair("Rise", pocketSize.humanReadableName))
        }

        private fun getFirstStepPolo(item: CartEntry, listFirstStepSelected: ArrayList<Pair<String, String>>) {
            val placket = item.item.data["Placket Buttons"] as ConfigOption
            val pocket = item.item.data["Pocket"] as ConfigOption
            val length = item.item.data["Length"] as ConfigOption
            listFirstStepSelected.add(Pair("Placket Buttons", placket.humanReadableName))
            listFirstStepSelected.add(Pair("Pocket", pocket.humanReadableName))
            listFirstStepSelected.add(Pair("Length", length.humanReadableName))
        }

        private fun getFirstStepJeans(item: CartEntry, listFirstStepSelected: ArrayList<Pair<String, String>>) {
            val cut = item.item.data["Cut"] as ConfigOption
            val threadColor = item.item.data["Thread"] as ConfigOption
            listFirstStepSelected.add(Pair("Cut", cut.humanReadableName))
            listFirstStepSelected.add(Pair("Thread", threadColor.humanReadableName))
        }
    }
}
