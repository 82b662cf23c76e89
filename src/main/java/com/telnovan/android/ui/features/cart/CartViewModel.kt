/*
 * Connects the cart screen to `CartRepository`, mostly by delegating each call directly.
 * `getMeasurementDate` runs on the IO dispatcher and waits for the repository's measurement-date
 * task. It then publishes the outcome through `measurementDate` as a `Resource`: LOADING first,
 * then SUCCESS with the result map or ERROR.
 */
package com.telnovan.android.ui.features.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnovan.android.data.model.adapter.CartItem
import com.telnovan.android.data.repository.CartRepository
import com.telnovan.android.data.repository.utils.Resource
import com.telnovan.android.data.repository.utils.Status
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CartViewModel(
    internal val repository: CartRepository
) : ViewModel() {
    /**
     * It is written from a background coroutine, so values go through postValue.
     */
    private val _measurementDate = MutableLiveData<Resource>()
    val measurementDate: LiveData<Resource> = _measurementDate

    fun removeCartItem(item: CartItem, position: Int) = repository.removeCartItem(item, position)

    fun getMeasurementDate() {
        viewModelScope.launch(Dispatchers.IO) {
            // If `repository.measurementDate` is null, nothing is posted after LOADING.
            _measurementDate.postValue(Resource(Status.LOADING))
            repository.measurementDate?.apply {
                waitForCompletion()
                when {
                    // Error is tested before isCompleted, so a task that has an error is reported
                    // as ERROR even if it also counts as completed.
                    error != null -> {
                        if (error.cause is UnknownHostException) {
                            // A host-lookup failure as the cause is reported with the
                            // "NO_INTERNET" message instead of the error's own text.
                            _measurementDate.postValue(Resource(Status.ERROR, "NO_INTERNET"))
                        } else {
                            _measurementDate.postValue(Resource(Status.ERROR, message = error.message.toString()))
                        }
                    }
                    isCompleted -> {
                        // The result is cast unchecked to HashMap<String, Any>.
                        _measurementDate.postValue(Resource(Status.SUCCESS, data = result as HashMap<String, Any>))
                    }
                    else -> {
                        // Neither an error nor completed gives ERROR with no message.
                        _measurementDate.postValue(Resource(Status.ERROR))
                    }
                }
            }
        }
    }

    fun cleanCustomizationPrefs() {
        viewModelScope.launch {
            // Moves the repository call off the main thread.
            withContext(Dispatchers.IO) {
                repository.cleanCustomizationPrefs()
            }
        }
    }

    fun decrementCartItem(pos: Int) = repository.decrementCartItem(pos)

    /**
     * A getter, so each read asks the repository again instead of keeping a copy.
     */
    val cartItems get() = repository.cartItems

    fun getTotalCartPriceDollars() = repository.totalCartPriceDollars

    fun hasRecordedMeasurementVideo() = repository.hasRecordedMeasurementVideo()

    fun incrementCartItem(position: Int) = repository.incrementCartItem(position)

    fun isLoggedIn() = repository.isLoggedIn

    fun removeCartItems(positions: Iterable<Int>) = repository.removeCartItems(positions)
}
