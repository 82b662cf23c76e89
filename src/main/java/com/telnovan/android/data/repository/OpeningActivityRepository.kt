/*
 * Answers hasSentFirstRun from the local data source; nothing else is held or done.
 */
package com.telnovan.android.data.repository

import com.telnovan.android.data.local.datasource.OpeningActivityLocalDataSource

class OpeningActivityRepository(
 private var localDataSource: OpeningActivityLocalDataSource
){
    fun hasSentFirstRun() = localDataSource.hasSentFirstRun()
}
