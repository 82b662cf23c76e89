/*
 * Describes the shirt item for IItemCompanion: a type name, a display name and its field list,
 * made mostly of shared CommonFields entries plus three FieldInfo entries defined here.
 */
package com.telnovan.android.ui.common

import com.telnovan.android.data.model.FieldInfo
import com.telnovan.android.data.model.IItemCompanion

/**
 * Monogram location copies the shared base entry with only its options replaced, giving four
 * choices led by "None".
 */
object Shirt : IItemCompanion(
    "Shirt", "Shirt", listOf(
        CommonFields.Fabric,
        FieldInfo("Collar", true),
        FieldInfo("Cuff", true),
        FieldInfo("Length", true),
        CommonFields.ShirtPocket,
        CommonFields.ShirtWatch,
        CommonFields.ShirtButtonColor,
        CommonFields.ShirtContrastingWhiteCollar,
        CommonFields.ShirtContrastingWhiteCuff,
        CommonFields.MonogramExists,
        CommonFields.MonogramLetters,
        CommonFields.MonogramFont,
        CommonFields.MonogramColor,
        CommonFields.BaseMonogramLocation.copy(
            options = listOf(
                "None",
                "Cuff",
                "Chest",
                "Shirt Tail"
            )
        )
    )
)
