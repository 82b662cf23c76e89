/*
 * Wraps a validated field map with its type's name and exposes the item's pricing, naming and
 * preview details through its "Fabric" ConfigOption.
 */
package com.telnovan.android.data.model

import android.net.Uri
import com.telnovan.android.data.model.cdn.ConfigOption

/**
 * Data representation of an item, keyed by field name, with its fabric.
 */
class Item(
    var data: Map<String, Any?>,
    typeObject: IItemCompanion
) {
    /**
     * Read once at construction, so data must hold a ConfigOption under "Fabric" or construction
     * throws; reassigning data later does not change fabric.
     */
    val fabric: ConfigOption = this["Fabric"] as ConfigOption
    val type = typeObject.typeName

    operator fun get(key: String) =
        data[key]

    /**
     * Returns a mutable copy, so edits to it do not change this item's data.
     */
    fun toEditorState() =
        data.toMutableMap()

    fun getBackendName(): String =
        fabric.backendName

    fun getHumanReadableName(): String =
        fabric.humanReadableName

    val itemPreviewFile: Uri
        get() = fabric.itemPreviewFile


    fun getPriceInDollars(): Int = fabric.priceInDollars.get().toInt()

    /**
     * Zero when the fabric has no vest price.
     */
    val vestPrice: Int
        get() = if (fabric.vestPrice.isPresent()) fabric.vestPrice.get().toInt() else 0
}
