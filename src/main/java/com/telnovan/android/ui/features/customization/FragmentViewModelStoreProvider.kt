/*
 * Supplies the wrapped fragment itself as the ViewModelStoreOwner, so view models resolved through
 * it are stored in that fragment.
 */
package com.telnovan.android.ui.features.customization

import androidx.fragment.app.Fragment

import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelStoreProvider(
    private val owner: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return owner
    }
}
