/*
 * Reads the current Parse user and that user's gender, and marks the user as having recorded a
 * measurement video.
 */
package com.telnovan.android.data.remote.datasource

import com.telnovan.android.data.model.parse.User

class AfterMeasurementActivityRemoteDataSource {
    val user: User
        get() = User.current()

    val userGender: User.Gender
        get() = User.current().gender

    fun setHasMeasurementVideo() {
        User.current().setHasRecordedMeasurementVideo()
        // The save runs in the background, so this method returns before the server has the new
        // flag.
        User.current().saveInBackground()
    }
}
