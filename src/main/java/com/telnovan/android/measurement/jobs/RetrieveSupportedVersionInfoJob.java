/*
 * Fetches the supported app version info from the server in a persisted, network-requiring job and
 * posts it as a sticky SupportedVersionInfoRetrieved event. Because the job is persisted, the
 * queue keeps it across app restarts until it runs.
 */
package com.telnovan.android.measurement.jobs;

import androidx.annotation.NonNull;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.telnovan.android.measurement.common.TelnoVanAPI;
import com.telnovan.android.measurement.events.SupportedVersionInfoRetrieved;
import com.telnovan.android.measurement.model.SupportedVersionInfo;
import com.telnovan.android.ui.App;

import com.google.common.base.Optional;

public class RetrieveSupportedVersionInfoJob extends Job {
    private static final int PRIORITY = 2;

    private static final String TAG = "RetrieveSupportedVers";

    public RetrieveSupportedVersionInfoJob() {
        super(persistentJobParams(PRIORITY));
    }

    private static Params persistentJobParams(int priority) {
        return new Params(priority)
                .requireNetwork()
                .persist();
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        Optional<SupportedVersionInfo> result = TelnoVanAPI.getSupportedVersions();
        // When the API returns nothing, no event is posted and the job ends as a success, so
        // subscribers keep whatever sticky value they already had.
        if (result.isPresent()) {
            App.getGlobalEventBus().postSticky(new SupportedVersionInfoRetrieved(result.get()));
        }
    }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) {
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Returning null leaves the retry decision to the job queue's default handling.
        return null;
    }
}
