/*
 * Gives polo item types a shared field list of fabric, placket, pocket and length fields, button
 * color, the monogram group and a location of None, Shirt Tail or Left Chest.
 */
package com.telnovan.android.ui.common

import com.telnovan.android.data.model.FieldInfo
import com.telnovan.android.data.model.IItemCompanion

/**
 * Subclasses supply only the type key and display name.
 */
sealed class PoloCompanion(
    _typeName: String,
    _humanReadableName: String,
) : IItemCompanion(
    typeName = _typeName,
    humanReadableName = _humanReadableName,
    fields = listOf(
        CommonFields.Fabric,
        FieldInfo("Placket Buttons", true),
        FieldInfo("Pocket", true),
        FieldInfo("Length", true),
        CommonFields.ShirtButtonColor,
        CommonFields.MonogramExists,
        CommonFields.MonogramLetters,
        CommonFields.MonogramFont,
        CommonFields.MonogramColor,
        CommonFields.BaseMonogramLocation.copy(options = listOf(
            "None",
            "Shirt Tail",
            "Left Chest",
        )),
    ),
)
