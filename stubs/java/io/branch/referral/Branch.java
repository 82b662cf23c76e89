// Stand-in for Branch's io.branch.referral.Branch (attribution SDK, not served). There is no
// Branch service to resolve links here: a session hands the link it was given to the listener,
// its query parameters as the referring params ("+clicked_branch_link" false, "+non_branch_link"
// the link), and keeps the first and latest params.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import org.json.JSONException;
import org.json.JSONObject;

public class Branch {
    private static Branch instance;

    private JSONObject firstReferringParams;
    private JSONObject latestReferringParams = new JSONObject();

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    /**
     * Empty here; Branch's call turns on its logging.
     */
    public static void enableLogging() {
    }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    public static synchronized Branch getInstance() {
        return instance;
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder(activity);
    }

    public JSONObject getFirstReferringParams() {
        return firstReferringParams != null ? firstReferringParams : new JSONObject();
    }

    public JSONObject getLatestReferringParams() {
        return latestReferringParams;
    }

    private JSONObject startSession(Uri link) throws JSONException {
        JSONObject params = new JSONObject();
        params.put("+clicked_branch_link", false);
        // Nothing is stored, so this is true on the first session of each process, where Branch
        // remembers earlier launches of the install.
        params.put("+is_first_session", firstReferringParams == null);
        if (link != null) {
            params.put("+non_branch_link", link.toString());
            if (link.isHierarchical()) {
                for (String name : link.getQueryParameterNames()) {
                    params.put(name, link.getQueryParameter(name));
                }
            }
        }
        if (firstReferringParams == null) {
            firstReferringParams = params;
        }
        latestReferringParams = params;
        return params;
    }

    public static class InitSessionBuilder {
        private final Activity activity;
        private BranchReferralInitListener callback;
        private Uri data;

        InitSessionBuilder(Activity activity) {
            this.activity = activity;
        }

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public InitSessionBuilder withData(Uri data) {
            this.data = data;
            return this;
        }

        public void init() {
            Branch branch = getAutoInstance(activity);
            // Without withData the link is null, because the activity's intent is not read here as
            // Branch's init reads it; only reInit falls back to it.
            Uri link = data;
            new Handler(Looper.getMainLooper()).post(() -> {
                JSONObject params;
                try {
                    params = branch.startSession(link);
                } catch (JSONException e) {
                    if (callback != null) {
                        callback.onInitFinished(null, new BranchError(e.getMessage(), -113));
                    }
                    return;
                }
                if (callback != null) {
                    callback.onInitFinished(params, null);
                }
            });
        }

        public void reInit() {
            if (data == null && activity.getIntent() != null) {
                data = activity.getIntent().getData();
            }
            init();
        }
    }
}
