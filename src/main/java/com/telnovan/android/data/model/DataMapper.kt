/*
 * Converts tailoring size data between the nested map stored on a Parse object and the Measurement
 * model, and separately reformats date text. Five private readers each walk data["sizes"] into one
 * garment section (Inseam, Neck, PantWaist, ShirtSleeve, Suit), parse the numbers under its
 * "measurements" map as doubles, and take its "value" and optional "userEditedValue" strings.
 * getMeasurementValues runs all five readers and assembles a Measurement, or returns null when a
 * NullPointerException escapes. getMeasurementMap goes the other way, rebuilding the same section
 * and key names so its output has the shape the readers expect.
 */
package com.telnovan.android.data.model

import android.annotation.SuppressLint
import com.telnovan.android.data.model.Measurement.Inseam
import com.telnovan.android.data.model.Measurement.Neck
import com.telnovan.android.data.model.Measurement.PantWaist
import com.telnovan.android.data.model.Measurement.ShirtSleeve
import com.telnovan.android.data.model.Measurement.Suit
import com.telnovan.android.util.isNull
import com.parse.ParseObject
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

/**
 * Turns text laid out like "EEE MMM dd HH:mm:ss zzz yyyy" into "MMM dd yyyy, h:mm a".
 * outputDateFormatter does the parsing and inputDateFormatter does the formatting.
 */
@SuppressLint("SimpleDateFormat")
fun convertDate(inputText: String): String {
    // English day and month abbreviations are expected here, because this formatter uses
    // Locale.US.
    val outputDateFormatter = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)
    // The second formatter is given the US locale, so it writes month names and AM/PM in US
    // English.
    // Time-zone text in the input decides the parsed instant. The formatter built below keeps the
    // device's default zone, so the result is in local time, not UTC.
    outputDateFormatter.timeZone = TimeZone.getTimeZone("Etc/UTC")
 // The "h" and "a" fields give a 12-hour clock, so an instant of 14:30 in the device zone prints
 // as "2:30 PM".
 val inputDateFormatter=SimpleDateFormat("MMM dd yyyy, h:mm a", Locale.US)
     // DateFormat.parse throws ParseException when the input does not match the pattern. That
     // exception is not caught here, so it reaches the caller.
     var outputDate=inputDateFormatter.format(outputDateFormatter.parse(inputText)!!)
    Timber.w("output:  " + outputDate)
    return outputDate
}


private fun getInseamObject(data: ParseObject): Inseam {
    val sizes = data["sizes"] as HashMap<*, *>
    val inseam = sizes["Inseam"] as HashMap<*, *>
    val inseamMeasurement = inseam["measurements"] as HashMap<*, *>

    // Variable names do not follow the keys; only position counts. The five values go to
    // Inseam.Measurements in alphabetical key order: Calf, Hip, Outseam, Thigh, TotalRise. Every
    // reader in this file passes its numbers in alphabetical key order. Numbers go through
    // toString, so an Integer 32 becomes 32.0.
    val qkOutseam = inseamMeasurement.get("Calf").toString().toDouble()
    val qkHip = inseamMeasurement.get("Hip").toString().toDouble()
    val qkThigh = inseamMeasurement.get("Outseam").toString().toDouble()
    val qkKnee = inseamMeasurement.get("Thigh").toString().toDouble()
    val qkLength = inseamMeasurement.get("TotalRise").toString().toDouble()

    // userEditedValue becomes "" when the key is absent or its text is blank. As a result, the
    // model gets either real text or an empty string.
    val inseamObject = Inseam(
        Inseam.Measurements(qkOutseam, qkHip, qkThigh, qkKnee, qkLength),
      inseam["value"].toString(),
        (if (inseam.containsKey("userEditedValue") && !inseam["userEditedValue"].toString().isBlank()) inseam["userEditedValue"].toString() else "")
    )
    return inseamObject
}

/**
 * Builds the inverse of the readers: one entry per garment, each holding "value", an optional
 * "userEditedValue" and a "measurements" map of doubles. These use the same keys the readers look
 * up, so a Parse object holding this map under "sizes" can be read back by getMeasurementValues.
 */
fun getMeasurementMap(measurement: Measurement): HashMap<String, Any> {

    val inseamMeasurementMap = HashMap<String, Double>()
    inseamMeasurementMap["Outseam"] = measurement.inseam.measurements.outseam
    inseamMeasurementMap["Thigh"] = measurement.inseam.measurements.thigh
    inseamMeasurementMap["Hip"] = measurement.inseam.measurements.hip
    inseamMeasurementMap["Calf"] = measurement.inseam.measurements.calf
    inseamMeasurementMap["TotalRise"] = measurement.inseam.measurements.totalRise

    val inseamMap = HashMap<String, Any>()
    // value is written as text, matching the readers, which take it back with toString.
    inseamMap["value"] = measurement.inseam.value.toString()
    // The key is written only when the isNull check passes and the text is not blank. Otherwise it
    // is left out, and the readers turn its absence back into "".
    if (!isNull(measurement.inseam.userEditedValue) && !measurement.inseam.userEditedValue!!.isBlank()) {
        inseamMap["userEditedValue"] = measurement.inseam.userEditedValue!!
    } else if (inseamMap.containsKey("userEditedValue")) {
        inseamMap.remove("userEditedValue")
    }
    inseamMap["measurements"] = inseamMeasurementMap

    // The Neck section carries only three numbers: ShoulderDrop, SleeveOpening and Yoke.
    val neckMeasurementMap = HashMap<String, Double>()
    neckMeasurementMap["ShoulderDrop"] = measurement.neck.measurements.shoulderDrop
    neckMeasurementMap["SleeveOpening"] = measurement.neck.measurements.sleeveOpening
    neckMeasurementMap["Yoke"] = measurement.neck.measurements.yoke

    val neckMap = HashMap<String, Any>()
    neckMap["value"] = measurement.neck.value.toString()
    if (!isNull(measurement.neck.userEditedValue) && !measurement.neck.userEditedValue!!.isBlank()) {
        neckMap["userEditedValue"] = measurement.neck.userEditedValue.toString()
    } else if (neckMap.containsKey("userEditedValue")) {
        neckMap.remove("userEditedValue")
    }
    neckMap["measurements"] = neckMeasurementMap

    val shirtSleeveMeasurementMap = HashMap<String, Double>()
    shirtSleeveMeasurementMap["Bicep"] = measurement.shirtSleeve.measurements.bicep
    shirtSleeveMeasurementMap["Yoke"] = measurement.shirtSleeve.measurements.yoke
    shirtSleeveMeasurementMap["ArmLength"] = measurement.shirtSleeve.measurements.armLength
    shirtSleeveMeasurementMap["ShoulderDrop"] = measurement.shirtSleeve.measurements.shoulderDrop
    shirtSleeveMeasurementMap["Cuff"] = measurement.shirtSleeve.measurements.cuff

    val shirtSleeveMap = HashMap<String, Any>()
    shirtSleeveMap["value"] = measurement.shirtSleeve.value.toString()
    if (!isNull(measurement.shirtSleeve.userEditedValue) && !measurement.shirtSleeve.userEditedValue!!.isBlank()) {
        shirtSleeveMap["userEditedValue"] = measurement.shirtSleeve.userEditedValue!!
    } else if (shirtSleeveMap.containsKey("userEditedValue")) {
        shirtSleeveMap.remove("userEditedValue")
    }
    shirtSleeveMap["measurements"] = shirtSleeveMeasurementMap

    val suitMeasurementMap = HashMap<String, Double>()
    suitMeasurementMap["Bicep"] = measurement.suit.measurements.bicep
    suitMeasurementMap["TorsoTaper"] = measurement.suit.measurements.torsoTaper
    suitMeasurementMap["CrossShoulder"] = measurement.suit.measurements.crossShoulder
    suitMeasurementMap["ShoulderDrop"] = measurement.suit.measurements.shoulderDrop
    suitMeasurementMap["SuitLength"] = measurement.suit.measurements.suitLength

    val suitMap = HashMap<String, Any>()
    suitMap["value"] = measurement.suit.value.toString()
    if (!isNull(measurement.suit.userEditedValue) && !measurement.suit.userEditedValue!!.isBlank()) {
        suitMap["userEditedValue"] = measurement.suit.userEditedValue!!
    } else if (suitMap.containsKey("userEditedValue")) {
        suitMap.remove("userEditedValue")
    }
    suitMap["measurements"] = suitMeasurementMap

    val pantWaistMeasurementMap = HashMap<String, Double>()
    pantWaistMeasurementMap["Thigh"] = measurement.pantWaist.measurements.thigh
    pantWaistMeasurementMap["Calf"] = measurement.pantWaist.measurements.calf
    pantWaistMeasurementMap["Hip"] = measurement.pantWaist.measurements.hip
    pantWaistMeasurementMap["Waistband"] = measurement.pantWaist.measurements.waistband
    pantWaistMeasurementMap["Knee"] = measurement.pantWaist.measurements.knee

    val pantWaistMap = HashMap<String, Any>()
    pantWaistMap["value"] = measurement.pantWaist.value.toString()
    // Logs the pant waist edit, and after that the finished section, at warning level on every
    // call.
    Timber.w("userEditedValue " + measurement.pantWaist.userEditedValue)
    if (!isNull(measurement.pantWaist.userEditedValue) && !measurement.pantWaist.userEditedValue!!.isBlank()) {
        pantWaistMap["userEditedValue"] = measurement.pantWaist.userEditedValue.toString()
    } else if (pantWaistMap.containsKey("userEditedValue")) {
        pantWaistMap.remove("userEditedValue")
    }
    pantWaistMap["measurements"] = pantWaistMeasurementMap
    Timber.w("pantWaistMap " + pantWaistMap.toString())

    // These top-level keys must match the section names the readers cast from data["sizes"].
    // Renaming one here without changing its reader makes reading the map back throw
    // NullPointerException, and getMeasurementValues then returns null.
    val sizesMap = HashMap<String, Any>()
    sizesMap["Inseam"] = inseamMap
    sizesMap["Neck"] = neckMap
    sizesMap["ShirtSleeve"] = shirtSleeveMap
    sizesMap["Suit"] = suitMap
    sizesMap["PantWaist"] = pantWaistMap

    return sizesMap

}

/**
 * Builds each of the five sections through its own reader, then passes them to Measurement in the
 * order inseam, neck, pantWaist, shirtSleeve, suit. Only NullPointerException, for example from a
 * missing "sizes" or section map, becomes null. ClassCastException from a section of another type
 * and NumberFormatException from an unparseable number both propagate to the caller.
 */
fun getMeasurementValues(data: ParseObject): Measurement? {

    try {
        val pantWaist = getPantWaistObject(data)
        val neck = getNeckObject(data)
        val inseam = getInseamObject(data)
        val shirtSleeve = getShirtSleeveObject(data)
        val suit = getSuitObject(data)

        Timber.w("neck:: $neck")
        Timber.w("pantWaist:: $pantWaist")
        Timber.w("inseam:: $inseam")
        Timber.w("shirtSleeve:: $shirtSleeve")
        Timber.w("suit:: $suit")

        var measurement = Measurement(inseam, neck, pantWaist, shirtSleeve, suit)

        Timber.w("measurement " + measurement.toString())

        return measurement

    } catch (e:NullPointerException) {
        Timber.w("NullPointerException " + e.toString())
        return null
    }

}

/**
 * Runs the same five readers on a ParseObject created here with class name "sizes", not one
 * supplied by the caller. A NullPointerException is mapped to null the same way as in
 * getMeasurementValues.
 */
fun getMeasurementValuesFromLocal(): Measurement? {

    try {

        val data: ParseObject =  ParseObject("sizes")

        val pantWaist = getPantWaistObject(data)
        val neck = getNeckObject(data)
        val inseam = getInseamObject(data)
        val shirtSleeve = getShirtSleeveObject(data)
        val suit = getSuitObject(data)

        Timber.w("neck:: $neck")
        Timber.w("pantWaist:: $pantWaist")
        Timber.w("inseam:: $inseam")
        Timber.w("shirtSleeve:: $shirtSleeve")
        Timber.w("suit:: $suit")

        var measurement = Measurement(inseam, neck, pantWaist, shirtSleeve, suit)

        Timber.w("measurement " + measurement.toString())

        return measurement

    } catch (e:NullPointerException) {
        Timber.w("NullPointerException " + e.toString())
        return null
    }

}



/**
 * Reads three numbers and passes them in key order ShoulderDrop, SleeveOpening, Yoke. The Timber
 * lines log the raw section, including userEditedValue before it is blank-filtered.
 */
private fun getNeckObject(data: ParseObject): Neck {

    val sizes = data["sizes"] as HashMap<*, *>
    val neck = sizes["Neck"] as HashMap<*, *>
    val neckMeasurement = neck["measurements"] as HashMap<*, *>

    val qkOutseam = neckMeasurement.get("SleeveOpening").toString().toDouble()
    val qkHip = neckMeasurement.get("ShoulderDrop").toString().toDouble()
    val qkThigh = neckMeasurement.get("Yoke").toString().toDouble()

    Timber.w("neck[userEditedValue]:::: " + neck.get("userEditedValue"))
    Timber.w("neck[measurements]:::: " + neckMeasurement)
    Timber.w("neck:::: " + neck)

    val neckObject = Neck(
        Neck.Measurements(qkHip, qkOutseam, qkThigh),
        neck["value"].toString(),
        (if (neck.containsKey("userEditedValue") && !neck["userEditedValue"].toString().isBlank()) neck["userEditedValue"].toString() else "")
    )
    return neckObject
}


/**
 * PantWaist takes userEditedValue as its second argument and value as its third, the reverse of
 * the other sections. Changing these positions would swap the two strings in the model.
 */
private fun getPantWaistObject(data: ParseObject): PantWaist {

    val sizes = data["sizes"] as HashMap<*, *>
    val pantwaist = sizes["PantWaist"] as HashMap<*, *>
    val pantWaistMeasurement = pantwaist["measurements"] as HashMap<*, *>

    // The values are passed in key order Calf, Hip, Knee, Thigh, Waistband, so the value read from
    // Knee goes third.
    val qkOutseam = pantWaistMeasurement.get("Knee").toString().toDouble()
    val qkWaistband = pantWaistMeasurement.get("Waistband").toString().toDouble()
    val qkThigh = pantWaistMeasurement.get("Thigh").toString().toDouble()
    val qkCalf = pantWaistMeasurement.get("Calf").toString().toDouble()
    val qkHip = pantWaistMeasurement.get("Hip").toString().toDouble()

    val pantWaistObject = PantWaist(
        PantWaist.Measurements(qkCalf, qkHip, qkOutseam, qkThigh, qkWaistband),
        (if (pantwaist.containsKey("userEditedValue") && !pantwaist["userEditedValue"].toString().isBlank()) pantwaist["userEditedValue"].toString() else ""),
        pantwaist["value"].toString()
    )
    return pantWaistObject
}

/**
 * Reads ArmLength, Bicep, Cuff, ShoulderDrop and Yoke, and passes them to ShirtSleeve.Measurements
 * in that order.
 */
private fun getShirtSleeveObject(data: ParseObject): ShirtSleeve {

    val sizes = data["sizes"] as HashMap<*, *>
    val shirtSleeve = sizes["ShirtSleeve"] as HashMap<*, *>
    val shirtSleeveMeasurement = shirtSleeve["measurements"] as HashMap<*, *>

    val qkOutseam = shirtSleeveMeasurement.get("ArmLength").toString().toDouble()
    val qkHip = shirtSleeveMeasurement.get("Bicep").toString().toDouble()
    val qkThigh = shirtSleeveMeasurement.get("Cuff").toString().toDouble()
    val qkCalf = shirtSleeveMeasurement.get("ShoulderDrop").toString().toDouble()
    val qkHipp = shirtSleeveMeasurement.get("Yoke").toString().toDouble()

    val shirtSleeveObject = ShirtSleeve(
        ShirtSleeve.Measurements(qkOutseam, qkHip, qkThigh, qkCalf, qkHipp),
        shirtSleeve["value"].toString(),
        (if (shirtSleeve.containsKey("userEditedValue") && !shirtSleeve["userEditedValue"].toString().isBlank()) shirtSleeve["userEditedValue"].toString() else "")
    )
    return shirtSleeveObject
}

/**
 * Reads five numbers and passes them in key order Bicep, CrossShoulder, ShoulderDrop, SuitLength,
 * TorsoTaper. The value is built into a local named pantWaistObject, but it is a Suit.
 */
private fun getSuitObject(data: ParseObject): Suit {

    val sizes = data["sizes"] as HashMap<*, *>
    val suit = sizes["Suit"] as HashMap<*, *>
    val suitMeasurement = suit["measurements"] as HashMap<*, *>

    val qkOutseam = suitMeasurement.get("CrossShoulder").toString().toDouble()
    val qkHip = suitMeasurement.get("Bicep").toString().toDouble()
    val qkThigh = suitMeasurement.get("SuitLength").toString().toDouble()
    val qkCalf = suitMeasurement.get("ShoulderDrop").toString().toDouble()
    val qkHipp = suitMeasurement.get("TorsoTaper").toString().toDouble()

    val pantWaistObject = Suit(
        Suit.Measurements(qkHip, qkOutseam, qkCalf, qkThigh, qkHipp),
        suit["value"].toString(),
        (if (suit.containsKey("userEditedValue") && !suit["userEditedValue"].toString().isBlank()) suit["userEditedValue"].toString() else "")
    )
    return pantWaistObject
}
