/*
 * Sets up the "WFHPantsChino" item, displayed as "Performance Chinos", with fabric, thread color,
 * button color and monogram fields.
 */
package com.telnovan.android.ui.common

import com.telnovan.android.data.model.FieldInfo
import com.telnovan.android.data.model.IItemCompanion

/**
 * Monogram location copies the base entry, keeping "None" and two pocket choices.
 */
object WFHPantsChino : IItemCompanion(
    "WFHPantsChino", "Performance Chinos", listOf(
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
                "Front Left Pocket",
                "Back Right Pocket"
            )
        )
    )
)
