/*
 * Serves as a sealed base for tee items: each subclass supplies only its type and display names,
 * and the constructor always passes the same field list to IItemCompanion.
 */
package com.telnovan.android.ui.common

import com.telnovan.android.data.model.FieldInfo
import com.telnovan.android.data.model.IItemCompanion

sealed class TeeCompanion(_typeName: String, _humanReadableName: String) : IItemCompanion(
    _typeName, _humanReadableName,
    listOf(
        CommonFields.Fabric,
        FieldInfo("Neck Style", true),
        FieldInfo("Pocket", true),
        CommonFields.MonogramExists,
        CommonFields.MonogramLetters,
        CommonFields.MonogramFont,
        CommonFields.MonogramColor,
        CommonFields.BaseMonogramLocation.copy(
            options = listOf("None", "Shirt Tail", "Left Chest")
        )
    )
)
