/*
 * Exposes the user's gender and whether the current cart needs upper-body or lower-body
 * measurements, passing each call straight to HowMeasuringWorkRepository without caching or
 * changing the result.
 */
package com.telnovan.android.ui.features.measuringwork

import androidx.lifecycle.ViewModel
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.repository.HowMeasuringWorkRepository

class HowMeasuringWorkViewModel(
    private val repository: HowMeasuringWorkRepository,
) : ViewModel() {

    fun getGender(): User.Gender = repository.getGender()

    fun doesCurrentCartRequireUpperBody(): Boolean =
        repository.doesCurrentCartRequireUpperBody()

    fun doesCurrentCartRequireLowerBody(): Boolean =
        repository.doesCurrentCartRequireLowerBody()
}
