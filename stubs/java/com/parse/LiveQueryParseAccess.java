// Part of the stand-in for the Parse LiveQuery client (com.parse.livequery, not served): the
// Parse SDK state it needs (keys, server, a query's constraints, decoding a pushed object), which
// the SDK keeps package-private.
package com.parse;

import org.json.JSONObject;

public final class LiveQueryParseAccess {
    private LiveQueryParseAccess() {
    }

    public static String applicationId() {
        return ParsePlugins.get().applicationId();
    }

    public static String clientKey() {
        return ParsePlugins.get().clientKey();
    }

    public static String serverUrl() {
        return ParseRESTCommand.server.toString();
    }

    public static JSONObject where(ParseQuery<?> query) {
        JSONObject where = query.getBuilder().build().toJSON(PointerEncoder.get()).optJSONObject("where");
        return where != null ? where : new JSONObject();
    }

    public static <T extends ParseObject> T decode(JSONObject json, String className) {
        return ParseObject.fromJSON(json, className, ParseDecoder.get());
    }
}
