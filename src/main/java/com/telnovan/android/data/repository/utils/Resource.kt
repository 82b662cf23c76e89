package com.telnovan.android.data.repository.utils

/**
 * State of a call handed to the UI through LiveData: LOADING, then SUCCESS with its data or ERROR
 * with a message.
 */
data class Resource(val status: Status, val message: String? = null, val data: HashMap<String, Any>? = null)
