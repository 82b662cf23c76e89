package com.telnovan.android.data.repository

import com.telnovan.android.data.local.datasource.PartnerSignUpLocalDataSource
import com.telnovan.android.data.remote.datasource.PartnerSignUpRemoteDataSource

/**
 * No screen reads through this repository yet.
 */
class PartnerSignUpRepository(
    private val localDataSource: PartnerSignUpLocalDataSource,
    private val remoteDataSource: PartnerSignUpRemoteDataSource
)
