/*
 * Passes the repository's address to the fragment as a Guava Optional, delegating to
 * CheckoutSuccessRepository on each call without caching.
 */
package com.telnovan.android.ui.features.checkoutsuccess

import androidx.lifecycle.ViewModel
import com.google.common.base.Optional
import com.telnovan.android.data.model.pojo.MyAddress
import com.telnovan.android.data.repository.CheckoutSuccessRepository

class CheckoutSuccessViewModel(private val repository: CheckoutSuccessRepository): ViewModel() {

    fun getAddress(): Optional<MyAddress> = repository.getAddress()

}
