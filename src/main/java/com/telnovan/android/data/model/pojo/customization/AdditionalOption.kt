/*
 * Holds one set of garment customization choices as mutable fields with string defaults, and lets
 * it travel in an Android Parcel. writeToParcel writes the sixteen fields in declaration order,
 * and createFromParcel reads them back in that same order straight into the constructor, so the
 * two must always change together. The button color map uses a hand-written encoding, while the
 * two string lists use the platform list helpers.
 */
package com.telnovan.android.data.model.pojo.customization

import android.os.Parcel
import android.os.Parcelable

/**
 * Most choices default to "No". extraPants and vestPrice hold numbers as strings. Only
 * selectedCellPhonePocket and the three collections are nullable.
 */
data class AdditionalOption(var selectedPleatedPants: String = "No",
                            var selectedSuspenderButtons: String = "No",
                            var selectedCuffedHem: String = "No",
                            var extraPants: String = "0",
                            var vest: String = "No",
                            var vestPrice: String = "0",
                            var selectedBeltLoopsRemoved: String = "No",
                            var selectedCellPhonePocket: String? = "No",
                            var pockets: ArrayList<String>? = null,
                            var buttonColors: HashMap<String, Int>? = null,
                            var watchPositions: ArrayList<String>? = null,
                            var selectedContrastCollar: String = "No",
                            var selectedPantsCuff: String = "No",
                            var selectedPocket: String = "No Pocket",
                            var selectedButtonColor: String = "White",
                            var selectedWatchPosition: String = "No Watch") : Parcelable {

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<AdditionalOption> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AdditionalOption {
            // Each !! throws if the parcel holds a null for a non-null field. The eighth string is
            // read without !! to match the nullable selectedCellPhonePocket.
            return AdditionalOption(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                                    parcel.readString()!!,
                                    parcel.readString()!!,
                                    parcel.readString()!!, parcel.readString()!!, parcel.readString(),
                                    parcel.createStringArrayList(),
                                    // presence flag, then the entry count, then key/value pairs
                                    if (parcel.readInt() == 0) null else {
                                        val size = parcel.readInt()
                                        // Keys are typed nullable because readString may return
                                        // null. The unchecked cast below is why the suppression is
                                        // needed.
                                        val map = HashMap<String?, Int>(size)
                                        var i = 0
                                        // With a size of 0 the loop never runs, giving an empty
                                        // map, which is distinct from the null case.
                                        while (i != size) {
                                            map[parcel.readString()] = parcel.readInt()
                                            i++
                                        }
                                        map as HashMap<String, Int>
                                    },
                                    parcel.createStringArrayList(), parcel.readString()!!,
                                    parcel.readString()!!, parcel.readString()!!,
                                    parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AdditionalOption?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(selectedPleatedPants)
        out.writeString(selectedSuspenderButtons)
        out.writeString(selectedCuffedHem)
        out.writeString(extraPants)
        out.writeString(vest)
        out.writeString(vestPrice)
        out.writeString(selectedBeltLoopsRemoved)
        out.writeString(selectedCellPhonePocket)
        out.writeStringList(pockets)
        // The local copy lets the null check smart-cast the mutable property.
        val buttonColors = buttonColors
        if (buttonColors == null) {
            // A 0 flag tells the reader to rebuild null rather than an empty map.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count comes before the pairs so the reader knows how many to read. For example,
            // {"Red"=1} writes 1, 1, "Red", 1.
            out.writeInt(buttonColors.size)
            for ((key, value) in buttonColors) {
                out.writeString(key)
                out.writeInt(value)
            }
        }
        // A null list is written so that createStringArrayList returns null on reading.
        out.writeStringList(watchPositions)
        out.writeString(selectedContrastCollar)
        out.writeString(selectedPantsCuff)
        out.writeString(selectedPocket)
        out.writeString(selectedButtonColor)
        out.writeString(selectedWatchPosition)
    }


}
