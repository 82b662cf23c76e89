package com.telnovan.android.data.local.datasource

/**
 * Reads or writes no local keys.
 */
class CartDetailsLocalDataSource
