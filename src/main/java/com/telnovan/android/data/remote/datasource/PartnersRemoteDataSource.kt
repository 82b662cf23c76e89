/*
 * Asks the getShoppingPartners cloud function for partners with no parameters and returns the
 * background Task.
 */
package com.telnovan.android.data.remote.datasource

import com.parse.ParseCloud
import bolts.Task
import com.google.common.collect.ImmutableMap

class PartnersRemoteDataSource {

    fun getPartners(): Task<Map<String, Any>> {
        return ParseCloud.callFunctionInBackground("getShoppingPartners", ImmutableMap.of<String, Any>())
    }
}
