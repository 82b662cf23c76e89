/*
 * Stages of a call's result, as carried by Resource.
 */
package com.telnovan.android.data.repository.utils

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
