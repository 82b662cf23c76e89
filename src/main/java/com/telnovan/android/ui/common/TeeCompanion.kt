package com.telnovan.android.ui.common

import com.telnovan.android.data.model.FieldInfo
import com.telnovan.android.data.model.IItemCompanion

/**
 * Sealed, so every tee subtype shares one field list and differs only by the names passed in.
 */
sealed class TeeCompanion(_typeName: String, _humanReadableName: String) : IItemCompanion(
    _typeName, _humanReadableName,
    listOf(
        CommonFields.fabric,
        FieldInfo("Neck Style", true),
        FieldInfo("Pocket", true),
        CommonFields.monogramExists,
        CommonFields.monogramLetters,
        CommonFields.monogramFont,
        CommonFields.monogramColor,
        CommonFields.baseMonogramLocation.copy(
            choices = listOf("None", "Shirt Tail", "Left Chest")
        )
    )
)
