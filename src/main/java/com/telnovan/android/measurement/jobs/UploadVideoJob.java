/*
 * Uploads a recorded video file to the server as a ParseFile in a persisted, network-requiring
 * job, publishing progress through SessionStore and the result through sticky events. onAdded
 * clears the previous VideoFileUploaded event. onRun reads the file, blocks on the upload, then
 * either posts a long error toast and rethrows, or posts VideoFileUploaded. shouldReRunOnThrowable
 * retries a ParseException only when the helper approves.
 */
package com.telnovan.android.measurement.jobs;

import androidx.annotation.NonNull;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.telnovan.android.measurement.events.ToastRequest;
import com.telnovan.android.measurement.events.VideoFileUploaded;
import com.telnovan.android.measurement.util.ParseExceptionUtil;
import com.telnovan.android.measurement.util.SessionStore;
import com.telnovan.android.ui.App;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ProgressCallback;
import bolts.Task;

import java.io.IOException;
import java.io.RandomAccessFile;

public class UploadVideoJob extends Job {
    public static final int PRIORITY = 1;

    /**
     * Opened with RandomAccessFile, so it must be a file-system path rather than a content URI.
     */
    private final String videoUri;

    public UploadVideoJob(String videoUri) {
        super(persistentJobParams(PRIORITY));
        this.videoUri = videoUri;
    }

    private static Params persistentJobParams(int priority) {
        return new Params(priority)
                .requireNetwork()
                .persist();
    }

    private static ParseFile makeParseFile(String videoUri) throws IOException {
        try (RandomAccessFile f = new RandomAccessFile(videoUri, "r")) {
            // The whole file is read into memory at once, in an array sized from its length in
            // bytes.
            byte[] b = new byte[(int) f.length()];
            f.readFully(b);
            return new ParseFile(b, "video/mp4");
        }
    }

    @Override
    public void onAdded() {
        App.getGlobalEventBus().removeStickyEvent(VideoFileUploaded.class);
    }

    @Override
    public void onRun() throws Throwable {
        // A missing or unreadable file throws IOException, which shouldReRunOnThrowable treats as
        // not retryable.
        ParseFile parseFile = makeParseFile(videoUri);

        // Clears any progress left by an earlier upload, so observers see an unknown state until
        // the first callback reports a percentage.
        SessionStore.get().setMovieUploadProgress(null);

        Task<Void> uploadTask = parseFile.saveInBackground(new ProgressCallback() {
            @Override
            public void done(Integer percentDone) {
                SessionStore.get().setMovieUploadProgress(percentDone);
            }
        });

        Exception exception = null;
        try {
            // Block until completion.
            uploadTask.waitForCompletion();
            exception = uploadTask.getError();
        } catch (Exception e) {
            // An interrupted wait is caught here and rethrown below; since it is not a
            // ParseException, the job is cancelled rather than retried.
            exception = e;
        }

        // Check whether the upload actually succeeded; if it didn't, throw an exception so that
        // the job queue can retry.
        if (!uploadTask.isCompleted() || exception != null) {
            if (exception == null) {
                exception = new Exception("unknown error");
            }

            String message = exception.getLocalizedMessage();
            String toastMessage;

            // A message containing "Invalid session token" is shown unchanged; any other, such as
            // "timeout", becomes "Issue uploading video, retrying: timeout".
            if(message != null && message.contains("Invalid session token"))
                toastMessage = message;
            else
                toastMessage =  "Issue uploading video, retrying: " + message;


            App.getGlobalEventBus().postSticky(ToastRequest.createLong(toastMessage));

            throw exception;
        }

        // Notify of success.
        App.getGlobalEventBus().postSticky(new VideoFileUploaded(parseFile));
    }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) {
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        if (!(throwable instanceof ParseException)) return RetryConstraint.CANCEL;
        ParseException exception = (ParseException) throwable;

        return new RetryConstraint(ParseExceptionUtil.shouldRetryUnconditionally(exception));
    }
}
