package com.telnovan.android.ui.common

import com.telnovan.android.data.model.FieldInfo
import com.telnovan.android.data.model.IItemCompanion

/**
 * Differs from WFHPantsChino only in type name and a front right rather than front left monogram
 * pocket.
 */
object WFHPantsFivePocket : IItemCompanion(
    "WFHPantsFivePocket", "Performance Chinos", listOf(
        CommonFields.fabric,
        FieldInfo("Thread Color", true),
        FieldInfo("Button Color", true),
        CommonFields.monogramExists,
        CommonFields.monogramLetters,
        CommonFields.monogramFont,
        CommonFields.monogramColor,
        CommonFields.baseMonogramLocation.copy(
            choices = listOf(
                "None",
                "Front Right Pocket",
                "Back Right Pocket"
            )
        )
    )
)
