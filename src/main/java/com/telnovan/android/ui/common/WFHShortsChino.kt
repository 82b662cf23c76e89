/*
 * Defines the "WFHShortsChino" item, displayed as "Performance Shorts", with the WFHPantsChino
 * fields plus a local "Length" entry.
 */
package com.telnovan.android.ui.common

import com.telnovan.android.data.model.FieldInfo
import com.telnovan.android.data.model.IItemCompanion

/**
 * Its monogram location options match WFHPantsChino: "None", the front left pocket and the back
 * right pocket.
 */
object WFHShortsChino : IItemCompanion(
    "WFHShortsChino", "Performance Shorts", listOf(
        CommonFields.Fabric,
        FieldInfo("Thread Color", true),
        FieldInfo("Button Color", true),
        FieldInfo("Length", true),
        CommonFields.MonogramExists,
        CommonFields.MonogramLetters,
        CommonFields.MonogramFont,
        CommonFields.MonogramColor,
        CommonFields.BaseMonogramLocation.copy(
            options = listOf(
                "None",
                "Front Left Pocket",
                "Back Right Pocket"
            )
        )
    )
)
