/*
 * Implements a Runnable whose run() uses the fixed integer kind to pick one of many deferred
 * actions, casting target to the type that action needs. Most branches pass target to a single
 * call. The font branch builds a typeface and metadata and reports success or failure to a
 * callback under a lock. The crash-report branch builds and uploads a body and logs failures,
 * while the throughput branch samples TrafficStats counters and accumulates byte deltas into a
 * batch it sends once enough measurements gather. All state lives on the target objects, so target
 * must match the type that kind expects, or the cast throws ClassCastException.
 */
package androidx.activity

import android.content.Context
import android.net.TrafficStats
import androidx.appcompat.widget.l1_2
import androidx.emoji2.text.MetadataListReader
import androidx.emoji2.text.MetadataRepo
import androidx.emoji2.text.m_2
import callbacks.Function0Callback
import color.ConnectivityCallback
import com.appsflyer.internal.AFc1sSDK
import com.appsflyer.internal.AFf1hSDK
import com.telnovan.android.measurement.actors.Actor
import com.telnovan.android.ui.activity.deeplink.DeepLinkActivity
import com.telnovan.android.ui.features.mnt_4_phone_alignment.PhoneAlignmentFragment
import com.telnovan.android.util.uiutil.Dialogs
import connectivity.ConnectivityMonitor
import controllers.SearchController
import controllers.ViewBinderCallback
import fonts.FontFileUtil
import fonts.TypefaceBuilder
import kotlin.jvm.internal.i0_2
import app.metrics.ThroughputProto
import app.metrics.ThroughputProto.ThroughputMeasurement
import org.json.JSONException
import records.ActivityResultRecord
import reporting.CrashReportUploader
import reporting.ThroughputReporter
import throughput.NetworkThroughputTask
import tracing.Tracing.EmojiTrace
import java.io.IOException
import java.util.concurrent.Executor

/**
 * Runnable that runs one of several deferred tasks on [target], chosen by [kind].
 */
class TaskDispatcher(
    val target: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        // kind is fixed at construction, so one dispatcher always takes the same branch; any value
        // outside 0 to 18, including negatives, reaches the else branch.
        when (this.kind) {
            0 -> {
                (target as ComponentActivity.f_2).let {
                    // The stored runnable runs and then its field is set to null, so a second run
                    // of this dispatcher on the same target finds null and does nothing.
                    val runnable = it.l
                    if (runnable != null) {
                        runnable.run()
                        it.l = null
                    }
                }
            }
            1 -> {
                val toolbarPresenter = target as l1_2
                toolbarPresenter.c(false)
                return
            }
            2 -> {
                val activityResultRecord = target as ActivityResultRecord
                ActivityResultRecord.dispatch(activityResultRecord)
                return
            }
            3 -> {
                val function0Callback = target as Function0Callback
                function0Callback.invoke()
            }
            4 -> {
                val fontRequestEmojiLoader = target as m_2.b_2
                // If h is null when checked under the d lock, the loader returns before fetching
                // anything.
                synchronized(fontRequestEmojiLoader.d) {
                    if (fontRequestEmojiLoader.h == null) {
                        return
                    }
                }
                try {
                    val tempFontInfo = fontRequestEmojiLoader.d()
                    val resultCode = tempFontInfo.result
                    if (resultCode == 2) {
                        synchronized(fontRequestEmojiLoader.d) {
                        }
                    }
                    // Any nonzero result, including 2, throws here and lands in the catch below,
                    // which passes the exception to h.a instead of letting it escape.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val metadataRepo: MetadataRepo
                    try {
                        // Each beginSection is paired with an endSection in a finally block, so
                        // both trace sections close even when mapping the file or reading the
                        // metadata throws.
                        EmojiTrace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typefaceNoLoad = TypefaceBuilder.impl.createFromFontInfo(
                            fontRequestEmojiLoader.a, arrayOf(tempFontInfo), 0
                        )
                        val tempBuffer =
                            FontFileUtil.mapFile(fontRequestEmojiLoader.a, tempFontInfo.uri)
                        // Either a missing mapped buffer or a missing typeface aborts with an
                        // exception, so MetadataRepo is only built when both exist.
                        if (tempBuffer == null || typefaceNoLoad == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            EmojiTrace.beginSection("EmojiCompat.MetadataRepo.create")
                            metadataRepo = MetadataRepo(
                                typefaceNoLoad, MetadataListReader.read(tempBuffer)
                            )
                        } finally {
                            EmojiTrace.endSection()
                        }
                    } finally {
                        EmojiTrace.endSection()
                    }
                    // The success callback is made under the same d lock used for the null check,
                    // and h is checked again because it may have become null since the first
                    // check.
                    synchronized(fontRequestEmojiLoader.d) {
                        fontRequestEmojiLoader.h?.b(metadataRepo)
                    }
                    // b() is called on both the success path and the failure path.
                    fontRequestEmojiLoader.b()
                } catch (th: Throwable) {
                    synchronized(fontRequestEmojiLoader.d) {
                        fontRequestEmojiLoader.h?.a(th)
                    }
                    fontRequestEmojiLoader.b()
                }
            }
            5 -> {
                val context = target as Context
                // The executor runs each task directly on the calling thread, so the work runs
                // synchronously on whichever thread runs this dispatcher.
                androidx.profileinstaller.c_2.b(
                    context,
                    Executor { obj: java.lang.Runnable -> obj.run() },
                    androidx.profileinstaller.c_2.a,
                    false
                )
                return
            }
            6 -> {
                f_2.h(target)
                // Always fails after the call above.
                throw NullPointerException()
            }
            7 -> {
                target as SearchController
                // Always fails once the target is known to be present.
                throw NullPointerException()
            }
            8 -> {
                target as ViewBinderCallback
                // Always fails once the target is known to be present.
                throw NullPointerException()
            }
            9 -> {
                val alarmCommandHandler = target as androidx.work.impl.background.systemalarm.c_2
                androidx.work.impl.background.systemalarm.c_2.b(alarmCommandHandler)
                return
            }
            10 -> {
                val aFc1sSDK = target as AFc1sSDK
                AFc1sSDK.a(aFc1sSDK)
                return
            }
            11 -> {
                val aFf1hSDK = target as AFf1hSDK
                AFf1hSDK.a(aFf1hSDK)
                return
            }
            12 -> {
                val connectivityMonitor = target as ConnectivityMonitor
                // A new ConnectivityCallback wrapping the monitor is created and registered on
                // every run, so running this branch twice registers two callback objects.
                val connectivityCallback = ConnectivityCallback(connectivityMonitor)
                connectivityMonitor.manager.register(connectivityCallback)
                return
            }
            13 -> {
                val crashReportTask = target as com.logrocket.core.f_2
                val logger = crashReportTask.c
                val builder = crashReportTask.b
                try {
                    val body = builder.e()
                    // The body is uploaded only when builder.c returns false for it; otherwise the
                    // branch ends without uploading.
                    if (!builder.c(builder.c.a, body)) {
                        CrashReportUploader.upload(crashReportTask.a.b(), body)
                    }
                } catch (exception: JSONException) {
                    logger.logError("Error while building crash report body", exception)
                } catch (exception2: IOException) {
                    logger.logError("Error while attempting to upload crash report", exception2)
                } catch (exception2: RuntimeException) {
                    logger.logError("Error while attempting to upload crash report", exception2)
                }
                return
            }
            14 -> {
                // Samples the traffic counters and batches the byte deltas since the last sample.
                val networkThroughputTask = target as NetworkThroughputTask
                // stopped is set further down when the event sink is gone; once it is set, every
                // later tick skips sampling entirely.
                if (!networkThroughputTask.stopped) {
                    var totalDelta: Long
                    // A negative baseline means the counter was unavailable, so the delta stays 0.
                    // Example: lastTotal 1000 and a new total of 1500 give a delta of 500, and the
                    // baseline becomes 1500.
                    if (networkThroughputTask.lastTotal >= 0) {
                        val txBytes = TrafficStats.getTotalTxBytes()
                        val rxBytes = TrafficStats.getTotalRxBytes()
                        // If either direction reports a negative count, the total is -1. That is
                        // below any non-negative baseline, so the delta becomes 0 and the baseline
                        // is left unchanged.
                        val total = if (txBytes < 0 || rxBytes < 0) -1L else txBytes + rxBytes
                        // When a counter drops below its baseline, 0 is reported and the old
                        // baseline is kept. Later samples then count only from the old value, so
                        // nothing is sent until the counter climbs back past it.
                        if (total >= networkThroughputTask.lastTotal) {
                            totalDelta = total - networkThroughputTask.lastTotal
                            networkThroughputTask.lastTotal = total
                        } else {
                            totalDelta = 0L
                        }
                    } else {
                        totalDelta = 0L
                    }
                    var mobileDelta: Long
                    if (networkThroughputTask.lastMobile >= 0) {
                        val txMobile = TrafficStats.getMobileTxBytes()
                        val rxMobile = TrafficStats.getMobileRxBytes()
                        val mobile = if (txMobile < 0 || rxMobile < 0) -1L else txMobile + rxMobile
                        if (mobile >= networkThroughputTask.lastMobile) {
                            mobileDelta = mobile - networkThroughputTask.lastMobile
                            networkThroughputTask.lastMobile = mobile
                        } else {
                            mobileDelta = 0L
                        }
                    } else {
                        mobileDelta = 0L
                    }
                    // The per-uid counter follows the same rules as the total and mobile counters.
                    // Because uidDelta starts at 0, no else branch is needed.
                    var uidDelta = 0L
                    if (networkThroughputTask.lastUid >= 0) {
                        val txUid = TrafficStats.getUidTxBytes(networkThroughputTask.uid)
                        val rxUid = TrafficStats.getUidRxBytes(networkThroughputTask.uid)
                        val uid = if (txUid < 0 || rxUid < 0) -1L else txUid + rxUid
                        if (uid >= networkThroughputTask.lastUid) {
                            uidDelta = uid - networkThroughputTask.lastUid
                            networkThroughputTask.lastUid = uid
                        }
                    }
                    // Each measurement records wall-clock time together with byte deltas since the
                    // previous sample, not absolute counter values.
                    val timestamp = System.currentTimeMillis()
                    val measurementBuilder = ThroughputMeasurement.newBuilder()
                    measurementBuilder.k()
                    ThroughputMeasurement.setTimestamp(measurementBuilder.l as ThroughputMeasurement, timestamp)
                    measurementBuilder.k()
                    ThroughputMeasurement.setMobileBytes(measurementBuilder.l as ThroughputMeasurement, mobileDelta)
                    measurementBuilder.k()
                    ThroughputMeasurement.setTotalBytes(measurementBuilder.l as ThroughputMeasurement, totalDelta)
                    measurementBuilder.k()
                    ThroughputMeasurement.setUidBytes(measurementBuilder.l as ThroughputMeasurement, uidDelta)
                    // The batch keeps growing across ticks until it is sent and replaced, so
                    // measurements from ticks that did not meet the threshold are sent later
                    // together.
                    val batch = networkThroughputTask.batch
                    batch.k()
                    ThroughputProto.addMeasurement(
                        batch.l as ThroughputProto,
                        measurementBuilder.i() as ThroughputMeasurement
                    )
                    // Sending waits until the batch holds minMeasurements entries. For example,
                    // with a minimum of 5, four ticks only accumulate and the fifth tick sends all
                    // five.
                    if (networkThroughputTask.batch.l.measurementsCount >= networkThroughputTask.minMeasurements) {
                        networkThroughputTask.logger.log(
                            "Sending network throughput. Total measurements: ${networkThroughputTask.batch.l.measurementsCount}"
                        )
                        if (networkThroughputTask.batch.l.measurementsCount != 0) {
                            // When sinkRef yields null, the task stops itself and the reporter.
                            // The batch is not replaced in that case, and later ticks return early
                            // because stopped is set.
                            val eventSink = networkThroughputTask.sinkRef.get()
                            if (eventSink == null) {
                                networkThroughputTask.stopped = true
                                networkThroughputTask.reporter?.stop()
                            }
                            eventSink?.let {
                                it.b(
                                    com.logrocket.core.k_2.NetworkThroughput,
                                    networkThroughputTask.batch
                                )
                                // The batch is replaced only after a successful hand-off to the
                                // sink, so the count starts again from zero for the next threshold
                                // check.
                                networkThroughputTask.batch = ThroughputProto.newBuilder()
                            }
                        }
                    }
                }
                return
            }
            15 -> {
                val throughputListener = target as ThroughputReporter.ThroughputListener
                // Branch 15 forwards the tick to the listener.
                throughputListener.onTick()
                return
            }
            16 -> {
                // target is passed to Actor.postEvent without a cast, so any object type is
                // accepted here.
                Actor.postEvent(target)
                return
            }
            17 -> {
                val deepLinkActivity = target as DeepLinkActivity
                // Branch 17 redirects the deep-link activity to its measurement step through a
                // static helper that takes the activity.
                DeepLinkActivity.redirectToMeasurementStep(deepLinkActivity)
                return
            }
            18 -> {
                val phoneAlignmentFragment = target as PhoneAlignmentFragment
                // Branch 18 hands the fragment to a static alignment handler.
                PhoneAlignmentFragment.handleAlignment(phoneAlignmentFragment)
                return
            }
            else -> {
                // Every kind not matched above arrives here, so a target of another type fails
                // this cast.
                val dialogHost = target as i0_2
                Dialogs.hideLoadingProgress(dialogHost)
                return
            }
        }
    }
}
