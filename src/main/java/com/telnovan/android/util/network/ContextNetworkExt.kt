package com.telnovan.android.util.network

import android.content.Context

fun Context.isNetworkAvailable(): Boolean = isNetworkAvailable(this)
