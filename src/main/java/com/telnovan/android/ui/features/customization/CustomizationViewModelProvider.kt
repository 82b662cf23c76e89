/*
 * A function object that, each time it is invoked, asks Koin for the CustomizationViewModel of the
 * given fragment using the stored qualifier, store owner, creation extras and parameters, and
 * returns it as a plain ViewModel.
 */
package com.telnovan.android.ui.features.customization

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CustomizationViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> CreationExtras)?,
    private val owner: () -> ViewModelStoreOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return fragment.getViewModel<CustomizationViewModel>(
            qualifier, owner, state, parameters
        )
    }
}
