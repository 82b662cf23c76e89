package com.telnovan.android.data.model.adapter

import com.telnovan.android.data.model.pojo.customization.AdditionalOption
import com.telnovan.android.data.model.pojo.customization.MonogramModel
import com.telnovan.android.data.model.response.CutItem
import com.telnovan.android.data.model.response.FabricItem

// Customization variants for shorts, suits and tees, sharing the same set of fields.
sealed class CustomizationModel(
    open val data: List<CutItem>,
    open val background: CustomizationColor,
    open val customizeStyleFirstStep: ArrayList<String>,
    open val hasMonogram: MonogramModel?,
    open val additional: AdditionalOption?,
    open val typeName: String,
    open val currentFabricItem: FabricItem) {

    /**
     * Unless given, additional is null and the background is dark blue. Equality and copy() cover
     * all seven fields, including the mutable customizeStyleFirstStep list, so changing that list
     * later changes equals and hashCode.
     */
    data class ShortsCustomization(
        override val data: List<CutItem>,
        override val background: CustomizationColor = CustomizationColor.DarkBlueBackground,
        override val customizeStyleFirstStep: ArrayList<String>,
        override val hasMonogram: MonogramModel?,
        override val additional: AdditionalOption? = null,
        override val typeName: String,
        override val currentFabricItem: FabricItem): CustomizationModel(data, background, customizeStyleFirstStep, hasMonogram, additional, typeName, currentFabricItem)

    /**
     * Unlike the other variants, additional has no default here, so every caller must pass it,
     * even when it is null.
     */
    data class SuitCustomization(
        override val data: List<CutItem>,
        override val background: CustomizationColor = CustomizationColor.DarkBlueBackground,
        override val customizeStyleFirstStep: ArrayList<String>,
        override val hasMonogram: MonogramModel?,
        override val additional: AdditionalOption?,
        override val typeName: String,
        override val currentFabricItem: FabricItem): CustomizationModel(data, background, customizeStyleFirstStep, hasMonogram, additional, typeName, currentFabricItem)

    /**
     * Same defaults as ShortsCustomization. Each override is passed to the base constructor, so
     * both report the same values.
     */
    data class Tees(
        override val data: List<CutItem>,
        override val background: CustomizationColor = CustomizationColor.DarkBlueBackground,
        override val customizeStyleFirstStep: ArrayList<String>,
        override val hasMonogram: MonogramModel?,
        override val additional: AdditionalOption? = null,
        override val typeName: String,
        override val currentFabricItem: FabricItem): CustomizationModel(data, background, customizeStyleFirstStep, hasMonogram, additional, typeName, currentFabricItem)

}
