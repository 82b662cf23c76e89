/*
 * Holds one cart entry: an optional fabric, its monogram and extra-option settings, two ordered
 * key/value maps, three lists of selected string pairs, a type and a quantity. The entry can be
 * turned into a Gson object or a plain map for storage, cloned, or written to a Parcel.
 * createFromParcel rebuilds it from a Parcel by reading each part in the same order writeToParcel
 * wrote it.
 */
package com.telnovan.android.data.model.adapter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.telnovan.android.data.model.pojo.customization.AdditionalOption
import com.telnovan.android.data.model.pojo.customization.MonogramModel
import com.telnovan.android.data.model.response.FabricItem
import com.telnovan.android.util.CartGsonNew
import com.telnovan.android.util.Serializer

import kotlinx.parcelize.RawValue

/**
 * Custom Template based on Fabric item for saving stateful data for User Cart
 *
 * @see FabricItem
 */
data class CartItem(var fabricItem: FabricItem? = null,
                    var monogramModel: MonogramModel = MonogramModel(),
                    var additionalOption: AdditionalOption = AdditionalOption(),

                    val data: @RawValue LinkedHashMap<String, Any?> = LinkedHashMap(),
                    val state: @RawValue LinkedHashMap<String, Any?> = LinkedHashMap(),

                    var selectedFirstStepData: ArrayList<Pair<String, String>> = ArrayList(),
                    var selectedMonogramData: ArrayList<Pair<String, String>> = ArrayList(),
                    var selectedAdditionalData: ArrayList<Pair<String, String>> = ArrayList(),

                    var type: String = "",
                    var quantity: Int = 1
) : Cloneable, Parcelable {

    /**
     * Builds the base JSON from CartGsonNew, then adds the quantity under the key "Quantity",
     * which replaces any member of that name already present.
     */
    private fun toGson(cartItem: CartItem): JsonObject {
        val jsonObject = CartGsonNew.toGson(cartItem)
        val quantity = cartItem.quantity
        jsonObject.add("Quantity", if (quantity == null) JsonNull.INSTANCE else JsonPrimitive(quantity))
        return jsonObject
    }

    /**
     * Serializes the item passed in, not the receiver; the receiver only supplies the private
     * toGson helper.
     */
    fun toMap(cartItem: CartItem): Map<String, Any?>
    {
        return Serializer.toMap(this.toGson(cartItem))
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same maps, lists and nested
     * models with the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * The order of writes here is the wire format; any change must be mirrored in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A flag of 1 or 0 comes before the optional fabric item so the reader knows whether a
        // fabric item follows.
        fabricItem?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: kotlin.run { out.writeInt(0) }

        monogramModel.writeToParcel(out, flags)
        additionalOption.writeToParcel(out, flags)

        // Each map is written as a count and then key/value pairs, so insertion order survives the
        // round trip. Every value must be a type that Parcel.writeValue supports.
        out.writeInt(data.size)
        for (entry in data) {
            out.writeString(entry.key)
            out.writeValue(entry.value)
        }

        out.writeInt(state.size)
        for (entry in state) {
            out.writeString(entry.key)
            out.writeValue(entry.value)
        }

        // Each list is written as its size and then one serialized Pair per element. For example,
        // two selections give the int 2 followed by two serialized objects.
        out.writeInt(selectedFirstStepData.size)
        for (dataField in selectedFirstStepData) {
            out.writeSerializable(dataField)
        }

        out.writeInt(selectedMonogramData.size)
        for (dataField in selectedMonogramData) {
            out.writeSerializable(dataField)
        }

        out.writeInt(selectedAdditionalData.size)
        for (dataField in selectedAdditionalData) {
            out.writeSerializable(dataField)
        }

        // Type and quantity are written last and read last, inside the constructor call below.
        out.writeString(type)
        out.writeInt(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartItem> {
        override fun createFromParcel(parcel: Parcel): CartItem {

            // A leading 0 marks a missing fabric item
            val fabricItem = if (parcel.readInt() == 0) null else FabricItem.CREATOR.createFromParcel(parcel)
            val monogramModel = MonogramModel.CREATOR.createFromParcel(parcel)
            val additionalOption = AdditionalOption.CREATOR.createFromParcel(parcel)

            val dataSize = parcel.readInt()
            // The stored size is used as the initial capacity. LinkedHashMap keeps the keys in the
            // order they were written.
            val data = LinkedHashMap<String, Any?>(dataSize)
            repeat(dataSize) {
                // CartItem's class loader lets readValue rebuild app-defined Parcelable values,
                // not only framework types.
                data.put(parcel.readString(), parcel.readValue(CartItem::class.java.classLoader))
            }
            val stateSize = parcel.readInt()
            val state = LinkedHashMap<String, Any?>(stateSize)
            repeat(stateSize) {
                state.put(parcel.readString(), parcel.readValue(CartItem::class.java.classLoader))
            }

            // One counter is reused for all three pair lists, and each count is read just before
            // its own elements.
            var value = parcel.readInt()
            val selectedFirstStepData = ArrayList<Pair<String, String>>(value)
            repeat(value) {
                selectedFirstStepData.add(parcel.readSerializable() as Pair<String, String>)
            }

            value = parcel.readInt()
            val selectedMonogramData = ArrayList<Pair<String, String>>(value)
            repeat(value) {
                selectedMonogramData.add(parcel.readSerializable() as Pair<String, String>)
            }

            value = parcel.readInt()
            val selectedAdditionalData = ArrayList<Pair<String, String>>(value)
            repeat(value) {
                selectedAdditionalData.add(parcel.readSerializable() as Pair<String, String>)
            }

            // The last two arguments read type and quantity from the Parcel while the constructor
            // arguments are being evaluated, left to right, matching the final two writes.
            return CartItem(
                fabricItem,
                monogramModel,
                additionalOption,
                data,
                state,
                selectedFirstStepData,
                selectedMonogramData,
                selectedAdditionalData,
                parcel.readString(),
                parcel.readInt()
            )
        }
        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<CartItem?> {
            return arrayOfNulls(size)
        }
    }
}
