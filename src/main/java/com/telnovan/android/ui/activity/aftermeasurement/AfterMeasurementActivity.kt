/*
 * Runs the screen shown after a measurement video is recorded. It first shows the last-step
 * fragment. Once something invokes onVideoSavedSubmit, it checks every 500 ms on the main-thread
 * handler for a sticky VideoFileUploaded event, then queues a background job to create the movie
 * upload record. It then checks again until a sticky MovieUploadCreated event appears. The
 * resulting object id goes into mUploadId, SessionStore and shared preferences, and onVideoUpload
 * is called. Polling and the event bus subscription exist only between onResume and onPause, and
 * back presses and error dialogs lead either to the recorder or to the shop list, depending on the
 * top fragment.
 */
package com.telnovan.android.ui.activity.aftermeasurement

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.debug.MovieUploadExtraInfo
import com.telnovan.android.data.model.parse.MovieUpload
import com.telnovan.android.measurement.activity.RecordVideoActivity
import com.telnovan.android.measurement.events.MovieUploadCreated
import com.telnovan.android.measurement.events.ToastRequest
import com.telnovan.android.measurement.events.VideoFileUploaded
import com.telnovan.android.measurement.jobs.CreateMovieUploadObjectJob
import com.telnovan.android.measurement.util.SessionStore
import com.telnovan.android.ui.App
import com.telnovan.android.ui.activity.base.BaseChildActivity
import com.telnovan.android.ui.activity.shoplist.ShopListChildActivity
import com.telnovan.android.ui.common.extensions.activity.longToast
import com.telnovan.android.ui.features.measurement_video_loading_screans.CalculatingMeasurementsLoadingFragment
import com.telnovan.android.ui.features.mnt_complete_9.MeasurementCompleteLastStepFragment
import com.telnovan.android.ui.features.mnt_complete_9.MeasurementCompleteLoggedOutFragment
import com.telnovan.android.ui.features.mnt_complete_9.measurement_complete_logged_in.MeasurementCompleteLoggedInFragment
import com.telnovan.android.ui.features.mnt_review_qs.MeasurementReviewQsFragment
import com.parse.ParseFile

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Shown after a measurement video has been recorded.
 * It polls until the uploaded video file and the saved movie upload object are available.
 */
@SuppressLint("Registered")
open class AfterMeasurementActivity :
    BaseChildActivity(R.layout.activity_after_measurement) {


    /**
     * Injected lazily by Koin; it supplies the current user for the upload record and records that
     * a measurement video exists.
     */
    val viewModel: AfterMeasurementActivityViewModel by viewModel()

    /**
     * Set by AfterMeasurementChildActivity from shared preferences to choose where the error path
     * leads.
     */
    var openedFromPDP = false

    /**
     * Object id of the created movie upload; while it is null, onVideoSavedSubmit starts polling,
     * and it is saved and restored under KEY_UPLOAD_ID.
     */
    var mUploadId: String? = null


    private val KEY_UPLOAD_ID = "key_upload_id"
    private val AFTER_MEASUREMENT_BACK = "AFTER_MEASUREMENT_BACK"
    private val AFTER_MEASUREMENT_BACK_ERROR = "AFTER_MEASUREMENT_BACK_ERROR"
    private val ERROR = "Error"


    /**
     * Fresh identity objects used as handler tokens, so removeCallbacksAndMessages cancels only
     * the pending retries of one polling loop and nothing else posted to mHandler.
     */
    val checkForVideoUploadedToken = Any()
    val checkForMovieUploadSavedToken = Any()
    /**
     * Bound to the looper of the thread creating the activity, the main thread, so every retry
     * runs on the UI thread alongside the MAIN-mode event subscriber.
     */
    var mHandler = Handler(Looper.myLooper()!!)
    var uploadingInProgress: Boolean = true
    /**
     * onVideoSavedSubmit is assigned in onResume; onVideoUpload, if set, is called once the upload
     * object exists.
     */
    var onVideoSavedSubmit: (() -> Unit)? = null
    var onVideoUpload: (() -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-null bundle means the activity was recreated and the in-memory polling state is
        // gone, so the user is sent back to record again; the fragment below is still added before
        // the activity finishes.
        if (savedInstanceState != null) {
            // Restored state: start the measurement again from the beginning
            finish()
            RecordVideoActivity.launch(this)
        }

        matcherToOpen()
    }

    private fun matcherToOpen() {
        replaceFragmentWithBack(
            MeasurementCompleteLastStepFragment.getInstance(),
            R.id.fl_shop_container,
            MeasurementCompleteLastStepFragment.TAG
        )
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs after onCreate; a restored id keeps onVideoSavedSubmit from polling again.
        mUploadId = savedInstanceState.getString(KEY_UPLOAD_ID, null)
    }


    override fun onResume() {
        super.onResume()

        // Reassigned on every resume; it starts polling only when no upload id is known yet.
        onVideoSavedSubmit = {
            if (mUploadId == null) {
                checkForVideoUploaded()
            }
        }

        // Paired with the unregister in onPause, so ToastRequest events are handled only while the
        // activity is in front.
        App.globalEventBus!!.register(this)

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_UPLOAD_ID, mUploadId)

    }

    /**
     * Checks whether a [MovieUploadCreated] event is available; if not, checks again after 500 ms.
     */
    private fun checkForMovieUploadSaved() {

        // getStickyEvent returns the last posted MovieUploadCreated without removing it, so the
        // second lookup reads the same event.
        if (App.globalEventBus!!.getStickyEvent(MovieUploadCreated::class.java) != null) {
            val created = App.globalEventBus!!.getStickyEvent(MovieUploadCreated::class.java) as MovieUploadCreated
            // The object is stored and mUploadId set before onVideoUpload runs, so the callback
            // can read the id.
            SessionStore.get()
                .setMovieUploadObject(created.`object`)
            mUploadId = created.`object`.objectId
            viewModel.setHasMeasurementVideo()

            if (TelnoVanConfig.isDebugMode()) {
                longToast(getString(R.string.video_upload))
            }
            // Persists the id under "mUploadId" in the same preference file that
            // AfterMeasurementChildActivity reads.
            val editor: SharedPreferences.Editor =
                getSharedPreferences("M_TAILOR_PREFS", Context.MODE_PRIVATE).edit()
            editor.putString("mUploadId", mUploadId)
            editor.apply()

            onVideoUpload?.invoke()
            uploadingInProgress = false
            Timber.d("mUploadId ::::0   " + mUploadId)

            if (TelnoVanConfig.isProductionMode()) {

                TelnoVanConfig.cleanVideoFiles(this)
            }

        } else {
            // Reschedules itself 500 ms later under its own token; for example, an event that
            // appears 1.2 s after the first check is found on the fourth check, at 1.5 s.
            mHandler.postAtTime(
                { checkForMovieUploadSaved() },
                checkForMovieUploadSavedToken,
                SystemClock.uptimeMillis() + 500
            )
        }

    }

    /**
     * Checks whether a [VideoFileUploaded] event is available; if so, saves the movie upload,
     * otherwise checks again after 500 ms.
     */
    private fun checkForVideoUploaded() {

        // A present progress value only raises uploadingInProgress; it does not decide whether
        // polling continues.
        val movieUploadProgress = SessionStore.get()
            .movieUploadProgress
        if (movieUploadProgress.isPresent) {
            uploadingInProgress = true
        }

        if (App.globalEventBus!!.getStickyEvent(VideoFileUploaded::class.java) != null) {

            val event = App.globalEventBus!!.getStickyEvent(VideoFileUploaded::class.java) as VideoFileUploaded
            val parseFile: ParseFile = event.parseFile
            // The save job is queued first, then checkForMovieUploadSaved starts its own loop;
            // this loop is not rescheduled after this point.
            startSaveMovieUploadJob(parseFile)
            checkForMovieUploadSaved()

        } else {
            mHandler.postAtTime(
                { checkForVideoUploaded() },
                checkForVideoUploadedToken,
                SystemClock.uptimeMillis() + 500
            )
        }

    }

    /**
     * Joins four Build fields as manufacturer/brand(device/model); with the values M, B, D and X
     * the result is "M/B(D/X)".
     */
    private val readableHardwareName: String
        get() {
            return String.format(
                "%s/%s(%s/%s)",
                Build.MANUFACTURER,
                Build.BRAND,
                Build.DEVICE,
                Build.MODEL
            )
        }

    /**
     * Launches a job that will create a [MovieUpload] object with the movie file specified.
     *
     * @param parseFile The [com.parse.ParseFile] that points to a movie.
     */
    private fun startSaveMovieUploadJob(parseFile: ParseFile) {
        val movieUpload = MovieUpload()
        val currentUser = viewModel.getUser()
        movieUpload.setOwnerField(currentUser.usernameOrUnknown)
        movieUpload.setOwnerPointer(currentUser)
        movieUpload.setHeightInInches(currentUser.heightInInches)
        movieUpload.setOsVersion("Android " + Build.VERSION.RELEASE)
        movieUpload.setHardware(readableHardwareName)
        movieUpload.setVideo(parseFile)
        // Extra debug info is attached to at most one upload, because it is cleared from
        // SessionStore right after being copied.
        val optionalMovieUploadExtraInfo = SessionStore.get()
            .movieUploadExtraInfo

        if (optionalMovieUploadExtraInfo.isPresent) {
            val movieUploadExtraInfo = optionalMovieUploadExtraInfo.get()
            movieUpload.setDebug(movieUploadExtraInfo as MovieUploadExtraInfo)
            // Clear existing so we don't have more than one.
            SessionStore.get()
                .setMovieUploadExtraInfo(null)
        }


        // Force landscape.
        movieUpload.setSuggestedRotation(270)


        // The job runs off the main thread; completion is detected by checkForMovieUploadSaved
        // polling for MovieUploadCreated, not by this call.
        App.jobManager!!.addJobInBackground(
            CreateMovieUploadObjectJob(
                movieUpload
            )
        )

    }

    /**
     * Cancels both polling loops before finishing so that no retry fires on a finished activity.
     * It then starts the shop list as a fresh task, with actionMsg as the intent action.
     * AfterMeasurementChildActivity overrides this method.
     */
    open fun finishActivityAndOpenShop(actionMsg: String) {

        mHandler.removeCallbacksAndMessages(checkForVideoUploadedToken)
        mHandler.removeCallbacksAndMessages(checkForMovieUploadSavedToken)

        finish()

        val intent: Intent = Intent(this, ShopListChildActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.action = actionMsg
        startActivity(intent)

    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Reads the name of the top back-stack entry; when the stack is empty, the empty string
        // matches no tag and falls through to the default back handling.
        val fragmentTag = if (supportFragmentManager.backStackEntryCount > 0) {
            val entry =
                supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1)
            entry.name
        } else {
            ""
        }

        // From the last step or the review questions, back discards this flow and reopens the
        // recorder.
        if (fragmentTag == MeasurementCompleteLastStepFragment.TAG
            || fragmentTag == MeasurementReviewQsFragment.TAG
        ) {
            finish()
            RecordVideoActivity.launch(this)

        } else if (fragmentTag == CalculatingMeasurementsLoadingFragment.TAG) {
            // Back is ignored while the measurements are being calculated.
        } else if (fragmentTag == MeasurementCompleteLoggedOutFragment.TAG
            || fragmentTag == MeasurementCompleteLoggedInFragment.TAG
        ) {
            Timber.d("fragmentTag ::::  MeasurementCompleteLoggedOutFragment")
            finish()

            // From either completion screen, back clears the task and opens the shop list with the
            // AFTER_MEASUREMENT_BACK action.
            val intent = Intent(this, ShopListChildActivity::class.java)
            intent.flags =
                (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = AFTER_MEASUREMENT_BACK
            startActivity(intent)

        } else {
            super.onBackPressed()
        }
    }


    /**
     * Pressing OK leaves this flow through finishActivityAndOpenShop with the error action, which
     * runs the subclass override when there is one. The dialog is skipped when the activity is
     * already finishing.
     */
    fun showDialogWithTitleSingleButton(title: String, msg: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
            .setMessage(msg)
            .setPositiveButton(
                R.string.ok
            ) { di, _ ->
                finishActivityAndOpenShop(AFTER_MEASUREMENT_BACK_ERROR)
                di.cancel()
            }
        val alert = builder.create()
        if (!isFinishing && !alert.isShowing) {
            alert.show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(request: ToastRequest) {
        showDialogWithTitleSingleButton(ERROR, request.message)
    }

    /**
     * Stops both polling loops; they start again only when onVideoSavedSubmit is invoked after a
     * later resume.
     */
    override fun onPause() {
        super.onPause()
        App.globalEventBus!!.unregister(this)
        mHandler.removeCallbacksAndMessages(checkForVideoUploadedToken)
        mHandler.removeCallbacksAndMessages(checkForMovieUploadSavedToken)
    }
}
