/*
 * Gives IItemCompanion the short sleeve shirt, whose field list follows Shirt but leaves out the
 * cuff, watch and contrasting white cuff entries.
 */
package com.telnovan.android.ui.common

import com.telnovan.android.data.model.FieldInfo
import com.telnovan.android.data.model.IItemCompanion

/**
 * Without a cuff, the monogram location options drop "Cuff" and keep three choices.
 */
object ShortSleeveShirt : IItemCompanion(
    "ShortSleeveShirt", "Short Sleeve Shirt", listOf(
        CommonFields.Fabric,
        FieldInfo("Collar", true),
        FieldInfo("Length", true),
        CommonFields.ShirtPocket,
        CommonFields.ShirtButtonColor,
        CommonFields.ShirtContrastingWhiteCollar,
        CommonFields.MonogramExists,
        CommonFields.MonogramLetters,
        CommonFields.MonogramFont,
        CommonFields.MonogramColor,
        CommonFields.BaseMonogramLocation.copy(
            options = listOf("None", "Chest", "Shirt Tail")
        )
    )
)
