/*
 * Suspending action that writes the monogram initial fixed at construction to the fragment's view
 * model via putMonogramInitial whenever it is invoked.
 */
package com.telnovan.android.ui.features.customization

import kotlinx.coroutines.CoroutineScope

class MonogramInitialSaver(
    private val fragment: CustomizationFragment,
    private val updatedMonogramInitial: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        val viewModel = fragment.viewModel

        viewModel.putMonogramInitial(updatedMonogramInitial)
    }
}
