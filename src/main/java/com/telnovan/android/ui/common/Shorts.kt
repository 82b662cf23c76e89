/*
 * Defines the shorts item for IItemCompanion, whose type name "KhakiShorts" differs from its
 * display name "Shorts".
 */
package com.telnovan.android.ui.common

import com.telnovan.android.data.model.FieldInfo
import com.telnovan.android.data.model.IItemCompanion

/**
 * "Butt Buttons" is the only field in these items given a displayedOnCart value, "Rear Buttons";
 * the monogram location offers "None" plus two pocket choices.
 */
object Shorts : IItemCompanion(
    "KhakiShorts", "Shorts", listOf(
        CommonFields.Fabric,
        FieldInfo("Thread Color", true),
        FieldInfo("Button Color", true),
        FieldInfo("Lining Color", true),
        FieldInfo("Butt Buttons", true, displayedOnCart = "Rear Buttons"),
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
