/*
 * Declares one suspending operation that takes a ResponseAll, so callers need a coroutine.
 */
package com.telnovan.android.data.local.db.dao

import com.telnovan.android.data.model.response.ResponseAll

interface ResourcesDao{
    suspend fun insertDataToDb(account: ResponseAll)
}
