/*
 * Registers for default network changes only while it has active observers. It checks the state
 * again with isNetworkAvailable on every change.
 */
package com.telnovan.android.util.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/**
 * Whether the device is online, updated while observed.
 */
class ConnectionLiveData(private val context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Each event re-reads the state rather than trusting it. postValue is used because these
     * callbacks do not run on the main thread.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(isNetworkAvailable(context))
        }

        override fun onLost(network: Network) {
            postValue(isNetworkAvailable(context))
        }
    }

    override fun onActive() {
        super.onActive()
        // Posts the current state first, so a new observer gets a value before any change.
        postValue(isNetworkAvailable(context))
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        // Unregisters the same callback object that onActive registered.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
