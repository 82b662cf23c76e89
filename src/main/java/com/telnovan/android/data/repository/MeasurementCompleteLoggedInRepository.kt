/*
 * Delegates measurement-complete calls for a logged-in user. The local data source clears
 * customization preferences, while the remote one supplies login state, name, gender, cart items
 * and cart body-part needs, fetches the beta id and report, and exposes report LiveData.
 */
package com.telnovan.android.data.repository

import androidx.lifecycle.MutableLiveData
import com.telnovan.android.data.local.datasource.MeasurementCompleteLoggedInLocalDataSource
import com.telnovan.android.data.model.Measurement
import com.telnovan.android.data.remote.datasource.MeasurementCompleteLoggedInRemoteDataSource
import com.telnovan.android.data.repository.utils.Resource

class MeasurementCompleteLoggedInRepository(
    private val localDataSource: MeasurementCompleteLoggedInLocalDataSource,
    private val remoteDataSource: MeasurementCompleteLoggedInRemoteDataSource
) {
    suspend fun cleanCustomizationPrefs() { localDataSource.cleanCustomizationPrefs() }

    val isLoggedIn: Boolean
        get() = remoteDataSource.isLoggedIn

    fun getFirstName() = remoteDataSource.firstName

    fun getLastName() = remoteDataSource.lastName

    fun getCartItems() = remoteDataSource.cartItems

    fun getGender() = remoteDataSource.gender

    fun getInstantBetaId() { remoteDataSource.getInstantBetaId() }

    suspend fun getMeasurementReportData(id: String) { remoteDataSource.getMeasurementReport(id) }

    fun observeMeasurementReport(): MutableLiveData<Measurement> =
        remoteDataSource.mutableLiveData

    fun doesCurrentCartRequireUpperBody() =
        remoteDataSource.doesCurrentCartRequireUpperBody()

    fun doesCurrentCartRequireLowerBody() =
        remoteDataSource.doesCurrentCartRequireLowerBody()
    /**
     * Read once when the repository is built. If the data source later swaps its property for a
     * new object, this field keeps the old one, and assigning to this field does not change the
     * data source.
     */
    var _measurementMutableLiveData: MutableLiveData<Resource> = remoteDataSource._measurementMutableLiveData

}
