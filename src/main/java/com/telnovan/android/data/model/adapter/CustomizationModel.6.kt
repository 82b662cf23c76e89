package com.telnovan.android.data.model.adapter

import com.telnovan.android.R

abstract class CustomizationModel {
    companion object {
        /**
         * Matching is exact and case-sensitive, so an unlisted or differently spelled type name
         * falls back to placeholder_fabric rather than failing. Several types deliberately share
         * one image, such as the chino-style bottoms.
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
         * Several headers collapse onto one key: "Leg Opening" and "Cut" both give "Cut", and the
         * shirt, polo and plain length headers all give "Length". Any unlisted header returns an
         * empty string, so callers must handle that case.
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
    }
}
