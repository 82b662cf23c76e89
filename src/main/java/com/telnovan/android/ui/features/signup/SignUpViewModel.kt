/*
 * Runs sign-up for a screen and reports the results through two LiveData streams. signUpRemoteCall
 * works on the IO dispatcher, blocks on the repository's Bolts task and, when the status is
 * "success", passes that same task to getUserData, which fetches the user by its "data" token. The
 * sign-up outcome goes to _signup and the user-data outcome goes to _token. Failures caused by an
 * unreachable host become "NO_INTERNET". Other calls go straight to the repository.
 */
package com.telnovan.android.ui.features.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.model.request.RequestSignUp
import com.telnovan.android.data.repository.SignUpViewRepository
import com.telnovan.android.data.repository.utils.Resource
import com.telnovan.android.data.repository.utils.Status
import bolts.Task

import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber


class SignUpViewModel(private val repository: SignUpViewRepository) : ViewModel() {
    /**
     * Null means nothing is pending, and the setNull methods put it back to null, which observers
     * also receive.
     */
    private val _signup: MutableLiveData<Resource> = MutableLiveData()
    private val _token: MutableLiveData<Resource> = MutableLiveData()

    fun hasRecordedMeasurementVideo() = repository.hasRecordedMeasurementVideo()

    fun setHasRecordedMeasurementVideo() = repository.setHasRecordedMeasurementVideo()

    fun getSignup(): MutableLiveData<Resource> {
        return _signup
    }

    fun setNullToSignUpField() {
        _signup.value = null
    }


    fun getToken(): LiveData<Resource> {
        return _token
    }

    fun setNullToTokenField() {
        _token.value = null
    }

    /**
     * Blocks the calling thread, so it must run off the main thread, as it does from
     * signUpRemoteCall. If there is no "data" entry or the repository returns null, nothing is
     * posted.
     */
    private fun getUserData(task: Task<Map<String, String>>) {
        task.result["data"]?.let { token ->
            repository.getUserData(token)?.let { task ->
                task.waitForCompletion()
                if (task.error != null) {
                    // The host failure is found on the cause, so only a wrapped
                    // UnknownHostException maps to "NO_INTERNET".
                    if (task.error.cause is UnknownHostException)
                        _token.postValue(Resource(Status.ERROR, "NO_INTERNET"))
                    else {
                        Timber.d("getUserData:sign up ${task.error}")
                        _token.postValue(Resource(Status.ERROR, task.error.message.toString()))
                    }
                } else {
                    _token.postValue(Resource(Status.SUCCESS))

                    User.current().cartItems
                }
            }
        }
    }

    fun signUpRemoteCall(request: RequestSignUp) {
        viewModelScope.launch(Dispatchers.IO) {
            _signup.postValue(Resource(Status.LOADING))

            // A null task leaves _signup at LOADING with nothing else posted.
            repository.signUpRemoteCall(request)?.run {
                waitForCompletion()

                if (error != null) {
                    if (error.cause is UnknownHostException) {
                        _signup.postValue(Resource(Status.ERROR, "NO_INTERNET"))
                    } else {
                        Timber.d("signUpRemoteCall: $error")
                        _signup.postValue(Resource(Status.ERROR, error.message.toString()))
                    }
                } else {
                    // Putting the literal first makes a missing status read as false instead of
                    // throwing.
                    val status = "success" == result["status"]
                    if (status)
                        // Success is reported only on _token, so _signup stays at LOADING.
                        getUserData(this)
                    else
                        _signup.postValue(
                            Resource(
                                Status.ERROR,
                                if (result.containsKey("message"))
                                    result["message"]
                                else
                                    "message is null"
                            )
                        )
                }
            }
        }
    }

    fun addCartItems(cartEntries: List<CartEntry>) {
        // Repository entries are added only when the user refresh succeeds, and an error is only
        // logged.
        User.current().fetchInBackground<User> { `object`, e ->
            Timber.d("addCartItems: sign up $e")
            if (e == null) repository.addCartItems(cartEntries)
        }
    }

    /**
     * Each read calls the repository again, with no caching.
     */
    val cartItems get() = repository.getCartItems()

    val gender get() = repository.getGender()

    fun cleanCustomizationPrefs() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { repository.cleanCustomizationPrefs() }
        }
    }

    /**
     * Cancels the scope's coroutines, which also stops any pending cleanCustomizationPrefs work.
     */
    override fun onCleared() {
        super.onCleared()
        if (viewModelScope.isActive) {
            viewModelScope.cancel()
        }
    }
}
