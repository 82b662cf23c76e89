package com.telnovan.android.data.repository

import com.telnovan.android.data.local.datasource.OnboardingChildLocalDataSource
import com.telnovan.android.data.remote.datasource.OnboardingChildRemoteDataSource

/**
 * No screen reads through this repository yet.
 */
class OnboardingChildRepository(
    private val localDataSource: OnboardingChildLocalDataSource,
    private val remoteDataSource: OnboardingChildRemoteDataSource
)
