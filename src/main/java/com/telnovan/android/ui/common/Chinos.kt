/*
 * Describes the chinos item type: its type key, display name and ordered fields, mixing shared
 * fabric and monogram fields with its own.
 */
package com.telnovan.android.ui.common

import com.telnovan.android.data.model.FieldInfo
import com.telnovan.android.data.model.IItemCompanion

/**
 * The type key is "Khakis" while the display name is "Chinos", so lookups in DetailRenderers must
 * use "Khakis".
 */
object Chinos : IItemCompanion(
    typeName = "Khakis",
    humanReadableName = "Chinos",
    fields = listOf(
        CommonFields.Fabric,
        FieldInfo("Thread Color", true),
        FieldInfo("Button Color", true),
        FieldInfo("Lining Color", true),
        FieldInfo("Butt Buttons", true, displayedOnCart = "Rear Buttons"),
        CommonFields.MonogramExists,
        CommonFields.MonogramLetters,
        CommonFields.MonogramFont,
        CommonFields.MonogramColor,
        CommonFields.BaseMonogramLocation.copy(options = listOf(
            "None",
            "Front Left Pocket",
            "Back Right Pocket",
        )),
    )
)
