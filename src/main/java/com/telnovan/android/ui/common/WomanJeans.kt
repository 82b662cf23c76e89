/*
 * Sets up the "WomanJeans" item, displayed as "Jeans", with fabric, four local FieldInfo entries
 * and the shared monogram fields.
 */
package com.telnovan.android.ui.common

import com.telnovan.android.data.model.FieldInfo
import com.telnovan.android.data.model.IItemCompanion

/**
 * Monogram location offers "None" plus front right and back left pockets, a pairing no other item
 * here uses.
 */
object WomanJeans : IItemCompanion(
    "WomanJeans", "Jeans", listOf(
        CommonFields.Fabric,
        FieldInfo("Cut", true),
        FieldInfo("Rise", true),
        FieldInfo("Length", true),
        FieldInfo("Thread", true),
        CommonFields.MonogramExists,
        CommonFields.MonogramLetters,
        CommonFields.MonogramFont,
        CommonFields.MonogramColor,
        CommonFields.BaseMonogramLocation.copy(
            options = listOf(
                "None",
                "Front Right Pocket",
                "Back Left Pocket"
            )
        )
    )
)
