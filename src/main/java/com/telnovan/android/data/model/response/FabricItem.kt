/*
 * Describes one fabric from a response, with each Gson name matching its upper-case JSON key, and
 * lets it travel in Android Parcels. A Parcel stores no field names, so writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order. Any field added to
 * one must be added at the same position in the other. CREATOR is the entry point Android uses to
 * rebuild the object.
 */
package com.telnovan.android.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FabricItem(
    @field:SerializedName("DETAILS_IMAGES") val DETAILS_IMAGES: List<String>,
    @field:SerializedName("PRICE") val PRICE: Int,
    @field:SerializedName("VEST_PRICE") val VEST_PRICE: Int = 0,
    @field:SerializedName("BACKEND_NAME") val BACKEND_NAME: String,
    @field:SerializedName("ITEM_PREVIEW_FILE") val ITEM_PREVIEW_FILE: String,
    @field:SerializedName("DETAILS_TEXT") val DETAILS_TEXT: String,
    @field:SerializedName("HIGHRES_DETAILS_IMAGES") val HIGHRES_DETAILS_IMAGES: List<String>,
    @field:SerializedName("CATEGORIES") val CATEGORIES: Set<String>,
    @field:SerializedName("HUMAN_READABLE_NAME") val HUMAN_READABLE_NAME: String,
    @field:SerializedName("DEFAULT_BUTTON_COLOR") val DEFAULT_BUTTON_COLOR: String? = null,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeStringList(DETAILS_IMAGES)
        writeInt(PRICE)
        writeInt(VEST_PRICE)
        writeString(BACKEND_NAME)
        writeString(ITEM_PREVIEW_FILE)
        writeString(DETAILS_TEXT)
        writeStringList(HIGHRES_DETAILS_IMAGES)
        // A set has no writeStringList counterpart, so its size goes first to tell the reader how
        // many strings follow. For example, categories {"wool", "linen"} are written as 2, "wool",
        // "linen".
        writeInt(CATEGORIES.size)
        CATEGORIES.forEach {
            writeString(it)
        }
        writeString(HUMAN_READABLE_NAME)
        // This is the only nullable field, and readString returns it as null when it was written
        // as null.
        writeString(DEFAULT_BUTTON_COLOR)
    }

    class Creator : Parcelable.Creator<FabricItem> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            val detailsImages = createStringArrayList()
            val price = readInt()
            val vestPrice = readInt()
            val backendName = readString()
            val previewFile = readString()
            val detailsText = readString()
            val highresDetailsImages = createStringArrayList()
            val categoriesSize = readInt()
            // A LinkedHashSet keeps the categories in the order they were written.
            val categories = LinkedHashSet<String>(categoriesSize)
            repeat(categoriesSize) {
                // The !! throws if a category comes back null, because the set holds non-null
                // strings.
                categories.add(readString()!!)
            }
            val humanReadableName = readString()
            val defaultButtonColor = readString()
            // Each !! throws if a non-null field was read back as null.
            FabricItem(
                DETAILS_IMAGES = detailsImages!!,
                PRICE = price,
                VEST_PRICE = vestPrice,
                BACKEND_NAME = backendName!!,
                ITEM_PREVIEW_FILE = previewFile!!,
                DETAILS_TEXT = detailsText!!,
                HIGHRES_DETAILS_IMAGES = highresDetailsImages!!,
                CATEGORIES = categories,
                HUMAN_READABLE_NAME = humanReadableName!!,
                DEFAULT_BUTTON_COLOR = defaultButtonColor
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FabricItem>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FabricItem> = Creator()
    }
}
