package com.telnovan.android.ui.activity.measurement

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnovan.android.data.model.Measurement
import com.telnovan.android.data.repository.MeasurementActivityRepository

/**
 * Keeps men's size-edit state for the measurement screens: per-size update flags, repository
 * streams for each edited size, and an edit call that forwards instaID to the repository.
 */
open class MeasurementActivityViewModel(private val repository: MeasurementActivityRepository) : ViewModel() {

    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var bundle : Bundle

    var suitSizeUpdated = MutableLiveData<Boolean>(false)
    var shirtSleeveSizeUpdated = MutableLiveData<Boolean>(false)
    var neckSizeUpdated = MutableLiveData<Boolean>(false)
    var inseamSizeUpdated = MutableLiveData<Boolean>(false)
    var waistSizeUpdated = MutableLiveData<Boolean>(false)
    /**
     * These streams are requested from the repository once, when the view model is constructed.
     */
    val editInseamSizeMen = repository.observeEditInseamSizeMen()
    val editWaistSizeMen = repository.observeEditWaistSizeMen()
    val editNeckSizeMen = repository.observeEditNeckSizeMen()
    val editShirtSizeMen = repository.observeEditShirtSizeMen()
    val editSuitSizeMen = repository.observeEditSuitSizeMen()


    fun editMenSize(measurement: Measurement, from: String){
        // instaID is "" unless a caller assigns it before this call.
        repository.editValue(instaID,measurement,from)
    }

    var instaID : String = ""

}
