package com.telnovan.android.data.remote.datasource

/**
 * Makes no remote calls of its own.
 */
class ShopListRemoteDataSource
