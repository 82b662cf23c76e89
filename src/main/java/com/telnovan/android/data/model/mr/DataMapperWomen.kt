/*
 * Maps women's body measurements and brand sizes between the WomanMeasurement and WomanBrandSizes
 * models and the nested maps held on a ParseObject. getWomanMeasurementMap turns the four body
 * parts (bust, waist, hip, inseam) into maps holding "value", an optional "userEditedValue" and a
 * "measurements" sub-map. getWomanMeasurementValues goes the other way and calls one private
 * reader per part. Each reader reads the "sizes" field, parses its measurements as doubles and
 * resolves the edited value. getWomanBrandSizesObject reads the separate "brandSizes" field, and
 * both public readers catch only NullPointerException, log it with Timber and return an empty
 * result.
 */
package com.telnovan.android.data.model.mr

import com.telnovan.android.util.isNull
import com.parse.ParseObject
import timber.log.Timber

/**
 * Produces the layout the private readers expect under "sizes": the top-level keys WomanBodyBust,
 * WomanBodyWaist, WomanBodyHip and WomanBodyInseam, each holding that part's map. The caller
 * decides where the result is stored.
 */
fun getWomanMeasurementMap(measurement: WomanMeasurement): HashMap<String, Any?> {
    // A user-edited value is only stored when it is present and not blank
    var map = HashMap<String, Any?>()

    //bust woman body
    val measurementBustMap = HashMap<String, Any?>()
    measurementBustMap.put("TorsoTaper", measurement.womanBodyBust.measurements.torsoTaper)
    measurementBustMap.put("NeckCircumference", measurement.womanBodyBust.measurements.neckCircumference)
    measurementBustMap.put("CrossShoulder", measurement.womanBodyBust.measurements.crossShoulder)

    val bustMap = HashMap<String, Any?>()
    bustMap.put("value", measurement.womanBodyBust.value)
    val bustValue = measurement.womanBodyBust.userEditedValue
        // For example, an edited value of "  " leaves the key out and "38" stores "38". When the
        // key is absent, the readers fall back to "value".
        if (isNull(bustValue) || bustValue!!.isBlank()) {
            if (bustMap.containsKey("userEditedValue")) bustMap.remove("userEditedValue")
        } else {
            bustMap.put("userEditedValue", bustValue.toString())
        }
    bustMap.put("measurements", measurementBustMap)

    //waist woman body
    val measurementWaistMap = HashMap<String, Any?>()
    // The waist and hip parts both have a "Rise" entry, but each one sits in its own sub-map, so
    // they never collide.
    measurementWaistMap.put("HighHipCircumference", measurement.womanBodyWaist.measurements.highHipCircumference)
    measurementWaistMap.put("Rise", measurement.womanBodyWaist.measurements.rise)
    measurementWaistMap.put("TorsoTaper", measurement.womanBodyWaist.measurements.torsoTaper)

    val waistMap = HashMap<String, Any?>()
    waistMap.put("value", measurement.womanBodyWaist.value)
    val waistValue = measurement.womanBodyWaist.userEditedValue
    if (isNull(waistValue) || waistValue!!.isBlank()) {
        if (waistMap.containsKey("userEditedValue")) waistMap.remove("userEditedValue")
    } else {
        waistMap.put("userEditedValue", waistValue.toString())
    }
    waistMap.put("measurements", measurementWaistMap)

    //hip woman body
    val measurementHipMap = HashMap<String, Any?>()
    measurementHipMap.put("Calf", measurement.womanBodyHip.measurements.calf)
    measurementHipMap.put("Rise", measurement.womanBodyHip.measurements.rise)
    measurementHipMap.put("Knee", measurement.womanBodyHip.measurements.knee)
    measurementHipMap.put("Thigh", measurement.womanBodyHip.measurements.thigh)

    val hipMap = HashMap<String, Any?>()
    hipMap.put("value", measurement.womanBodyHip.value)
    val hipValue = measurement.womanBodyHip.userEditedValue
    if (isNull(hipValue) || hipValue!!.isBlank()) {
        if (hipMap.containsKey("userEditedValue")) hipMap.remove("userEditedValue")
    } else {
        hipMap.put("userEditedValue", hipValue.toString())
    }
    hipMap.put("measurements", measurementHipMap)

    //inseam woman body
    val measurementInseamMap = HashMap<String, Any?>()
    measurementInseamMap.put("Thigh", measurement.womanBodyInseam.measurements.thigh)
    measurementInseamMap.put("Knee", measurement.womanBodyInseam.measurements.knee)
    measurementInseamMap.put("Calf", measurement.womanBodyInseam.measurements.calf)

    val inseamMap = HashMap<String, Any?>()
    inseamMap.put("value", measurement.womanBodyInseam.value)
    val inseamValue = measurement.womanBodyInseam.userEditedValue
    if (isNull(inseamValue) || inseamValue!!.isBlank()) {
        if (inseamMap.containsKey("userEditedValue")) inseamMap.remove("userEditedValue")
    } else {
        inseamMap.put("userEditedValue", inseamValue.toString())
    }
    inseamMap.put("measurements", measurementInseamMap)

    //woman sizes
    map.put("WomanBodyBust", bustMap)
    map.put("WomanBodyWaist", waistMap)
    map.put("WomanBodyHip", hipMap)
    map.put("WomanBodyInseam", inseamMap)

    // A new HashMap is built on each call, so callers can change the result without touching the
    // WomanMeasurement it came from.
    return map
}

/**
 * Reads the bust part from data["sizes"]["WomanBodyBust"]. Each level is cast to HashMap, so a
 * value of another type throws ClassCastException, which getWomanMeasurementValues does not catch.
 */
private fun getWomanBodyBustObject(data: ParseObject): WomanMeasurement.WomanBodyBust {
    val womanBodyBustAll: Map<String, Any>  = data.get("sizes") as HashMap<String, Any>
    val womanBodyBust = womanBodyBustAll.get("WomanBodyBust") as HashMap<String, Any>

    val womanBodyBustMeasurement = womanBodyBust.get("measurements") as HashMap<String, Any>
    val womanBodyBustMeasurementsTorseTape = womanBodyBustMeasurement.get("TorsoTaper").toString().toDouble()
    val womanBodyBustMeasurementNeckCircumference = womanBodyBustMeasurement.get("NeckCircumference").toString().toDouble()
    val womanBodyBustMeasurementCrossShoulder = womanBodyBustMeasurement.get("CrossShoulder").toString().toDouble()

    val measurementBody = WomanMeasurement.WomanBodyBust.Measurements(
                              womanBodyBustMeasurementsTorseTape,
                              womanBodyBustMeasurementNeckCircumference,
                              womanBodyBustMeasurementCrossShoulder
                          )

    // The edited value falls back to "value". With value "36" and a blank or absent
    // userEditedValue the result is "36", and with userEditedValue "37" it is "37". A missing
    // "value" becomes the string "null".
    var womanBodyBustUserEditedValue = womanBodyBust.get("value").toString()
    if (!womanBodyBust.get("userEditedValue")?.toString().isNullOrBlank()) {
        womanBodyBustUserEditedValue = womanBodyBust.get("userEditedValue").toString()
    }

    // Passes the raw value second and the resolved edited value third.
    return WomanMeasurement.WomanBodyBust(
               measurementBody,
               womanBodyBust.get("value").toString(),
               womanBodyBustUserEditedValue
           )
}

/**
 * Same steps as the bust reader, for data["sizes"]["WomanBodyWaist"] with HighHipCircumference,
 * Rise and TorsoTaper.
 */
private fun getWomanBodyWaistObject(data: ParseObject): WomanMeasurement.WomanBodyWaist {
    val womanBodyWaistAll: Map<String, Any>  = data.get("sizes") as HashMap<String, Any>
    val womanBodyWaist = womanBodyWaistAll.get("WomanBodyWaist") as HashMap<String, Any>
    val womanBodyWaistMeasurement = womanBodyWaist.get("measurements") as HashMap<String, Any>

    val womanBodyWaistMeasurementsHighHipCircumference = womanBodyWaistMeasurement.get("HighHipCircumference").toString().toDouble()
    val womanBodyWaistMeasurementRise = womanBodyWaistMeasurement.get("Rise").toString().toDouble()
    val waistMeasurementTorseTape = womanBodyWaistMeasurement.get("TorsoTaper").toString().toDouble()

    val measurementBody = WomanMeasurement.WomanBodyWaist.Measurements(
                              womanBodyWaistMeasurementsHighHipCircumference,
                              womanBodyWaistMeasurementRise,
                              waistMeasurementTorseTape
                          )

    // Same fallback as for the bust: a blank or absent userEditedValue keeps the value string.
    var womanBodyWaistUserEditedValue = womanBodyWaist.get("value").toString()
    if (!womanBodyWaist.get("userEditedValue")?.toString().isNullOrBlank()) {
        womanBodyWaistUserEditedValue = womanBodyWaist.get("userEditedValue").toString()
    }

    return WomanMeasurement.WomanBodyWaist(
               measurementBody,
               womanBodyWaist.get("value").toString(),
               womanBodyWaistUserEditedValue
           )
}

/**
 * Reads data["sizes"]["WomanBodyHip"] the same way, with four measurements.
 */
private fun getWomanBodyHipObject(data: ParseObject): WomanMeasurement.WomanBodyHip {
    val womanBodyHipAll: Map<String, Any>  = data.get("sizes") as HashMap<String, Any>
    val womanBodyHip = womanBodyHipAll.get("WomanBodyHip") as HashMap<String, Any>
    val womanBodyHipMeasurement = womanBodyHip.get("measurements") as HashMap<String, Any>

    // The four doubles are passed to Measurements by position, so their order here (Rise, Thigh,
    // Knee, Calf) must match its parameters.
    val womanBodyHipMeasurementsRise = womanBodyHipMeasurement.get("Rise").toString().toDouble()
    val womanBodyHipMeasurementThigh = womanBodyHipMeasurement.get("Thigh").toString().toDouble()
    val hipMeasurementKnee = womanBodyHipMeasurement.get("Knee").toString().toDouble()
    val hipMeasurementCalf = womanBodyHipMeasurement.get("Calf").toString().toDouble()

    val measurementBody = WomanMeasurement.WomanBodyHip.Measurements(
                              womanBodyHipMeasurementsRise,
                              womanBodyHipMeasurementThigh,
                              hipMeasurementKnee,
                              hipMeasurementCalf
                          )

    var womanBodyHipUserEditedValue = womanBodyHip.get("value").toString()
    if (!womanBodyHip.get("userEditedValue")?.toString().isNullOrBlank()) {
        womanBodyHipUserEditedValue = womanBodyHip.get("userEditedValue").toString()
    }

    return WomanMeasurement.WomanBodyHip(
               measurementBody,
               womanBodyHipUserEditedValue,
               womanBodyHip.get("value").toString()
           )
}

/**
 * Reads data["sizes"]["WomanBodyInseam"] with the Thigh, Knee and Calf measurements, then resolves
 * the edited value as the other readers do.
 */
private fun getWomanBodyInseamObject(data: ParseObject): WomanMeasurement.WomanBodyInseam {
    val womanBodyInseamAll: Map<String, Any>  = data.get("sizes") as HashMap<String, Any>
    val womanBodyInseam = womanBodyInseamAll.get("WomanBodyInseam") as HashMap<String, Any>
    val womanBodyInseamMeasurement = womanBodyInseam.get("measurements") as HashMap<String, Any>

    val womanBodyInseamMeasurementsThigh = womanBodyInseamMeasurement.get("Thigh").toString().toDouble()
    val womanBodyInseamMeasurementKnee = womanBodyInseamMeasurement.get("Knee").toString().toDouble()
    val inseamMeasurementCalf = womanBodyInseamMeasurement.get("Calf").toString().toDouble()

    val measurementBody = WomanMeasurement.WomanBodyInseam.Measurements(
                              womanBodyInseamMeasurementsThigh,
                              womanBodyInseamMeasurementKnee,
                              inseamMeasurementCalf,
                          )

    var womanBodyInseamUserEditedValue = womanBodyInseam.get("value").toString()
    if (!womanBodyInseam.get("userEditedValue")?.toString().isNullOrBlank()) {
        womanBodyInseamUserEditedValue = womanBodyInseam.get("userEditedValue").toString()
    }

    return WomanMeasurement.WomanBodyInseam(
               measurementBody,
               womanBodyInseam.get("value").toString(),
               womanBodyInseamUserEditedValue
           )
}

/**
 * Builds one WomanBrandSizes per entry in data["brandSizes"]["sizes"] and keeps the list order.
 */
fun getWomanBrandSizesObject(data: ParseObject): ArrayList<WomanBrandSizes> {
    try {
        val womenBrandSizesAll: Map<String, Any>  = data.get("brandSizes") as HashMap<String, Any>
        val womenBrandSizesReturn = womenBrandSizesAll.get("sizes") as ArrayList<*>
        val womenBrandSizesArray = ArrayList<WomanBrandSizes>()
        for (item in womenBrandSizesReturn){
            // Each entry must be a HashMap, and any other element type throws ClassCastException,
            // which the catch below does not handle.
            val womenSize = item as HashMap<String, Any>
            // Text fields are never null, because a missing key turns into the string "null"
            // through toString.
            val brandName = womenSize["brandName"].toString()
            val brandLogoUrl = womenSize["brandLogoUrl"].toString()
            val brandLogoWatermarkUrl = womenSize["brandLogoWatermarkUrl"].toString()
            val category = womenSize["category"].toString()
            val categoryLabelHuman= womenSize["categoryLabelHuman"].toString()
            val sizeValue= womenSize["sizeValue"].toString()
            // fitPercentage goes through toString, so a stored 87 or "87" becomes 87.0. A missing
            // or non-numeric value throws NumberFormatException out of this function.
            val fitPercentage = womenSize["fitPercentage"].toString().toDouble()
            val fitDescription= womenSize["fitDescription"].toString()
            val fitDescriptionColor= womenSize["fitDescriptionColor"].toString()

            womenBrandSizesArray.add(
                    WomanBrandSizes(
                        brandName,
                        brandLogoUrl,
                        brandLogoWatermarkUrl,
                        category,
                        categoryLabelHuman,
                        sizeValue,
                        fitPercentage,
                        fitDescription,
                        fitDescriptionColor,
                    )
            )
        }
        return womenBrandSizesArray
    } catch (e: NullPointerException)  {
        Timber.d("NullPointerException $e")
        return ArrayList()
    }
}

/**
 * Builds the full measurement from the four readers in bust, waist, hip, inseam order, and the
 * first failure stops the rest.
 */
fun getWomanMeasurementValues (data: ParseObject): WomanMeasurement? {
    try {
        val womanBodyBust = getWomanBodyBustObject(data)

        val womanBodyWaist = getWomanBodyWaistObject(data)

        val womanBodyHip = getWomanBodyHipObject(data)

        val womanBodyInseam = getWomanBodyInseamObject(data)

        val womanMeasurementObject = WomanMeasurement(
                womanBodyBust,
                womanBodyWaist,
                womanBodyHip,
                womanBodyInseam,
        )
        return womanMeasurementObject
    } catch (e: NullPointerException)  {
        Timber.d("NullPointerException $e")
        return null
    }
}
