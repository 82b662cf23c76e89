/*
 * Fetches a measurement report either as the user's newest received InstantBeta row or by row id,
 * converts it to a Measurement through getMeasurementValues, and posts it. The user getters and
 * cart checks read User.current() on each access.
 */
package com.telnovan.android.data.remote.datasource

import androidx.lifecycle.MutableLiveData
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.telnovan.android.data.model.Measurement
import com.telnovan.android.data.model.getMeasurementValues
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.repository.utils.Resource
import com.telnovan.android.data.repository.utils.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the current user's measurement report (an InstantBeta row) and publishes it through
 * mutableLiveData; failures go to _measurementMutableLiveData.
 */
class MeasurementCompleteLoggedInRemoteDataSource {

    val mutableLiveData: MutableLiveData<Measurement> = MutableLiveData()
    /**
     * Only the two fetch methods post here, always with Status.ERROR and the exception's message.
     */
    var _measurementMutableLiveData: MutableLiveData<Resource> = MutableLiveData()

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

    fun doesCurrentCartRequireUpperBody() = User.current().doesCurrentCartRequireUpperBody()

    fun doesCurrentCartRequireLowerBody() = User.current().doesCurrentCartRequireLowerBody()

    /**
     * The newest InstantBeta of the current user that has been received.
     */
    fun getInstantBetaId() {
        val query: ParseQuery<ParseObject> = ParseQuery.getQuery("InstantBeta")
        query.whereEqualTo("ownerPointer", User.current())
        query.whereEqualTo("clientStatus", "RECEIVED")
        query.orderByDescending("createdAt")
        // Descending createdAt with a limit of 1 fetches only the newest matching row.
        query.limit = 1
        query.findInBackground { objects: List<ParseObject>?, e: ParseException? ->
            if (e == null) {
                // An empty result posts nothing to either LiveData.
                objects?.firstOrNull()?.let { postMeasurement(it) }
            } else {
                _measurementMutableLiveData.postValue(Resource(Status.ERROR, "${e.message}"))
            }
        }
    }

    /**
     * The InstantBeta row with this id.
     */
    suspend fun getMeasurementReport(id: String) = withContext(Dispatchers.IO) {
        // ParseQuery.get blocks until the server answers, hence the IO dispatcher. A
        // ParseException posts ERROR and returns normally, while other exceptions propagate to the
        // caller.
        try {
            postMeasurement(ParseQuery.getQuery<ParseObject>("InstantBeta").get(id))
        } catch (e: ParseException) {
            _measurementMutableLiveData.postValue(Resource(Status.ERROR, "${e.message}"))
        }
    }

    private fun postMeasurement(parseObject: ParseObject) {
        // postValue can be called from background threads, but if several posts happen before the
        // main thread runs, observers see only the last. A null result from getMeasurementValues
        // posts nothing.
        getMeasurementValues(parseObject)?.let { mutableLiveData.postValue(it) }
    }
}
