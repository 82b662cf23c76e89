/*
 * Reads the current user's cart, gender and measurement-video flag, and sets that flag. It also
 * asks the hasPossibleUploadJSON Cloud Function about an existing upload.
 */
package com.telnovan.android.data.remote.datasource

import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.CartEntry
import com.parse.ParseCloud
import bolts.Task
import com.google.common.collect.ImmutableMap

class LastMeasurementRemoteDataSource {
    val cartItems: List<CartEntry>
        get() = User.current().cartItems

    val gender: User.Gender
        get() = User.current().gender

    fun hasRecordedMeasurementVideo(): Boolean {
        return User.current().hasRecordedMeasurementVideo()
    }

    /**
     * Each read starts a new Cloud Function call with empty parameters.
     */
    val measurementDate: Task<Map<String, String>>
        get() = ParseCloud.callFunctionInBackground("hasPossibleUploadJSON", ImmutableMap.of<String, Any>())

    fun setHasRecordedMeasurementVideo() {
        // No background save follows here, unlike in
        // AfterMeasurementActivityRemoteDataSource.setHasMeasurementVideo.
        User.current().setHasRecordedMeasurementVideo()
    }
}
