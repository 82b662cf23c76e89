package com.telnovan.android.data.model.adapter

import com.telnovan.android.R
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
import java.util.ArrayList
import java.util.Locale

// The companion holds the lookups that map a garment type name to its section titles,
// its accessory-overlay drawable and its header color key.
abstract class CustomizationModel(
    var typeName: String? = null,
    var sectionTitle: String? = null,
    var placeHolderImage : Int? = null,
    var subTitleSection: String? = null,
    var selectedSubTitle: String? = null,
    var selectedSubTitlePrice: String? = null,
    var fabricPrice: String? = null,
    var selectedFabric: String? = null,
    var sectionType: Int? = null,
    var selected: Boolean = false,
    var type: Int? = null,
    var headerType: Int? = null,
    var headerImages: Int? = null,
    var fabricImages: String? = null,
    var materialLocations: ArrayList<Int>? = null,
    var isOnlineMtm: Boolean? = null,
    var isOnlinePreTailored: Boolean? = null,
    var isOnlineAlwaysAvailable: Boolean? = null,
    var temporaryOOS: Boolean? = null,
    var colorKey: String? = null,
    var fabricCategory: String? = null,
    var fabricCategoryId: Int? = null,
    var fabricSubCategoryId: Int? = null,
    var fabricId: String? = null,
    var subType: String? = null,
    var measurementProfileId: Int? = null,
    var measurementProfilesName: String? = null,
    var shirtSubType: String? = null,
    var monogramColor: String = "White"
) {
    /**
     * These lookups hold no state and read nothing from an instance.
     */
    companion object {

        /**
         * Matching on typeName is exact and case-sensitive. An unknown type gets three empty
         * titles, not an empty list. Each call builds a new mutable list, so a caller can change
         * it without affecting later results.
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
                // Pants offer only the "Additional Options" section.
                Pants.typeName -> arrayListOf("Additional Options")
                Jeans.typeName -> arrayListOf(
                    "Thread Color",
                    "Leg Opening",
                    "Monogram",
                    "Additional Options"
                )
                // Both WFH pant cuts share this one list, so any change here applies to both.
                WFHPantsFivePocket.typeName, WFHPantsChino.typeName -> arrayListOf(
                    "Thread Color",
                    "Button Color",
                    "Monogram",
                    "Additional Options"
                )
                // Unlike Suit, Blazer has no "Additional Options" section, though the first four
                // titles match.
                Blazer.typeName -> arrayListOf(
                    "Lapel Style",
                    "Button Arrangement",
                    "Vent Style",
                    "Monogram"
                )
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
                // Tee and LongTee list the same titles in separate branches, so editing one leaves
                // the other unchanged.
                Tee.typeName -> arrayListOf("Neck Style", "Pocket Style", "Monogram")
                LongTee.typeName -> arrayListOf("Neck Style", "Pocket Style", "Monogram")
                LongSleevePolo.typeName -> arrayListOf(
                    "Placket Button Arrangement",
                    "Pocket Style",
                    "Polo Length",
                    "Monogram",
                    "Additional Options"
                )
                // Here "Length" comes before "Thread Color", unlike the other bottoms.
                WomanJeans.typeName -> arrayListOf("Cut", "Rise", "Length", "Thread Color", "Monogram")
                else -> arrayListOf("", "", "")
            }
        }

        /**
         * Only these three exact labels have their own overlay. Any other name, including one with
         * different casing, gets placeholder_fabric.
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

    }
}
