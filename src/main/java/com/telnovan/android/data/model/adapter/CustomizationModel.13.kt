package com.telnovan.android.data.model.adapter

import com.telnovan.android.data.model.pojo.customization.AdditionalOption
import com.telnovan.android.data.model.pojo.customization.MonogramModel
import com.telnovan.android.data.model.response.CutItem
import com.telnovan.android.data.model.response.FabricItem
import java.util.ArrayList

// Product variants (WFHPants, WFHShorts, WomenJeans), each passing the shared fields up
// to the base class.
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
     * Each field is overridden so it sits in the data class constructor, where equals, hashCode
     * and copy use all seven. The same values go to the base, so customizeStyleFirstStep is one
     * shared ArrayList. Only background and additional have defaults.
     */
    data class WFHPants(
        override val data: List<CutItem>,
        override val background: CustomizationColor = CustomizationColor.DarkBlueBackground,
        override val customizeStyleFirstStep: ArrayList<String>,
        override val hasMonogram: MonogramModel?,
        override val additional: AdditionalOption? = null,
        override val typeName: String,
        override val currentFabricItem: FabricItem
    ) : CustomizationModel(data, background, customizeStyleFirstStep, hasMonogram, additional, typeName,currentFabricItem)

    /**
     * Same fields as WFHPants, but as a separate class a WFHShorts never equals a WFHPants holding
     * identical values.
     */
    data class WFHShorts(
        override val data: List<CutItem>,
        override val background: CustomizationColor = CustomizationColor.DarkBlueBackground,
        override val customizeStyleFirstStep: ArrayList<String>,
        override val hasMonogram: MonogramModel?,
        override val additional: AdditionalOption? = null,
        override val typeName: String,
        override val currentFabricItem: FabricItem
    ) : CustomizationModel(data, background, customizeStyleFirstStep, hasMonogram, additional, typeName,currentFabricItem)

    /**
     * A variant added to this sealed class needs a new branch in every exhaustive when over
     * CustomizationModel.
     */
    data class WomenJeans(
        override val data: List<CutItem>,
        override val background: CustomizationColor = CustomizationColor.DarkBlueBackground,
        override val customizeStyleFirstStep: ArrayList<String>,
        override val hasMonogram: MonogramModel?,
        override val additional: AdditionalOption? = null,
        override val typeName: String,
        override val currentFabricItem: FabricItem
    ) : CustomizationModel(data, background, customizeStyleFirstStep, hasMonogram, additional, typeName,currentFabricItem)


}
