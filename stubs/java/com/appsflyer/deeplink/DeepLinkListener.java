// Stand-in for AppsFlyer's com.appsflyer.deeplink.DeepLinkListener (attribution SDK, not served).
package com.appsflyer.deeplink;

public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult result);
}
