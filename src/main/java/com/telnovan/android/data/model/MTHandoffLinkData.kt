/*
 * Carries a user's name, email, gender, partner id and optional external id and destination URL in
 * a Parcelable so the data can be passed between Android components.
 */
package com.telnovan.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.telnovan.android.data.model.parse.User

data class MTHandoffLinkData(
    var firstName: String,
    var lastName: String,
    var email: String,
    var gender: User.Gender,
    var partnerId: String,
    var externalId: String? = null,
    var destinationUrl: String? = null
) : Parcelable {

    /**
     * Fields are written in a fixed order, and createFromParcel must read them back in exactly
     * that order, or every later field is shifted.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(email)
        // Gender is stored as its enum constant name; reading it back with valueOf throws
        // IllegalArgumentException for a name that no longer matches a constant.
        dest.writeString(gender.name)
        dest.writeString(partnerId)
        dest.writeString(externalId)
        dest.writeString(destinationUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MTHandoffLinkData> {
        /**
         * Arguments are evaluated left to right, so the seven reads match the write order.
         */
        override fun createFromParcel(parcel: Parcel) = MTHandoffLinkData(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            User.Gender.valueOf(parcel.readString()),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<MTHandoffLinkData>(size)
    }
}
