// Stand-in for Segment's com.segment.analytics.internal.Utils (analytics SDK, not served).
package com.segment.analytics.internal;

import android.content.Context;

public final class Utils {
    private Utils() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getSystemService(Context context, String serviceConstant) {
        return (T) context.getSystemService(serviceConstant);
    }
}
