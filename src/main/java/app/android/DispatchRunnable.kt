/*
 * Runs one of several unrelated actions, chosen by kind, as a Runnable so it can be posted to a
 * handler or executor. The two constructor values are untyped and are only cast inside run, each
 * branch to its own pair of types. One instance can carry a typeface callback, a fetch result, a
 * cached service call, an activity-resume record, a text-change event or an analytics start-up.
 * Any kind outside 0 to 5 falls through to the analytics branch.
 */
package app.android

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.text.Editable
import com.telnovan.android.util.MTAnalytics

/**
 * The caller must pair kind with matching first and second values; a mismatch only surfaces as a
 * ClassCastException when run executes, not at construction.
 */
class DispatchRunnable(val kind: Int, val first: Any, val second: Any) : Runnable {

    override fun run() {
        when (this.kind) {
            0 -> {
                // Delivers the typeface to the callback on whichever thread runs this runnable.
                val callback = this.first as g.FontLoadCallback
                val typeface = this.second as Typeface
                callback.onTypefaceLoaded(typeface)
            }
            1 -> { // always throws NullPointerException
                @Suppress("UNUSED_VARIABLE")
                val controller = this.first as n4.SearchController
                @Suppress("UNUSED_VARIABLE")
                val query = this.second as String
                throw NullPointerException()
            }
            2 -> {
                val task = this.first as o5.FetchTask
                val result = this.second as p5.ResultFuture
                // Cancellation is checked before the producer runs, so a cancelled task never
                // calls produce and its result is cancelled with the interrupt flag set.
                if (task.future.value is p5.FutureState.CancelledState) {
                    result.cancel(true)
                } else {
                    result.complete(task.producer.produce())
                }
            }
            3 -> { // runs the task, then completes the owning future with a null value
                val runnable = this.first as Runnable
                val cachedTask = this.second as ua.ServiceCallCache.CachedTask
                try {
                    runnable.run()
                    val result = (cachedTask as ua.ServiceCallCache.TaskCallback).owner
                    val waiters = o2.FutureHelper.nullValue
                    // complete is called only when compareAndSetValue reports success; if the swap
                    // fails, result is left untouched here.
                    if (o2.FutureHelper.casHelper.compareAndSetValue(result, null, waiters)) {
                        o2.FutureHelper.complete(result)
                    }
                } catch (throwable: Exception) {
                    (cachedTask as ua.ServiceCallCache.TaskCallback).onFailure(throwable)
                }
            }
            4 -> {
                val recorder = this.first as com.logrocket.core.c_2
                val activity = this.second as Activity
                // An activity missing from recorder.m is only logged as unknown; recorder.p and
                // the lifecycle event are left alone.
                if (!recorder.m.containsKey(activity)) {
                    val logger = recorder.l
                    val activityName = com.logrocket.core.c_2.a(activity)
                    logger.debug("onActivityResumed: (unknown activity) $activityName")
                } else {
                    val logger = recorder.l
                    val activityName = com.logrocket.core.c_2.a(activity)
                    logger.debug("onActivityResumed: $activityName")
                    // The activity is stored in recorder.p before recorder.b records
                    // ACTIVITY_RESUMED.
                    recorder.p = activity
                    recorder.b(activity, app.proto.EventBuilder.LifecycleType.ACTIVITY_RESUMED)
                    val changed = recorder.o
                    // compareAndSet lets only one caller switch recorder.o from true to false, so
                    // recorder.k.h() runs once per time the flag was set, even under concurrent
                    // resumes.
                    if (changed.compareAndSet(true, false)) {
                        recorder.k.h()
                    }
                }
            }
            5 -> { // emits InputChangeEvent
                val listener = this.first as com.logrocket.core.graphics.c_2.a_2
                val editable = this.second as Editable
                val text = editable.toString()
                val producer = listener.l.get()
                // Skips the event when the producer reference has been cleared, the text is empty,
                // or it equals the last sent text in listener.n; for example typing "ab" then
                // restoring "ab" sends only once.
                if (producer != null && text.isNotEmpty() && text != listener.n) {
                    val eventKind = com.logrocket.core.k_2.InputChangeEvent
                    val proto = app.proto.InputChangeMessage.newBuilder()
                    proto.k()
                    app.proto.InputChangeMessage.setText(proto.l as app.proto.InputChangeMessage, text)
                    proto.k()
                    app.proto.InputChangeMessage.setTarget(proto.l as app.proto.InputChangeMessage, listener.m)
                    producer.d(eventKind, proto, null, true, null)
                    // listener.n is updated only after a successful emit, so it always holds the
                    // last text actually sent.
                    listener.n = text
                }
            }
            else -> {
                // Reached for every kind other than 0 to 5.
                val context = this.first as Context
                val handler = this.second as Handler
                MTAnalytics.initialize(context, handler)
            }
        }
    }
}
