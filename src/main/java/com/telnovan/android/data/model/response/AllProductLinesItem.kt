/*
 * Product line model that Gson reads from JSON and Room keeps as a row of the AllProductLinesItem
 * table.
 */
package com.telnovan.android.data.model.response

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Gender is the primary key, so there is one row per gender; options and
 * shippingEstimateParameters are object columns that need Room type converters.
 */
@Entity(tableName = "AllProductLinesItem")
data class AllProductLinesItem(
    @ColumnInfo(name = "options")
    @SerializedName("Options")
    val options: Options,

    @ColumnInfo(name = "shipping_estimate_parameters")
    @SerializedName("Shipping Estimate Parameters")
    val shippingEstimateParameters: ShippingEstimateParameters,

    @ColumnInfo(name = "Gender")
    @SerializedName("Gender")
    @PrimaryKey
    val gender: String,

    @ColumnInfo(name = "Name")
    @SerializedName("Name")
    val name: String,

    @ColumnInfo(name = "customizationOptionsCopy")
    @SerializedName("CustomizationOptionsCopy")
    val customizationOptionsCopy: String

)
