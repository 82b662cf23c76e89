/*
 * Marks onboarding as passed through the local data source, passing along the chosen gender
 * string.
 */
package com.telnovan.android.data.repository

import com.telnovan.android.data.local.datasource.DecidedOnBoardingLocalDataSource

class DecidedOnBoardingRepository(private val localDataSource: DecidedOnBoardingLocalDataSource) {
    suspend fun setOnBoardingPassed(gender: String) { localDataSource.setOnBoardingPassed(gender) }
}
