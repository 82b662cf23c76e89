/*
 * Passes user lookups and the measurement-video flag through to the repository; bitmap and
 * rotation are plain holders with no logic in this class.
 */
package com.telnovan.android.ui.activity.aftermeasurement

import android.graphics.Bitmap

import androidx.lifecycle.ViewModel

import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.repository.AfterMeasurementActivityRepository

class AfterMeasurementActivityViewModel(private var repository: AfterMeasurementActivityRepository) : ViewModel() {

    var bitmap: Bitmap? = null
    var rotation = 0f

    fun getUser(): User = repository.getUser()
    fun getUserGender(): User.Gender = repository.getUserGender()
    fun setHasMeasurementVideo() = repository.setHasMeasurementVideo()

}
