/*
 * Models a set of woman body measurements that arrive as JSON through Gson's SerializedName keys
 * and can be passed between Android components as a Parcelable. The top-level class holds four
 * body-part records: bust, waist, hip and inseam. Each record pairs a nested Measurements object
 * of doubles with a required value string and an optional user-edited string. Every class writes
 * its fields by position, and its Creator reads them back in exactly the same order, so parcelling
 * recurses through writeToParcel and CREATOR.createFromParcel without writing class names. Any
 * change to field order in a writer must be mirrored in the matching reader.
 */
package com.telnovan.android.data.model.mr

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the four properties from the JSON keys in the annotations; all four are non-null in
 * Kotlin, so a parcel must always carry every part.
 */
data class WomanMeasurement(
    @SerializedName("WomanBodyBust")
    val womanBodyBust: WomanBodyBust,
    @SerializedName("WomanBodyWaist")
    val womanBodyWaist: WomanBodyWaist,
    @SerializedName("WomanBodyHip")
    val womanBodyHip: WomanBodyHip,
    @SerializedName("WomanBodyInseam")
    val womanBodyInseam: WomanBodyInseam
) : Parcelable {

    /**
     * Children are written inline with their own writeToParcel rather than writeParcelable, so no
     * class name or null marker comes before them; the stream is bust, waist, hip and inseam back
     * to back, which adds up to 13 doubles and 8 strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        womanBodyBust.writeToParcel(parcel, flags)
        womanBodyWaist.writeToParcel(parcel, flags)
        womanBodyHip.writeToParcel(parcel, flags)
        womanBodyInseam.writeToParcel(parcel, flags)
    }

    /**
     * Zero means none of these objects carries a file descriptor; every nested class returns the
     * same.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WomanMeasurement> {
        override fun createFromParcel(parcel: Parcel): WomanMeasurement {
            // Reads the parts in the order writeToParcel wrote them; each child Creator consumes
            // exactly its own doubles and strings and leaves the parcel position at the start of
            // the next part. Swapping two lines here would hand waist data to the bust constructor
            // or misalign doubles with strings.
            return WomanMeasurement(
                WomanBodyBust.CREATOR.createFromParcel(parcel),
                WomanBodyWaist.CREATOR.createFromParcel(parcel),
                WomanBodyHip.CREATOR.createFromParcel(parcel),
                WomanBodyInseam.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Required by Parcelable.Creator for rebuilding typed arrays; every slot starts null and
         * the caller fills it.
         */
        override fun newArray(size: Int): Array<WomanMeasurement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain public static field, which is what Android looks up by
         * name when unparcelling; without it Kotlin would expose only a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WomanMeasurement> = Creator()
    }

    /**
     * Bust record: value is required, while userEditedValue may be null and, being var, can be
     * changed after construction; both take part in the data-class equals and hashCode.
     */
    data class WomanBodyBust(
        @SerializedName("measurements")
        val measurements: Measurements,
        @SerializedName("value")
        val value: String,
        @SerializedName("userEditedValue")
        var userEditedValue: String?
    ) : Parcelable {

        /**
         * Measurements go first so the Creator can delegate to Measurements.CREATOR before reading
         * the two strings.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            measurements.writeToParcel(parcel, flags)
            parcel.writeString(value)
            // writeString accepts null, so a missing user edit round-trips as null.
            parcel.writeString(userEditedValue)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<WomanBodyBust> {
            /**
             * value is read with !! because the constructor needs a non-null String; if the string
             * at this position was written as null, the read fails with a NullPointerException
             * instead of building an object.
             */
            override fun createFromParcel(parcel: Parcel): WomanBodyBust {
                return WomanBodyBust(
                    Measurements.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<WomanBodyBust?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WomanBodyBust> = Creator()
        }

        /**
         * Holds the bust's doubles under the JSON key measurements; it shares its simple name with
         * the other parts' Measurements classes, and inside each part the unqualified name
         * resolves to that part's own nested class.
         */
        data class Measurements(
            @SerializedName("TorsoTaper")
            val torsoTaper: Double,
            @SerializedName("NeckCircumference")
            val neckCircumference: Double,
            @SerializedName("CrossShoulder")
            val crossShoulder: Double
        ) : Parcelable {

            /**
             * Writes three doubles in declaration order; Parcel stores each double in 8 bytes, so
             * this block takes 24 bytes.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(torsoTaper)
                parcel.writeDouble(neckCircumference)
                parcel.writeDouble(crossShoulder)
            }

            override fun describeContents(): Int {
                return 0
            }

            class Creator : Parcelable.Creator<Measurements> {
                override fun createFromParcel(parcel: Parcel): Measurements {
                    // Kotlin evaluates constructor arguments left to right, so the three reads
                    // land in torsoTaper, neckCircumference and crossShoulder in the order they
                    // were written.
                    return Measurements(parcel.readDouble(), parcel.readDouble(), parcel.readDouble())
                }

                override fun newArray(size: Int): Array<Measurements?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Measurements> = Creator()
            }
        }
    }

    /**
     * Waist record with the same parcel layout as the bust: measurements, then value, then
     * userEditedValue.
     */
    data class WomanBodyWaist(
        @SerializedName("measurements")
        val measurements: Measurements,
        @SerializedName("value")
        val value: String,
        @SerializedName("userEditedValue")
        var userEditedValue: String?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            measurements.writeToParcel(parcel, flags)
            parcel.writeString(value)
            parcel.writeString(userEditedValue)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<WomanBodyWaist> {
            override fun createFromParcel(parcel: Parcel): WomanBodyWaist {
                return WomanBodyWaist(
                    Measurements.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<WomanBodyWaist?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WomanBodyWaist> = Creator()
        }

        /**
         * Holds highHipCircumference, rise and torsoTaper; a waist block read by the bust Creator
         * would also consume three doubles without error, but the values would land in differently
         * named fields.
         */
        data class Measurements(
            @SerializedName("HighHipCircumference")
            val highHipCircumference: Double,
            @SerializedName("Rise")
            val rise: Double,
            @SerializedName("TorsoTaper")
            val torsoTaper: Double
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(highHipCircumference)
                parcel.writeDouble(rise)
                parcel.writeDouble(torsoTaper)
            }

            override fun describeContents(): Int {
                return 0
            }

            class Creator : Parcelable.Creator<Measurements> {
                override fun createFromParcel(parcel: Parcel): Measurements {
                    return Measurements(parcel.readDouble(), parcel.readDouble(), parcel.readDouble())
                }

                override fun newArray(size: Int): Array<Measurements?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Measurements> = Creator()
            }
        }
    }

    /**
     * Hip declares userEditedValue before value, so its parcel order differs from the other three
     * parts: measurements, then the user edit, then value.
     */
    data class WomanBodyHip(
        @SerializedName("measurements")
        val measurements: Measurements,
        @SerializedName("userEditedValue")
        var userEditedValue: String?,
        @SerializedName("value")
        val value: String
    ) : Parcelable {

        /**
         * This order follows the constructor, not the other parts, and the Creator below depends
         * on it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            measurements.writeToParcel(parcel, flags)
            parcel.writeString(userEditedValue)
            parcel.writeString(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<WomanBodyHip> {
            override fun createFromParcel(parcel: Parcel): WomanBodyHip {
                // The second read is the nullable user edit and the third is the required value,
                // mirroring writeToParcel; reusing the bust Creator's order here would swap the
                // two strings.
                return WomanBodyHip(
                    Measurements.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<WomanBodyHip?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WomanBodyHip> = Creator()
        }

        /**
         * All four fields are var, so hip measurements can be edited in place; calf defaults to
         * 0.0 only when a Kotlin caller leaves it out.
         */
        data class Measurements(
            @SerializedName("Rise")
            var rise: Double,
            @SerializedName("Thigh")
            var thigh: Double,
            @SerializedName("Knee")
            var knee: Double,
            @SerializedName("Calf")
            var calf: Double = 0.0
        ) : Parcelable {

            /**
             * Writes four doubles, 32 bytes in all; calf is always written, including when it
             * holds the default 0.0.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(rise)
                parcel.writeDouble(thigh)
                parcel.writeDouble(knee)
                parcel.writeDouble(calf)
            }

            override fun describeContents(): Int {
                return 0
            }

            class Creator : Parcelable.Creator<Measurements> {
                override fun createFromParcel(parcel: Parcel): Measurements {
                    // Reads rise, thigh, knee and calf; all four are read explicitly, so the calf
                    // default is never used here.
                    return Measurements(
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble()
                    )
                }

                override fun newArray(size: Int): Array<Measurements?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Measurements> = Creator()
            }
        }
    }

    /**
     * Inseam record, with the same string order as bust and waist.
     */
    data class WomanBodyInseam(
        @SerializedName("measurements")
        val measurements: Measurements,
        @SerializedName("value")
        val value: String,
        @SerializedName("userEditedValue")
        var userEditedValue: String?
    ) : Parcelable {

        /**
         * Uses the same three-step order as the bust, and the Creator below reads it back
         * unchanged.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            measurements.writeToParcel(parcel, flags)
            parcel.writeString(value)
            parcel.writeString(userEditedValue)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<WomanBodyInseam> {
            override fun createFromParcel(parcel: Parcel): WomanBodyInseam {
                return WomanBodyInseam(
                    Measurements.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<WomanBodyInseam?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WomanBodyInseam> = Creator()
        }

        /**
         * Holds three doubles, with calf defaulting to 0.0 for Kotlin callers that leave it out.
         */
        data class Measurements(
            @SerializedName("Thigh")
            val thigh: Double,
            @SerializedName("Knee")
            val knee: Double,
            @SerializedName("Calf")
            val calf: Double = 0.0
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(thigh)
                parcel.writeDouble(knee)
                parcel.writeDouble(calf)
            }

            override fun describeContents(): Int {
                return 0
            }

            class Creator : Parcelable.Creator<Measurements> {
                override fun createFromParcel(parcel: Parcel): Measurements {
                    // Reads thigh, knee and calf in write order; the inseam block is 24 bytes of
                    // doubles before its two strings.
                    return Measurements(parcel.readDouble(), parcel.readDouble(), parcel.readDouble())
                }

                override fun newArray(size: Int): Array<Measurements?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Measurements> = Creator()
            }
        }
    }
}
