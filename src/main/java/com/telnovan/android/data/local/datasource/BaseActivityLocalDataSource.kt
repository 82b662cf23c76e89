/*
 * Keeps the all-resources response as one Gson JSON string in a preferences DataStore and loads it
 * into the shared ResponseAllData object. Saving writes the JSON and then reloads it, so both
 * calls end by returning ResponseAllData.
 */
package com.telnovan.android.data.local.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnovan.android.data.local.extention.get
import com.telnovan.android.data.local.extention.put
import com.telnovan.android.data.model.response.ResponseAll
import com.telnovan.android.data.model.response.ResponseAllData
import kotlinx.coroutines.flow.take

class BaseActivityLocalDataSource(private val store: DataStore<Preferences>) {
    /**
     * get All Saved Resources
     */
    suspend fun getSavedAllResources() = store.get(
        stringPreferencesKey("ALL_RESOURCES_K"), ""
    ).take(1).collect { data ->
        if (data.isNotEmpty()) {
            val parsedResponse = Gson().fromJson(data, object : TypeToken<ResponseAll>() {}.type) as ResponseAll
            ResponseAllData.let {
                // allProductLines is posted through postValue, while the four fields below are
                // assigned directly.
                it.allProductLines.postValue(parsedResponse.allProductLines)
                it.skynetTimestamp = parsedResponse.skynetTimestamp
                it.productLines = parsedResponse.productLines
                it.contact = parsedResponse.contact
                it.sources = parsedResponse.sources
            }
        }
    }.let { ResponseAllData }


    /**
     * Save All Resource Data
     */
    suspend fun saveAllResourceData(data: ResponseAll) = store.put(
        stringPreferencesKey("ALL_RESOURCES_K"), Gson().toJson(data)
    ).let { getSavedAllResources() }

}
