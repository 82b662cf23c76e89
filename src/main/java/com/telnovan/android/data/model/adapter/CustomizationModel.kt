package com.telnovan.android.data.model.adapter

import android.net.Uri
import com.google.gson.Gson
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.model.pojo.customization.AdditionalOption
import com.telnovan.android.data.model.pojo.customization.MonogramModel
import com.telnovan.android.data.model.response.CutItem
import com.telnovan.android.data.model.response.FabricItem

/**
 * Each subtype overrides every property and passes it straight to this constructor, so the base
 * and subtype values are always equal.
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
         * These maps live in the companion, so every instance and call shares them. Re-putting a
         * key overwrites its value but keeps its first insertion position, so each map holds the
         * fields of the last item written.
         */
        private val mapFabric: LinkedHashMap<String, Any?> = linkedMapOf()

        private val mapCuff: LinkedHashMap<String, Any?> = linkedMapOf()
        private val mapLength: LinkedHashMap<String, Any?> = linkedMapOf()
        private val mapCollar: LinkedHashMap<String, Any?> = linkedMapOf()
        private val mapCut: LinkedHashMap<String, Any?> = linkedMapOf()
        private val mapThread: LinkedHashMap<String, Any?> = linkedMapOf()
        private val mapVents: LinkedHashMap<String, Any?> = linkedMapOf()
        private val mapButtons: LinkedHashMap<String, Any?> = linkedMapOf()
        private val mapLapel: LinkedHashMap<String, Any?> = linkedMapOf()
        private val mapThreadColor: LinkedHashMap<String, Any?> = linkedMapOf()
        private val mapButtonColor: LinkedHashMap<String, Any?> = linkedMapOf()
        private val mapLiningColor: LinkedHashMap<String, Any?> = linkedMapOf()
        private val mapButtButtons: LinkedHashMap<String, Any?> = linkedMapOf()
        private val mapNeck: LinkedHashMap<String, Any?> = linkedMapOf()
        private val mapPocket: LinkedHashMap<String, Any?> = linkedMapOf()
        private val mapPlacketButtons: LinkedHashMap<String, Any?> = linkedMapOf()
        private val mapRise: LinkedHashMap<String, Any?> = linkedMapOf()
        private val gson = Gson()
        private fun getAdditionalData(
            additionalEntry: Map.Entry<String, Any>,
            additionalItems: ArrayList<Pair<String, String>>,
        ) {
            // Non-String values and unlisted keys add nothing. Each matching entry appends one
            // pair, so repeated calls append repeated pairs.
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

        private fun checkMonogramExists(
            items: CartEntry,
            listMonogramSelected: ArrayList<Pair<String, String>>,
        ): Boolean {
            var hasMonogram = false
            for ((key, value) in items.item.data) {
                // An entry of exactly ("MonogramExists", "No") stops the scan, appends
                // ("Monogram", "No") and returns false. Any other entry only sets the flag, so
                // empty data returns false with nothing appended. Values are compared through
                // toString().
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
         * Writes into the given map in place, overwriting the same fixed keys.
         */
        private fun createMap(map: LinkedHashMap<String, Any?>, item: CutItem, isImage: Boolean) {

            map["HUMAN_READABLE_NAME"] = item.HUMAN_READABLE_NAME
            map["BACKEND_NAME"] = item.BACKEND_NAME
            // With isImage the preview file is stored as a parsed Uri; otherwise the raw string is
            // kept, so readers must expect either type under this key.
            if (isImage)
                map["ITEM_PREVIEW_FILE"] = Uri.parse(item.ITEM_PREVIEW_FILE)
            else
                map["ITEM_PREVIEW_FILE"] = item.ITEM_PREVIEW_FILE
            map["FLAVOR_TEXT"] = item.FLAVOR_TEXT
            // LinkedHashMap == compares entries, not identity, so this branch runs whenever the
            // map's current contents equal mapLength's. Only then are details images and text
            // copied.
            if (map == mapLength) {
                map["DETAILS_IMAGES"] = item.DETAILS_IMAGES
                map["DETAILS_TEXT"] = item.DETAILS_TEXT
            }

        }

        /**
         * Always writes the same ten keys into the shared mapFabric, replacing the previous
         * fabric's values.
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
    }

    /**
     * background defaults to DarkBlueBackground and additional to null; the other fields must be
     * supplied.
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

    /**
     * Same defaults as Blazers: DarkBlueBackground and no additional option.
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
}
