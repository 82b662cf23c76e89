/*
 * Carries one man's sizing report as nested Kotlin data classes that Gson fills from JSON and that
 * Android parcels between components. Each of the five parts pairs a Measurements block of doubles
 * with its size strings, and every level implements Parcelable by hand. The outer writeToParcel
 * calls each part's writeToParcel in turn, and the outer parcel constructor calls the matching
 * part constructors in the same sequence. The whole report therefore becomes one flat run of
 * values with no per-part header, and reading and writing must stay in lockstep at every level.
 */
package com.telnovan.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A man's measured sizes, one part per size the app shows. Each part holds the size value, the
 * user's own edit of it (if any) and the body measurements behind it. Measurements take their
 * values in alphabetical key order, as DataMapper reads them.
 */
data class Measurement(
    @SerializedName("Inseam") val inseam: Inseam,
    @SerializedName("Neck") val neck: Neck,
    @SerializedName("PantWaist") val pantWaist: PantWaist,
    @SerializedName("ShirtSleeve") val shirtSleeve: ShirtSleeve,
    @SerializedName("Suit") val suit: Suit
) : Parcelable {

    /**
     * Reads the parts in the sequence writeToParcel wrote them. Each part constructor consumes
     * exactly its own values and leaves the parcel positioned at the next part, so swapping two
     * calls here would silently feed one part's doubles to another.
     */
    constructor(parcel: Parcel) : this(
        Inseam(parcel), Neck(parcel), PantWaist(parcel), ShirtSleeve(parcel), Suit(parcel)
    )

    /**
     * Writes 23 doubles and 10 strings in all: 5+3+5+5+5 measurements plus two size strings per
     * part, with each part's block finished before the next starts. Parts are written directly
     * rather than with writeParcelable, so no class name goes into the parcel and the reader must
     * know the layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        inseam.writeToParcel(parcel, flags)
        neck.writeToParcel(parcel, flags)
        pantWaist.writeToParcel(parcel, flags)
        shirtSleeve.writeToParcel(parcel, flags)
        suit.writeToParcel(parcel, flags)
    }

    /**
     * Zero because no part holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Measurement> {
            override fun createFromParcel(parcel: Parcel) = Measurement(parcel)
            // Returns an array of nulls of the requested size, as the Parcelable contract expects;
            // the framework fills it.
            override fun newArray(size: Int) = arrayOfNulls<Measurement>(size)
        }
    }

    /**
     * The size value is required and the user's edit is optional. Because the edit is a var,
     * screens can change it in place, which also changes the equals and hashCode of this part and
     * of the enclosing Measurement.
     */
    data class Inseam(
        @SerializedName("measurements") val measurements: Measurements,
        @SerializedName("value") val value: String,
        @SerializedName("userEditedValue") var userEditedValue: String?
    ) : Parcelable {

        /**
         * Reads measurements, then value, then userEditedValue, mirroring writeToParcel. value is
         * read with !!, so a null there throws NullPointerException, while userEditedValue can
         * come back null because writeString(null) and readString round-trip null.
         */
        constructor(parcel: Parcel) : this(Measurements(parcel), parcel.readString()!!, parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            measurements.writeToParcel(parcel, flags)
            parcel.writeString(value)
            parcel.writeString(userEditedValue)
        }

        override fun describeContents(): Int = 0

        /**
         * Doubles carry no names in a parcel, so the read sequence in the parcel constructor below
         * must match the write sequence in writeToParcel.
         */
        data class Measurements(
            @SerializedName("Calf") val calf: Double,
            @SerializedName("Hip") val hip: Double,
            @SerializedName("Outseam") val outseam: Double,
            @SerializedName("Thigh") val thigh: Double,
            @SerializedName("TotalRise") val totalRise: Double
        ) : Parcelable {

            /**
             * Arguments bind by position to calf, hip, outseam, thigh and totalRise. For example,
             * a parcel holding 15.0, 40.0, 42.5, 23.0, 11.0 yields calf 15.0 and totalRise 11.0.
             */
            constructor(parcel: Parcel) : this(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble())

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(calf)
                parcel.writeDouble(hip)
                parcel.writeDouble(outseam)
                parcel.writeDouble(thigh)
                parcel.writeDouble(totalRise)
            }

            override fun describeContents(): Int = 0

            /**
             * The nested CREATOR serves code that unparcels a Measurements block on its own; the
             * parent part never uses it, since it calls the parcel constructor directly.
             */
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Measurements> {
                    override fun createFromParcel(parcel: Parcel) = Measurements(parcel)
                    override fun newArray(size: Int) = arrayOfNulls<Measurements>(size)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Inseam> {
                override fun createFromParcel(parcel: Parcel) = Inseam(parcel)
                override fun newArray(size: Int) = arrayOfNulls<Inseam>(size)
            }
        }
    }

    /**
     * Same shape as Inseam, but its Measurements block holds three doubles instead of five.
     */
    data class Neck(
        @SerializedName("measurements") val measurements: Measurements,
        @SerializedName("value") val value: String,
        @SerializedName("userEditedValue") var userEditedValue: String?
    ) : Parcelable {

        constructor(parcel: Parcel) : this(Measurements(parcel), parcel.readString()!!, parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            measurements.writeToParcel(parcel, flags)
            parcel.writeString(value)
            parcel.writeString(userEditedValue)
        }

        override fun describeContents(): Int = 0

        data class Measurements(
            @SerializedName("ShoulderDrop") val shoulderDrop: Double,
            @SerializedName("SleeveOpening") val sleeveOpening: Double,
            @SerializedName("Yoke") val yoke: Double
        ) : Parcelable {

            /**
             * Consumes three doubles, in the sequence shoulderDrop, sleeveOpening, yoke that
             * writeToParcel below uses.
             */
            constructor(parcel: Parcel) : this(parcel.readDouble(), parcel.readDouble(), parcel.readDouble())

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(shoulderDrop)
                parcel.writeDouble(sleeveOpening)
                parcel.writeDouble(yoke)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Measurements> {
                    override fun createFromParcel(parcel: Parcel) = Measurements(parcel)
                    override fun newArray(size: Int) = arrayOfNulls<Measurements>(size)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Neck> {
                override fun createFromParcel(parcel: Parcel) = Neck(parcel)
                override fun newArray(size: Int) = arrayOfNulls<Neck>(size)
            }
        }
    }

    /** Unlike the other parts, userEditedValue comes before value. */
    data class PantWaist(
        @SerializedName("measurements") val measurements: Measurements,
        @SerializedName("userEditedValue") var userEditedValue: String?,
        @SerializedName("value") val value: String
    ) : Parcelable {

        /**
         * Follows PantWaist's own write sequence, so the nullable edit is read before the required
         * value; copying the Inseam constructor here would swap the edit and the value.
         */
        constructor(parcel: Parcel) : this(Measurements(parcel), parcel.readString(), parcel.readString()!!)

        /**
         * Writes the edit before the value to match the constructor above. The outer Measurement
         * is unaffected by this difference as long as each part's reader and writer agree.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            measurements.writeToParcel(parcel, flags)
            parcel.writeString(userEditedValue)
            parcel.writeString(value)
        }

        override fun describeContents(): Int = 0

        /**
         * Shares the names calf, hip and thigh with Inseam's block, but knee and waistband take
         * the places of outseam and totalRise. The two blocks are not interchangeable even though
         * both hold five doubles.
         */
        data class Measurements(
            @SerializedName("Calf") val calf: Double,
            @SerializedName("Hip") val hip: Double,
            @SerializedName("Knee") val knee: Double,
            @SerializedName("Thigh") val thigh: Double,
            @SerializedName("Waistband") val waistband: Double
        ) : Parcelable {

            constructor(parcel: Parcel) : this(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble())

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(calf)
                parcel.writeDouble(hip)
                parcel.writeDouble(knee)
                parcel.writeDouble(thigh)
                parcel.writeDouble(waistband)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Measurements> {
                    override fun createFromParcel(parcel: Parcel) = Measurements(parcel)
                    override fun newArray(size: Int) = arrayOfNulls<Measurements>(size)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PantWaist> {
                override fun createFromParcel(parcel: Parcel) = PantWaist(parcel)
                override fun newArray(size: Int) = arrayOfNulls<PantWaist>(size)
            }
        }
    }

    /**
     * Follows the Inseam pattern, with value written and read before userEditedValue.
     */
    data class ShirtSleeve(
        @SerializedName("measurements") val measurements: Measurements,
        @SerializedName("value") val value: String,
        @SerializedName("userEditedValue") var userEditedValue: String?
    ) : Parcelable {

        constructor(parcel: Parcel) : this(Measurements(parcel), parcel.readString()!!, parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            measurements.writeToParcel(parcel, flags)
            parcel.writeString(value)
            parcel.writeString(userEditedValue)
        }

        override fun describeContents(): Int = 0

        data class Measurements(
            @SerializedName("ArmLength") val armLength: Double,
            @SerializedName("Bicep") val bicep: Double,
            @SerializedName("Cuff") val cuff: Double,
            @SerializedName("ShoulderDrop") val shoulderDrop: Double,
            @SerializedName("Yoke") val yoke: Double
        ) : Parcelable {

            constructor(parcel: Parcel) : this(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble())

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(armLength)
                parcel.writeDouble(bicep)
                parcel.writeDouble(cuff)
                parcel.writeDouble(shoulderDrop)
                parcel.writeDouble(yoke)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Measurements> {
                    override fun createFromParcel(parcel: Parcel) = Measurements(parcel)
                    override fun newArray(size: Int) = arrayOfNulls<Measurements>(size)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ShirtSleeve> {
                override fun createFromParcel(parcel: Parcel) = ShirtSleeve(parcel)
                override fun newArray(size: Int) = arrayOfNulls<ShirtSleeve>(size)
            }
        }
    }

    /**
     * Read last by the outer parcel constructor; once its userEditedValue is read, the parcel is
     * positioned just past the whole Measurement.
     */
    data class Suit(
        @SerializedName("measurements") val measurements: Measurements,
        @SerializedName("value") val value: String,
        @SerializedName("userEditedValue") var userEditedValue: String?
    ) : Parcelable {

        constructor(parcel: Parcel) : this(Measurements(parcel), parcel.readString()!!, parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            measurements.writeToParcel(parcel, flags)
            parcel.writeString(value)
            parcel.writeString(userEditedValue)
        }

        override fun describeContents(): Int = 0

        data class Measurements(
            @SerializedName("Bicep") val bicep: Double,
            @SerializedName("CrossShoulder") val crossShoulder: Double,
            @SerializedName("ShoulderDrop") val shoulderDrop: Double,
            @SerializedName("SuitLength") val suitLength: Double,
            @SerializedName("TorsoTaper") val torsoTaper: Double
        ) : Parcelable {

            /**
             * Reads bicep, crossShoulder, shoulderDrop, suitLength and torsoTaper, matching
             * writeToParcel below.
             */
            constructor(parcel: Parcel) : this(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble())

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(bicep)
                parcel.writeDouble(crossShoulder)
                parcel.writeDouble(shoulderDrop)
                parcel.writeDouble(suitLength)
                parcel.writeDouble(torsoTaper)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Measurements> {
                    override fun createFromParcel(parcel: Parcel) = Measurements(parcel)
                    override fun newArray(size: Int) = arrayOfNulls<Measurements>(size)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Suit> {
                override fun createFromParcel(parcel: Parcel) = Suit(parcel)
                override fun newArray(size: Int) = arrayOfNulls<Suit>(size)
            }
        }
    }
}
