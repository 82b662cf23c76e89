/*
 * Holds one brand's size recommendation for a woman, filled from JSON through the serialized names
 * and passed between Android components as a Parcelable. writeToParcel writes the nine fields in
 * declaration order, and Creator.createFromParcel reads them back in that same order. The static
 * CREATOR field is what the platform uses to rebuild an instance.
 */
package com.telnovan.android.data.model.mr

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WomanBrandSizes(
    @SerializedName("brandName")
    val brandName:String,

    @SerializedName("brandLogoUrl")
    val brandLogoUrl:String,

    @SerializedName("brandLogoWatermarkUrl")
    val brandLogoWatermarkUrl:String,

    @SerializedName("category")
    val category:String,

    @SerializedName("categoryLabelHuman")
    val categoryLabelHuman:String,

    @SerializedName("sizeValue")
    val sizeValue:String,

    @SerializedName("fitPercentage")
    val fitPercentage:Double,

    @SerializedName("fitDescription")
    val fitDescription:String,

    @SerializedName("fitDescriptionColor")
    val fitDescriptionColor:String
):Parcelable{
    /**
     * fitPercentage is written as a double between strings, so adding or reordering a write
     * without the matching read in createFromParcel shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(brandName)
        out.writeString(brandLogoUrl)
        out.writeString(brandLogoWatermarkUrl)
        out.writeString(category)
        out.writeString(categoryLabelHuman)
        out.writeString(sizeValue)
        out.writeDouble(fitPercentage)
        out.writeString(fitDescription)
        out.writeString(fitDescriptionColor)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which Parcelable unmarshalling looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WomanBrandSizes> = Creator()
    }

    class Creator : Parcelable.Creator<WomanBrandSizes> {
        override fun createFromParcel(parcel: Parcel): WomanBrandSizes {
            // Reads follow the write order; any string read back as null makes its non-null
            // assertion throw.
            return WomanBrandSizes(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WomanBrandSizes?> {
            return arrayOfNulls(size)
        }
    }
}
