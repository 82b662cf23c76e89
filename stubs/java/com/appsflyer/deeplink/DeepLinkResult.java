// Stand-in for AppsFlyer's com.appsflyer.deeplink.DeepLinkResult (attribution SDK, not served).
package com.appsflyer.deeplink;

public class DeepLinkResult {
    public enum Error { TIMEOUT, NETWORK, HTTP_STATUS_CODE, UNEXPECTED, DEVELOPER_ERROR }

    public enum Status { FOUND, NOT_FOUND, ERROR }

    private final DeepLink deepLink;
    private final Error error;

    public DeepLinkResult(DeepLink deepLink, Error error) {
        this.deepLink = deepLink;
        this.error = error;
    }

    public DeepLink getDeepLink() {
        return deepLink;
    }

    public Error getError() {
        return error;
    }

    public Status getStatus() {
        return error != null ? Status.ERROR : deepLink != null ? Status.FOUND : Status.NOT_FOUND;
    }
}
