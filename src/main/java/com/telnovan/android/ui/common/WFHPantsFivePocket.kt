/*
 * Gives IItemCompanion the "WFHPantsFivePocket" item, whose field list matches WFHPantsChino
 * except for the monogram location options.
 */
package com.telnovan.android.ui.common

import com.telnovan.android.data.model.FieldInfo
import com.telnovan.android.data.model.IItemCompanion

/**
 * Its front pocket choice is "Front Right Pocket" where WFHPantsChino offers "Front Left Pocket".
 */
object WFHPantsFivePocket : IItemCompanion(
    "WFHPantsFivePocket", "Performance Chinos", listOf(
        CommonFields.Fabric,
        FieldInfo("Thread Color", true),
        FieldInfo("Button Color", true),
        CommonFields.MonogramExists,
        CommonFields.MonogramLetters,
        CommonFields.MonogramFont,
        CommonFields.MonogramColor,
        CommonFields.BaseMonogramLocation.copy(
            options = listOf(
                "None",
                "Front Right Pocket",
                "Back Right Pocket"
            )
        )
    )
)
