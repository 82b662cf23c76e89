package com.telnovan.android.measurement

import com.birbit.android.jobqueue.callback.JobManagerCallbackAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.parse.ParseCloud
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import com.telnovan.android.AppDriver
import com.telnovan.android.R
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.ui.App
import com.telnovan.android.ui.activity.shop.ShopListActivity

/** Opens the app from its launcher (onboarding done) signed in as [email] (null: signed out) and lands in the shop. */
fun openShop(email: String?): ShopListActivity {
    App.dataStore!!.setHasFinishedOnboarding()
    App.dataStore!!.setHasGender(true)
    if (email != null) ParseUser.logIn(email, "password123")
    val opening = AppDriver.start(AppDriver.launcherIntent())
    AppDriver.run(3000)
    return AppDriver.follow(opening) as ShopListActivity
}

fun ShopListActivity.tab(index: Int) {
    val nav = findViewById<BottomNavigationView>(R.id.navigation)
    nav.selectedItemId = nav.menu.getItem(index).itemId
}

/** Signs up a fresh man of 70 in whose measurement the stand-in has computed and the app has received. */
fun signUpMeasuredMan(): String {
    val email = signUp("Man", loggedOut = false)
    val upload = ParseObject.create("MovieUpload").apply { put("ownerPointer", ParseUser.getCurrentUser()); put("height_in", 70); save() }
    val answer = ParseCloud.callFunction<Map<String, Any>>("initiateInstantMeasurements", mapOf("uploadId" to upload.objectId))
    val row = ParseQuery.getQuery<ParseObject>("InstantBeta").get(answer["instantBetaId"] as String)
    while (row.fetch<ParseObject>()["measurementsComputedAt"] == null) Thread.sleep(200)
    row.put("clientStatus", "RECEIVED"); row.save()
    ParseUser.getCurrentUser().apply { put("hasRecordedMeasurementVideo", true); save() }
    ParseUser.logOut()
    return email
}

/** Signs up a fresh user of 70 of [gender] at the stand-in; returns the email. */
fun signUp(gender: String, loggedOut: Boolean = true): String {
    val email = "m${System.nanoTime()}@example.com"
    ParseObject.create(User::class.java).apply {
        username = email; this.email = email; setPassword("password123")
        put("userGender", gender); put("height_in", 70); put("firstName", "Max"); put("lastName", "Fresh")
        signUp()
    }
    if (loggedOut) ParseUser.logOut()
    return email
}

fun newestSizes(): Map<*, *> = ParseQuery.getQuery<ParseObject>("InstantBeta").whereEqualTo("ownerPointer", ParseUser.getCurrentUser())
    .whereEqualTo("clientStatus", "RECEIVED").orderByDescending("createdAt").first["sizes"] as Map<*, *>

/**
 * Stops the app's job queue, so no start-up job stores device values over a test's own. The wait runs off the main
 * thread (the queue refuses it there) and is answered by the queue's callback thread, which runs once a callback is added.
 */
fun stopJobs() = App.jobManager!!.run {
    addCallback(JobManagerCallbackAdapter())
    Thread { stopAndWaitUntilConsumersAreFinished() }.apply { start(); join() }
}
