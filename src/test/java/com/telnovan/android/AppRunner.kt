package com.telnovan.android

import android.app.Activity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's run command (`-Dtest=AppRunner`): starts the app from its launcher as the device
 * would, lets its own delays run, and writes a screenshot and the texts of each screen it shows to
 * target/screens. The backend stand-in must be running.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-mdpi")
class AppRunner {
    private val out = File(System.getProperty("screens.dir", "target/screens"))

    @After
    fun tearDown() = AppDriver.tearDown()

    @Test
    fun run() {
        out.mkdirs()
        var activity: Activity = AppDriver.start(AppDriver.launcherIntent())
        var last = ""
        var shown = 0
        val seconds = System.getProperty("run.seconds", "12").toLong()
        for (tick in 0 until seconds * 4) {
            AppDriver.run(250)
            activity = AppDriver.follow(activity)
            val texts = AppDriver.texts(activity.window.decorView)
            val screen = "${activity.javaClass.simpleName} ${AppDriver.fragments(activity)}"
            if ("$screen $texts" != last) {
                last = "$screen $texts"
                shown++
                val name = "%02d-%s".format(shown, activity.javaClass.simpleName)
                AppDriver.screenshot(activity, File(out, "$name.png"))
                File(out, "$name.txt").writeText("$screen\n" + texts.joinToString("\n") + "\n")
                println("screen $name: $screen $texts")
            }
        }
    }
}
