/*
 * Carries the fetched catalogue together with optional camera facts as one immutable event. Values
 * are gathered in a Builder and copied into final fields when build is called. The catalogue is
 * fixed when the builder is created, while the camera height and preview size may be left unset.
 * Setters return the builder so calls can be chained, and each build call yields a new event that
 * shares the same response.
 */
package com.telnovan.android.config;

import com.google.common.base.Optional;
import com.telnovan.android.util.uiutil.Size;

/** Posted when the catalogue and this device's camera data have been fetched. */
public class ShirtConfigUpdated {

    /** Camera height not known for this device. */
    private static final int UNKNOWN_CAMERA_HEIGHT = -1;

    private final PreferencesDotJsonResponse response;
    private final int deviceCameraHeight;
    private final Optional<Size> previewSize;

    private ShirtConfigUpdated(Builder builder) {
        this.response = builder.response;
        this.deviceCameraHeight = builder.deviceCameraHeight;
        // A preview size that was never set stays null in the builder and becomes Optional.absent
        // here, so readers test isPresent rather than null.
        this.previewSize = Optional.fromNullable(builder.previewSize);
    }

    public static Builder builder(PreferencesDotJsonResponse response) {
        return new Builder(response);
    }

    public PreferencesDotJsonResponse getResponse() {
        return response;
    }

    public float getDeviceCameraHeight() {
        return deviceCameraHeight;
    }

    public Optional<Size> getPreviewSize() {
        return previewSize;
    }

    public static class Builder {
        private final PreferencesDotJsonResponse response;
        /**
         * Starts at UNKNOWN_CAMERA_HEIGHT, so a builder without setDeviceCameraHeight yields -1,
         * which getDeviceCameraHeight returns widened to -1.0.
         */
        private int deviceCameraHeight = UNKNOWN_CAMERA_HEIGHT;
        private Size previewSize;

        private Builder(PreferencesDotJsonResponse response) {
            this.response = response;
        }

        public Builder setDeviceCameraHeight(int deviceCameraHeight) {
            this.deviceCameraHeight = deviceCameraHeight;
            return this;
        }

        public Builder setPreviewSize(Size previewSize) {
            this.previewSize = previewSize;
            return this;
        }

        public ShirtConfigUpdated build() {
            return new ShirtConfigUpdated(this);
        }
    }
}
