/*
 * Holds one monogram customization: whether a monogram exists, its letters, the locations and
 * thread colors offered, and the chosen location, font and thread colors. It is Parcelable so it
 * can be passed between Android components. writeToParcel writes the seven fields in declaration
 * order, and CREATOR reads them back in that same order.
 */
package com.telnovan.android.data.model.pojo.customization

import android.os.Parcel
import android.os.Parcelable

data class MonogramModel(
    var monogramExists:String="No",
    var monogramLetters:String="",
    var monogramLocations:ArrayList<String> = ArrayList<String>(),
    var threadColors:ArrayList<String> = ArrayList<String>(),
    var selectedLocation:String="None",
    var selectedFont:String="None",
    var selectedThreadColors:String="None"
): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MonogramModel> {
            override fun createFromParcel(parcel: Parcel): MonogramModel {
                // The reads must match the order in writeToParcel exactly; reading a list where a
                // string was written would shift every later field.
                return MonogramModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MonogramModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(monogramExists)
        out.writeString(monogramLetters)
        out.writeStringList(monogramLocations)
        out.writeStringList(threadColors)
        out.writeString(selectedLocation)
        out.writeString(selectedFont)
        out.writeString(selectedThreadColors)
    }
}
