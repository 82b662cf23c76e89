package com.telnovan.android.data.model.adapter

import com.telnovan.android.data.model.pojo.customization.AdditionalOption
import com.telnovan.android.data.model.pojo.customization.MonogramModel
import com.telnovan.android.data.model.response.CutItem
import com.telnovan.android.data.model.response.FabricItem

/**
 * Being sealed, a `when` over the three variants needs no else branch; a new variant makes such
 * `when` expressions fail to compile until they handle it.
 */
sealed class CustomizationModel(
    open val data: List<CutItem>,
    open val background: CustomizationColor,
    open val customizeStyleFirstStep: ArrayList<String>,
    open val hasMonogram: MonogramModel?,
    open val additional: AdditionalOption?,
    open val typeName: String,
    open val currentFabricItem: FabricItem
) {
    /**
     * Neither hasMonogram nor additional has a default here, so every caller must pass both, even
     * as null.
     */
    data class LongPolo(
        override val data: List<CutItem>,
        override val background: CustomizationColor = CustomizationColor.DarkBlueBackground,
        override val customizeStyleFirstStep: ArrayList<String>,
        override val hasMonogram: MonogramModel?,
        override val additional: AdditionalOption?,
        override val typeName: String,
        override val currentFabricItem: FabricItem
    ) : CustomizationModel(
        data,
        background,
        customizeStyleFirstStep,
        hasMonogram,
        additional,
        typeName,
        currentFabricItem
    )

    /**
     * Only this variant defaults additional to null, while hasMonogram has no default and must be
     * passed.
     */
    data class LongTees(
        override val data: List<CutItem>,
        override val background: CustomizationColor = CustomizationColor.DarkBlueBackground,
        override val customizeStyleFirstStep: ArrayList<String>,
        override val hasMonogram: MonogramModel?,
        override val additional: AdditionalOption? = null,
        override val typeName: String,
        override val currentFabricItem: FabricItem
    ) : CustomizationModel(
        data,
        background,
        customizeStyleFirstStep,
        hasMonogram,
        additional,
        typeName,
        currentFabricItem
    )

    /**
     * Only this variant defaults hasMonogram to null, so pants can be built without a monogram
     * argument; additional must still be passed, even if null.
     */
    data class PantsCustomization(
        override val data: List<CutItem>,
        override val background: CustomizationColor = CustomizationColor.DarkBlueBackground,
        override val customizeStyleFirstStep: ArrayList<String>,
        override val hasMonogram: MonogramModel? = null,
        override val additional: AdditionalOption?,
        override val typeName: String,
        override val currentFabricItem: FabricItem
    ) : CustomizationModel(
        data,
        background,
        customizeStyleFirstStep,
        hasMonogram,
        additional,
        typeName,
        currentFabricItem
    )

}
