/*
 * Fetches the last measurement date from the repository on the IO dispatcher and reports progress
 * through LiveData as LOADING, then SUCCESS or ERROR. postValue is used because the work runs off
 * the main thread. The date is kept in the public date field, not in the Resource, so observers
 * read it after SUCCESS.
 */
package com.telnovan.android.ui.features.lastmeasurement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnovan.android.data.repository.LastMeasurementRepository
import com.telnovan.android.data.repository.utils.Resource
import com.telnovan.android.data.repository.utils.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.UnknownHostException
import java.util.Date
import timber.log.Timber

class LastMeasurementViewModel(
    private val repository: LastMeasurementRepository
) : ViewModel() {

    private var _measurementDate = MutableLiveData<Resource>()
    val measurementDate: LiveData<Resource>
        get() = _measurementDate


    /**
     * Starts as the time the view model was created and is overwritten only when a result contains
     * createdAt.
     */
    var date: Date = Date()

    fun fetchMeasurementDate() {
        viewModelScope.launch(Dispatchers.IO) {
            _measurementDate.postValue(Resource(Status.LOADING))
            val task = repository.getMeasurementDate()
            // Blocks the IO coroutine thread until the task finishes, so the error and result
            // checks below see the final state.
            task?.waitForCompletion()
            task?.let {
                if (it.error != null) {
                    if (it.error.cause is UnknownHostException) {

                        // The fragment routes this marker to the no-internet screen instead of a
                        // dialog.
                        _measurementDate.postValue(Resource(Status.ERROR, "NO_INTERNET"))

                    } else {
                        Timber.tag("interr")
                        Timber.d("getMeasurementDate: ${it.error}")

                        _measurementDate.postValue(Resource(Status.ERROR, "${it.error.message}"))

                    }
                } else if (it.isCompleted) {
                    // The result is cast to a Map, and createdAt must hold a Date or the cast
                    // throws.
                    if ((it.result as Map<*, *>).get("createdAt") != null) {
                        date = (it.result as Map<*, *>).get("createdAt") as Date
                    }
                    _measurementDate.postValue(Resource(Status.SUCCESS))
                } else {
                    // A task that is neither failed nor completed is reported as an ERROR with no
                    // message.
                    _measurementDate.postValue(Resource(Status.ERROR))
                }
            }
        }
    }

    fun hasRecordedMeasurementVideo() = repository.hasRecordedMeasurementVideo()
}
