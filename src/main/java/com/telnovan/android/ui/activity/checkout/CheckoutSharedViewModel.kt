/*
 * Holds checkout state that several screens share and runs two server calls: creating a setup
 * intent and setting the preferred payment method. Each call launches on the IO dispatcher, posts
 * LOADING, blocks until the repository task finishes, and then posts one ERROR or SUCCESS Resource
 * to its own LiveData. Screens watch the read-only views that the getters return. The two string
 * LiveData fields are open for screens to write and read directly.
 */
package com.telnovan.android.ui.activity.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnovan.android.data.repository.CheckoutActivityRepository
import com.telnovan.android.data.repository.utils.Resource
import com.telnovan.android.data.repository.utils.Status
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class CheckoutSharedViewModel(private val repository: CheckoutActivityRepository) : ViewModel() {

    var setNewPaymentMethod = MutableLiveData<String>()
    var setNewAddress = MutableLiveData<String>()
    /**
     * Private mutable backing fields; observers only see them as LiveData through the two getters
     * below.
     */
    private val _createSetupIntentOnServer = MutableLiveData<Resource>()
    private val _setPreferredPaymentMethod = MutableLiveData<Resource>()

    fun getCreateSetupIntentOnServer(): LiveData<Resource> {
        return _createSetupIntentOnServer
    }

    fun getSetPreferredPaymentMethod(): LiveData<Resource> {
        return _setPreferredPaymentMethod
    }


    fun createSetupIntentOnServer() {
        this.viewModelScope.launch(Dispatchers.IO) {

            // postValue is required because this runs off the main thread, and setValue would
            // throw there.
            _createSetupIntentOnServer.postValue(Resource(Status.LOADING))

            var hashMapToReturn : HashMap<String, Any>?=null

            //launch an async call to get the setupIntent
            val task = repository.createSetupIntentOnServer()
            // Blocks this IO coroutine until the task ends. If the repository returns null, the
            // let block is skipped and observers are left on LOADING.
            task?.waitForCompletion()

            task?.let {
                when {
                    task.error != null -> {
                        // A host lookup failure is reported as the fixed marker "NO_INTERNET", so
                        // the UI can tell offline apart from other errors, which carry the
                        // exception message instead.
                        if (task.error.cause is UnknownHostException) {
                            _createSetupIntentOnServer.postValue(
                                Resource(
                                    Status.ERROR,
                                    "NO_INTERNET"
                                )
                            )
                            return@launch
                        } else {
                            Timber.tag("interr")
                            Timber.d("createSetupIntentOnServer: ${task.error} ")
                            _createSetupIntentOnServer.postValue(
                                Resource(
                                    Status.ERROR,
                                    task.error.message.toString()
                                )
                            )
                            return@launch
                        }

                    }
                    // A completed task with no error supplies the result map that the SUCCESS post
                    // below sends as data.
                    task.isCompleted -> {

                        hashMapToReturn = task.result as HashMap<String, Any>
                    }
                    else -> {
                        // Reached when the task has no error but is not completed. The result is
                        // read as a map and its "message" entry becomes the error text, which is
                        // null if the key is absent.
                        val result = task.result as Map<*, *>
                        val message = result["message"] as String?
                        _createSetupIntentOnServer.postValue(
                            Resource(
                                Status.ERROR,
                                message
                            )
                        )
                        return@launch
                    }
                }


                // Reached only from the completed branch, because every other branch returns
                // first.
                _createSetupIntentOnServer.postValue(
                    Resource(
                        Status.SUCCESS, data = hashMapToReturn
                    )
                )

                return@launch

            }
        }

    }


    fun setPreferredPaymentMethod(paymentMethodID: Any) {
        this.viewModelScope.launch(Dispatchers.IO) {

            _setPreferredPaymentMethod.postValue(Resource(Status.LOADING))

            // The payment method ID is passed through untyped, and the result follows the same
            // LOADING, wait, ERROR or SUCCESS path as the setup-intent call.
            val task = repository.setPreferredPaymentMethod(paymentMethodID)
            task?.waitForCompletion()

            task?.let {
                when {
                    task.error != null -> {
                        if (task.error.cause is UnknownHostException) {
                            _setPreferredPaymentMethod.postValue(
                                Resource(
                                    Status.ERROR,
                                    "NO_INTERNET"
                                )
                            )
                            return@launch
                        } else {
                            Timber.tag("interr")
                            Timber.d("setPreferredPaymentMethod:  ${task.error}")
                            _setPreferredPaymentMethod.postValue(
                                Resource(
                                    Status.ERROR,
                                    task.error.message.toString()
                                )
                            )
                            return@launch
                        }

                    }
                    // This branch is empty on purpose: a completed task needs no result, and
                    // control falls through to the SUCCESS post.
                    task.isCompleted -> {
                    }
                    else -> {
                        // Here a fixed "ERROR_MSG_PAYMENT" marker is posted rather than any
                        // message taken from the task result.
                        _setPreferredPaymentMethod.postValue(
                            Resource(
                                Status.ERROR,
                                "ERROR_MSG_PAYMENT"
                            )
                        )
                        return@launch
                    }
                }


                // SUCCESS carries no data, and observers only learn that the preference was set.
                _setPreferredPaymentMethod.postValue(
                    Resource(
                        Status.SUCCESS
                    )
                )

                return@launch

            }
        }

    }

}
