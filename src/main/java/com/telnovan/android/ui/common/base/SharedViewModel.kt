/*
 * Holds a location name that screens sharing this view model can post and observe.
 */
package com.telnovan.android.ui.common.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

//Shared view model holding the monogram location
class SharedViewModel : ViewModel() {
  private val _monogramLocation = MutableLiveData<String>()

  fun setMonogramLocation(locationName: String) {
    // postValue may be called from any thread. Observers receive the value later on the main
    // thread.
    _monogramLocation.postValue(locationName)
  }

  val monogramLocation: LiveData<String>
    get() = _monogramLocation
}
