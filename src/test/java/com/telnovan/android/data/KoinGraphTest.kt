/*
 * Checks that the Koin graph the App loaded at its own start can build every view model defined in
 * viewModelModule. It resolves each definition by its primary type and qualifier.
 */
package com.telnovan.android.data

import com.telnovan.android.AppDriver
import com.telnovan.android.ui.di.viewModelModule
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KoinGraphTest {
    @After
    fun tearDown() = AppDriver.tearDown()

    /** The App's own start loaded the modules; every view model the screens ask for resolves from them. */
    @OptIn(KoinInternalApi::class)
    @Test
    fun everyViewModelResolvesFromTheGraphTheAppStarts() {
        val koin = GlobalContext.get()
        // The module's mappings are Koin internal API, hence the opt-in above.
        val definitions = viewModelModule.mappings.values.map { it.beanDefinition }
        // More than 30 definitions guards against a module that resolves trivially because it is
        // nearly empty.
        assertTrue(definitions.size > 30)
        for (definition in definitions) {
            // Fails if any dependency of a view model has no definition in the started graph.
            val instance = koin.get<Any>(definition.primaryType, definition.qualifier)
            assertTrue(definition.primaryType.isInstance(instance))
        }
    }
}
