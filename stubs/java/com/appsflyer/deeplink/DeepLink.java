// Stand-in for AppsFlyer's com.appsflyer.deeplink.DeepLink (attribution SDK, not served): the
// link that opened the app, its query parameters as the click event.
package com.appsflyer.deeplink;

import org.json.JSONObject;

public class DeepLink {
    private final JSONObject clickEvent;

    public DeepLink(JSONObject clickEvent) {
        this.clickEvent = clickEvent;
    }

    public JSONObject getClickEvent() {
        return clickEvent;
    }

    public String getDeepLinkValue() {
        return clickEvent.optString("deep_link_value", null);
    }

    @Override
    public String toString() {
        return clickEvent.toString();
    }
}
