package com.telnovan.android.util.network

import android.content.Context
import android.net.ConnectivityManager

/**
 * True when there is a connected active network, the same check TelnoVanEnrichedActivity.isOnline
 * makes.
 */
@Suppress("DEPRECATION")
fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.activeNetworkInfo?.isConnected == true
}
