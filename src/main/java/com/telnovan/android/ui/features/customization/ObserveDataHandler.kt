/*
 * Receives an observed style type and, when the fragment has no adapter yet, builds the matching
 * customization screen. The type is first refined from the fabric item, then replaced by the cart
 * item's type if it has one. The final value selects one of the fragment's per-garment builders,
 * after which the done button is set to NEXT. Lists and the gSixElement view are reset beforehand
 * so each build starts empty.
 */
package com.telnovan.android.ui.features.customization

import com.telnovan.android.ui.common.Blazer
import com.telnovan.android.ui.common.Chinos
import com.telnovan.android.ui.common.Jeans
import com.telnovan.android.ui.common.LongSleevePolo
import com.telnovan.android.ui.common.LongTee
import com.telnovan.android.ui.common.Pants
import com.telnovan.android.ui.common.Shirt
import com.telnovan.android.ui.common.ShortSleevePolo
import com.telnovan.android.ui.common.ShortSleeveShirt
import com.telnovan.android.ui.common.Shorts
import com.telnovan.android.ui.common.Suit
import com.telnovan.android.ui.common.Tee
import com.telnovan.android.ui.common.WFHPantsChino
import com.telnovan.android.ui.common.WFHPantsFivePocket
import com.telnovan.android.ui.common.WFHShortsChino
import com.telnovan.android.ui.common.WomanJeans
import com.telnovan.android.ui.common.extensions.view.hide

class ObserveDataHandler(
    private val fragment: CustomizationFragment
) : suspend (String) -> Unit {
    override suspend fun invoke(styleType: String) {
        var contextType: String? = styleType
        // A chino WFH type becomes five-pocket when the fabric name contains "5" or "Pocket",
        // case-sensitively: a name like "5 Pocket Stretch" switches, "pocket twill" does not.
        // Without a fabric item the type stays as given.
        fragment.fabricItem?.let {
            if (contextType == WFHPantsChino.typeName && (
                        it.HUMAN_READABLE_NAME.contains("5") || it.HUMAN_READABLE_NAME.contains(
                    "Pocket"
                ))
            ) {
                contextType = WFHPantsFivePocket.typeName
            }
        }
        // The whole setup is skipped while adapterCustomization is non-null, so later emissions
        // leave an existing screen untouched.
        if (fragment.adapterCustomization == null) {
            fragment.customziationCurrentList.clear()
            fragment.styleTypeList.clear()
            fragment.gSixElement.hide()
            // The cart item's own type, when present, overrides the observed one
            val item = fragment.cartItem.type
            // Runs after the fabric check, so a non-empty cart type wins even over the five-pocket
            // switch.
            if (!item.isNullOrEmpty())
                contextType = fragment.cartItem.type

            // A type matching none of the branches calls no builder, yet the lists are still
            // cleared and the button still reads NEXT.
            when (contextType) {
                Shirt.typeName -> {
                    fragment.shirtUi()
                }

                Suit.typeName -> {
                    fragment.suitUi()
                }

                Jeans.typeName -> {
                    fragment.jeansUi()
                }

                Pants.typeName -> {
                    fragment.dressPants()
                }

                WFHPantsFivePocket.typeName -> {
                    fragment.wfhPantsFivePocket()
                }

                WFHPantsChino.typeName -> {
                    fragment.wfhPantsChino()
                }

                Blazer.typeName -> {
                    fragment.blazers()
                }

                ShortSleeveShirt.typeName -> {
                    fragment.shortSleeves()
                }

                Chinos.typeName -> {
                    fragment.chinos()
                }

                WFHShortsChino.typeName -> {
                    fragment.wfhShorts()
                }

                Shorts.typeName -> {
                    fragment.shorts()
                }

                ShortSleevePolo.typeName -> {
                    fragment.polo()
                }

                Tee.typeName -> {
                    fragment.tees()
                }

                LongTee.typeName -> {
                    fragment.longTees()
                }

                LongSleevePolo.typeName -> {
                    fragment.longPolo()
                }

                WomanJeans.typeName -> {
                    fragment.womenJeans()
                }
            }

            fragment.doneBtnState("NEXT")
        }

    }
}
