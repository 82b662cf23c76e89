/*
 * Supplies the measurement-complete screen with the repository's observable measurement report,
 * the user's name and gender, and the current date as text. At construction, `checkBodyLevel` uses
 * what the current cart requires to set `bodyLevel` and two visibility flags. Both flags are true
 * for `FULL_BODY`, and exactly one is true otherwise.
 */
package com.telnovan.android.ui.features.mnt_complete_9.measurement_complete_logged_in

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.telnovan.android.data.model.Measurement
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.repository.MeasurementCompleteLoggedInRepository
import java.text.SimpleDateFormat
import java.util.Calendar

class MeasurementCompleteLoggedInViewModel(private val repository: MeasurementCompleteLoggedInRepository) :
    ViewModel() {

    companion object {
        const val DATE_PATTERN = "MMM dd yyyy, hh:mm a"
        const val FULL_BODY = "fullBody"
        const val LOWER_BODY = "lowerBody"
        const val UPPER_BODY = "upperBody"
    }

    /**
     * Taken from the repository once, when the view model is built.
     */
    val measurement: LiveData<Measurement> = repository.observeMeasurementReport()
    /**
     * Not assigned in this class; reading it before something sets it throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var measurementObject: Measurement
    var bodyLevel = FULL_BODY
    var showingUpperBodyMr: Boolean = true
    var showingLowerBodyMr: Boolean = true

    init {
        // Runs at construction so the fields are set before any screen reads them.
        checkBodyLevel()
    }

    fun checkBodyLevel() {
        // The `!!` throws if the repository returns a null cart list, and an empty cart shows the
        // full body.
        if (getCartItems()!!.size == 0) {
            bodyLevel = FULL_BODY
            showingUpperBodyMr = true
            showingLowerBodyMr = true
        } else {
            if (doesCurrentCartRequireLowerBody() && doesCurrentCartRequireUpperBody()) {
                bodyLevel = FULL_BODY
                showingUpperBodyMr = true
                showingLowerBodyMr = true
            } else {
                // Example: if the cart needs only the lower body, the result is `LOWER_BODY` with
                // upper hidden. If it needs neither, the result falls through to `UPPER_BODY`.
                if (doesCurrentCartRequireLowerBody()) {
                    bodyLevel = LOWER_BODY
                    showingUpperBodyMr = false
                    showingLowerBodyMr = true
                } else {
                    bodyLevel = UPPER_BODY
                    showingUpperBodyMr = true
                    showingLowerBodyMr = false
                }
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun getCurrentDate(): String {
        val calendar = Calendar.getInstance()
        // Formats with the default locale and time zone on a 12-hour clock with an AM/PM marker.
        val dateFormat = SimpleDateFormat(DATE_PATTERN)
        return dateFormat.format(calendar.time)
    }

    fun getCartItems(): List<CartEntry>? = repository.getCartItems()

    private fun doesCurrentCartRequireLowerBody() = repository.doesCurrentCartRequireLowerBody()

    private fun doesCurrentCartRequireUpperBody() = repository.doesCurrentCartRequireUpperBody()

    fun getFirstName(): String? = repository.getFirstName()

    fun getLastName(): String? = repository.getLastName()

    fun getGender(): User.Gender = repository.getGender()
}
