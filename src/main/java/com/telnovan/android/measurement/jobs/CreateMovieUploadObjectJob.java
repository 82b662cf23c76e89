/*
 * Saves a MovieUpload object on the server as a network-requiring job that is not persisted, and
 * reports the result through sticky events on the global bus. onAdded clears the previous
 * MovieUploadCreated event. onRun blocks on the background save, then either posts a long error
 * toast and rethrows, or posts a new MovieUploadCreated. shouldReRunOnThrowable decides whether a
 * thrown error is retried.
 */
package com.telnovan.android.measurement.jobs;

import androidx.annotation.NonNull;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.telnovan.android.data.model.parse.MovieUpload;
import com.telnovan.android.measurement.events.MovieUploadCreated;
import com.telnovan.android.measurement.events.ToastRequest;
import com.telnovan.android.measurement.util.ParseExceptionUtil;
import com.telnovan.android.ui.App;
import com.parse.ParseException;
import bolts.Task;

public class CreateMovieUploadObjectJob extends Job {
    public static final int PRIORITY = 1;

    private final MovieUpload upload;

    public CreateMovieUploadObjectJob(MovieUpload upload) {
        super(jobParams(PRIORITY));

        this.upload = upload;
    }

    private static Params jobParams(int priority) {
        return new Params(priority)
                .requireNetwork();
    }

    @Override
    public void onAdded() {
        // Removing the old sticky result here means subscribers that register while this job waits
        // do not receive the outcome of an earlier upload.
        App.getGlobalEventBus().removeStickyEvent(MovieUploadCreated.class);
    }

    @Override
    public void onRun() throws Throwable {
        Task<Void> saveTask = upload.saveInBackground();

        Exception exception = null;
        try {
            // Block until completion.
            saveTask.waitForCompletion();
            exception = saveTask.getError();
        } catch (Exception e) {
            // An interrupt during the wait lands here; it is not a ParseException, so
            // shouldReRunOnThrowable cancels the job instead of retrying it.
            exception = e;
        }

        // Check whether the save actually succeeded; if it didn't, throw an exception so that
        // the job queue can retry.
        if (!saveTask.isCompleted() || exception != null) {
            if (exception == null) {
                exception = new Exception("unknown error");
            }

            String message = exception.getLocalizedMessage();
            String toastMessage;

            //here we check if we should display a different message in the toast apart from the real exception message
            if(message != null && message.contains("Invalid session token")){
                toastMessage =  message;
            }
            else {
                // A message containing "Invalid session token" is shown unchanged; any other, such
                // as "i/o failure", becomes "Issue saving video, retrying: i/o failure", and a
                // null message yields "retrying: null".
                toastMessage =  "Issue saving video, retrying: " + message;
            }
            App.getGlobalEventBus().postSticky(ToastRequest.createLong(toastMessage));

            throw exception;
        }

        App.getGlobalEventBus().postSticky(new MovieUploadCreated(upload));
    }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) {
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        if (!(throwable instanceof ParseException)) return RetryConstraint.CANCEL;
        ParseException exception = (ParseException) throwable;
        // Only ParseExceptions can be retried, and only when the helper says so; passing false to
        // RetryConstraint stops the job.
        return new RetryConstraint(ParseExceptionUtil.shouldRetryUnconditionally(exception));
    }
}
