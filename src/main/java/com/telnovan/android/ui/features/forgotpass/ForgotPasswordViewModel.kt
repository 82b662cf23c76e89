/*
 * Runs the forgot-password call from ForgotPasswordRepository on the IO dispatcher and turns its
 * outcome into Resource values posted to LiveData that the fragment observes. Each call first
 * posts LOADING, waits for the task to finish, then posts one SUCCESS or ERROR. If the repository
 * returns null, nothing follows LOADING. Errors are mapped three ways: an UnknownHostException
 * cause becomes "NO_INTERNET", any other error passes its message, and a finished call whose
 * status is not "success" becomes "No user found with email", which the fragment matches exactly.
 */
package com.telnovan.android.ui.features.forgotpass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnovan.android.data.model.request.RequestForgotPassword
import com.telnovan.android.data.repository.ForgotPasswordRepository
import com.telnovan.android.data.repository.utils.Resource
import com.telnovan.android.data.repository.utils.Status
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class ForgotPasswordViewModel(
    private val repository: ForgotPasswordRepository,
) : ViewModel() {

    /**
     * Writable only here; the fragment sees the read-only view below.
     */
    private var _forgotPassword: MutableLiveData<Resource> = MutableLiveData()
    val forgotPassword: LiveData<Resource> get() = _forgotPassword


    fun forgotPasswordRemote(request: RequestForgotPassword) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs off the main thread; if the result is posted
            // before the main thread handles this one, only the later value is delivered.
            _forgotPassword.postValue(Resource(Status.LOADING))
            val task = repository.forgotPasswordRemote(request)

            // Called before error or result are read.
            task?.waitForCompletion()
            task?.let {
                Timber.tag("interr")
                Timber.d("forgotPasswordRemote: ${it.error}")
                if (it.error != null) {
                    // Only the direct cause is checked, not deeper causes.
                    if (it.error.cause is UnknownHostException) {
                        _forgotPassword.postValue(
                            Resource(
                                Status.ERROR,
                                "NO_INTERNET"
                            )
                        )
                    } else _forgotPassword.postValue(
                        Resource(
                            Status.ERROR,
                            it.error.message.toString()
                        )
                    )
                } else {
                    // The server answers with a map whose "status" entry tells whether the email was found
                    val variableSearch = it.result as Map<*, *>
                    val status = variableSearch["status"]
                    // A missing key gives null, and any value other than "success" is reported as
                    // an unknown email.
                    if ("success" == status) {
                        _forgotPassword.postValue(Resource(Status.SUCCESS))
                    } else _forgotPassword.postValue(
                        Resource(
                            Status.ERROR,
                            message = "No user found with email"
                        )
                    )
                }
            }
        }
    }


}
