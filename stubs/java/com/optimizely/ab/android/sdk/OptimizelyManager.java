// Stand-in for Optimizely's com.optimizely.ab.android.sdk.OptimizelyManager (feature-flag SDK,
// not served). Nothing is downloaded: the client is built from the datafile the app ships,
// given as JSON text or as a raw resource id; without one every flag is off.
package com.optimizely.ab.android.sdk;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class OptimizelyManager {
    private final String sdkKey;
    private OptimizelyClient client;

    OptimizelyManager(String sdkKey) {
        this.sdkKey = sdkKey;
    }

    public OptimizelyClient initialize(Context context, String datafile) {
        client = new OptimizelyClient(datafile);
        return client;
    }

    public OptimizelyClient initialize(Context context, Integer datafileRes) {
        String datafile = null;
        if (datafileRes != null) {
            try (InputStream in = context.getResources().openRawResource(datafileRes)) {
                datafile = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new IllegalStateException("Datafile resource unreadable", e);
            }
        }
        return initialize(context, datafile);
    }

    public void initialize(Context context, Integer datafileRes, OptimizelyStartListener listener) {
        listener.onStart(initialize(context, datafileRes));
    }

    public OptimizelyClient getOptimizely() {
        return client;
    }

    public static class Builder {
        private String sdkKey;

        public Builder withSDKKey(String sdkKey) {
            this.sdkKey = sdkKey;
            return this;
        }

        public Builder withDatafileDownloadInterval(long seconds) {
            return this;
        }

        public OptimizelyManager build(Context context) {
            return new OptimizelyManager(sdkKey);
        }
    }
}
