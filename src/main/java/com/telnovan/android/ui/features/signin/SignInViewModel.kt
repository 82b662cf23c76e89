/*
 * Runs sign-in as a two-step remote exchange and reports progress through a single LiveData of
 * Resource. getTokenAndUserDataRemote posts LOADING and blocks on the token task. If the result's
 * status is "success", it hands that task to getUserData, which blocks on the user-data task
 * before posting SUCCESS or ERROR. A failure whose cause is an UnknownHostException is reported as
 * "NO_INTERNET", so observers can tell being offline apart from server errors. The remaining
 * members delegate cart, gender and measurement-video state to the repository.
 */
package com.telnovan.android.ui.features.signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.model.request.RequestGetToken
import com.telnovan.android.data.repository.SignInRepository
import com.telnovan.android.data.repository.utils.Resource
import com.telnovan.android.data.repository.utils.Status
import com.parse.GetCallback
import com.parse.ParseObject
import bolts.Task

import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import timber.log.Timber

class SignInViewModel(private val repository: SignInRepository) : ViewModel() {

    /**
     * Written with postValue from the background coroutine and with setValue from
     * setNullLoginField, and exposed read-only through login.
     */
    private var _login: MutableLiveData<Resource> = MutableLiveData()

    /**
     * Reads the token from the "data" key of the finished token result. If that key is absent or
     * the repository returns no task, nothing is posted and login stays at LOADING.
     */
    private fun getUserData(tokenCall: Task<Map<String, String>>) {
        tokenCall.result["data"]?.let { tokenId ->
            repository.getUserData(tokenId)?.let {
                // Blocks the current thread until the task finishes, which is why the caller runs
                // on Dispatchers.IO.
                it.waitForCompletion()
                if (it.error != null) {
                    if (it.error.cause is UnknownHostException) {
                        _login.postValue(Resource(Status.ERROR, "NO_INTERNET"))
                    } else {
                        Timber.d("getUserData sign in: " + it.error)
                        _login.postValue(Resource(Status.ERROR, it.error.message.toString()))
                    }
                } else {
                    _login.postValue(Resource(Status.SUCCESS))
                }
            }
        }
    }

    fun getTokenAndUserDataRemote(request: RequestGetToken) {
        // The Parse tasks are awaited blockingly, so this runs off the main thread
        viewModelScope.launch(Dispatchers.IO) {
            _login.postValue(Resource(Status.LOADING))
            // A null task from the repository leaves login at LOADING with no further post.
            repository.getTokenCall(request)?.let {
                it.waitForCompletion()
                if (it.error != null) {
                    if (it.error.cause is UnknownHostException) {
                        _login.postValue(Resource(Status.ERROR, "NO_INTERNET"))
                    } else {
                        _login.postValue(Resource(Status.ERROR, it.error.message.toString()))
                    }
                    Timber.d("getTokenAndUserDataRemote: sign  in cause " + it.error.cause)
                    Timber.d("getTokenAndUserDataRemote: sign  in message" + it.error.message)
                } else {
                    // A call that finished without an exception can still be a rejection, and only
                    // a "status" of "success" goes on to fetch user data.
                    if ("success" == it.result["status"]) {
                        getUserData(it)
                    } else {
                        // For example, a result of status "fail" with message "Wrong password"
                        // posts ERROR with "Wrong password". Without a "message" key, the text is
                        // "message is null".
                        _login.postValue(
                            Resource(
                                Status.ERROR, if (it.result.containsKey("message")) {
                                    it.result["message"]
                                } else {
                                    "message is null"
                                }
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        if (viewModelScope.isActive) viewModelScope.cancel()
    }

    fun addCartItems(cartPojoList: List<CartEntry>?) {
        // Refreshes the current Parse user first and adds the cart entries only if that fetch
        // succeeds. The error, null or not, is logged in both cases.
        User.current().fetchInBackground(GetCallback<ParseObject> { _, e ->
            if (e == null) repository.addCartItems(cartPojoList)
            Timber.d("addCartItems: sign in $e")
        })
    }

    val cartItems get() = repository.getCartItems()

    val gender get() = repository.gender

    val login: LiveData<Resource> get() = _login

    /**
     * Uses setValue, so it must be called on the main thread. Afterwards an observer that attaches
     * receives null instead of the previous Resource.
     */
    fun setNullLoginField() {
        _login.value = null
    }

    fun setHasRecordedMeasurementVideo() = repository.setHasRecordedMeasurementVideo()
    fun hasRecordedMeasurementVideo() = repository.hasRecordedMeasurementVideo()
}
