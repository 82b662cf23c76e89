package com.telnovan.android.data.model.adapter

import com.google.gson.Gson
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

/**
 * Shared shape for every customization screen. Subclasses redeclare each property as an override
 * and pass it straight to this constructor, so the base and subclass values are the same.
 */
sealed class CustomizationModel(
    open val data: List<CutItem>,
    open val background: CustomizationColor,
    open val customizeStyleFirstStep: ArrayList<String>,
    open val hasMonogram: MonogramModel?,
    open val additional: AdditionalOption?,
    open val typeName: String,
    open val currentFabricItem: FabricItem
) {

    companion object {
        /**
         * A single Gson instance is kept here so callers reuse it instead of building one per
         * conversion.
         */
        val gson = Gson()

        // Monogram locations offered for each garment type.
        private fun getMonogramData(typeName: String): MonogramModel {

            // Branches compare the strings returned by each type's getTypeName() and the first
            // equal one wins. If two types ever returned the same name, the later branch could not
            // be reached.
            return when (typeName) {
                Shirt.getTypeName() -> MonogramModel(
                    "",
                    "",
                    arrayListOf("Chest", "Cuff", "Shirt Tail"),
                    arrayListOf(""),
                    "",
                    ""
                )
                // Suit and Blazer offer the same two inside-pocket locations; keep them in step if
                // either changes.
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
                // Pants offers no monogram locations, so its result matches the else fallback.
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
                    // Unrecognised type names get an empty location list rather than an error, so
                    // callers must cope with a monogram that has no placement choices.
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
            // Matching is exact and case-sensitive. Singular and plural spellings such as "Pant
            // Pleats" and "Pants Pleats" share one key. The monogram sub-headers "Color", "Style",
            // "Location" and "Letters" get a "Monogram" prefix so they stay apart from
            // garment-level keys like "Button Color".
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
            return ""
        }


    }

    /**
     * Being a data class, equality and copy() cover all seven properties. Two models differing
     * only in fabric or additional option are therefore not equal.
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

    /**
     * Unlike EmptyType, additional has no default here, so every caller must pass it, even if only
     * as null.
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

}
