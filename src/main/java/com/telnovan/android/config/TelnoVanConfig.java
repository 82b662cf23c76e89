package com.telnovan.android.config;

import android.content.Context;

import com.telnovan.android.R;

import java.io.File;

/**
 * The app's settings: backend, CDN and web addresses, SDK keys and the build mode.
 * All addresses point at the local backend stand-in (stubs/server).
 */
public final class TelnoVanConfig {

    /** Property forms read from Kotlin (TelnoVanConfig.isTelnovan, TelnoVanConfig.baseCdnUrl). */
    public static final boolean isTelnovan = true;
    public static final String baseCdnUrl = "http://127.0.0.1:1337/cdn/";

    private static final String SERVER_URL = "http://127.0.0.1:1337/parse/";
    private static final String BASE_WEB_URL = "http://127.0.0.1:1337/web/";
    private static final String PREFERENCES_DOT_JSON_URL = baseCdnUrl + "config/preferences.json";

    private static final String PARSE_APPLICATION_ID = "standin-app-id";
    private static final String PARSE_CLIENT_KEY = "standin-client-key";

    private static final String STRIPE_KEY = "pk_test_standin";
    private static final String OPTIMIZELY_KEY = "standin-optimizely-key";
    private static final String SEGMENT_KEY = "standin-segment-key";
    private static final String AF_KEY = "standin-appsflyer-key";
    private static final String ITERATE_KEY = "standin-iterate-key";
    private static final String LOGROCKET_SDK_KEY = "standin/logrocket";

    private static final boolean DEBUG_MODE = false;
    private static final boolean PRODUCTION_MODE = true;
    private static final boolean BETA_MODE = false;

    /** Folder of the recorded measurement video and its last frame. */
    private static final String VIDEO_DIR = "measurement_video";

    private TelnoVanConfig() {}

    public static boolean isTelnovan() { return isTelnovan; }

    public static boolean isDebugMode() { return DEBUG_MODE; }

    public static boolean isProductionMode() { return PRODUCTION_MODE; }

    public static boolean isBetaMode() { return BETA_MODE; }

    /** Parse server URL; ends with a slash. */
    public static String getServerUrl() { return SERVER_URL; }

    public static String getParseApplicationId() { return PARSE_APPLICATION_ID; }

    public static String getParseClientId() { return PARSE_CLIENT_KEY; }

    /** Ends with a slash: callers append relative paths. */
    public static String getBaseCdnUrl() { return baseCdnUrl; }

    /** Ends with a slash: callers append relative paths. */
    public static String getBaseWebUrl() { return BASE_WEB_URL; }

    /** The catalogue (preferences) JSON. */
    public static String getPrefFileUrl() { return PREFERENCES_DOT_JSON_URL; }

    public static String getPreferencesDotJsonUrl() { return PREFERENCES_DOT_JSON_URL; }

    public static String getStripeKey() { return STRIPE_KEY; }

    public static String getStripePublicKey() { return STRIPE_KEY; }

    public static String getOptimizelyKey() { return OPTIMIZELY_KEY; }

    /** The bundled Optimizely datafile (a raw resource). */
    public static int getOptimizelyDataFile() { return R.raw.optimizely_datafile; }

    public static String getSegmentKey() { return SEGMENT_KEY; }

    public static String getAFKey() { return AF_KEY; }

    public static String getIterateKey() { return ITERATE_KEY; }

    public static String getLogRocketSdkKey() { return LOGROCKET_SDK_KEY; }

    public static File getStorageDir(Context context) {
        File dir = new File(context.getFilesDir(), VIDEO_DIR);
        dir.mkdirs();
        return dir;
    }

    /** Deletes the recorded video files once they are uploaded. */
    public static void cleanVideoFiles(Context context) {
        File[] files = getStorageDir(context).listFiles();
        if (files == null) return;
        for (File file : files) {
            file.delete();
        }
    }
}
