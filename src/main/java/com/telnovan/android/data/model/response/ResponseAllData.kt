/*
 * Process-wide mutable holder mirroring ResponseAll's fields; only allProductLines is LiveData, so
 * only its changes notify observers.
 */
package com.telnovan.android.data.model.response

import androidx.lifecycle.MutableLiveData

object ResponseAllData {
    var skynetTimestamp: String = ""
    var allProductLines: MutableLiveData<List<AllProductLinesItem>> = MutableLiveData()
    var sources: List<String> = mutableListOf()
    var productLines: List<ProductLinesItem> = mutableListOf()
    var contact: Contact = Contact("", "", "")

}
