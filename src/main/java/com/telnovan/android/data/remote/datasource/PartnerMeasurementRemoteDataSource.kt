/*
 * Loads the current user's newest received InstantBeta record from Parse and publishes its
 * measurement data through LiveData fields, next to thin wrappers over User.current() and one
 * cloud function. getInstantBetaId's callback parses the record by gender and stores the result in
 * the measurement fields and objectID. It then posts the id, date, body level and values to
 * separate LiveData objects. An empty result, an error and data each reach different fields, so
 * observers must watch the right one.
 */
package com.telnovan.android.data.remote.datasource

import androidx.lifecycle.MutableLiveData
import com.telnovan.android.data.model.Measurement
import com.telnovan.android.data.model.getMeasurementValues
import com.telnovan.android.data.model.mr.WomanBrandSizes
import com.telnovan.android.data.model.mr.WomanMeasurement
import com.telnovan.android.data.model.mr.getWomanBrandSizesObject
import com.telnovan.android.data.model.mr.getWomanMeasurementValues
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.repository.utils.Resource
import com.telnovan.android.data.repository.utils.Status
import com.parse.ParseCloud
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import bolts.Task
import com.google.common.collect.ImmutableMap
import timber.log.Timber

class PartnerMeasurementRemoteDataSource {

    /**
     * Id of the last record whose measurementsComputedAt was set; it stays empty until such a
     * record loads.
     */
    var objectID: String = ""
    var measurement: Measurement? = null
    private var womenMeasurement: WomanMeasurement? = null
    private var womenBrandSizes: ArrayList<WomanBrandSizes>? = null

    /**
     * Receives 0 when the query succeeds but matches no record.
     */
    val reportNotGettedMutableLiveData: MutableLiveData<Any?> = MutableLiveData()
    /**
     * Carries a Measurement or a WomanMeasurement, depending on gender, hence Any?.
     */
    val mutableLiveData: MutableLiveData<Any?> = MutableLiveData()
    val brandSizesMutableLiveData: MutableLiveData<Any?> = MutableLiveData()
    val dateMutableLiveData : MutableLiveData<String> = MutableLiveData()
    val objectIdMutableLiveData : MutableLiveData<String> = MutableLiveData()
    val bodyLevelMutableLiveData : MutableLiveData<String> = MutableLiveData()
    var measurementMutableLiveData: MutableLiveData<Resource> = MutableLiveData()

    /**
     * Each helper reads User.current() at call time.
     */
    fun isLoggedIn() = User.current().isLoggedIn
    fun getFirstName() = User.current().firstName
    fun getLastName() = User.current().lastName

    fun getGender() = User.current().gender

    /**
     * Calls hasPossibleUploadJSON with an empty parameter map.
     */
    fun getMeasurementDate(): Task<Map<String, String>> {
        return ParseCloud.callFunctionInBackground("hasPossibleUploadJSON", ImmutableMap.of<String, Any>())
    }

    fun hasRecordedMeasurementVideo() = User.current().hasRecordedMeasurementVideo()

    fun getUploadID() = User.current().getUploadId()
    fun getCartItems() = User.current().cartItems
    fun doesCurrentCartRequireUpperBody() = User.current().doesCurrentCartRequireUpperBody()
    fun doesCurrentCartRequireLowerBody() = User.current().doesCurrentCartRequireLowerBody()
    internal fun getCurrentUser(): User = User.current()

    /**
     * postValue works from any thread; if several values are posted before the main thread runs,
     * observers get only the last.
     */
    fun setLiveDataNull() {
        mutableLiveData.postValue(null)
    }

    fun setBrandSizesLiveDataNull() {
        brandSizesMutableLiveData.postValue(null)
    }



    fun getInstantBetaId() {

        val query: ParseQuery<ParseObject> = ParseQuery.getQuery("InstantBeta")
        Timber.d(">>>>>>>>>>>>>>>>>>>>>>>> query: $query")
        // Newest first with limit 1 returns at most the latest RECEIVED record of this user, so
        // the loop runs once at most.
        query.whereEqualTo("ownerPointer", getCurrentUser())
        query.whereEqualTo("clientStatus", "RECEIVED")
        query.orderByDescending("createdAt")
        query.limit = 1
        query.findInBackground { objects: List<ParseObject>, e: ParseException? ->
            if (e == null) {
                if (objects.isEmpty()) {
                    reportNotGettedMutableLiveData.postValue(0)
                } else{
                    Timber.d(">>>>>>>>>>>>>>>>>>>>>>>> objects: $objects")
                for (parseObject in objects) {
                    Timber.d("Retrieved the object.")
                    Timber.d("object::::\n $parseObject")
                    // Both fields are cleared before parsing, so a value from an earlier load is
                    // not reposted.
                    womenMeasurement = null
                    measurement = null

                    // A gender other than Man or Woman leaves both fields null, so nothing reaches
                    // mutableLiveData.
                    if( User.current().gender == User.Gender.Man )
                        measurement = getMeasurementValues(parseObject)
                    else if( User.current().gender == User.Gender.Woman ) {
                        womenMeasurement = getWomanMeasurementValues(parseObject)
                        womenBrandSizes = getWomanBrandSizesObject(parseObject)
                    }
                    Timber.d("measurement::::\n $womenMeasurement")

                    // A record without measurementsComputedAt posts nothing, neither data nor an
                    // empty-result signal.
                    if (parseObject["measurementsComputedAt"] != null) {
                        objectID = parseObject.objectId

                        query.cancel()

                        val date = parseObject["measurementsComputedAt"].toString()
                        val bodyLevel = parseObject["bodyLevel"].toString()

                        objectIdMutableLiveData.postValue(objectID)
                        dateMutableLiveData.postValue(date)
                        bodyLevelMutableLiveData.postValue(bodyLevel)

                        // For a woman, observers get objectId, date and bodyLevel, then the
                        // WomanMeasurement; brand sizes follow only when that measurement exists.
                        if( User.current().gender == User.Gender.Woman ) {
                            womenMeasurement?.let { womenMeasurement ->
                                mutableLiveData.postValue(womenMeasurement)
                                womenBrandSizes?.let { womenBrandSizes ->
                                    brandSizesMutableLiveData.postValue(womenBrandSizes)
                                }
                            }
                        } else if( User.current().gender == User.Gender.Man ) {
                            measurement?.let { mannMeasurement ->
                                mutableLiveData.postValue(mannMeasurement)
                                // Leaves the callback right after the man's measurement is posted.
                                return@findInBackground
                            }
                        }
                    }
                }
            }
            } else {
                // Failures go only to measurementMutableLiveData, so observers of the data fields
                // see no change.
                measurementMutableLiveData.postValue(Resource(Status.ERROR, "${e.message}"))
                Timber.d("Exception::  $e")
            }
        }
    }
}
