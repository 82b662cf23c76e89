package com.telnovan.android.util

import android.os.Parcel
import android.os.Parcelable

/**
 * The bottom-navigation tabs in the order they were selected; kept across recreation.
 */
class NavigationHistory() : Parcelable {

    private val items = ArrayList<Int>()

    /** The tab selected last, or null before any was pushed. */
    val lastSelectedItem: Int?
        get() = items.lastOrNull()

    fun pushItem(item: Int) {
        items.add(item)
    }

    constructor(parcel: Parcel) : this() {
        parcel.createIntArray()?.let { array -> items.addAll(array.toList()) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeIntArray(items.toIntArray())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NavigationHistory> {
            override fun createFromParcel(parcel: Parcel) = NavigationHistory(parcel)
            override fun newArray(size: Int) = arrayOfNulls<NavigationHistory>(size)
        }
    }
}
