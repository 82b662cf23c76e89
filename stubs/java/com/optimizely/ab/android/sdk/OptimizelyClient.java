// Stand-in for Optimizely's com.optimizely.ab.android.sdk.OptimizelyClient (feature-flag SDK, not
// served). It reads the datafile's featureFlags, experiments and rollouts: a flag is on for a
// user when the first running experiment, else the first rollout rule, that takes the user gives
// a variation with featureEnabled. Users are bucketed by MurmurHash3 (seed 1) of userId + rule
// id into 0..9999 against the rule's trafficAllocation. Rules with audiences are not evaluated
// and take no one.
package com.optimizely.ab.android.sdk;

import com.google.common.hash.Hashing;
import com.optimizely.ab.OptimizelyUserContext;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OptimizelyClient {
    private final JSONObject datafile;

    OptimizelyClient(String datafile) {
        try {
            this.datafile = datafile != null ? new JSONObject(datafile) : new JSONObject();
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid datafile", e);
        }
    }

    public OptimizelyUserContext createUserContext(String userId) {
        return new OptimizelyUserContext(userId, null);
    }

    /**
     * The attributes are never read in this stub, while Optimizely evaluates audience conditions
     * against them.
     */
    public Boolean isFeatureEnabled(String featureKey, String userId, Map<String, ?> attributes) {
        if (userId == null) {
            return false;
        }
        JSONObject flag = find(datafile.optJSONArray("featureFlags"), "key", featureKey);
        if (flag == null) {
            return false;
        }
        JSONArray experimentIds = flag.optJSONArray("experimentIds");
        for (int i = 0; experimentIds != null && i < experimentIds.length(); i++) {
            JSONObject experiment = find(datafile.optJSONArray("experiments"), "id", experimentIds.optString(i));
            if (experiment != null && "Running".equals(experiment.optString("status"))) {
                JSONObject variation = bucket(experiment, userId);
                if (variation != null) {
                    return variation.optBoolean("featureEnabled");
                }
            }
        }
        JSONObject rollout = find(datafile.optJSONArray("rollouts"), "id", flag.optString("rolloutId"));
        JSONArray rules = rollout != null ? rollout.optJSONArray("experiments") : null;
        for (int i = 0; rules != null && i < rules.length(); i++) {
            JSONObject variation = bucket(rules.optJSONObject(i), userId);
            if (variation != null) {
                return variation.optBoolean("featureEnabled");
            }
        }
        return false;
    }

    private static JSONObject find(JSONArray array, String field, String value) {
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null && value.equals(item.optString(field))) {
                return item;
            }
        }
        return null;
    }

    private static JSONObject bucket(JSONObject rule, String userId) {
        // A rule with any audience takes no user in this stub, while Optimizely admits users who
        // match its audience conditions.
        JSONArray audiences = rule.optJSONArray("audienceIds");
        if (audiences != null && audiences.length() > 0) {
            return null;
        }
        String ruleId = rule.optString("id");
        long hash = Hashing.murmur3_32_fixed(1).hashString(userId + ruleId, StandardCharsets.UTF_8).asInt() & 0xFFFFFFFFL;
        int bucketValue = (int) (hash * 10000L / 0x100000000L);
        JSONArray allocation = rule.optJSONArray("trafficAllocation");
        for (int i = 0; allocation != null && i < allocation.length(); i++) {
            JSONObject range = allocation.optJSONObject(i);
            if (bucketValue < range.optInt("endOfRange")) {
                return find(rule.optJSONArray("variations"), "id", range.optString("entityId"));
            }
        }
        return null;
    }
}
