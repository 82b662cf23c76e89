/*
 * Fetches resource data and the IPv4 and IPv6 addresses through the repository and publishes the
 * results to LiveData fields that observers watch. saveResourceData retries the resource fetch up
 * to ten times and reports the outcome through connectionError. getIpv4 chains into getIpv6 after
 * a failure or a response with a body, so one call fills both address fields, with an empty string
 * standing for a failed lookup.
 */
package com.telnovan.android.ui.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnovan.android.data.repository.BaseActivityRepository
import java.net.ConnectException
import java.net.UnknownHostException
import timber.log.Timber

class BaseActivityViewModel (private val repository: BaseActivityRepository): ViewModel() {

    /**
     * Set to true once a resource response with a body arrives, and to false only after the tenth
     * attempt fails to connect; postValue lets the suspending code update it from any thread.
     */
    var connectionError = MutableLiveData<Boolean>()
    var ipv4 = MutableLiveData<String>()
    var ipv6 = MutableLiveData<String>()


    // save resources data only once
    // retrying up to 10 times
    suspend fun saveResourceData(): Boolean {
        var attemptCount = 1
        var resourcesSaved = false
        // Attempts run with attemptCount 1 through 10. A null body or any exception moves straight
        // to the next attempt with no pause between tries.
        while (attemptCount < 11) {
            try {
                val response = repository.getAllResources()
                if (response.body() != null) {
                    resourcesSaved = true
                    connectionError.postValue(true)
                    repository.saveResourceData(response.body()!!)
                    break
                }
            } catch (exception: Throwable) {
                if(exception is ConnectException || exception is UnknownHostException){
                    Timber.d("saveResourceData: $exception")
                    // Only a connection-type failure on attempt 10 posts false and falls back to
                    // the stored resources; any other exception on that attempt ends the loop and
                    // returns false with no post.
                    if (attemptCount == 10){
                        connectionError.postValue(false)
                        repository.getSavedAllResources()
                        resourcesSaved = false
                    }
                }
            }
            if (resourcesSaved)
                break
            attemptCount++
        }
        return resourcesSaved
    }

    suspend fun getIpv4() {
        try {
            val response = repository.getIpv4()
            // Any code other than 200 or 201 counts as a failure: ipv4 is set to an empty string
            // and the IPv6 lookup still runs.
            if (response.code() != 200 && response.code() != 201) {
                ipv4.postValue("")
                getIpv6()
            }else{
                response.body()?.let {
                    ipv4.postValue(it.ip)
                    //after ipv4 call ipv6 call
                    getIpv6()
                }
            }
        }catch (exception: Throwable){
            ipv4.postValue("")
            getIpv6()
        }
    }

    suspend fun getIpv6() {
        try {
            val response = repository.getIpv6()
            if (response.code() != 200 && response.code() != 201)
                ipv6.postValue("")
            else {
                response.body()?.let {
                    ipv6.postValue(it.ip)
                }
            }
        }catch (exception: Throwable){
            ipv6.postValue("")
        }
    }
}
