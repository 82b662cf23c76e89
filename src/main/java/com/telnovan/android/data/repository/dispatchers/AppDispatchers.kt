/*
 * Holds the main and IO coroutine dispatchers passed in at construction and returns them unchanged
 * through two getters.
 */
package com.telnovan.android.data.repository.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

class AppDispatchers(private val main: CoroutineDispatcher, private val io: CoroutineDispatcher) {

    fun getMain() = main

    fun getIo() = io
}
