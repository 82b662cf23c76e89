package com.telnovan.android.ui.common

import com.telnovan.android.data.model.FieldInfo
import com.telnovan.android.data.model.IItemCompanion

/**
 * Same as Shirt minus the Cuff, watch and white-cuff fields. Cuff is also dropped from the
 * monogram choices.
 */
object ShortSleeveShirt : IItemCompanion(
    "ShortSleeveShirt", "Short Sleeve Shirt", listOf(
        CommonFields.fabric,
        FieldInfo("Collar", true),
        FieldInfo("Length", true),
        CommonFields.shirtPocket,
        CommonFields.shirtButtonColor,
        CommonFields.shirtContrastingWhiteCollar,
        CommonFields.monogramExists,
        CommonFields.monogramLetters,
        CommonFields.monogramFont,
        CommonFields.monogramColor,
        CommonFields.baseMonogramLocation.copy(
            choices = listOf("None", "Chest", "Shirt Tail")
        )
    )
)
