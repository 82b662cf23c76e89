package com.telnovan.android.data.repository

import com.telnovan.android.data.remote.datasource.PartnersRemoteDataSource

/**
 * No screen reads through this repository yet.
 */
class PartnersRepository(
    private val remoteDataSource: PartnersRemoteDataSource
)
