package com.parse

/** Tests only: Robolectric makes a new Application per test in one JVM, and Parse may be initialized once. */
object ParseReset {
    fun reset() {
        Parse.eventuallyQueue = null
        ParseCorePlugins.getInstance().reset()
        ParsePlugins.reset()
    }
}
