package com.telnovan.android.ui.features.customization

import androidx.fragment.app.Fragment

import lm.a_2

class FragmentViewModelStoreProvider(
    private val owner: Fragment) : () -> a_2 {
    /**
     * viewModelStore is read on each call, not at construction, so this must run while the
     * fragment is attached.
     */
    override fun invoke(): a_2 {
        val storeOwner = owner
        val viewModelStore = storeOwner.viewModelStore
        return a_2(viewModelStore, storeOwner)
    }
}
