package com.telnovan.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.request.Request
import com.parse.ParseReset
import com.telnovan.android.measurement.util.SessionStore
import com.telnovan.android.ui.App
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Drives the app as a user would under Robolectric: launches the launcher activity, runs the main
 * looper through the app's own delays, follows the activities the app starts, and reads what each
 * screen shows. Shared by the tests and by AppRunner (the README's run command).
 */
object AppDriver {
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    /** Starts the activity the intent names, as the system would, and makes it visible. */
    fun start(intent: Intent): Activity {
        // The device plays the app's clips: each has media info (two seconds long).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers += controller
        return controller.get()
    }

    /** Advances the main looper by [ms] in small steps, letting background threads answer. */
    fun run(ms: Long, step: Long = 100) {
        var left = ms
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            Thread.sleep(10)
            left -= step
        }
    }

    /** Runs until [cond] holds or [timeoutMs] of looper time has passed (with real time for the network). */
    fun runUntil(timeoutMs: Long = 15000, cond: () -> Boolean): Boolean {
        var waited = 0L
        while (waited < timeoutMs) {
            if (cond()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
            waited += 50
        }
        return cond()
    }

    /** The activity the app started most recently from [from], started and made visible; null if none. */
    fun followFrom(from: Activity): Activity? {
        val next = shadowOf(from).nextStartedActivity ?: return null
        return start(next)
    }

    /** Hands [intent] to [activity], already in the task, as the system does for CLEAR_TOP with SINGLE_TOP. */
    fun controller(activity: Activity) = controllers.first { it.get() === activity }

    fun bringBack(activity: Activity, intent: Intent) {
        controller(activity).pause().newIntent(intent).resume()
    }

    /** Follows every activity start the app asks for, returning the newest activity. */
    fun follow(current: Activity): Activity {
        var activity = current
        while (true) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return activity
            activity = start(next)
        }
    }

    fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** The texts of the dialog shown last (empty when none is showing). */
    fun latestDialogText(): String {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return ""
        return texts(dialog.window!!.decorView).joinToString("\n")
    }

    /** Whether Glide finished loading [view]'s picture (a failed load leaves the placeholder). */
    fun pictureLoaded(view: View?) = (view?.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? Request)?.isComplete == true

    fun fragments(activity: Activity): List<String> =
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filter { it.isVisible }
            ?.map { it.javaClass.simpleName } ?: emptyList()

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Undoes what one App instance leaves in process-wide singletons, so the next test starts clean. */
    /** A row at the stand-in over REST with the master key ([path] under classes/); [body] makes a new one. */
    fun rest(path: String, body: String? = null): JSONObject {
        val c = URL("http://127.0.0.1:1337/parse/classes/$path").openConnection() as HttpURLConnection
        c.setRequestProperty("X-Parse-Application-Id", "standin-app-id")
        c.setRequestProperty("X-Parse-Master-Key", "standin-master-key")
        if (body != null) { c.doOutput = true; c.setRequestProperty("Content-Type", "application/json"); c.outputStream.write(body.toByteArray()) }
        return JSONObject(c.inputStream.reader().readText())
    }

    fun tearDown() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
        runCatching { App.jobManager?.stopAndWaitUntilConsumersAreFinished() }
        runCatching { stopKoin() }
        runCatching { ParseReset.reset() }
        SessionStore.get().unsetMovieUploadObject()
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }
}
