/*
 * Passes the gender string to the repository to mark onboarding as passed; since the function is
 * suspend, it must be called from a coroutine.
 */
package com.telnovan.android.ui.features.onboarding.decidedonboarding

import androidx.lifecycle.ViewModel

import com.telnovan.android.data.repository.DecidedOnBoardingRepository

class DecidedOnBoardingViewModel(
    private val repository: DecidedOnBoardingRepository,
) : ViewModel() {

    suspend fun setOnBoardingPassed(gender: String) {
        repository.setOnBoardingPassed(gender)
    }
}
