/*
 * Runs three backend requests through the repository and publishes each one's progress as a
 * Resource in its own LiveData, which the UI reads through the getters at the end. Each request
 * runs in a coroutine on the IO dispatcher. It posts LOADING, waits for the repository response,
 * and then checks that response's error before its completion flag. An error caused by
 * UnknownHostException becomes the "NO_INTERNET" token. The cart value request also reads a status
 * field in the result map to tell success from errors the server reports.
 */
package com.telnovan.android.ui.features.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.model.pojo.MyAddress
import com.telnovan.android.data.repository.CheckoutRepository
import com.telnovan.android.data.repository.utils.Resource
import com.telnovan.android.data.repository.utils.Status
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import com.google.common.base.Optional
import timber.log.Timber

class CheckoutViewModel(private val repository: CheckoutRepository) : ViewModel() {

      /**
       * Each holds the latest state of one request; postValue is used because the writes come from
       * IO threads.
       */
      private val _fetchPreferredPaymentMethod = MutableLiveData<Resource>()
      private val _fetchCartValue = MutableLiveData<Resource>()
      private val _measurementDate = MutableLiveData<Resource>()
      fun fetchCartValue(cartContents:ArrayList<Map<String,Any>>, address:Map<String,Any>, giftCardKey:String?) {
            val params = HashMap<String,Any>()
            params["shippingAddress"] = address
            // A null gift card key is sent as JSONObject.NULL rather than left out, so the key is
            // always present; null becomes JSONObject.NULL, while "ABC" stays "ABC".
            params["giftCardKey"] = Optional.fromNullable<Any>(giftCardKey).or(JSONObject.NULL)
            params["cartContents"] = cartContents

            // The wait for the response below happens on an IO thread, not on the main thread.
            viewModelScope.launch(Dispatchers.IO) {
                  _fetchCartValue.postValue(Resource(Status.LOADING))
                  val response = repository.fetchCartValue(params)
                 // If the repository returns null, neither the wait nor the let block runs, so the
                 // LiveData stays at LOADING.
                 response?.waitForCompletion()
                   response?.let {
                         if(it.error != null){
                               if (it.error.cause is UnknownHostException) {
                                     _fetchCartValue.postValue(Resource(Status.ERROR,"NO_INTERNET"))
                               } else {
                                     Timber.tag("interr")
                                     Timber.d("fetchCartValue: ${it.error}")
                                     // A string template is used, so an error with a null message
                                     // posts the text "null".
                                     _fetchCartValue.postValue(Resource(Status.ERROR, "${response.error.message}"))
                               }
                         }else if(response.isCompleted){
                               val responseData = it.result as Map<*,*>
                               // Only "success" and "error" are handled; any other status posts
                               // nothing, which leaves the LiveData at LOADING.
                               if(responseData["status"] == "success"){
                                     // A success with null data, or data equal to 0, posts
                                     // ERROR with the payment error token.
                                     if(responseData["data"] != null && responseData["data"] != 0){
                                           // The safe cast means data that is not a HashMap posts
                                           // SUCCESS with null data.
                                           _fetchCartValue.postValue(Resource(Status.SUCCESS, data = responseData["data"] as? HashMap<String,Any>))
                                     } else {
                                           _fetchCartValue.postValue(Resource(Status.ERROR,"ERROR_MSG_PAYMENT"))
                                     }
                               }else if (responseData["status"] == "error"){
                                     // Two known server messages are matched by substring and
                                     // reduced to fixed text. For example, "Error: Code not
                                     // found." posts exactly "Code not found". Any other message
                                     // is passed through whole.
                                     if(((responseData["data"] as HashMap<String,Any>)["message"] as String).contains("Code not found")){
                                           _fetchCartValue.postValue(Resource(Status.ERROR,"Code not found"))
                                     }else if(((responseData["data"] as HashMap<String,Any>)["message"] as String).contains("The gift card has already been claimed.")){
                                           _fetchCartValue.postValue(Resource(Status.ERROR,"The gift card has already been claimed."))
                                     }else   _fetchCartValue.postValue(Resource(Status.ERROR,(responseData["data"] as HashMap<String,Any>)["message"] as String))
                               }
                         }else
                         {
                               // No error but not completed is reported with the generic payment
                               // error token.
                               _fetchCartValue.postValue(Resource(Status.ERROR,"ERROR_MSG_PAYMENT"))
                         }


                   }
            }
      }
      /**
       * Follows the same error and completion flow as the cart value request, but has no status
       * field; the whole result map becomes the SUCCESS data.
       */
      fun fetchPreferredPaymentMethod() {
            viewModelScope.launch(Dispatchers.IO) {
                  _fetchPreferredPaymentMethod.postValue(Resource(Status.LOADING ))
                  val response = repository.fetchPreferredPaymentMethod()
                   response?.waitForCompletion()
                   response?.let {
                         if(it.error != null){
                                     if (it.error.cause is UnknownHostException) {
                                        _fetchPreferredPaymentMethod.postValue(Resource(Status.ERROR,"NO_INTERNET"))
                                     } else {
                                           Timber.tag("interr")
                                           Timber.d("fetchPreferredPaymentMethod: ${it.error}")
                                           _fetchPreferredPaymentMethod.postValue(Resource(Status.ERROR, "${response.error.message}"))
                                     }
                         }else if(response.isCompleted){
                               Timber.d(
                                     ">>>>>>>>>>>>>>>>>>>>>> fetchPreferredPaymentMethod responseData: ${it.result}"
                               )
                               _fetchPreferredPaymentMethod.postValue(Resource(Status.SUCCESS, data = it.result as HashMap<String,Any>))
                         }else
                         {
                               _fetchPreferredPaymentMethod.postValue(Resource(Status.ERROR,"ERROR_MSG_PAYMENT"))
                         }
                  }
            }
      }
      fun fetchMeasurementDate(){
            viewModelScope.launch(Dispatchers.IO) {
                  _measurementDate.postValue(Resource(Status.LOADING ))


                  // Same flow again, but errors other than missing internet are not logged.
                  val response = repository.measurementDate
                  response?.waitForCompletion()
                  response?.let {
                        if(it.error != null){
                              if (it.error.cause is UnknownHostException) {
                                    _measurementDate.postValue(Resource(Status.ERROR,"NO_INTERNET"))
                              }else{
                                   _measurementDate.postValue(Resource(Status.ERROR, "${response.error.message}"))
                              }
                        }else if(it.isCompleted){
                              _measurementDate.postValue(Resource(Status.SUCCESS, data = it.result as HashMap<String, Any>))
                        }else
                        {
                              // Unlike the other two requests, this incomplete case posts ERROR
                              // with no message.
                              _measurementDate.postValue(Resource(Status.ERROR))
                        }
                  }

            }
      }
      /**
       * The getters expose the private MutableLiveData as read-only LiveData.
       */
      fun getMeasurementDate(): LiveData<Resource> = _measurementDate
      /**
       * Unlike the fetch methods, these two call the repository directly on the caller's thread
       * and return its value without wrapping it in a Resource.
       */
      fun getCartItems(): List<CartEntry> = repository.getCartItems()
      fun getAddress(): Optional<MyAddress> = repository.getAddress()
      fun getFetchCartValue(): LiveData<Resource> = _fetchCartValue
      fun getFetchPreferredPaymentMethod(): LiveData<Resource> = _fetchPreferredPaymentMethod
}
