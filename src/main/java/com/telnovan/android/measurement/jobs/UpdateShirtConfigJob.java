/*
 * Loads the shirt configuration and, as an optional extra, device-specific camera data for this
 * phone's manufacturer and model, then merges them into one ShirtConfigUpdated sticky event. The
 * config request must succeed for an update to be posted. A missing config posts
 * UNRECOVERABLE_ERROR instead, and a cancelled job posts INTERNAL_ERROR.
 */
package com.telnovan.android.measurement.jobs;

import android.os.Build;

import androidx.annotation.NonNull;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.telnovan.android.config.PreferencesDotJsonResponse;
import com.telnovan.android.config.ShirtConfigUpdated;
import com.telnovan.android.measurement.common.TelnoVanAPI;
import com.telnovan.android.measurement.events.ShirtConfigFailedToUpdate;
import com.telnovan.android.ui.App;
import com.telnovan.android.util.uiutil.Size;
import com.parse.ParseCloud;
import com.parse.ParseException;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import com.google.common.base.Optional;

public class UpdateShirtConfigJob extends Job {
    private static final int PRIORITY = 10;

    public UpdateShirtConfigJob() {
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
        // The config is fetched first and alone decides between a success event and an
        // UNRECOVERABLE_ERROR event; the device data below only refines a successful result.
        Optional<PreferencesDotJsonResponse> result = TelnoVanAPI.getShirtConfig();

        String manufacturer = null;
        String model = null;
        // Stays null when the cloud call fails with a ParseException, which skips the device
        // overrides; other exceptions still escape onRun.
        Map<String, Object> androidData = null;
        try {
            manufacturer = Build.MANUFACTURER;
            model = Build.MODEL;

            // Request parameters given as alternating keys and values.
            androidData = ParseCloud.callFunction("android_getDeviceSpecificData",
                    ImmutableMap.of("manufacturer", manufacturer, "model", model));
        } catch (ParseException e) {
            // This is a best-effort call, so we can continue if we fail to talk to the server.
        }

        if (result.isPresent()) {
            ShirtConfigUpdated.Builder builder = ShirtConfigUpdated.builder(result.get());

            // Add in parameters from the server.
            if (androidData != null) {
                Object deviceCameraHeight = androidData.get("cameraHeightInches");
                // The value is truncated to whole inches, so 52.9 becomes 52; values that are not
                // numbers are ignored.
                if (deviceCameraHeight != null && deviceCameraHeight instanceof Number) {
                    Number value = (Number) deviceCameraHeight;
                    builder.setDeviceCameraHeight(value.intValue());
                }

                Object previewSizeObj = androidData.get("previewSize");
                if (previewSizeObj != null && previewSizeObj instanceof Map) {
                    Map<String, Object> previewSize = (Map<String, Object>) previewSizeObj;

                    Object width = previewSize.get("width");
                    Object height = previewSize.get("height");
                    // Both dimensions must be numbers, otherwise the preview size is left unset;
                    // for example {width: 1280, height: 720} gives Size(1280, 720).
                    if (width != null && height != null && width instanceof Number && height instanceof Number) {
                        int w = ((Number) previewSize.get("width")).intValue();
                        int h = ((Number) previewSize.get("height")).intValue();
                        builder.setPreviewSize(new Size(w, h));
                    }
                }
            }

            App.getGlobalEventBus().postSticky(builder.build());
        } else {
            App.getGlobalEventBus().postSticky(ShirtConfigFailedToUpdate.UNRECOVERABLE_ERROR);
        }
    }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) {
        // Tells subscribers the update will not arrive once the queue gives up on this job.
        App.getGlobalEventBus().postSticky(ShirtConfigFailedToUpdate.INTERNAL_ERROR);
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Errors such as OutOfMemoryError are rethrown wrapped instead of being handed to the
        // queue; any Exception returns null and leaves retrying to the queue's default.
        if (!(throwable instanceof Exception)) {
            throw new RuntimeException(throwable);
        }

        return null;
    }
}
