package com.telnovan.android.data.model.adapter

import com.telnovan.android.data.model.pojo.customization.AdditionalOption
import com.telnovan.android.data.model.pojo.customization.MonogramModel
import com.telnovan.android.data.model.response.CutItem
import com.telnovan.android.data.model.response.FabricItem

// Customization variants (Polo, ShirtCustomization, ShortSleeve) that hold the same
// customization fields and expose them through getters.

abstract class CustomizationModel(
    open val data: List<CutItem>,
    open val background: CustomizationColor,
    open val customizeStyleFirstStep: ArrayList<String>,
    open val hasMonogram: MonogramModel?,
    open val additional: AdditionalOption?,
    open val typeName: String,
    open val currentFabricItem: FabricItem,
) {

    /**
     * Every field is overridden in the constructor so this data class generates equals, hashCode
     * and copy from all seven values. The base constructor gets the same values, so code holding a
     * CustomizationModel reads them too.
     */
    data class Polo(
        override val data: List<CutItem>,
        override val background: CustomizationColor = CustomizationColor.DarkBlueBackground,
        override val customizeStyleFirstStep: ArrayList<String>,
        override val hasMonogram: MonogramModel?,
        override val additional: AdditionalOption?,
        override val typeName: String,
        override val currentFabricItem: FabricItem,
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
     * Equality depends on the subclass. A ShirtCustomization never equals a Polo with identical
     * fields, because generated equals also compares the runtime class.
     */
    data class ShirtCustomization(
        override val data: List<CutItem>,
        override val background: CustomizationColor = CustomizationColor.DarkBlueBackground,
        override val customizeStyleFirstStep: ArrayList<String>,
        override val hasMonogram: MonogramModel?,
        override val additional: AdditionalOption?,
        override val typeName: String,
        override val currentFabricItem: FabricItem,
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
     * Background defaults to DarkBlueBackground in all three variants. customizeStyleFirstStep is
     * a mutable ArrayList, so equals and hashCode reflect its contents at the moment they are
     * called.
     */
    data class ShortSleeve(
        override val data: List<CutItem>,
        override val background: CustomizationColor = CustomizationColor.DarkBlueBackground,
        override val customizeStyleFirstStep: ArrayList<String>,
        override val hasMonogram: MonogramModel?,
        override val additional: AdditionalOption?,
        override val typeName: String,
        override val currentFabricItem: FabricItem,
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
