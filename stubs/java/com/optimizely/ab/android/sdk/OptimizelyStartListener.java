// Stand-in for Optimizely's com.optimizely.ab.android.sdk.OptimizelyStartListener (feature-flag SDK, not served).
package com.optimizely.ab.android.sdk;

public interface OptimizelyStartListener {
    void onStart(OptimizelyClient optimizely);
}
