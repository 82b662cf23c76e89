/*
 * Saves edited measurement sizes to the current user's newest RECEIVED InstantBeta record on the
 * server. It reports success or failure through one of five LiveData fields, chosen by the calling
 * screen's tag. editValue turns the Measurement into a map, finds the single most recent matching
 * record, writes the map into its sizes field and saves it. Every branch posts a Boolean to the
 * chosen stream. The query and save run asynchronously, so observers see the result only after
 * editValue has returned.
 */
package com.telnovan.android.data.remote.datasource

import androidx.lifecycle.MutableLiveData
import com.telnovan.android.data.model.Measurement
import com.telnovan.android.data.model.getMeasurementMap
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.ui.features.how_sizes_work.HowInseamsSizeWorkFragment
import com.telnovan.android.ui.features.how_sizes_work.HowNeckSizesWorksFragment
import com.telnovan.android.ui.features.how_sizes_work.HowShirtSleeveSizeWorksFragment
import com.telnovan.android.ui.features.how_sizes_work.HowSuitSizesWorkFragment
import com.telnovan.android.ui.features.how_sizes_work.HowWaistSizeWorkFragment
import com.parse.ParseObject
import com.parse.ParseQuery
import timber.log.Timber

open class MeasurementActivityRemoteDataSource {

    val mutableLiveData: MutableLiveData<Measurement> = MutableLiveData()

    /**
     * Calls User.current() on each access, so the query filters on whoever is logged in when
     * editValue runs.
     */
    internal val currentUser: User
        get() = User.current()

    var measurement: Measurement? = null

    /**
     * There is one edit-result stream per size screen. Each stream receives only true or false
     * from setLiveDataMenByTag, even though it is typed Any.
     */
    val editInseamSizeMenLiveData = MutableLiveData<Any>()
    val editWaistSizeMenLiveData = MutableLiveData<Any>()
    val editNeckSizeLiveData = MutableLiveData<Any>()
    val editShirtSizeLiveData = MutableLiveData<Any>()
    val editSuitSizeLiveData = MutableLiveData<Any>()

    // Posts the edit result to the live data of the screen identified by its fragment tag
    private fun setLiveDataMenByTag(tag: String?, isDone: Boolean) {
        // postValue may be called from any thread. A tag that matches none of the five screens
        // posts nothing, so no screen gets a result.
        when (tag) {
            HowInseamsSizeWorkFragment.TAG -> {
                editInseamSizeMenLiveData.postValue(isDone)
            }
            HowShirtSleeveSizeWorksFragment.TAG -> {
                editShirtSizeLiveData.postValue(isDone)
            }
            HowSuitSizesWorkFragment.TAG -> {
                editSuitSizeLiveData.postValue(isDone)
            }
            HowWaistSizeWorkFragment.TAG -> {
                editWaistSizeMenLiveData.postValue(isDone)
            }
            HowNeckSizesWorksFragment.TAG -> {
                editNeckSizeLiveData.postValue(isDone)
            }
        }
    }

    /**
     * from must be one of the five fragment TAG values for a result to reach a screen.
     */
    fun editValue(instaID: String, measurement: Measurement, from: String) {
        Timber.d("editValue ")
        val measurementMap = getMeasurementMap(measurement)
        val query: ParseQuery<ParseObject> = ParseQuery.getQuery("InstantBeta")
        Timber.d("measurementMap:::: $measurementMap")
        // Keeps records owned by the current user with clientStatus RECEIVED and sorts them newest
        // first, then keeps one. For example, with three received records, the one created last is
        // edited.
        query.whereEqualTo("ownerPointer", currentUser)
        query.whereEqualTo("clientStatus", "RECEIVED")
        query.orderByDescending("createdAt")
        query.limit = 1
        // If the query fails (e is non-null), false is posted and no record is touched.
        query.findInBackground { list, e ->
            if (e == null) {
                // An empty result posts false, so the screen still gets a result.
                if (!list.isEmpty()) {
                    // Because the limit is 1, this loop runs at most once.
                    for (parseObject in list) {
                        Timber.d("Retrieved the object.")
                        Timber.d("object::::\n $parseObject")
                        // Replaces the whole sizes field with the new map instead of merging into
                        // the stored values.
                        parseObject.put("sizes", measurementMap)
                        Timber.d("updateInformation " + parseObject.get("sizes"))
                        // The result is posted from this save callback, not from the query
                        // callback, so true means the record really saved.
                        parseObject.saveInBackground {
                            if (it == null) {
                                setLiveDataMenByTag(from, true)
                                query.cancel()
                                Timber.d("updateInformation " + parseObject.get("sizes"))
                            } else {
                                setLiveDataMenByTag(from, false)
                                query.cancel()
                                Timber.d("Update Error", "An error has occurred: ${it.message}")
                            }
                        }
                    }
                } else {
                    setLiveDataMenByTag(from, false)
                }
            } else {
                setLiveDataMenByTag(from, false)
                query.cancel()
            }
        }
    }

}
