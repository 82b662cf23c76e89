/*
 * Sets up the suit item with jacket fields, monogram fields and pants and vest options; all but
 * three entries come from CommonFields.
 */
package com.telnovan.android.ui.common

import com.telnovan.android.data.model.FieldInfo
import com.telnovan.android.data.model.IItemCompanion

/**
 * Unlike the items that copy the base entry, the monogram location here is the shared
 * BlazerMonogramLocation used unchanged.
 */
object Suit : IItemCompanion(
    "Suit", "Suit", listOf(
        CommonFields.Fabric,
        FieldInfo("Vents", true),
        FieldInfo("Lapel", true),
        FieldInfo("Buttons", true),
        CommonFields.MonogramExists,
        CommonFields.MonogramLetters,
        CommonFields.MonogramFont,
        CommonFields.MonogramColor,
        CommonFields.BlazerMonogramLocation,
        CommonFields.PantsPleats,
        CommonFields.Vest,
        CommonFields.PantsCuffs,
        CommonFields.SuspenderButtons,
        CommonFields.BeltLoopsRemoved,
        CommonFields.PantCuffs,
        CommonFields.PantPleats
    )
)
