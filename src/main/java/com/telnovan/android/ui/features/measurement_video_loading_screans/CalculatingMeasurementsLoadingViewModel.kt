/*
 * Requests a measurement report for an upload, then waits through a Parse Live Query subscription
 * for the server to fill in the computed measurements. getRequestMeasurementReportDataRemote picks
 * a body level from the cart and calls the repository on the IO dispatcher. On a "success" status
 * it reads the instantBetaId from the result and passes it to getMeasurementReport. That method
 * subscribes to the InstantBeta row with that id. On an UPDATE carrying measurementsComputedAt, it
 * marks the row RECEIVED, posts the date and body level, and emits the parsed Measurement through
 * uploadData.
 */
package com.telnovan.android.ui.features.measurement_video_loading_screans

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.Measurement
import com.telnovan.android.data.model.getMeasurementValues
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.model.request.RequestMeasurementReport
import com.telnovan.android.data.repository.CalculatingMeasurementsLoadingRepository
import com.telnovan.android.data.repository.utils.Resource
import com.telnovan.android.data.repository.utils.SingleLiveEvent
import com.telnovan.android.data.repository.utils.Status
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.livequery.ParseLiveQueryClient
import com.parse.livequery.SubscriptionHandling
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import timber.log.Timber

open class CalculatingMeasurementsLoadingViewModel(private val repository: CalculatingMeasurementsLoadingRepository) :
    ViewModel() {

    /**
     * Gets LOADING before the repository call and ERROR with a text on failure; the finished
     * report is delivered through uploadData instead.
     */
    private var _measurementReportMutableLiveData = MutableLiveData<Resource>()

    /**
     * Replaced by the values parsed from the InstantBeta row once measurementsComputedAt is
     * present; otherwise only logged.
     */
    var measurement: Measurement? = null
    /**
     * Must be set before a request; the request carries its toString() value, so a null id is sent
     * as the text "null".
     */
    var mUploadId: String? = null
    /**
     * One-shot event carrying the Measurement, posted from an IO coroutine with postValue.
     */
    internal val uploadData = SingleLiveEvent<Any>()
    /**
     * Starts at FULL_BODY and is recomputed by checkBodyLevel on every request; the two flags
     * below say which halves of the report apply.
     */
    var bodyLevel = FULL_BODY
    var showingUpperBodyMr = true
    var showingLowerBodyMr = true

    /**
     * Filled from the row's measurementsComputedAt and bodyLevel fields when the report arrives;
     * bodyLevelFromMR reads the second.
     */
    val measurementDate = MutableLiveData<String>()
    val measurementBodyLevel = MutableLiveData<String>()

    fun getUploadData(): SingleLiveEvent<Any> = uploadData

    private fun doesCurrentCartRequireLowerBody(): Boolean {
        return repository.doesCurrentCartRequireLowerBody()
    }

    private fun doesCurrentCartRequireUpperBody(): Boolean {
        return repository.doesCurrentCartRequireUpperBody()
    }

    val gender: User.Gender
        get() = repository.gender

    /*
     * Request measurement report
     * */
    var instantId :String? = ""

    /**
     * An empty cart, or one needing both halves, gives fullBody; needing only lower gives
     * lowerBody; every other case, including a cart needing neither, gives upperBody. Example: one
     * upper-body item gives upperBody with showingLowerBodyMr false. cartItems!! throws if the
     * repository returns null.
     */
    private fun checkBodyLevel() {
        if (this.cartItems!!.size == 0) {
            bodyLevel = "fullBody"
            showingUpperBodyMr = true
            showingLowerBodyMr = true
        } else if (doesCurrentCartRequireLowerBody() && doesCurrentCartRequireUpperBody()) {
            bodyLevel = "fullBody"
            showingUpperBodyMr = true
            showingLowerBodyMr = true
        } else if (doesCurrentCartRequireLowerBody()) {
            bodyLevel = "lowerBody"
            showingUpperBodyMr = false
            showingLowerBodyMr = true
        } else {
            bodyLevel = "upperBody"
            showingUpperBodyMr = true
            showingLowerBodyMr = false
        }
    }
    /**
     * Runs on Dispatchers.IO, so every LiveData update inside uses postValue. When the repository
     * returns null, nothing after LOADING is posted.
     */
    fun getRequestMeasurementReportDataRemote(isFromMrTab: Boolean) {

        viewModelScope.launch(Dispatchers.IO) {
            Timber.d(">>>>>>>>>>>>>>>>>>>>>> 90 getRequestMeasurementReportDataRemote")
            Timber.d("getGender: $gender ")
            Timber.d("mUploadId: $mUploadId ")
            Timber.d("bodyLevel:  $bodyLevel")


            // Cart rules run first, and the fullBody override must come after them. From the MR
            // tab, or when TelnoVanConfig.isTelnovan() is false, the request is always fullBody
            // whatever the cart holds.
            checkBodyLevel()
            if (isFromMrTab || !TelnoVanConfig.isTelnovan())
                bodyLevel = "fullBody"

            // Gender and upload id are sent as their toString() texts; the last argument is always
            // false here.
            val requestMeasurementReport = RequestMeasurementReport(
                bodyLevel,
                gender.toString(),
                mUploadId.toString(),
                false
            )
            _measurementReportMutableLiveData.postValue(Resource(Status.LOADING))

            val measurementReport = repository.getMeasurementReport(requestMeasurementReport)
            // Blocks this IO thread until the task settles, so error and result are read only
            // after completion.
            measurementReport?.waitForCompletion()

            Timber.d("responseToken:  $measurementReport")
            Timber.d("responseToken:  ${measurementReport != null}")

            if (measurementReport != null) {
                if (measurementReport.error != null) {
                    _measurementReportMutableLiveData.postValue(
                        Resource(
                            Status.ERROR,
                            "Exception:" + measurementReport.error
                        )
                    )
                    Timber.d("cause:  " + measurementReport.error.cause)
                    Timber.d("localizedMessage:  " + measurementReport.error.localizedMessage)
                    Timber.d("message:  " + measurementReport.error.message)
                } else {
                    // The status is compared case-insensitively, so "SUCCESS" and "Success" both
                    // match. The result must be a Map holding a non-null String "status", or the
                    // cast or !! throws inside the coroutine.
                    if ("success".lowercase(Locale.getDefault()) == ((measurementReport.result as Map<*, *>)["status"]!! as String)
                            .lowercase(
                                Locale.getDefault()
                            )
                    ) {
                        Timber.d("SUCCESS_V:  ")
                        Timber.d("result:  " + measurementReport.result)
                        // getValue throws if the key is absent; a null value passes here but fails
                        // at instantId!! below.
                        instantId =
                            (measurementReport.result as Map<String, *>).getValue(INSTANT_BETA_ID) as String?

                        Timber.d("id:  $instantId")
                        Timber.tag("zzzz")
                        Timber.d("getRequestMeasurementReportDataRemote: $instantId")
                        // Returns once the handlers are registered; the report itself arrives
                        // later through the subscription callbacks.
                        getMeasurementReport(instantId!!)
                    } else {
                        // Posts the server's "message" when that key exists, else the fixed text
                        // "message is null".
                        _measurementReportMutableLiveData.postValue(
                            Resource(
                                Status.ERROR,
                                if ((measurementReport.result as Map<*, *>).containsKey("message")) (measurementReport.result as Map<*, *>)["message"] as String else "message is null"
                            )
                        )
                    }
                }
            }
        }
    }

    /*
     * get measurement report
     * */

    open suspend fun getMeasurementReport(instantBetaId: String) {
        // Narrows the subscription to the single InstantBeta row whose objectId matches.
        val parseQuery =
            ParseQuery.getQuery<ParseObject>("InstantBeta")
        parseQuery.whereEqualTo("objectId", instantBetaId)
        val subscriptionHandling = ParseLiveQueryClient.Factory.getClient().subscribe(parseQuery)

        // CREATE events are ignored, and subscription errors are only logged.
        subscriptionHandling.handleEvent(SubscriptionHandling.Event.CREATE) { query, `object` -> }
            .handleError { query, e ->
                Timber.d("exception " + e.message)
            }

        // Both branches unsubscribe and disconnect, so the first UPDATE after subscribing ends the
        // wait whether or not measurements are ready.
        subscriptionHandling.handleEvent(SubscriptionHandling.Event.UPDATE) { query, `object` ->
            Timber.tag("zzzz")
            Timber.d("getMeasurementReport: xxxx $measurement")
            if (`object`.get("measurementsComputedAt") != null) {
                viewModelScope.launch(Dispatchers.IO) {
                    // Marks the row as received and saves it in the background before its fields
                    // are read.
                    `object`.put("clientStatus", "RECEIVED")
                    `object`.saveInBackground()
                    // Tears down the subscription and the shared factory client's connection
                    // before the results are posted.
                    ParseLiveQueryClient.Factory.getClient().unsubscribe(parseQuery)
                    ParseLiveQueryClient.Factory.getClient().disconnect()
                    val date: String =
                        `object`.get("measurementsComputedAt").toString()
                    // A missing bodyLevel field becomes the text "null" through toString().
                    val level: String = `object`.get("bodyLevel").toString()

                    measurementDate.postValue(date)
                    measurementBodyLevel.postValue(level)

                    measurement = null
                    // uploadData is posted only when getMeasurementValues yields a non-null
                    // Measurement.
                    measurement = getMeasurementValues(`object`)
                    if (measurement != null) {
                        Timber.tag("zzzz")
                        Timber.d("getMeasurementReport: set data $measurement")
                        uploadData.postValue(measurement)
                    }

                    query.cancel()
                    parseQuery.cancel()
                }
            }else {
                // The row changed without a computation date; the queries are cancelled and the
                // connection closed without posting anything.
                Timber.d("date is null")
                Timber.tag("zzzz")
                Timber.d("getMeasurementReport: zzzz $measurement")
                viewModelScope.launch(Dispatchers.IO) {
                    Timber.tag("zzzz")
                    Timber.d("getMeasurementReport: kkkkk $measurement")
                    query.cancel()
                    parseQuery.cancel()
                    ParseLiveQueryClient.Factory.getClient().unsubscribe(parseQuery)
                    ParseLiveQueryClient.Factory.getClient().disconnect()
                }
            }

        }

    }

    /*
     * Cart Engine
     * */
    val cartItems: List<CartEntry>?
        get() = repository.cartItems

    /**
     * Before any report arrives, the LiveData value is null, and toString() turns that into the
     * text "null".
     */
    val bodyLevelFromMR: String
        get() =
            measurementBodyLevel.value.toString()

    val isLoggedIn: Boolean
        get() = repository.isLoggedIn

    val firstName: String?
        get() = repository.firstName

    val lastName: String?
        get() = repository.lastName

    /**
     * checkBodyLevel and the request code write these body-level strings as literals;
     * INSTANT_BETA_ID is the key read from a successful report result.
     */
    companion object {
        const val FULL_BODY = "fullBody"
        const val LOWER_BODY = "lowerBody"
        const val UPPER_BODY = "upperBody"
        const val INSTANT_BETA_ID = "instantBetaId"
    }

}
