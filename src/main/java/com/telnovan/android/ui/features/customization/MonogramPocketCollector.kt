/*
 * Flow collector that stores each emitted pocket preference in CustomizationVPAdapter.pocketPref,
 * then runs monogramObserveCheck with its counter and fragment, always in that order.
 */
package com.telnovan.android.ui.features.customization

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.flow.FlowCollector

class MonogramPocketCollector(
    private val count: AtomicInteger,
    private val fragment: CustomizationFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        CustomizationVPAdapter.pocketPref = value
        monogramObserveCheck(count, fragment)
    }
}
