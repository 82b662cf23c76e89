package com.telnovan.android.data.remote.datasource

import androidx.lifecycle.MutableLiveData
import com.parse.ParseCloud
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import bolts.Task
import com.telnovan.android.data.model.getMeasurementValues
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.repository.utils.Resource
import com.telnovan.android.data.repository.utils.Status

/**
 * Loads the newest received InstantBeta row for the current user and publishes its fields through
 * the LiveData below: the date, the row id, the body level and, for a man, the measurement.
 * Nothing here posts brand sizes. No row posts 0 to reportNotGettedMutableLiveData; a failed
 * query posts an ERROR Resource.
 */
open class MeasurementsRemoteDataSource {

    val reportNotGettedMutableLiveData: MutableLiveData<Any> = MutableLiveData()
    val mutableLiveData: MutableLiveData<Any> = MutableLiveData()
    val brandSizesMutableLiveData: MutableLiveData<Any> = MutableLiveData()
    val dateMutableLiveData: MutableLiveData<String> = MutableLiveData()
    val objectIdMutableLiveData: MutableLiveData<String> = MutableLiveData()
    val bodyLevelMutableLiveData: MutableLiveData<String> = MutableLiveData()
    val measurementMutableLiveData: MutableLiveData<Resource> = MutableLiveData()

    val isLoggedIn: Boolean
        get() = User.current().isLoggedIn

    val firstName: String?
        get() = User.current().firstName

    val lastName: String?
        get() = User.current().lastName

    val gender: User.Gender
        get() = User.current().gender

    val cartItems: List<CartEntry>
        get() = User.current().cartItems

    /**
     * This getter starts a new cloud call on every access.
     */
    val measurementDate: Task<Map<String, String>>
        get() = ParseCloud.callFunctionInBackground("hasPossibleUploadJSON", HashMap<String, Any>())

    fun hasRecordedMeasurementVideo(): Boolean = User.current().hasRecordedMeasurementVideo()

    fun doesCurrentCartRequireUpperBody() = User.current().doesCurrentCartRequireUpperBody()

    fun doesCurrentCartRequireLowerBody() = User.current().doesCurrentCartRequireLowerBody()

    fun setLiveDataNull() {
        mutableLiveData.postValue(null)
    }

    fun getInstantBetaId() {
        val query: ParseQuery<ParseObject> = ParseQuery.getQuery("InstantBeta")
        query.whereEqualTo("ownerPointer", User.current())
        query.whereEqualTo("clientStatus", "RECEIVED")
        query.orderByDescending("createdAt")
        query.limit = 1
        query.findInBackground { objects: List<ParseObject>?, e: ParseException? ->
            if (e != null) {
                measurementMutableLiveData.postValue(Resource(Status.ERROR, "${e.message}"))
                return@findInBackground
            }
            val parseObject = objects?.firstOrNull()
            if (parseObject == null) {
                reportNotGettedMutableLiveData.postValue(0)
                return@findInBackground
            }
            // Nothing is published until the row's measurements are computed.
            if (parseObject["measurementsComputedAt"] == null) return@findInBackground

            objectIdMutableLiveData.postValue(parseObject.objectId)
            dateMutableLiveData.postValue(parseObject["measurementsComputedAt"].toString())
            bodyLevelMutableLiveData.postValue(parseObject["bodyLevel"].toString())

            // The report screen reads men's measurements only; women don't get the tab
            // (MeasurementsFragment.initUiByGender).
            if (User.current().gender == User.Gender.Man) {
                getMeasurementValues(parseObject)?.let { mutableLiveData.postValue(it) }
            }
        }
    }
}
