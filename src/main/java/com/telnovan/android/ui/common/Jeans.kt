/*
 * Describes the jeans item type with fabric, cut and thread fields, the shared monogram fields, a
 * cell phone pocket flag and a monogram location limited to None, Front Right Pocket or Back Left
 * Pocket.
 */
package com.telnovan.android.ui.common

import com.telnovan.android.data.model.FieldInfo
import com.telnovan.android.data.model.IItemCompanion

object Jeans : IItemCompanion(
    typeName = "Jeans",
    humanReadableName = "Jeans",
    fields = listOf(
        CommonFields.Fabric,
        FieldInfo("Cut", true),
        FieldInfo("Thread", true),
        CommonFields.MonogramExists,
        CommonFields.MonogramLetters,
        CommonFields.MonogramFont,
        CommonFields.MonogramColor,
        CommonFields.CellPhonePocket,
        CommonFields.BaseMonogramLocation.copy(options = listOf(
            "None",
            "Front Right Pocket",
            "Back Left Pocket",
        ))
    )
)
