package com.telnovan.android.ui.common

import com.telnovan.android.data.model.FieldInfo
import com.telnovan.android.data.model.IItemCompanion

/**
 * The monogram goes on the front right or back left pocket. Cut, Rise and Thread are specific to
 * these jeans.
 */
object WomanJeans : IItemCompanion(
    "WomanJeans", "Jeans", listOf(
        CommonFields.fabric,
        FieldInfo("Cut", true),
        FieldInfo("Rise", true),
        FieldInfo("Length", true),
        FieldInfo("Thread", true),
        CommonFields.monogramExists,
        CommonFields.monogramLetters,
        CommonFields.monogramFont,
        CommonFields.monogramColor,
        CommonFields.baseMonogramLocation.copy(
            choices = listOf(
                "None",
                "Front Right Pocket",
                "Back Left Pocket"
            )
        )
    )
)
