package com.telnovan.android.ui.common

import com.telnovan.android.data.model.FieldInfo
import com.telnovan.android.data.model.IItemCompanion

/**
 * The monogram goes on the front left or back right pocket. The five-pocket variant uses the front
 * right instead.
 */
object WFHPantsChino : IItemCompanion(
    "WFHPantsChino", "Performance Chinos", listOf(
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
                "Front Left Pocket",
                "Back Right Pocket"
            )
        )
    )
)
