/*
 * Describes the dress pants item type, whose type key is "Pants", with fabric and yes/no tailoring
 * options and no monogram fields.
 */
package com.telnovan.android.ui.common

import com.telnovan.android.data.model.IItemCompanion

object Pants : IItemCompanion(
    typeName = "Pants",
    humanReadableName = "Dress Pants",
    fields = listOf(
        CommonFields.Fabric,
        CommonFields.PantsPleats,
        CommonFields.PantsCuffs,
        CommonFields.PantCuffs,
        CommonFields.PantPleats,
        CommonFields.SuspenderButtons,
        CommonFields.BeltLoopsRemoved,
    )
)
