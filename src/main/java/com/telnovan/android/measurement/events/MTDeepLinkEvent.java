package com.telnovan.android.measurement.events;

import android.net.Uri;

/** A deep link the app was opened with, posted (sticky) for the screen that handles it. */
public final class MTDeepLinkEvent {
    public final Uri customSchemeURI;

    public MTDeepLinkEvent(Uri customSchemeURI) {
        this.customSchemeURI = customSchemeURI;
    }
}
