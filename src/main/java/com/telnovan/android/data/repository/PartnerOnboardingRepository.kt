package com.telnovan.android.data.repository

import com.telnovan.android.data.local.datasource.PartnerOnboardingLocalDataSource
import com.telnovan.android.data.remote.datasource.PartnerOnboardingRemoteDataSource

/**
 * No screen reads through this repository yet.
 */
class PartnerOnboardingRepository(
    private val localDataSource: PartnerOnboardingLocalDataSource,
    private val remoteDataSource: PartnerOnboardingRemoteDataSource
)
