/*
 * Exposes measurement-report observables from a MeasurementsRepository and forwards cart, user and
 * recording queries to it. The observable fields are fetched once, at construction, so callers
 * share the same objects for the ViewModel's lifetime. getRequestMeasurementReportDataRemote runs
 * the repository lookup on the IO dispatcher and then copies the current object id into instaId.
 * updateBodyLevel copies the body-level value into bodyLevel. Both read .value, so each captures
 * only what the observable holds at that moment.
 */
package com.telnovan.android.ui.features.measurements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnovan.android.data.model.Measurement
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.repository.MeasurementsRepository
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

open class MeasurementsViewModel(private val repository: MeasurementsRepository) : ViewModel() {
    var instaId:String = ""
    var date:Date = Date()
    
    val measurement = repository.observeMeasurementReport()
    val measurementNotGetted = repository.observeMeasurementReportNotGetted()
    val brandSizes = repository.observeBrandSizes()
    val measurementDate = repository.observeMeasurementReportDate()
    val measurementBodyLevel = repository.observeMeasurementReportBodyLevel()
    
    val objectIdLiveData = repository.observeObjectId()
    val measurementReportLiveData = repository.observeMeasurementMutableLiveData()
    var measurementObject : Measurement? = null
    /**
     * Stays FULL_BODY until updateBodyLevel replaces it with the observed body level.
     */
    var bodyLevel: String = FULL_BODY
    
    private var mUploadId : String? = null

    fun getRequestMeasurementReportDataRemote() {
        Timber.d("getRequestMeasurementReportDataRemote:  ")
		viewModelScope.launch(Dispatchers.IO) {
			repository.getInstantBetaId()
            // Runs after getInstantBetaId returns; a null value becomes the text "null" through
            // toString().
            instaId = objectIdLiveData.value.toString()
		}
	}

    fun updateBodyLevel() {
        bodyLevel = measurementBodyLevel.value.toString()
    }

    var showingUpperBodyMr = true
    var showingLowerBodyMr = true

    private fun doesCurrentCartRequireLowerBody() : Boolean = repository.doesCurrentCartRequireLowerBody()
    private fun doesCurrentCartRequireUpperBody() : Boolean = repository.doesCurrentCartRequireUpperBody()
    fun getCartItems() : List<CartEntry>? = repository.getCartItems()
    val firstName: String? get() = repository.getFirstName()
    fun getGender() : User.Gender = repository.getGender()
    val lastName: String? get() = repository.getLastName()
    fun hasRecordedMeasurementVideo() : Boolean = repository.hasRecordedMeasurementVideo()
    fun isLoggedIn() : Boolean = repository.isLoggedIn
    fun setLiveDataNull() = repository.setLiveDataNull()
    companion object {
        const val OBJECT_ID = "objectId"
        const val INSTANT_BETA_ID = "instantBetaId"

        const val UPPER_BODY = "upperBody"
        const val LOWER_BODY = "lowerBody"
        const val FULL_BODY = "fullBody"
    }
}
