/*
 * Describes the blazer item type for the shared item-companion model: a type key, a display name,
 * and the ordered fields a blazer carries, ending with the monogram group.
 */
package com.telnovan.android.ui.common

import com.telnovan.android.data.model.FieldInfo
import com.telnovan.android.data.model.IItemCompanion

object Blazer : IItemCompanion(
    typeName = "Blazer",
    humanReadableName = "Blazer",
    fields = listOf(
        CommonFields.Fabric,
        FieldInfo("Vents", true),
        FieldInfo("Lapel", true),
        FieldInfo("Buttons", true),
        CommonFields.MonogramExists,
        CommonFields.MonogramLetters,
        CommonFields.MonogramFont,
        CommonFields.MonogramColor,
        CommonFields.BlazerMonogramLocation,
    )
)
