/*
 * Gives mask item types one shared field list: fabric, the monogram group and a location choice of
 * None or Left.
 */
package com.telnovan.android.ui.common

import com.telnovan.android.data.model.IItemCompanion

/**
 * Subclasses pass just a type key and display name.
 */
sealed class MaskCompanion(
    _typeName: String,
    _humanReadableName: String,
) : IItemCompanion(
    typeName = _typeName,
    humanReadableName = _humanReadableName,
    fields = listOf(
        CommonFields.Fabric,
        CommonFields.MonogramExists,
        CommonFields.MonogramLetters,
        CommonFields.MonogramFont,
        CommonFields.MonogramColor,
        CommonFields.BaseMonogramLocation.copy(options = listOf(
            "None",
            "Left",
        )),
    )
)
