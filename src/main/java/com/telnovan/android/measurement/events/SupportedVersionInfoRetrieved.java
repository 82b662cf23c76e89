/*
 * Carries a SupportedVersionInfo as an event object; the field is final, so getVersionInfo returns
 * exactly what the constructor received.
 */
package com.telnovan.android.measurement.events;

import com.telnovan.android.measurement.model.SupportedVersionInfo;

public final class SupportedVersionInfoRetrieved {
    private final SupportedVersionInfo versionInfo;

    public SupportedVersionInfoRetrieved(SupportedVersionInfo versionInfo) {
        this.versionInfo = versionInfo;
    }

    public SupportedVersionInfo getVersionInfo() {
        return versionInfo;
    }
}
