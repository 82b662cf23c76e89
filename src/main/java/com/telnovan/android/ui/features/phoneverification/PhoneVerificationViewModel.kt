/*
 * Runs the three phone-verification calls (set the phone number, send a code, check a code) and
 * reports each one's progress to the UI as its own LiveData stream of Resource states. Each method
 * posts LOADING at once, then calls the repository on an IO coroutine bound to the ViewModel's
 * scope and posts one final state: ERROR with "NO_INTERNET", ERROR with the error message, SUCCESS
 * with the result map, or ERROR with the map's "message" entry. The three flows share no state,
 * since each writes only its own MutableLiveData, so they can run at the same time. If the
 * repository returns null, nothing is posted after LOADING.
 */
package com.telnovan.android.ui.features.phoneverification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnovan.android.data.repository.PhoneVerificationActivityRepository
import com.telnovan.android.data.repository.utils.Resource
import com.telnovan.android.data.repository.utils.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.net.UnknownHostException

class PhoneVerificationViewModel
    (private val repository: PhoneVerificationActivityRepository) : ViewModel() {

    // Private mutable holder behind the read-only setUserPhoneNumber getter; observers see only
    // the LiveData type and cannot post to it.
    private var _setUserPhoneNumber = MutableLiveData<Resource>()
    val setUserPhoneNumber: LiveData<Resource>
        get() = _setUserPhoneNumber

    private var _checkPhoneVerificationCode = MutableLiveData<Resource>()
    val checkPhoneVerificationCode: LiveData<Resource>
        get() = _checkPhoneVerificationCode

    private var _sendPhoneVerificationCode = MutableLiveData<Resource>()
    val sendPhoneVerificationCode: LiveData<Resource>
        get() = _sendPhoneVerificationCode


    // The verification code is passed to the repository as given; on success the posted Resource
    // carries the server's result map as its data.
    fun checkPhoneVerificationCodeMethod(verificationCode: Any) {
        // postValue is used here and inside the coroutine because the coroutine runs on an IO
        // thread, where setValue is not allowed.
        _checkPhoneVerificationCode.postValue(Resource(Status.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.checkPhoneVerificationCode(verificationCode)
            // waitForCompletion is called before result, error and isCompleted are read below, so
            // those reads happen only after it returns.
            response?.waitForCompletion()
            // Expects the result to be a Map or null; any other type throws a cast exception
            // inside the coroutine.
            var map = response?.result as Map<String?, Any?>?
            var result: String? = map.toString()


            // Error is checked before isCompleted, so a response that has both an error and a
            // completed flag reports ERROR, not SUCCESS.
            if (response?.error != null) {
                // A DNS lookup failure is reported as the fixed "NO_INTERNET" key instead of the
                // raw exception text.
                if (response.error.cause is UnknownHostException) {
                    _checkPhoneVerificationCode.postValue(Resource(Status.ERROR, "NO_INTERNET"))
                } else {
                    Timber.tag("interr").d("setUserPhoneNumber: " + response.error + " ")
                    _checkPhoneVerificationCode.postValue(
                        Resource(
                            Status.ERROR,
                            response.error.message.toString()
                        )
                    )
                }
            } else if (response?.isCompleted == true) {
                // Requires the completed result to be a HashMap; the map becomes the Resource's
                // data, with null as its message.
                _checkPhoneVerificationCode.postValue(Resource(Status.SUCCESS, null, response.result as HashMap<String, Any>))
            } else if (response != null) {
                // Reached when there is no error but the response is not completed; a missing
                // "message" key gives an ERROR with a null message.
                _checkPhoneVerificationCode.postValue(Resource(Status.ERROR, (response.result as Map<*, *>)["message"] as String?))
            }


        }

    }

    // Takes no input; the repository decides which number the code is sent to.
    fun sendPhoneVerificationCodeMethod() {
        _sendPhoneVerificationCode.postValue(Resource(Status.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.sendPhoneVerificationCode()
            response?.waitForCompletion()
            var map = response?.result as Map<String?, Any?>?
            var result: String? = map.toString()


            if (response?.error != null) {
                if (response.error.cause is UnknownHostException) {
                    _sendPhoneVerificationCode.postValue(Resource(Status.ERROR, "NO_INTERNET"))
                } else {
                    Timber.tag("interr").d("setUserPhoneNumber: " + response.error + " ")
                    _sendPhoneVerificationCode.postValue(
                        Resource(
                            Status.ERROR,
                            response.error.message.toString()
                        )
                    )
                }
            } else if (response?.isCompleted == true) {
                _sendPhoneVerificationCode.postValue(Resource(Status.SUCCESS, null, response.result as HashMap<String, Any>))
            } else if (response != null) {
                _sendPhoneVerificationCode.postValue(Resource(Status.ERROR, (response.result as Map<*, *>)["message"] as String?))
            }


        }
    }

    // Same flow as checkPhoneVerificationCodeMethod, but it reports to setUserPhoneNumber.
    fun setUserPhoneNumberMethod(phoneNumber: Any) {
        _setUserPhoneNumber.postValue(Resource(Status.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.setUserPhoneNumber(phoneNumber)
            response?.waitForCompletion()
            var map = response?.result as Map<String?, Any?>?
            var result: String? = map.toString()


            if (response?.error != null) {
                if (response.error.cause is UnknownHostException) {
                    _setUserPhoneNumber.postValue(Resource(Status.ERROR, "NO_INTERNET"))
                } else {
                    Timber.tag("interr").d("setUserPhoneNumber: " + response.error + " ")
                    _setUserPhoneNumber.postValue(
                        Resource(
                            Status.ERROR,
                            response.error.message.toString()
                        )
                    )
                }
            } else if (response?.isCompleted == true) {
                _setUserPhoneNumber.postValue(Resource(Status.SUCCESS, null, response.result as HashMap<String, Any>))
            } else if (response != null) {
                _setUserPhoneNumber.postValue(Resource(Status.ERROR, (response.result as Map<*, *>)["message"] as String?))
            }


        }
    }
}
