package com.telnovan.android.ui.common

import com.telnovan.android.data.model.FieldInfo
import com.telnovan.android.data.model.IItemCompanion

/**
 * Shirt is the only item offering Cuff as a monogram spot. copy replaces just the choices on the
 * shared base location.
 */
object Shirt : IItemCompanion(
    "Shirt", "Shirt", listOf(
        CommonFields.fabric,
        FieldInfo("Collar", true),
        FieldInfo("Cuff", true),
        FieldInfo("Length", true),
        CommonFields.shirtPocket,
        CommonFields.shirtWatch,
        CommonFields.shirtButtonColor,
        CommonFields.shirtContrastingWhiteCollar,
        CommonFields.shirtContrastingWhiteCuff,
        CommonFields.monogramExists,
        CommonFields.monogramLetters,
        CommonFields.monogramFont,
        CommonFields.monogramColor,
        CommonFields.baseMonogramLocation.copy(
            choices = listOf(
                "None",
                "Cuff",
                "Chest",
                "Shirt Tail"
            )
        )
    )
)
