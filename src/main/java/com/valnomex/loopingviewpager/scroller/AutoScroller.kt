/*
 * Watches a lifecycle through annotated callbacks for the resume and pause events, and the resume
 * callback does nothing.
 */
package com.valnomex.loopingviewpager.scroller

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AutoScroller : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        throw NullPointerException()
    }
}
