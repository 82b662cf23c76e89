// Stand-in for AppsFlyer's com.appsflyer.AppsFlyerLib (attribution SDK, not served). There is no
// attribution service here: after start() the conversion listener hears that conversion data
// can't be had, and each activity opened with a link hands that link (its query parameters as
// the click event, deep_link_value among them) to the deep link listener.
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerConversionListener conversionListener;
    private DeepLinkListener deepLinkListener;
    private boolean started;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setOneLinkCustomDomain(String... domains) {
    }

    public void setResolveDeepLinkURLs(String... urls) {
    }

    /**
     * The dev key and context are ignored here and only the listener is kept, while the real SDK
     * uses the key.
     */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        conversionListener = listener;
        return this;
    }

    public void setCurrencyCode(String currencyCode) {
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
        deepLinkListener = listener;
    }

    /**
     * Ignores the event, where the real SDK sends in-app events to AppsFlyer.
     */
    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }

    /**
     * The real SDK fetches conversion data and resolves links through AppsFlyer's servers; here
     * start reports failure at once and reads links only from each resumed activity's intent.
     */
    public void start(Context context) {
        if (started) {
            return;
        }
        started = true;
        if (conversionListener != null) {
            conversionListener.onConversionDataFail("No attribution service");
        }
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    private Uri lastLink;

                    @Override
                    public void onActivityResumed(Activity activity) {
                        Uri link = activity.getIntent() != null ? activity.getIntent().getData() : null;
                        if (link == null || link.equals(lastLink) || deepLinkListener == null) {
                            return;
                        }
                        lastLink = link;
                        JSONObject clickEvent = new JSONObject();
                        try {
                            clickEvent.put("link", link.toString());
                            if (link.isHierarchical()) {
                                for (String name : link.getQueryParameterNames()) {
                                    clickEvent.put(name, link.getQueryParameter(name));
                                }
                            }
                        } catch (JSONException e) {
                            throw new IllegalStateException(e);
                        }
                        deepLinkListener.onDeepLinking(new DeepLinkResult(new DeepLink(clickEvent), null));
                    }

                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                    }
                });
    }
}
