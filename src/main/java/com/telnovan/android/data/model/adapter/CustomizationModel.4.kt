package com.telnovan.android.data.model.adapter

import com.telnovan.android.data.model.response.FabricItem
import com.telnovan.android.data.model.response.Options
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

import wf.ListUtils

/**
 * Base type for every customization step. Being sealed, a when over CustomizationModel can be
 * exhaustive without an else branch. Where a step is built without mBackground, the subclass's own
 * default background applies.
 */
sealed class CustomizationModel(open val background: CustomizationColor) {

    /**
     * Holds no state. Every call constructs fresh step objects, so a returned array can be changed
     * without affecting later calls.
     */
    companion object {
        // Builds the customization steps shown for the given item type.
        fun getCurrentTypeCustomizationData(
            typeName: String,
            options: Options,
            fabricItem: FabricItem,
            price: Int,
            vest: Int
        ): Array<CustomizationModel> {
            // Branches match typeName by exact string equality, and the first matching branch
            // wins. Two product types sharing a typeName would both get the earlier branch's
            // steps. Entries keep their listed order: option lists first, then the monogram step,
            // then the additional-option step where a branch has one. The result always has at
            // least one element, because unknown names fall through to else. price is read only by
            // the Suit branch.
            return when (typeName) {
                // Five entries: the collar, cuff and length lists, then a monogram step and an
                // additional-option step. Those last two both carry an empty options list. They
                // differ only in whether mMonogramData or mAdditionalOption is set.
                Shirt.typeName -> {
                    arrayOf(
                        ShirtCustomization(ListUtils.toArrayList(options.collar),
                            mItemType = Shirt.typeName,
                            mTitleFirst = currentStyleTitleText(Shirt.typeName),
                            mFabricItem = fabricItem),
                        ShirtCustomization(ListUtils.toArrayList(options.cuff),
                            mItemType = Shirt.typeName,
                            mTitleFirst = currentStyleTitleText(Shirt.typeName),
                            mFabricItem = fabricItem),
                        ShirtCustomization(ListUtils.toArrayList(options.length),
                            mItemType = Shirt.typeName,
                            mTitleFirst = currentStyleTitleText(Shirt.typeName),
                            mFabricItem = fabricItem),
                        ShirtCustomization(ArrayList(),
                            mItemType = Shirt.typeName,
                            mTitleFirst = currentStyleTitleText(Shirt.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(Shirt.typeName)
                        ),
                        ShirtCustomization(ArrayList(),
                            mTitleFirst = currentStyleTitleText(Shirt.typeName),
                            mFabricItem = fabricItem,
                            mItemType = Shirt.typeName,
                            mAdditionalOption = getAdditionalOption(
                                fabricItem,
                                Shirt.typeName
                            )
                        )
                    )
                }

                // This is the only branch that passes price and fabricItem.VEST_PRICE to
                // getAdditionalOption. Every other branch uses the two-argument form. So a change
                // to how the suit extra is priced belongs here alone.
                Suit.typeName -> {
                    arrayOf(
                        SuitCustomization(ListUtils.toArrayList(options.lapel),
                            mItemType = Suit.typeName,
                            mTitleFirst = currentStyleTitleText(Suit.typeName),
                            mFabricItem = fabricItem),
                        SuitCustomization(ListUtils.toArrayList(options.buttons),
                            mItemType = Suit.typeName,
                            mTitleFirst = currentStyleTitleText(Suit.typeName),
                            mFabricItem = fabricItem),
                        SuitCustomization(ListUtils.toArrayList(options.vents),
                            mItemType = Suit.typeName,
                            mTitleFirst = currentStyleTitleText(Suit.typeName),
                            mFabricItem = fabricItem),
                        SuitCustomization(ArrayList(),
                            mItemType = Suit.typeName,
                            mTitleFirst = currentStyleTitleText(Suit.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(Suit.typeName)
                        ),
                        SuitCustomization(ArrayList(),
                            mTitleFirst = currentStyleTitleText(Suit.typeName),
                            mFabricItem = fabricItem,
                            mItemType = Suit.typeName,
                            mAdditionalOption = getAdditionalOption(fabricItem, Suit.typeName,
                                price, fabricItem.VEST_PRICE)
                        )
                    )
                }

                // Four entries. The thread step comes first and is the only one here with
                // WhiteBackground; the cut step keeps the default. There is no length step, unlike
                // WomanJeans.
                Jeans.typeName -> {
                    arrayOf(
                        JeansCustomization(ListUtils.toArrayList(options.thread),
                            mTitleFirst = currentStyleTitleText(Jeans.typeName),
                            mItemType = Jeans.typeName,
                            mFabricItem = fabricItem, mBackground = CustomizationColor.WhiteBackground),
                        JeansCustomization(ListUtils.toArrayList(options.cut),
                            mItemType = Jeans.typeName,
                            mTitleFirst = currentStyleTitleText(Jeans.typeName),
                            mFabricItem = fabricItem),
                        JeansCustomization(ArrayList(),
                            mItemType = Jeans.typeName,
                            mTitleFirst = currentStyleTitleText(Jeans.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(Jeans.typeName)
                        ),
                        JeansCustomization(ArrayList(),
                            mTitleFirst = currentStyleTitleText(Jeans.typeName),
                            mFabricItem = fabricItem,
                            mItemType = Jeans.typeName,
                            mAdditionalOption = getAdditionalOption(fabricItem, Jeans.typeName)
                        )
                    )
                }

                // A single entry: just the additional-option step, with no option lists and no
                // monogram step.
                Pants.typeName -> {
                    arrayOf(
                        PantsCustomization(
                            ArrayList(),
                            mItemType = Pants.typeName,
                            mTitleFirst = currentStyleTitleText(Jeans.typeName),
                            mFabricItem = fabricItem,
                            mAdditionalOption = getAdditionalOption(fabricItem, Pants.typeName)
                        )
                    )
                }

                // Three entries. The thread colour and button colour steps use WhiteBackground,
                // while the monogram step keeps the default. There is no additional-option step.
                WFHPantsFivePocket.typeName -> {
                    arrayOf(
                        WFHPants(ListUtils.toArrayList(options.threadColor),
                            mItemType = WFHPantsFivePocket.typeName, mBackground = CustomizationColor.WhiteBackground,
                            mTitleFirst = currentStyleTitleText(WFHPantsFivePocket.typeName),
                            mFabricItem = fabricItem),
                        WFHPants(ListUtils.toArrayList(options.buttonColor),
                            mItemType = WFHPantsFivePocket.typeName, mBackground = CustomizationColor.WhiteBackground,
                            mTitleFirst = currentStyleTitleText(WFHPantsFivePocket.typeName),
                            mFabricItem = fabricItem),
                        WFHPants(ArrayList(),
                            mItemType = WFHPantsFivePocket.typeName,
                            mTitleFirst = currentStyleTitleText(WFHPantsFivePocket.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(WFHPantsFivePocket.typeName)
                        )
                    )
                }

                // Builds the same three steps as the five-pocket branch, with the same
                // backgrounds. Only the type name passed as mItemType and to the title and
                // monogram helpers differs, so the two branches stay the same shape only if they
                // are edited together.
                WFHPantsChino.typeName -> {
                    arrayOf(
                        WFHPants(ListUtils.toArrayList(options.threadColor),
                            mItemType = WFHPantsChino.typeName, mBackground = CustomizationColor.WhiteBackground,
                            mTitleFirst = currentStyleTitleText(WFHPantsChino.typeName),
                            mFabricItem = fabricItem),
                        WFHPants(ListUtils.toArrayList(options.buttonColor),
                            mItemType = WFHPantsChino.typeName, mBackground = CustomizationColor.WhiteBackground,
                            mTitleFirst = currentStyleTitleText(WFHPantsChino.typeName),
                            mFabricItem = fabricItem),
                        WFHPants(ArrayList(),
                            mItemType = WFHPantsChino.typeName,
                            mTitleFirst = currentStyleTitleText(WFHPantsChino.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(WFHPantsChino.typeName)
                        )
                    )
                }

                // Uses the same lapel, buttons and vents lists as Suit, but builds them as
                // Blazers. There is no additional-option step, so the array has four entries and
                // ends with the monogram.
                Blazer.typeName -> {
                    arrayOf(
                        Blazers(ListUtils.toArrayList(options.lapel),
                            mItemType = Blazer.typeName,
                            mTitleFirst = currentStyleTitleText(Blazer.typeName),
                            mFabricItem = fabricItem
                        ),
                        Blazers(ListUtils.toArrayList(options.buttons),
                            mItemType = Blazer.typeName,
                            mTitleFirst = currentStyleTitleText(Blazer.typeName),
                            mFabricItem = fabricItem
                        ),
                        Blazers(ListUtils.toArrayList(options.vents),
                            mItemType = Blazer.typeName,
                            mTitleFirst = currentStyleTitleText(Blazer.typeName),
                            mFabricItem = fabricItem),
                        Blazers(ArrayList(),
                            mItemType = Blazer.typeName,
                            mTitleFirst = currentStyleTitleText(Blazer.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(Blazer.typeName)
                        )
                    )
                }

                // Shirt without the cuff step: collar, length, monogram, then additional option,
                // for four entries.
                ShortSleeveShirt.typeName -> {
                    arrayOf(
                        ShortSleeve(ListUtils.toArrayList(options.collar),
                            mItemType = ShortSleeveShirt.typeName,
                            mTitleFirst = currentStyleTitleText(ShortSleeveShirt.typeName),
                            mFabricItem = fabricItem),
                        ShortSleeve(ListUtils.toArrayList(options.length),
                            mItemType = ShortSleeveShirt.typeName,
                            mTitleFirst = currentStyleTitleText(ShortSleeveShirt.typeName),
                            mFabricItem = fabricItem),
                        ShortSleeve(
                            ArrayList(),
                            mItemType = ShortSleeveShirt.typeName,
                            mTitleFirst = currentStyleTitleText(ShortSleeveShirt.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(ShortSleeveShirt.typeName)
                        ),
                        ShortSleeve(ArrayList(),
                            mItemType = ShortSleeveShirt.typeName,
                            mTitleFirst = currentStyleTitleText(ShortSleeveShirt.typeName),
                            mFabricItem = fabricItem,
                            mAdditionalOption = getAdditionalOption(
                                fabricItem, ShortSleeveShirt.typeName)
                        )
                    )
                }

                // Five entries ending with the monogram. The lining, thread and button colour
                // steps get WhiteBackground; buttButtons keeps the default. There is no
                // additional-option step.
                Chinos.typeName -> {
                    arrayOf(
                        ChinosCustomization(ListUtils.toArrayList(options.liningColor),
                            mItemType = Chinos.typeName,
                            mTitleFirst = currentStyleTitleText(Chinos.typeName),
                            mFabricItem = fabricItem,
                            mBackground = CustomizationColor.WhiteBackground
                        ),
                        ChinosCustomization(ListUtils.toArrayList(options.threadColor),
                            mItemType = Chinos.typeName,
                            mTitleFirst = currentStyleTitleText(Chinos.typeName),
                            mFabricItem = fabricItem,
                            mBackground = CustomizationColor.WhiteBackground
                        ),
                        ChinosCustomization(ListUtils.toArrayList(options.buttonColor),
                            mItemType = Chinos.typeName,
                            mTitleFirst = currentStyleTitleText(Chinos.typeName),
                            mFabricItem = fabricItem,
                            mBackground = CustomizationColor.WhiteBackground
                        ),
                        ChinosCustomization(ListUtils.toArrayList(options.buttButtons),
                            mItemType = Chinos.typeName,
                            mTitleFirst = currentStyleTitleText(Chinos.typeName),
                            mFabricItem = fabricItem),
                        ChinosCustomization(ArrayList(),
                            mItemType = Chinos.typeName,
                            mTitleFirst = currentStyleTitleText(Chinos.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(Chinos.typeName)
                        )
                    )
                }

                // Four entries: thread colour and button colour (both on WhiteBackground), then
                // length, then monogram. There is no additional-option step.
                WFHShortsChino.typeName -> {
                    arrayOf(
                        WFHShorts(ListUtils.toArrayList(options.threadColor),
                            mItemType = WFHShortsChino.typeName, mBackground = CustomizationColor.WhiteBackground,
                            mTitleFirst = currentStyleTitleText(WFHShortsChino.typeName),
                            mFabricItem = fabricItem),
                        WFHShorts(ListUtils.toArrayList(options.buttonColor),
                            mItemType = WFHShortsChino.typeName, mBackground = CustomizationColor.WhiteBackground,
                            mTitleFirst = currentStyleTitleText(WFHShortsChino.typeName),
                            mFabricItem = fabricItem),
                        WFHShorts(ListUtils.toArrayList(options.length),
                            mItemType = WFHShortsChino.typeName,
                            mTitleFirst = currentStyleTitleText(WFHShortsChino.typeName),
                            mFabricItem = fabricItem),
                        WFHShorts(ArrayList(),
                            mItemType = WFHShortsChino.typeName,
                            mTitleFirst = currentStyleTitleText(WFHShortsChino.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(WFHShortsChino.typeName)
                        )
                    )
                }

                // The longest list, at six entries. It has the same four option steps and
                // backgrounds as Chinos, plus a length step before the monogram. There is no
                // additional-option step.
                Shorts.typeName -> {
                    arrayOf(
                        ShortsCustomization(ListUtils.toArrayList(options.liningColor),
                            mItemType = Shorts.typeName,
                            mTitleFirst = currentStyleTitleText(Shorts.typeName),
                            mFabricItem = fabricItem,
                            mBackground = CustomizationColor.WhiteBackground
                        ),
                        ShortsCustomization(ListUtils.toArrayList(options.threadColor),
                            mItemType = Shorts.typeName,
                            mTitleFirst = currentStyleTitleText(Shorts.typeName),
                            mFabricItem = fabricItem,
                            mBackground = CustomizationColor.WhiteBackground
                        ),
                        ShortsCustomization(ListUtils.toArrayList(options.buttonColor),
                            mItemType = Shorts.typeName,
                            mTitleFirst = currentStyleTitleText(Shorts.typeName),
                            mFabricItem = fabricItem,
                            mBackground = CustomizationColor.WhiteBackground
                        ),
                        ShortsCustomization(ListUtils.toArrayList(options.buttButtons),
                            mItemType = Shorts.typeName,
                            mTitleFirst = currentStyleTitleText(Shorts.typeName),
                            mFabricItem = fabricItem
                        ),
                        ShortsCustomization(ListUtils.toArrayList(options.length),
                            mItemType = Shorts.typeName,
                            mTitleFirst = currentStyleTitleText(Shorts.typeName),
                            mFabricItem = fabricItem
                        ),
                        ShortsCustomization(ArrayList(),
                            mItemType = Shorts.typeName,
                            mTitleFirst = currentStyleTitleText(Shorts.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(Shorts.typeName)
                        )
                    )
                }

                // Five entries: placket buttons, pocket and length, then monogram and additional
                // option. The LongSleevePolo branch builds the same sequence as LongPolo.
                ShortSleevePolo.typeName -> {
                    arrayOf(
                        Polo(ListUtils.toArrayList(options.placketButtons),
                            mItemType = ShortSleevePolo.typeName,
                            mTitleFirst = currentStyleTitleText(ShortSleevePolo.typeName),
                            mFabricItem = fabricItem
                        ),
                        Polo(ListUtils.toArrayList(options.pocket),
                            mItemType = ShortSleevePolo.typeName,
                            mTitleFirst = currentStyleTitleText(ShortSleevePolo.typeName),
                            mFabricItem = fabricItem
                        ),
                        Polo(ListUtils.toArrayList(options.length),
                            mItemType = ShortSleevePolo.typeName,
                            mTitleFirst = currentStyleTitleText(ShortSleevePolo.typeName),
                            mFabricItem = fabricItem
                        ),
                        Polo(ArrayList(),
                            mItemType = ShortSleevePolo.typeName,
                            mTitleFirst = currentStyleTitleText(ShortSleevePolo.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(ShortSleevePolo.typeName)
                        ),
                        Polo(ArrayList(),
                            mItemType = ShortSleevePolo.typeName,
                            mTitleFirst = currentStyleTitleText(ShortSleevePolo.typeName),
                            mFabricItem = fabricItem,
                            mAdditionalOption = getAdditionalOption(fabricItem, ShortSleevePolo.typeName)
                        )
                    )
                }

                // Three entries: neck style and pocket, then monogram. There is no
                // additional-option step. The LongTee branch builds the same sequence as LongTees.
                Tee.typeName -> {
                    arrayOf(
                        Tees(ListUtils.toArrayList(options.neckStyle),
                            mItemType = Tee.typeName,
                            mTitleFirst = currentStyleTitleText(Tee.typeName),
                            mFabricItem = fabricItem
                        ),
                        Tees(ListUtils.toArrayList(options.pocket),
                            mItemType = Tee.typeName,
                            mTitleFirst = currentStyleTitleText(Tee.typeName),
                            mFabricItem = fabricItem
                        ),
                        Tees(ArrayList(),
                            mItemType = Tee.typeName,
                            mTitleFirst = currentStyleTitleText(Tee.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(Tee.typeName)
                        )
                    )
                }

                LongTee.typeName -> {
                    arrayOf(
                        LongTees(ListUtils.toArrayList(options.neckStyle),
                            mItemType = LongTee.typeName,
                            mTitleFirst = currentStyleTitleText(LongTee.typeName),
                            mFabricItem = fabricItem),
                        LongTees(ListUtils.toArrayList(options.pocket),
                            mItemType = LongTee.typeName,
                            mTitleFirst = currentStyleTitleText(LongTee.typeName),
                            mFabricItem = fabricItem),
                        LongTees(ArrayList(),
                            mItemType = LongTee.typeName,
                            mTitleFirst = currentStyleTitleText(LongTee.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(LongTee.typeName)
                        )
                    )
                }

                // Same sequence as ShortSleevePolo, built as LongPolo, so the two branches are
                // expected to stay aligned.
                LongSleevePolo.typeName -> {
                    arrayOf(
                        LongPolo(ListUtils.toArrayList(options.placketButtons),
                            mItemType = LongSleevePolo.typeName,
                            mTitleFirst = currentStyleTitleText(LongSleevePolo.typeName),
                            mFabricItem = fabricItem),
                        LongPolo(ListUtils.toArrayList(options.pocket),
                            mItemType = LongSleevePolo.typeName,
                            mTitleFirst = currentStyleTitleText(LongSleevePolo.typeName),
                            mFabricItem = fabricItem),
                        LongPolo(ListUtils.toArrayList(options.length),
                            mItemType = LongSleevePolo.typeName,
                            mTitleFirst = currentStyleTitleText(LongSleevePolo.typeName),
                            mFabricItem = fabricItem),
                        LongPolo(
                            ArrayList(),
                            mItemType = LongSleevePolo.typeName,
                            mTitleFirst = currentStyleTitleText(LongSleevePolo.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(LongSleevePolo.typeName)
                        ),
                        LongPolo(ArrayList(),
                            mItemType = LongSleevePolo.typeName,
                            mTitleFirst = currentStyleTitleText(LongSleevePolo.typeName),
                            mFabricItem = fabricItem,
                            mAdditionalOption = getAdditionalOption(fabricItem, LongSleevePolo.typeName)
                        )
                    )
                }

                // Five entries. The order differs from Jeans: thread comes last among the option
                // lists here instead of first. It is still the only step with WhiteBackground.
                // Cut, rise and length precede it, and there is no additional-option step.
                WomanJeans.typeName -> {
                    arrayOf(
                        WomenJeans(ListUtils.toArrayList(options.cut),
                            mItemType = WomanJeans.typeName,
                            mTitleFirst = currentStyleTitleText(WomanJeans.typeName),
                            mFabricItem = fabricItem
                        ),
                        WomenJeans(ListUtils.toArrayList(options.rise),
                            mItemType = WomanJeans.typeName,
                            mTitleFirst = currentStyleTitleText(WomanJeans.typeName),
                            mFabricItem = fabricItem
                        ),
                        WomenJeans(ListUtils.toArrayList(options.length),
                            mItemType = WomanJeans.typeName,
                            mTitleFirst = currentStyleTitleText(WomanJeans.typeName),
                            mFabricItem = fabricItem
                        ),
                        WomenJeans(ListUtils.toArrayList(options.thread),
                            mTitleFirst = currentStyleTitleText(WomanJeans.typeName),
                            mItemType = WomanJeans.typeName,
                            mFabricItem = fabricItem, mBackground = CustomizationColor.WhiteBackground),
                        WomenJeans(
                            ArrayList(),
                            mItemType = WomanJeans.typeName,
                            mTitleFirst = currentStyleTitleText(WomanJeans.typeName),
                            mFabricItem = fabricItem,
                            mMonogramData = getMonogramData(WomanJeans.typeName)
                        )
                    )
                }

                else -> {
                    // Fallback for any unrecognised name. It returns one EmptyType instead of
                    // throwing. That entry has an empty item type and an empty title list, where
                    // other branches use currentStyleTitleText, but it still carries fabricItem.
                    arrayOf(
                        EmptyType(ArrayList(), mItemType = "", mTitleFirst = ArrayList(), mFabricItem = fabricItem)
                    )
                }
            }
        }
    }
}
