package com.telnovan.android.data.remote.datasource

import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.CartEntry
import com.parse.ParseCloud
import bolts.Task
import w9.m_2

class LastMeasurementRemoteDataSource {
    val cartItems: List<CartEntry>?
        get() = User.current().cartItems

    val gender: User.Gender
        get() = User.current().gender

    fun hasRecordedMeasurementVideo(): Boolean {
        return User.current().hasRecordedMeasurementVideo()
    }

    /**
     * This getter starts a new cloud call on every access.
     */
    val measurementDate: Task<Map<String, String>>
        get() = ParseCloud.callFunctionInBackground("hasPossibleUploadJSON", m_2.q)

    /**
     * Sets the flag without saving. It persists only with a later save of the user.
     */
    fun setHasRecordedMeasurementVideo() {
        User.current().setHasRecordedMeasurementVideo()
    }
}
