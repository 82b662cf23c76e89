/*
 * Decides whether app features and experiments are shown to the current user, using an Optimizely
 * client for feature flags and locally stored buckets for experiments. createClient builds the
 * OptimizelyManager, and initialize then produces the client, either at once from a bundled
 * datafile or later through a callback. Until a client exists, every feature check returns false.
 * registerExperiment picks or forces a bucket, writes it into the user's
 * "USER_EXPERIMENTAL_BUCKETS" field and reports it to analytics. A bucket can be overridden by an
 * "Experiment" map in the user's preferences, and every show check records its result as a
 * CAN_SHOW_ property through MTAnalytics.identify.
 */
package com.telnovan.android.util

import android.content.Context
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.parse.User
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.parse.ParseUser
import java.util.concurrent.TimeUnit
import timber.log.Timber

object MTExperiment {

    /**
     * Read by both createClient and initialize, so the manager and the client are built for the
     * same mode: bundled datafile at once, or periodic download with a callback.
     */
    private var initSynchronously = true

    /**
     * Also overwrites the shared userId, which shouldShowConditional later reads. EXPERIMENT_FIVE
     * gets ON or OFF as its candidate buckets.
     */
    fun registerExperiments(id: String) {
        userId = id
        registerExperiment(EXPERIMENT_FIVE, arrayOf(
                FEATURE_ON_FIELD,
                FEATURE_OFF_FIELD
        ))
    }

    // if the feature is on and condition is true, return true
    fun shouldShow(
        featureId: String,
        conditional: Boolean = true,
        id: String?
    ): Boolean {
        // isFeatureOn stores id into the shared userId as a side effect, so later
        // shouldShowConditional calls use this id.
        val canShow = isFeatureOn(featureId, id) && conditional
        // Recorded even when false, so analytics sees both outcomes.
        noteCanShowValue(canShow, featureId)
        return canShow
    }


    // if the feature is on and condition is true and the experiment value matches the flag value
    // (or is ON or VARIANT when no flag value is given), return true
    fun shouldShowConditional(
        experimentId: String,
        conditional: Boolean = true,
        flagValue: String? = null
    ): Boolean {
        // Uses whatever userId was last stored by initialize, registerExperiments or a shouldShow
        // call.
        val canShow = isFeatureOn(experimentId, userId) && conditional
        noteCanShowValue(canShow, experimentId)

        // The stored value is looked up even when canShow is false. For example, with stored
        // bucket "OFF" and no flagValue, neither "ON" nor "VARIANT" matches, so the result is
        // false.
        val experimentCondition: Boolean = when {
            !isNull(flagValue) -> flagValue?.let { experimentFlag(experimentId, it) } ?: false
            else -> experimentFlag(experimentId, FEATURE_ON_FIELD) || experimentFlag(experimentId, EXPERIMENT_VARIANT_FIELD)
        }


        return canShow && experimentCondition
    }

    /**
     * With value, that bucket is forced and reported. With conditions only, a random bucket is
     * drawn, and only when none is stored yet, so repeated registration keeps the first draw.
     */
    private fun registerExperiment(experiment: String,
                                   conditions: Array<String>? = null,
                                   value: String? = null) {
        try {
            // A mutable copy: assignments made here are not written back into preferences, only
            // into the buckets field below.
            val experimentFields: MutableMap<String, Any?> =
                    User.current().preferences.toMap().toMutableMap()

            val experimentName = experimentId(experiment)

            if (value != null) {
                experimentFields[experimentName] = value
                val properties: HashMap<String, Any> = HashMap()
                properties[experimentName] = value
                MTAnalytics.identify(properties as Map<String, Any>)
            } else if (conditions != null && experimentFields[experimentName] == null) {
                val chosenValue: Any? = conditions.randomChoice()
                val choice: String? = chosenValue as? String
                if (choice != null) {
                    experimentFields[experimentName] = choice
                    val properties: HashMap<String, Any> = HashMap()
                    properties[experimentName] = choice
                    MTAnalytics.identify(properties as Map<String, Any>)
                }
            }

            // If no bucket was stored, forced or drawn, Kotlin's toString on null yields the text
            // "null".
            val bucket = experimentFields[experimentName].toString()

            val storedBuckets: Any? = User.current().get("USER_EXPERIMENTAL_BUCKETS")

            var experiments: HashMap<String, Any?>? = null

            // A stored map is updated in place. Any other stored type is replaced by a new map
            // holding only this experiment.
            if (storedBuckets is HashMap<*, *>) {
                experiments = storedBuckets as HashMap<String, Any?>?
            }

            if (experiments == null) {
                experiments = hashMapOf<String, Any?>()
            }

            // Keyed by the raw experiment name, while preferences use the prefixed name from
            // experimentId.
            experiments[experiment] = bucket
            User.current().put("USER_EXPERIMENTAL_BUCKETS", experiments)

            // The logged value comes from lookupExperimentValue, meaning an override or the
            // preferences entry, not necessarily the bucket chosen above.
            noteExperimentalValue(experiment)
        } catch (e: Exception) {

        }
    }

    private fun noteExperimentalValue(experiment: String) {
        MTAnalytics.trackIterateAndSegment("Experiment $experiment is ${lookupExperimentValue(experiment)}")
    }

    /**
     * Maps the boolean to the same ON/OFF strings used as bucket values.
     */
    fun noteFeatureValue(featureName: String, canShow: Boolean) {
        MTAnalytics.trackIterateAndSegment("Feature $featureName is ${if (canShow) {
            FEATURE_ON_FIELD
        } else {
            FEATURE_OFF_FIELD
        }}")
    }

    /**
     * Call after createClient. If optimizelyManager is still null, the client stays null and all
     * features read as off.
     */
    fun initialize(userId: String?, context: Context) {
        this.userId = userId
        registerExperiments(userId.toString())

        Timber.tag("optimizely")
                .d("initialize: ")

        if (initSynchronously) {
            try {
                // Starts from the datafile supplied by TelnoVanConfig, so the client is usable as
                // soon as this returns.
                optimizelyClient = optimizelyManager?.initialize(context, TelnoVanConfig.getOptimizelyDataFile())
                if (optimizelyClient != null && userId != null) {
                    optimizelyClient!!.createUserContext(userId)!!

                    Timber.tag("optimizely")
                        .d("initialize: init")
                }
            } catch (e: Exception) {
                Timber.tag("optimizely")
                    .d("initialize: crash")

                // A failed start is reported to analytics and leaves optimizelyClient as it was.
                MTAnalytics.trackIterateAndSegment("Optimizely Rollouts failed to load")
            }
        } else {
            // The client is assigned only when this callback runs, so checks made before then
            // return false.
            optimizelyManager?.initialize(context, null as Int?) { client ->
                initializeClientCallback(userId, client)
            }
        }
    }

    /**
     * Stores the client delivered by the asynchronous start and opens a user context when an id is
     * known.
     */
    private fun initializeClientCallback(userId: String?, client: OptimizelyClient) {
        optimizelyClient = client
        if (userId != null) {
            client.createUserContext(userId)!!
        }
    }

    /**
     * Builds only the manager. The asynchronous mode also refreshes the datafile every 15 minutes,
     * which is 900 seconds.
     */
    fun createClient(context: Context) {
        if (initSynchronously) {
            Timber.tag("optimizely")
                    .d("createClient: ")
            optimizelyManager = OptimizelyManager.Builder()
                    .withSDKKey(TelnoVanConfig.getOptimizelyKey())
                    .build(context)
        } else {
            optimizelyManager = OptimizelyManager.Builder()
                    .withSDKKey(TelnoVanConfig.getOptimizelyKey())
                    .withDatafileDownloadInterval(TimeUnit.MINUTES.toSeconds(15))
                    .build(context)
        }
    }

    /*
    TODO clean up methods below
     */
    private fun experimentId(experimentKey: String): String {
        // For example, "EXPERIMENT_FIVE" becomes "MTExperiment: EXPERIMENT_FIVE", the key used in
        // preferences.
        return "MTExperiment: $experimentKey"
    }



    private fun isFeatureOn(key: String, userId: String?): Boolean {
        this.userId = userId
        val attributes = buildAttributes()
        var isFeatureOn = false

        // In this branch the id sent to Optimizely is the current ParseUser's objectId, not the
        // passed userId.
        if (isNull(userId)) {
            optimizelyClient?.apply {
                val userId = ParseUser.getCurrentUser().objectId

                isFeatureOn = isFeatureEnabled(key,
                        userId,
                        attributes)
            }
        } else {
            if (optimizelyClient != null) {
                Timber.d("isFeatureOn:111 $userId")

                isFeatureOn = userId?.run {
                    optimizelyClient!!.isFeatureEnabled(key, this, attributes)
                }!!

                Timber.tag("optimizely")
                    .d("val: init %s", isFeatureOn)
            }
        }

        // Stays false when optimizelyClient is null.
        return isFeatureOn
    }

    private fun lookupExperimentValue(experiment: String): String {
        val override = getOverrideValue(experiment)

        // An override wins over the stored bucket. For example, preferences {"Experiment":
        // {"EXPERIMENT_FIVE": "ON"}} yield "ON".
        if (override != null) {
            return override
        }

        // getValue throws NoSuchElementException when the prefixed key is absent.
        return User.current().preferences.toMap().getValue(experimentId(experiment)).toString()
    }

    private fun getOverrideValue(experiment: String): String? {
        val preferences = User.current().preferences as HashMap<String, Any>
        // A missing or non-map "Experiment" entry, or a non-string value, gives null and so no
        // override.
        val experimentOverrides: HashMap<String, Any>? = preferences["Experiment"] as? HashMap<String, Any>


        return experimentOverrides?.let { it ->
            it[experiment] as? String
        }
    }

    /**
     * Exact, case-sensitive string match against the override or stored value.
     */
    private fun experimentFlag(id: String, target: String): Boolean {
        return target == lookupExperimentValue(id)
    }

    private fun noteCanShowValue(canShow: Boolean, feature: String) {
        // For example, feature "feature_masks_2020-04-25" is identified as
        // "CAN_SHOW_feature_masks_2020-04-25".
        val property = "CAN_SHOW_$feature"
        val properties: HashMap<String, Any> = HashMap()
        properties[property] = canShow
        MTAnalytics.identify(properties as Map<String, Any>)
    }

    /**
     * Returns null for an empty array. Otherwise every index is equally likely.
     */
    private inline fun Array<out Any?>.randomChoice(): Any? =
            if (isNotEmpty()) this[indices.random()] else null

    /**
     * Targeting attributes sent with each Optimizely feature check. username is added only for
     * logged-in users.
     */
    private fun buildAttributes(): HashMap<String, Any> {
        val attributes: HashMap<String, Any> = HashMap()
        attributes["device"] = "Android"
        attributes["platform"] = "Android"
        attributes["is_logged_in"] = User.current().isLoggedIn

        if (User.current().isLoggedIn) {
            attributes["username"] = User.current().username
        }

        return attributes
    }

    /**
     * Shared state: the manager is set by createClient, and the client by initialize or its
     * callback.
     */
    var optimizelyManager: OptimizelyManager? = null
    var optimizelyClient: OptimizelyClient? = null

    var userId: String? = null

    /**
     * Feature keys that callers pass to shouldShow as featureId.
     */
    const val FEATURE_TWO_PERSON_MEASUREMENT = "feature_two_person_measurement_2021-02-13"

    const val FEATURE_MEASUREMENT_REPORT = "feature_measurement_report_2021-07-27"
    const val FEATURE_CHECKOUT_SHARING_PROMPT = "feature_checkout_sharing_prompt_2021-07-08"
    const val FEATURE_CHECKOUT_ORIGIN_SURVEY = "feature_checkout_origin_survey_2021-07-08"

    // Featured for Black Friday
    const val FEATURE_BLACK_FRIDAY = "feature_black_friday_2021-11-16"
    const val FEATURE_CYBER_MONDAY = "feature_cyber_monday_2021-11-16"

    // Featured for connection hardgate;
    const val FEATURE_INTERNET_CONNECTION_HARDGATE = "feature_internet_connection_hardgate_2021-09-16"

    // Featured for returning customer survey
    const val FEATURE_RETURNING_CUSTOMER_SURVEY = "feature_returning_customer_survey_2022-01-05"

    // Featured for 3D viz
    const val FEATURE_3D_VISUALIZATION = "3d_visualization_2022-12-07"

    // Masks

    const val FEATURE_MASKS = "feature_masks_2020-04-25"
    const val FEATURE_VESTS = "feature_vests_2023-09-26"
    const val FEATURE_COLLECT_PHONE_NUMBERS = "feature_collect_phone_numbers_2024-02-09"


    private const val EXPERIMENT_FIVE = "EXPERIMENT_FIVE"

    /**
     * Bucket values stored for EXPERIMENT_FIVE and compared by experimentFlag.
     */
    private const val FEATURE_ON_FIELD = "ON"
    private const val FEATURE_OFF_FIELD = "OFF"

    private const val EXPERIMENT_VARIANT_FIELD = "VARIANT"

    /**
     * Public bucket names that callers can pass as flagValue to shouldShowConditional.
     */
    const val EXPERIMENT_VARIANT_1_FIELD = "VARIANT_1"
    const val EXPERIMENT_VARIANT_2_FIELD = "VARIANT_2"
    const val EXPERIMENT_CONTROL_FIELD = "CONTROL"

    /**
     * "optimizely-prod" in production or beta mode, otherwise "optimizely-dev".
     */
    private var bundledDatafileName: String =
        if (TelnoVanConfig.isProductionMode() ||
            TelnoVanConfig.isBetaMode()) "optimizely-prod" else "optimizely-dev"
}
