package com.telnovan.android.ui.common

import com.telnovan.android.data.model.FieldInfo
import com.telnovan.android.data.model.IItemCompanion

/**
 * Uses the blazer monogram location unchanged, with no copy. Pants and vest fields follow the
 * jacket fields.
 */
object Suit : IItemCompanion(
    "Suit", "Suit", listOf(
        CommonFields.fabric,
        FieldInfo("Vents", true),
        FieldInfo("Lapel", true),
        FieldInfo("Buttons", true),
        CommonFields.monogramExists,
        CommonFields.monogramLetters,
        CommonFields.monogramFont,
        CommonFields.monogramColor,
        CommonFields.blazerMonogramLocation,
        CommonFields.pantsPleats,
        CommonFields.vest,
        CommonFields.pantsCuffs,
        CommonFields.suspenderButtons,
        CommonFields.beltLoopsRemoved,
        CommonFields.pantCuffs,
        CommonFields.pantPleats
    )
)
