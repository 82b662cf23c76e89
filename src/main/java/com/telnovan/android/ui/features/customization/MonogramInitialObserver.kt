/*
 * Receives a monogram initial and stores it in CustomizationVPAdapter.initialLetters, then passes
 * its counter and fragment to monogramObserveCheck, so the check runs after the new value is in
 * place.
 */
package com.telnovan.android.ui.features.customization

import java.util.concurrent.atomic.AtomicInteger

class MonogramInitialObserver(
    private val count: AtomicInteger,
    private val fragment: CustomizationFragment
) : suspend (String) -> Unit {
    override suspend fun invoke(initial: String) {
        CustomizationVPAdapter.initialLetters = initial
        monogramObserveCheck(count = count, fragment)
    }
}
