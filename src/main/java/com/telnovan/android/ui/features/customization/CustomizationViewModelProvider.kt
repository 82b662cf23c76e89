package com.telnovan.android.ui.features.customization

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import nm.b_2

import root.a_2

class CustomizationViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: a_2?,
    private val state: Function0<*>?,
    private val owner: () -> lm.a_2,
    private val parameters: Function0<*>?
) : () -> ViewModel {
    /**
     * CustomizationViewModel is the requested class, and every other argument is passed through
     * unchanged on each call.
     */
    override fun invoke(): ViewModel {
        return b_2.a(
            fragment, qualifier, state, owner, CustomizationViewModel::class, parameters
        )
    }
}
