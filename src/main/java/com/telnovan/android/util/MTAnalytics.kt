/*
 * Sends the app's analytics to the Segment, AppsFlyer, LogRocket, Iterate and Firebase SDKs, and
 * writes log lines and non-fatal errors to Crashlytics. Most events go through track: callers
 * build an AnalyticsEvent with newEvent and its chained setters. buildSegmentParams turns that
 * event into Segment properties, while AppsFlyer and LogRocket get its afProperties, and Iterate
 * gets the event only when a FragmentManager is passed. Most outgoing maps also pick up shared
 * mutable state: IP fields stored by fireIpLoaded, screen size from setDeviceSizes, and a user
 * agent fetched in the background. Identity flows through identify, alias and reset on Segment.
 * initializeWithUser also copies the Segment anonymous id into Crashlytics and LogRocket and keeps
 * it in currentSegmentId for the signup methods.
 */
package com.telnovan.android.util

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.WebSettings
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.common.base.Optional
import com.google.common.collect.ImmutableMap
import com.google.common.hash.Hashing
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.iteratehq.iterate.Iterate
import com.iteratehq.iterate.model.StringToAnyMap
import com.logrocket.core.CustomEventBuilder
import com.logrocket.core.SDK
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.Item
import com.telnovan.android.data.model.adapter.CartItem
import com.telnovan.android.data.model.designer.IConfigOption
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.measurement.util.SessionStore
import com.telnovan.android.ui.App
import com.segment.analytics.Analytics
import com.segment.analytics.Options
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import com.stripe.android.paymentsheet.model.PaymentOption
import io.branch.referral.Branch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.IOException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors

object MTAnalytics {
    /**
     * SimpleDateFormat keeps mutable parse state, so each thread gets its own instance through
     * ThreadLocal. The pattern has no zone suffix and no milliseconds, and the zone is forced to
     * UTC, so every trait date is a UTC wall-clock time with seconds precision.
     */
    private val DATE_FORMAT = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            return sdf
        }
    }

    // <editor-fold desc="Properties">
    var mt_screenHeight: Int = 0
    /**
     * Both dimensions stay 0 until setDeviceSizes runs. buildDeviceSizeParams leaves out any
     * dimension that is still 0, so events sent before then carry no screen size.
     */
    var mt_screenWidth: Int = 0
    /**
     * Both addresses are empty until fireIpLoaded stores them. buildIpAddressParams skips empty
     * values, so earlier events carry no IP fields.
     */
    var myIpv6: String = ""
    var myIpv4: String = ""
    /**
     * Holds the WebView default user agent, posted from an IO coroutine in getUserAgent. Its value
     * is null until the first post lands, and events built before that carry no mt_user_agent.
     */
    private val mt_userAgent = MutableLiveData<String>()
    /**
     * Set only by handlePostIdentify. The signup methods re-identify LogRocket only when this is
     * non-empty, that is, after initializeWithUser has run in this process.
     */
    var currentSegmentId: String = ""

    // </editor-fold>

    // <editor-fold desc="Event Names">
    const val EVENT_WEB_PURCHASE = "Web Purchase"
    const val EVENT_LOGIN = "Login"
    /**
     * The backslash escapes the dollar sign, so the name really begins with "$" instead of
     * starting a string template.
     */
    private const val EVENT_SIGNUP = "\$signup"
    const val EVENT_INSTALL_DATA = "Install data"
    const val EVENT_ATTRIBUTION_DATA_RECEIVED = "Attribution Data Received"
    private const val EVENT_FIRST_RUN = "First Run"
    private const val EVENT_LOGOUT = "Logout"
    private const val EVENT_APP_LOAD = "App load"
    private const val EVENT_FIRST_RUN_TRACKING_LOADED = "First run tracking loaded"
    private const val EVENT_TRACKING_LOADED = "Tracking loaded"
    private const val EVENT_SELECTED_FABRIC = "Selected Fabric"
    private const val EVENT_PLACES_ORDER = "Places order"
    private const val EVENT_FABRIC_FILTER_PRESSED = "Filter tapped"
    private const val EVENT_ADDED_SHIRT_TO_CART = "Added Shirt To Cart"
    const val EVENT_TAPPED_NEXT_SCREEN_IN_CART = "Tapped next screen in cart"
    const val EVENT_TAPPED_GO_SHOPPING_IN_CART = "Tapped Go Shopping button in cart"
    const val EVENT_TAPPED_GET_MEASURED_IN_CART = "Tapped Get Measured button in cart"
    private const val EVENT_EXPIRED_ITEMS_REMOVED_FROM_CART = "Expired items removed from cart"
    const val EVENT_CHANGES_QUANTITY_IN_CART = "Changes quantity in cart"
    const val EVENT_TAPPED_CHECKOUT_IN_CART = "Tapped Checkout button in cart"
    const val EVENT_ADD_SHIPPING_TAPPED = "Add Shipping button tapped"
    const val EVENT_ADD_BILLING_TAPPED = "Add Billing button tapped"
    const val EVENT_CHECKOUT_TAPPED = "Checkout button tapped"
    /**
     * Used as an event name; trackEditSizes routes it to the branch that reports the value only
     * inside the atgPropertyCall string.
     */
    const val SIZE_DETAILS = "Size Details"
    const val EVENT_SELECTS_VIEW_DETAILS_FOR_ITEM = "Selects View Details for item"
    const val EVENT_SELECTS_EDIT_FOR_ITEM = "Selects Edit for item"
    const val MEASUREMENT_REPORT = "Measurement Report"
    const val MEASUREMENT_REPORT_FAILURE_ALERT_SHOWN = "Measurement Report failure alert shown"
    private const val EVENT_PAYMENT_METHOD_SELECTED = "Stripe payment method selected"
    private const val EVENT_SELECTS_GENDER = "Selects Gender"
    const val INSEAM = "Inseam"
    const val NECK = "Neck"
    const val SHIRT_SLEEVE = "ShirtSleeve"
    const val PANT_WAIST = "PantWaist"
    const val WOMAN_BUST = "WomanBodyBust"
    const val WOMAN_HIP = "WomanBodyHip"
    const val WOMAN_INSEAM = "WomanBodyInseam"
    const val WOMAN_WAIST = "WomanBodyWaist"
    const val USER_VALIDATED_PHONE_NUMBER = "User Validated Phone Number"
    const val USER_ENTERED_PHONE_NUMBER = "User Entered Phone Number"
    const val USER_SKIPPED_PHONE_NUMBER_ENTRY = "User Skipped Phone Number Entry"
    const val IP_LOADED = "IP Address Loaded"
    const val FIRST_RUN_IP_LOADED = "First Run IP Address Loaded"
    const val EVENT_USER_CORRECTED_SHIPPING_ADDRESS = "User Corrected Shipping Address"
    const val EVENT_STRIPE_PAYMENT_SHEET_PRESENTED = "Stripe PaymentSheet presented"
    const val STANDARD = "standard"
    const val SUIT = "Suit"
    /**
     * Property key that buildSegmentParams uses for the value given to setType, and that
     * buildMrTeaserProperties also writes.
     */
    const val TYPE = "type"
    const val MEASUREMENT_REPORT_TEASER = "Measurement Report teaser"
    const val EVENT_ENTER_ADDRESS_PRESSED = "Enter Address Pressed"
    const val EVENT_ENTER_CC_PRESSED = "Enter CC Pressed"
    const val EVENT_AVAUTHORIZATION_STATUS_DENIED_DETECTED = "Video AVAuthorizationStatusDenied detected"
    const val EVENT_SHIPPING_ADDRESS_CORRECTION_SHEET_PRESENTED = "Shipping Address Correction sheet presented"
    const val EVENT_SHIPPING_ADDRESS_CORRECTION_TAPPED = "Shipping Address Correction button tapped"

    private const val EVENT_SIGNUP_PARTNER = "Register Partner User"
    private const val EVENT_WEB_SESSION_IDENTIFIED = "Web Session Identified"

    const val TAPPED_GO_SHOPPING_BUTTON_IN_MEASUREMENTS_TAB =
        "Tapped Go Shopping button in Measurements tab"
    const val TAPPED_CONTINUE_BTN_AFTER_MR = "Tapped Continue button after Measurement Report"
    const val TAPPED_KEEP_SHOPPING_BUTTON_AFTER_MEASUREMENTS_TAB =
        "Tapped Keep Shopping button after Measurement Report"
    const val MEASUREMENT_REPORT_INFORMATION_BUTTON_TAPPED = "Measurement Report Information button tapped"
    const val MEASUREMENT_REPORT_SHARE_BUTTON_TAPPED = "Measurement Report Share button tapped"
    const val RESTARTED_MEASUREMENT_REPORT = "Restarted Measurement Report"
    const val MEASUREMENTS_UNAVAILABLE_ALERT_SHOWN = "Measurements Unavailable alert shown"

    const val USER_REVERTED_SIZE_REPORT = "User Reverted Size Report"
    const val USER_EDITED_SIZE_REPORT = "User Edited Size Report"
    /**
     * Holds the same text as the public SIZE_CELL_TAPPED. trackEditSizes matches incoming event
     * names against SIZE_CELL_TAPPED and then writes the value under this key.
     */
    private const val SIZE_CELL_TYPE = "sizeCellType"

    const val EDIT_SIZE_PICKER = "Edit Size Picker"

    const val EDIT_SIZE_BUTTON_TAPPED = "Edit Size button tapped"

    /**
     * These three are property keys. buildSegmentParams writes the second half of each pair under
     * these fixed keys, so the key passed to setSource, setEditedValue or setDefaultValue does not
     * reach Segment.
     */
    const val SOURCE = "source"
    const val EDITED_VALUE = "editedValue"
    const val DEFAULT_VALUE = "defaultValue"

    const val PARTNERS = "Partners"
    const val PARTNER_ONBOARDING = "Partner Onboarding"
    const val ONBOARDING = "onboarding"
    const val MEASUREMENTS_TAB = "measurementsTab"

    const val EVENT_BRANCH_WEB_ID_FOUND = "Branch Web ID Found"
    const val EVENT_ORIGIN_SURVEY_ANSWERED = "Origin Survey Answered"
    const val EVENT_PERFORMS_SHARE = "Performs share"
    const val EVENT_SHARE_VIEW_OPENED = "Share view opened"
    const val EVENT_BOTH_ORDERED_AND_MEASURED = "Both ordered and measured"

    /**
     * Screen constants are meant for trackScreen. Segment receives them as screen names, and the
     * other SDKs receive "Viewed <name> Screen".
     */
    const val SCREEN_OPENED_PRIVACY_POLICY = "Privacy Policy Webview"
    const val SCREEN_CART = "Cart"
    const val SCREEN_CHECKOUT = "Checkout"
    const val SCREEN_PRODUCT_DETAILS = "Product Details"
    const val SCREEN_FABRIC = "Fabric"
    const val SCREEN_LEVEL_ALIGNMENT = "Level Alignment"
    const val SCREEN_GENDER_SELECTION = "Gender Selection"
    const val SCREEN_EXPLANATION_VIDEO = "Explanation Video"
    const val SCREEN_MEASUREMENT_VIDEO = "Measurement Video"
    /**
     * Same text as MEASUREMENT_REPORT. Only the method called decides whether it becomes a Segment
     * screen or a tracked event.
     */
    const val SCREEN_MEASUREMENT_REPORT = "Measurement Report"
    const val SCREEN_BRAND_SIZE_CHART = "Brand Size Chart"
    const val SCREEN_ORDER_PLACED = "Order Placed"
    const val SCREEN_WHAT_TO_WEAR = "What to Wear"

    /*
        Video Explanation and Upload Events
     */
    const val SCREEN_VIDEO_UPLOAD = "Video Upload"
    const val SCREEN_BACKGROUND_FRAME_REVIEW = "Background Frame Review"
    const val SCREEN_VIDEO_REVIEW = "Video Review"

    const val EVENT_FINISHED_ONBOARDING = "Finished Onboarding"
    const val EVENT_SKIPPED_ONBOARDING = "Skipped Onboarding"
    const val EVENT_FINISHES_INTRODUCTION_VIDEO = "Finishes Introduction Video"
    const val EVENT_STARTS_INTRODUCTION_VIDEO = "Starts Introduction Video"
    const val EVENT_FINISHES_LEVEL_INTRODUCTION_VIDEO = "Finishes Level Introduction Video"
    const val EVENT_STARTS_LEVEL_INTRODUCTION_VIDEO = "Starts Level Introduction Video"
    const val EVENT_CHOOSES_DEFAULTS = "Chooses defaults"
    const val EVENT_CHOOSES_CUSTOMIZATION = "Chooses customization"
    const val EVENT_PASSES_ANGLE_TEST = "Passes angle test"
    const val EVENT_PASSES_STILLNESS_TEST = "Passes stillness test"
    const val EVENT_PASSES_VOLUME_TEST = "Passes volume test"
    const val EVENT_ACCEPTS_VIDEO_UPLOAD = "Accepts video upload"
    const val EVENT_REJECTS_VIDEO_UPLOAD = "Rejects video upload"
    const val EVENT_FINISHES_TAKING_VIDEO = "Finishes taking video"

    const val EVENT_LEARN_MORE_CELL_TAPPED = "Learn More cell tapped"
    const val EVENT_FAQ_CELL_TAPPED = "FAQ cell tapped"
    const val EVENT_PRIVACY_POLICY_CELL_TAPPED = "Privacy Policy cell tapped"
    const val EVENT_GIVE_A_GIFT_CELL_TAPPED = "Give a Gift cell tapped"
    private const val EVENT_BRAND_SIZE_CHART_CELL_TAPPED = "Brand Size Chart cell tapped"
    const val VIEW_ALL_BRAND_SIZES_CELL_TAPPED = "View All Brand Sizes cell tapped"


    const val EVENT_REMAKES_RETURNS_POLICY_TAPPED = "Remakes and Returns Policy button tapped"
    const val FIT_GUARANTEE_BUTTON_TAPPED = "Fit Guarantee button tapped"
    const val EVENT_PRIVACY_POLICY_BUTTON_TAPPED = "Privacy Policy button tapped"
    const val EVENT_SHOW_PRIVACY_MODAL_PRESSED = "Show privacy modal pressed"
    const val IN_APP_WEB_VIEW = "In-App Webview"



    // </editor-fold>

    // <editor-fold desc="Event Parameters">
    const val SIZE_CELL_TAPPED = "sizeCellType"
    /**
     * Key for the body level in trackEditSizes and trackOrder. measurementFailProperties writes
     * the same key as a literal.
     */
    private const val BODY_LEVEL = "bodyLevel"


    // </editor-fold>

    private var trackPropertiesToLogRocket = true

    // <editor-fold desc="Events">
    @JvmStatic
    @JvmOverloads
    fun trackScreen(
        screenName: String?,
        params: Map<String, Any>? = null,
        fragmentManager: FragmentManager? = null
    ) {
        // Caller params go in first and isATG is then forced to "true", so a caller's own isATG
        // entry is overwritten. IP and device fields are added after that and win on any clashing
        // key.
        val props = Properties().apply {
            params?.let { putAll(it) }
            this["isATG"] = "true"
        }
        props.putAll(buildIpAddressParams())
        props.putAll(buildDeviceSizeParams())
        props.toString()
        // Segment gets the bare screen name, while AppsFlyer, LogRocket and Iterate get the
        // derived name. For example, SCREEN_CART becomes "Viewed Cart Screen" for those three.
        Analytics.with(App.instance).screen(screenName, props)
        val eventName = "Viewed $screenName Screen"
        trackAFEvent(eventName, props)
        trackLogRocketEvent(eventName, props)
        // Iterate needs a FragmentManager to present surveys, so screens tracked without one never
        // reach Iterate. @JvmOverloads lets Java callers pass one, two or three arguments.
        fragmentManager?.let {
            Iterate.sendEvent(
                eventName,
                it,
                null
            )
        }
    }

    /**
     * Starts a builder chain; the result is only sent when passed to track.
     */
    fun newEvent(name: String?) = AnalyticsEvent(name)

    /**
     * Mutable event description whose setters return this for chaining. track reads name and
     * afProperties directly and asks buildSegmentParams for the Segment map. bodyLevel is stored
     * by setBodyLevel but is not read by buildSegmentParams or track.
     */
    class AnalyticsEvent(val name: String?) {
        var afProperties: Map<String, Any>? = null
        var atgProperty: Pair<String?, Any?>? = null
        var params: Map<String, Any>? = null
        var sizeCellTapped: Pair<String?, Any?>? = null
        var bodyLevel: Pair<String?, Any?>? = null
        var source: Pair<String?, Any?>? = null
        var editedValue: Pair<String?, Any?>? = null
        var defaultValue: Pair<String?, Any?>? = null
        var type: Pair<String?, Any?>? = null
        // Defaults to true, so every event carries isATG and its optional fields unless
        // setATG(false) is called.
        var isATG: Boolean = true

        fun setATG(isATG: Boolean): AnalyticsEvent {
            this.isATG = isATG
            return this
        }

        fun setParams(params: Map<String, Any>?): AnalyticsEvent {
            this.params = params
            return this
        }

        fun setType(key: String?, value: Any?): AnalyticsEvent {
            type = key to value
            return this
        }

        fun setAfProperties(afProperties: Map<String, Any>): AnalyticsEvent {
            this.afProperties = afProperties
            return this
        }

        // While isATG is true, buildSegmentParams unwraps both the key and the value with !!, so a
        // null key or value makes building the event throw.
        fun setAtgProperty(key: String?, value: Any?): AnalyticsEvent {
            this.atgProperty = key to value
            return this
        }

        fun setSizeCellTapped(key: String?, value: Any?): AnalyticsEvent {
            sizeCellTapped = key to value
            return this
        }

        fun setBodyLevel(key: String?, value: Any?): AnalyticsEvent {
            bodyLevel = key to value
            return this
        }

        // Only the value half of this pair is used downstream, and it must be non-null while isATG
        // is true.
        fun setSource(key: String?, value: Any?): AnalyticsEvent {
            source = key to value
            return this
        }

        fun setEditedValue(key: String?, value: Any?): AnalyticsEvent {
            editedValue = key to value
            return this
        }

        fun setDefaultValue(key: String?, value: Any?): AnalyticsEvent {
            defaultValue = key to value
            return this
        }

        // Builds the Segment map in a fixed order: the isATG flag, then caller params, then
        // atgPropertyCall and the fixed-key fields, then IP and device fields. Later writes win,
        // so a param named "source" is replaced by setSource's value. For example, name "Filter
        // tapped" with atg ("selection", "Linen") yields atgPropertyCall "atg Filter tapped :
        // selection : Linen".
        fun buildSegmentParams(): Map<String, Any> {
            val segmentParams = HashMap<String, Any>()
            if (isATG) {
                segmentParams["isATG"] = "true"
                if (params != null) {
                    segmentParams.putAll(params!!)
                }
                if (atgProperty != null) {
                    val keyVal =
                        createATGPropertyCall(name, atgProperty!!.first!!, atgProperty!!.second!!)
                    segmentParams["atgPropertyCall"] = keyVal
                }
                source?.let {
                    // The !! means a pair with a null value throws here instead of sending an
                    // empty field.
                    segmentParams[SOURCE] = it.second!!
                }
                type?.let {
                    segmentParams[TYPE] = it.second!!
                }
                sizeCellTapped?.let {
                    segmentParams[SIZE_CELL_TYPE] = it.second!!
                }
                editedValue?.let {
                    segmentParams[EDITED_VALUE] = it.second!!
                }
                defaultValue?.let {
                    val value = it.second!!
                    Timber.d("defaultValue:::: $value")
                    segmentParams[DEFAULT_VALUE] = value
                }
            } else {
                if (params != null) {
                    segmentParams.putAll(params!!)
                }
            }
            // Added last, so these shared fields override any param with the same key.
            segmentParams.putAll(buildIpAddressParams())
            segmentParams.putAll(buildDeviceSizeParams())
            return segmentParams
        }
    }

    /**
     * Builds a one-entry map keyed "bodyLevel" with the given type name as its value.
     */
    fun measurementFailProperties(typeName: String): Map<String, Any> {
        val additionalProperties = HashMap<String, Any>()
        additionalProperties["bodyLevel"] = typeName
        return additionalProperties
    }

    /**
     * Stores the dimensions in shared state that every later buildDeviceSizeParams call reads.
     */
    fun setDeviceSizes(width: Int, height: Int) {
        this.mt_screenWidth = width
        this.mt_screenHeight = height
    }

    /**
     * Fans one event out to up to four SDKs. Segment is skipped when the name is null, but
     * AppsFlyer is still called with the null name.
     */
    fun track(
        event: AnalyticsEvent,
        fragmentManager: FragmentManager? = null,
        orderId: String? = null
    ) {
        val name = event.name
        if (name != null) {
            trackSegmentEvent(name, event.buildSegmentParams())
        }
        val props = Properties()
        // AppsFlyer and LogRocket get afProperties, not params. An event built only with setParams
        // therefore sends just the IP and device fields to those two SDKs.
        if (event.afProperties != null) {
            props.putAll(event.afProperties!!)
        }
        props.putAll(buildIpAddressParams())
        props.putAll(buildDeviceSizeParams())
        trackAFEvent(event.name, props)
        if (event.name != null) {
            trackLogRocketEvent(event.name, props)
        }
        // The order id reaches only Iterate, as order_id. Both branches send to Iterate only when
        // a name and a FragmentManager are present.
        if (orderId != null) {
            val eventName = event.name
            if (eventName != null && fragmentManager != null) {
                Iterate.sendEvent(eventName, fragmentManager, StringToAnyMap("order_id" to orderId))
            }
        } else {
            val eventName = event.name
            if (eventName != null && fragmentManager != null) {
                Iterate.sendEvent(eventName, fragmentManager, null)
            }
        }
    }

    /**
     * Despite the name, this also reaches AppsFlyer and LogRocket through track. Iterate is
     * reached only when fragmentManager is non-null.
     */
    @JvmStatic
    fun trackIterateAndSegment(
        event: String,
        fragmentManager: FragmentManager? = null,
        orderId: String? = null
    ) {
        track(newEvent(event), fragmentManager, orderId)
    }

    /**
     * Sends the flag only inside the atg string, for example "atg Finished Onboarding :
     * isTwoPersonMeasurement : true". Iterate is skipped because no FragmentManager is passed.
     */
    fun track(
        event: String,
        isTwoPersons: Boolean
    ) {
        track(newEvent(event).setAtgProperty("isTwoPersonMeasurement", isTwoPersons), null, null)
    }

    /**
     * Acts only for USER_REVERTED_SIZE_REPORT; any other event name is ignored without sending
     * anything.
     */
    fun trackEditSize(
        event: String,
        value: String,
        sourceValue: String,
        fragmentManager: FragmentManager
    ) {
        if (event == USER_REVERTED_SIZE_REPORT) {
            track(
                newEvent(event)
                .setSource(SOURCE, sourceValue)
                .setDefaultValue(DEFAULT_VALUE, value),
                fragmentManager,
                null
            )
        }
    }

    /**
     * Routes by event name, and each branch puts the value under a different key: source, type,
     * the atg string, bodyLevel or sizeCellType. Names with no matching branch send nothing.
     */
    fun trackEditSizes(
        event: String,
        value: String,
        fragmentManager: FragmentManager
    ) {
        when (event) {
            EDIT_SIZE_BUTTON_TAPPED -> {
                track(
                    newEvent(event).setSource(SOURCE, value),
                    fragmentManager,
                    null
                )
            }
            MEASUREMENT_REPORT_TEASER -> {
                track(
                    newEvent(event).setType(TYPE, value),
                    fragmentManager,
                    null
                )
            }
            // Here the value appears only in atgPropertyCall, for example "atg Size Details :
            // sizeCellType : Neck", not as its own property.
            SIZE_DETAILS -> {
                track(
                    newEvent(event).setAtgProperty(SIZE_CELL_TYPE, value),
                    fragmentManager,
                    null
                )
            }
            MEASUREMENTS_UNAVAILABLE_ALERT_SHOWN -> {
                track(
                    newEvent(event).setParams(mapOf(BODY_LEVEL to value)),
                    fragmentManager,
                    null
                )
            }
            SIZE_CELL_TAPPED -> {
                track(
                    newEvent(event).setSizeCellTapped(SIZE_CELL_TYPE, value),
                    fragmentManager,
                    null
                )
            }
        }
    }

    /**
     * Only USER_EDITED_SIZE_REPORT is sent; every other name is dropped. All three values are
     * written under the fixed DEFAULT_VALUE, EDITED_VALUE and SOURCE keys.
     */
    fun track(
        event: String,
        editedValue: String,
        defaultValue: String,
        sourceValue: String,
        fragmentManager: FragmentManager
    ) {
        if (event == USER_EDITED_SIZE_REPORT) {
            track(
                newEvent(event)
                .setDefaultValue(DEFAULT_VALUE, defaultValue)
                .setEditedValue(EDITED_VALUE, editedValue)
                .setSource(SOURCE, sourceValue),
                fragmentManager,
                null
            )
        }
    }

    /**
     * The same map goes out as event params and then as user traits through identify, so the user
     * profile keeps the most recently tapped brand chart.
     */
    fun trackBrandSizeChart(
        category: String,
        categoryLabelHuman: String,
        brandName: String,
        fitDescription: String,
        fitPercentage: String,
        fragmentManager: FragmentManager
    ) {
        val params = HashMap<String, Any>()
        params["category"] = category
        params["categoryLabelHuman"] = categoryLabelHuman
        params["brandName"] = brandName
        params["fitDescription"] = fitDescription
        params["fitPercentage"] = fitPercentage
        track(
            newEvent(EVENT_BRAND_SIZE_CHART_CELL_TAPPED).setParams(params),
            fragmentManager,
            null
        )
        identify(params)
    }

    /**
     * The type is sent twice to Segment: once inside atgPropertyCall and once as the plain
     * objectclass param.
     */
    fun trackChoosesCustomizationOrDefaults(
        event: String,
        type: String,
        fragmentManager: FragmentManager
    ) {
        val params = HashMap<String, Any>()
        params["objectclass"] = type
        track(
            newEvent(event).setAtgProperty("objectclass", type).setParams(params),
            fragmentManager,
            null
        )
    }

    /**
     * The gender enum constant's name is sent both as an event param and as a user trait.
     */
    fun logGenderSelected(gender: User.Gender, fragmentManager: FragmentManager) {
        val params = ImmutableMap.of("gender", gender.name)
        track(newEvent(EVENT_SELECTS_GENDER).setParams(params), fragmentManager, null)
        identify(params)
    }


    // </editor-fold>

    // <editor-fold desc="Methods">
    private fun createATGPropertyCall(eventName: String?, propertyKey: String, propertyValue: Any) =
        String.format("atg %s : %s : %s", eventName, propertyKey, propertyValue.toString())

    /**
     * Joins the two parts with a hyphen, and String.format prints null as "null". For example,
     * ("Shirt", null) becomes "Shirt-null".
     */
    private fun getProductIdString(objectClass: String?, backendName: String?) =
        String.format(
            "%s-%s",
            objectClass,
            backendName
        )

    /**
     * Returns an empty map for a null or logged-out user, so initializeWithUser adds no username
     * trait in that case.
     */
    private fun getUserTrackingObject(user: User?): Map<String, Any> {
        return if (user != null && user.isLoggedIn) {
            ImmutableMap.of<String, Any>(
                "username", user.username
            )
        } else {
            ImmutableMap.of()
        }
    }

    /**
     * Runs at most once per session, guarded by the SessionStore flag. trackAppLoad goes first so
     * that identity is set before the tracking events. The first-run variant is guarded by a flag
     * persisted in MyDataStore, which outlives the session.
     */
    fun fireTrackingLoaded(myDataStore: MyDataStore, context: Context) {
        if (!SessionStore.get().hasFiredTracking()) {
            trackAppLoad(User.current(), Date(), context)
            trackIterateAndSegment(EVENT_TRACKING_LOADED, null, null)
            if (!myDataStore.hasSentFirstRunTrackingLoaded()) {
                trackIterateAndSegment(EVENT_FIRST_RUN_TRACKING_LOADED, null, null)
                myDataStore.setHasSentFirstRunTrackingLoaded()
            }
            SessionStore.get().setHasFiredTracking()
        }
    }

    /**
     * Stores the addresses in shared state before tracking, so this event and every later one
     * carry them. The params map repeats only the non-empty ones.
     */
    fun fireIpLoaded(
        dataStore: MyDataStore,
        ipv4: String,
        ipv6: String,
        fragmentManager: FragmentManager
    ) {
        myIpv4 = ipv4
        myIpv6 = ipv6
        val params = mutableMapOf<String, Any>()
        if (ipv4.isNotEmpty()) {
            params["mt_ipv4"] = ipv4
        }
        if (ipv6.isNotEmpty()) {
            params["mt_ipv6"] = ipv6
        }
        track(newEvent(IP_LOADED).setParams(params), fragmentManager, null)
        // This method does not set the first-run flag. FIRST_RUN_IP_LOADED is therefore sent on
        // every call until fireTrackingLoaded sets it.
        if (!dataStore.hasSentFirstRunTrackingLoaded()) {
            trackIterateAndSegment(FIRST_RUN_IP_LOADED, null, null)
        }
    }

    /**
     * Builds the product map from a one-entry cart and sends that same map to AppsFlyer and as
     * Segment params. The item's type also goes into the atg string.
     */
    fun trackAddItem(
        cartItem: Item,
        fragmentManager: FragmentManager
    ) {
        val objectClass = cartItem.type
        val props = buildContentViewProperties(cartItem)
        track(
            newEvent(EVENT_ADDED_SHIRT_TO_CART)
                .setAfProperties(props)
                .setAtgProperty("objectclass", objectClass)
                .setParams(props),
            fragmentManager,
            null
        )
    }

    /**
     * alias and flush run before identify so Segment links the pre-signup anonymous id to the
     * username before the new traits arrive. The signup date is formatted in UTC as
     * accountCreatedAt.
     */
    fun trackSignupPartner(user: User, signupDate: Date?) {
        val username = user.username
        alias(username)
        flush()
        val userTraits = HashMap<String, Any>()
        userTraits["username"] = username
        val accountCreatedAt = DATE_FORMAT.get().format(signupDate)
        userTraits["accountCreatedAt"] = accountCreatedAt
        if (user.firstName != null) userTraits["firstName"] = user.firstName!!
        if (user.email != null) userTraits["email"] = user.email
        if (user.lastName != null) userTraits["lastName"] = user.lastName!!
        if (user.referralCode.isNotEmpty()) userTraits["referralCode"] = user.referralCode!!
        userTraits["gender"] = user.gender.name
        identify(username, userTraits, null)
        trackIterateAndSegment(EVENT_SIGNUP_PARTNER, null, null)

        // LogRocket is re-identified with the new user properties only once initializeWithUser has
        // stored a Segment id.
        if (currentSegmentId.isNotEmpty()) {
            val logRocketProperties = getLogRocketUserProperties()
            SDK.identify(currentSegmentId, logRocketProperties)
        }
        // Iterate gets the user's id, email, names, gender and platform.
        identifyIterateUser(user)
    }

    /**
     * The username is sent as both the username and email traits. The optional name and referral
     * traits are added only when they are non-null.
     */
    fun trackSignup(
        user: User,
        firstName: String?,
        lastName: String?,
        signupDate: Date?,
        refCode: String?
    ) {
        val username = user.username
        alias(username)
        flush()
        val userTraits = HashMap<String, Any>()
        userTraits["username"] = username
        userTraits["email"] = username
        val accountCreatedAt = DATE_FORMAT.get().format(signupDate)
        userTraits["accountCreatedAt"] = accountCreatedAt
        if (firstName != null) {
            userTraits["firstName"] = firstName
        }
        if (lastName != null) {
            userTraits["lastName"] = lastName
        }
        if (refCode != null) {
            userTraits["referralCode"] = refCode
        }
        identify(username, userTraits, null)
        trackIterateAndSegment(EVENT_SIGNUP, null, null)
        if (currentSegmentId.isNotEmpty()) {
            //Add any user properties to the session
            val logRocketProperties = getLogRocketUserProperties()
            SDK.identify(currentSegmentId, logRocketProperties)
        }
        identifyIterateUser(user)
    }

    /**
     * hasSentFirstRun is read before the flag is set, so on the first launch the App load event
     * reports isFirstRun "yes", and the flag is set only after EVENT_FIRST_RUN is sent.
     * initializeWithUser runs first so the events are tied to the identified user.
     */
    private fun trackAppLoad(user: User, currentDate: Date, context: Context?) {
        initializeWithUser(user)
        val hasSentFirstRun = App.dataStore!!.hasSentFirstRun()
        track(
            newEvent(EVENT_APP_LOAD).setParams(
                ImmutableMap.of("isFirstRun", if (hasSentFirstRun) "no" else "yes")
            )
        )
        if (!App.dataStore!!.hasSentFirstRun()) {
            trackIterateAndSegment(EVENT_FIRST_RUN, null, null)
            App.dataStore!!.setHasSentFirstRun()
        }
        Timber.d("trackAppLoad: ")
        identifyIterateUser(user)
        Timber.i(String.format("userFirstSeen := %s", currentDate))
        // Each call sends the given time as userFirstSeen, formatted in UTC, so the trait holds
        // the latest app load rather than the first.
        identify(ImmutableMap.of("userFirstSeen", DATE_FORMAT.get().format(currentDate)))
    }

    /**
     * The chosen filter is sent only inside the atg string, as "selection".
     */
    fun trackFilter(filter: String, fragmentManager: FragmentManager) {
        track(
            newEvent(EVENT_FABRIC_FILTER_PRESSED).setAtgProperty(
            "selection",
            filter
        ), fragmentManager, null
        )
    }

    /**
     * The fabric's human-readable name, preview URL and the current time become user traits. When
     * the name is missing, identify is still called, with null traits.
     */
    fun trackFabricSelected(afProperties: Map<String, Any>, item: CartItem, fragmentManager: FragmentManager) {
        track(newEvent(EVENT_SELECTED_FABRIC)
            .setParams(afProperties),
        fragmentManager,
        null
        )
        val fabricItem = item.fabricItem
        var paramsIdentify: Map<String, Any>? = null
        val humanReadableName = fabricItem?.HUMAN_READABLE_NAME
        if (humanReadableName != null) {
            paramsIdentify = ImmutableMap.of<String, Any>(
                "currentUserState.latestItemName", humanReadableName,
                "currentUserState.latestItemImageUrl", "${TelnoVanConfig.getBaseCdnUrl()}${item.fabricItem?.ITEM_PREVIEW_FILE}",
                "currentUserState.latestItemUpdateTime", Date()
            )
        }
        identify(paramsIdentify)
    }

    /**
     * Builds a one-entry map with productLine set to the given type name.
     */
    fun buildContentViewProperties(typeName: String): MutableMap<String, Any> {
        return HashMap<String, Any>().apply {
            this["productLine"] = typeName
        }
    }

    /**
     * The count is sent as a string under "Quantity", for example 3 becomes "3".
     */
    fun trackItemsRemovedFromCart(removedItems: Int) {
        track(
            newEvent(EVENT_EXPIRED_ITEMS_REMOVED_FROM_CART).setParams(
                ImmutableMap.of(
                    "Quantity", removedItems.toString()
                )
            ),
            null,
            null
        )
    }

    /**
     * The logout event is tracked before reset so that it is attributed to the outgoing user.
     * Iterate's identity is cleared last.
     */
    fun trackLogout() {
        trackIterateAndSegment(EVENT_LOGOUT, null, null)
        reset()
        flush()
        Iterate.reset()
    }

    /**
     * Lowercases with the default locale and then hashes with SHA-256 to a hex string, so "Ann"
     * and "ann" give the same hash.
     */
    private fun getCleanHashedString(dirtyString: String): String {
        return Hashing.sha256()
            .hashString(dirtyString.lowercase(Locale.getDefault()), Charset.defaultCharset())
            .toString()
    }

    /**
     * Returns two maps built from the current user. The first holds short keys with hashed values
     * (em, fn, ln, ge); the second holds the raw values, with gender as the enum itself.
     * trackOrder merges the first into the order event and sends the second as user traits.
     */
    private fun buildFacebookParams(): Pair<MutableMap<String, Any>, MutableMap<String, Any>> {
        val fbParams = HashMap<String, Any>()
        val fancyParams = HashMap<String, Any>()
        User.current().let { user ->
            if (user.email != null) {
                val email = user.email
                fbParams["em"] = getCleanHashedString(email)
                fancyParams["email"] = email
            }
            val firstName = user.firstName
            if (firstName != null) {
                fbParams["fn"] = getCleanHashedString(firstName)
                fancyParams["firstName"] = firstName
            }
            val lastName = user.lastName
            if (lastName != null) {
                fbParams["ln"] = getCleanHashedString(lastName)
                fancyParams["lastName"] = lastName
            }
            val gender = user.gender
            fbParams["ge"] = getCleanHashedString(gender.name)
            fancyParams["gender"] = gender
        }
        return Pair(fbParams, fancyParams)
    }

    /**
     * toString turns a null first or last name into the text "null" instead of leaving the field
     * out.
     */
    private fun getIterateUserProperties(user: User): StringToAnyMap {
        return StringToAnyMap(
            "external_id" to user.objectId,
            "email" to user.username,
            "first_name" to user.firstName.toString(),
            "last_name" to user.lastName.toString(),
            "gender" to user.gender.name,
            "platform" to "Android"
        )
    }

    /**
     * Sends the payment option's label and string form to AppsFlyer and as Segment params.
     */
    fun trackPaymentMethod(option: PaymentOption, fragmentManager: FragmentManager) {
        val props = buildContentViewProperties(option)
        track(
            newEvent(EVENT_PAYMENT_METHOD_SELECTED)
                .setAfProperties(props)
                .setParams(props),
            fragmentManager,
            null
        )
    }

    /**
     * Sends one order to every SDK. Segment and LogRocket get the full props map with products,
     * hashed user fields, gift card fields, gclid, IP and device data. AppsFlyer gets a separate
     * "purchase" map, Iterate gets just the event name, and Firebase gets a PURCHASE bundle.
     */
    fun trackOrder(
        numberOfShirtsOrdered: Int,
        cartEntries: List<CartEntry>,
        orderCost: Double,
        totalCost: Double,
        taxesCost: Double,
        shippingCost: Double,
        numPreviousOrders: Int,
        orderId: String?,
        date: Date?,
        giftCardDiscount: Double?,
        giftCardDescription: String?,
        giftCardPromotionTag: String?,
        giftCardReason: String?,
        fragmentManager: FragmentManager
    ) {
        // With a null date, both order-time identify calls below receive null traits.
        val formattedDate: String? = if (date != null) DATE_FORMAT.get()?.format(date) else null
        val props = HashMap<String, Any>().apply {
            putAll(buildContentViewProperties(cartEntries))
            this["numberPreviousOrdersPlaced"] = numPreviousOrders
            this["number shirts ordered"] = numberOfShirtsOrdered
            // Always 1, so each call counts as exactly one order placed.
            this["number orders placed"] = 1
            this["revenue"] = orderCost
            this["value"] = orderCost
            this["orderCost"] = orderCost
            this["taxesCost"] = taxesCost
            this["shippingCost"] = shippingCost
            this["totalCost"] = totalCost
        }
        // Adds a products list with one id, price and quantity entry per cart entry.
        val brazeStyleProperties = buildBrazeProperties(cartEntries)
        props.putAll(brazeStyleProperties)
        val (fbParams, fancyParams) = buildFacebookParams()
        props.putAll(fbParams)
        if (giftCardDiscount != null) {
            props["giftCardDiscount"] = giftCardDiscount
            fbParams["giftCardDiscount"] = giftCardDiscount
        }
        if (giftCardDescription != null) {
            props["giftCardDescription"] = giftCardDescription
            fbParams["giftCardDescription"] = giftCardDescription
        }
        if (giftCardPromotionTag != null) {
            props["giftCardPromotionTag"] = giftCardPromotionTag
            fbParams["giftCardPromotionTag"] = giftCardPromotionTag
        }
        if (giftCardReason != null) {
            props["giftCardReason"] = giftCardReason
            fbParams["giftCardReason"] = giftCardReason
        }

        val user = User.current()
        props[BODY_LEVEL] = user.currentCartBodyLevel
        val openBranchParams = Branch.getInstance().latestReferringParams
        val installBranchParams = Branch.getInstance().firstReferringParams

        // The when takes the first matching branch. If the latest referring params contain an
        // empty gclid, the install params are not checked and no gclid is sent.
        when {
            // check for gclid in the latest referring params first, then in the install params
            openBranchParams.has("gclid") -> {
                val gClickId = openBranchParams.optString("gclid")
                if (gClickId.isNullOrEmpty() == false) {
                    props["gclid"] = gClickId
                }
            }
            installBranchParams.has("gclid") -> {
                val gClickId = installBranchParams.optString("gclid")
                if (gClickId.isNullOrEmpty() == false) {
                    props["gclid"] = gClickId
                }
            }
        }

        props.putAll(buildIpAddressParams())
        props.putAll(buildDeviceSizeParams())

        trackSegmentEvent(
            EVENT_PLACES_ORDER,
            props
        )
        // Both traits get this order's time on every order, so firstOrderTime is overwritten by
        // each later order.
        identify(if (formattedDate != null) ImmutableMap.of("firstOrderTime", formattedDate) else null)
        identify(if (formattedDate != null) ImmutableMap.of("latestOrderTime", formattedDate) else null)
        // Starts again from the product map, so AppsFlyer gets no IP, device, gift card or gclid
        // fields. af_revenue is orderCost, not totalCost.
        val afParams: MutableMap<String, Any> = HashMap(buildContentViewProperties(cartEntries))
        afParams["af_revenue"] = orderCost
        afParams["orderCost"] = orderCost
        afParams["taxesCost"] = taxesCost
        afParams["shippingCost"] = shippingCost
        afParams["totalCost"] = totalCost

        trackAFEvent("purchase", afParams)

        trackLogRocketEvent(EVENT_PLACES_ORDER, props) //Send to LogRocket
        identify(fancyParams)
        Iterate.sendEvent(EVENT_PLACES_ORDER, fragmentManager, null)
        // Send "purchase" event to Firebase
        val firebaseAnalEventParams = Bundle()
        // new_customer is true only when numPreviousOrders is 0. The value is orderCost in USD,
        // and the transaction id may be null.
        firebaseAnalEventParams.putBoolean("new_customer", (numPreviousOrders == 0))
        firebaseAnalEventParams.putDouble(FirebaseAnalytics.Param.VALUE, orderCost)
        firebaseAnalEventParams.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
        firebaseAnalEventParams.putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderId)

        App.instance!!.mFirebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.PURCHASE, firebaseAnalEventParams)
    }

    /**
     * Maps each cart entry to its own product map. For example, one entry of quantity 2 priced 45
     * gives product_id "<type>-<backend name>", price 45.0 and quantity 2.
     */
    private fun buildBrazeProperties(dataForItems: List<CartEntry>): Map<String, Any> {
        val productsList = ArrayList<Any>()
        dataForItems.forEach {
            val item = it.item
            val backendName = item.getBackendName()
            val fullId = getProductIdString(item.type, backendName)
            val product = HashMap<String, Any>()
            product["product_id"] = fullId
            product["price"] = item.getPriceInDollars().toDouble()
            product["quantity"] = it.quantity
            productsList.add(product)
        }
        return HashMap<String, Any>().apply {
            this["products"] = productsList
        }
    }

    /**
     * getUserAgent only starts an asynchronous fetch, so the value read here is whatever an
     * earlier fetch has posted. It stays null until the first fetch completes.
     */
    private fun buildDeviceSizeParams(): Map<String, Any> {
        val deviceProps: MutableMap<String, Any> = HashMap()
        getUserAgent()
        if (mt_screenHeight != 0) deviceProps["mt_screen_height"] =
            mt_screenHeight
        if (mt_screenWidth != 0) deviceProps["mt_screen_width"] =
            mt_screenWidth
        if (mt_userAgent.value?.isNotEmpty() == true) {
            deviceProps["mt_user_agent"] = mt_userAgent.value!!
        }
        return deviceProps
    }

    /**
     * Reads the addresses stored by fireIpLoaded and omits any that are empty.
     */
    private fun buildIpAddressParams(): Map<String, Any> {
        val ipProps: MutableMap<String, Any> = HashMap()
        if (myIpv4.isNotEmpty()) ipProps["mt_ipv4"] = myIpv4
        if (myIpv6.isNotEmpty()) ipProps["mt_ipv6"] = myIpv6
        return ipProps
    }

    fun identifyIterateUser(user: User) {
        Iterate.identify(getIterateUserProperties(user))
    }

    /**
     * Sends traits to Segment with a null user id, leaving the current Segment identity in place.
     */
    fun identify(traits: Map<String, Any>?) { identify(null, traits) }


    /**
     * Guarded by a persisted flag, but the flag is set only in the logged-out branch. For a
     * logged-in user the traits are re-sent and flushed on every call. For a logged-out user, the
     * web anonymous id becomes the Segment id, a session event is tracked, and then the flag stops
     * repeats.
     */
    fun identifyAnonymousActivity(anonymousId: String, userTraits: Map<String, Any>?) {
        if (App.dataStore!!.hasMergedAnonymousWebId().not()) {
            identify(userTraits)
            if (!User.current().isLoggedIn) {
                identify(
                    anonymousId,
                    ImmutableMap.of<String, Any>("anonymousId", anonymousId, "segment_id", anonymousId)
                )
                track(newEvent(EVENT_WEB_SESSION_IDENTIFIED).setParams(ImmutableMap.of("session_id", anonymousId)))
                App.dataStore!!.setHasMergedAnonymousWebId()
            }
            flush()
        }
    }

    /**
     * Returns null when no current user exists. The name joins first and last name with no
     * separator, for example "Ann" and "Lee" give "AnnLee".
     */
    fun getLogRocketUserProperties(): Map<String, String>? {
        return if (User.current().exists()) {
            val user = User.current()
            mutableMapOf<String, String>().apply {
                this["email"] = user.username
                this["name"] = user.firstName + user.lastName
                this["gender"] = user.gender.name
            }
        } else null
    }

    /**
     * Identifies with the Segment anonymous id as segment_id, adding the username only for a
     * logged-in user. handlePostIdentify and flush then run on the calling thread. The advertising
     * id is fetched on a single-thread executor because AdvertisingIdClient must not be called on
     * the main thread.
     */
    fun initializeWithUser(user: User) {
        val context = App.instance!!
        val segmentId = Analytics.with(context).analyticsContext.traits().anonymousId()
        val userTraits = ImmutableMap.builder<String, Any>()
        userTraits.put("segment_id", segmentId)
        if (user.isLoggedIn) {
            userTraits.putAll(getUserTrackingObject(user).entries)
            identify(user.username, userTraits.build())
        } else {
            identify(null, userTraits.build())
        }
        handlePostIdentify(segmentId)
        flush()
        val executor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())
        executor.execute {
            // Get the Advertising ID.
            var gaidInfo: AdvertisingIdClient.Info? = null
            try {
                gaidInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            } catch (e: GooglePlayServicesNotAvailableException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: GooglePlayServicesRepairableException) {
                e.printStackTrace()
            }
            // Failures are only printed, so without Play services or on I/O errors the advertising
            // id trait is simply never sent.
            if (gaidInfo != null) {
                val gaid = gaidInfo.id!!
                identify(ImmutableMap.of("mt_googleAdvertisingId", gaid))
            }
            handler.post { }
        }
        // shutdown still lets the queued task finish; it only stops the executor from accepting
        // new work, so its thread is released afterwards.
        executor.shutdown()
    }

    /**
     * Null traits or context are passed to Segment as null instead of empty objects. A null
     * username keeps the current Segment user.
     */
    @JvmOverloads
    fun identify(username: String?, traits: Map<String, Any>? = null, context: Map<String, Any>? = null) {
        val instance = App.instance!!
        val segmentTraits = traits?.let { Traits().apply { putAll(it) } }
        val options = context?.let { Options().apply { context().putAll(it) } }
        Analytics.with(instance).identify(username, segmentTraits, options)
    }

    /**
     * Links Segment's current anonymous id to the username; the signup methods call it before
     * identify.
     */
    private fun alias(username: String) {
        Analytics.with(App.instance!!).alias(username)
    }

    private fun reset() {
        Analytics.with(App.instance!!).reset()
    }

    fun flush() {
        Analytics.with(App.instance!!).flush()
    }

    /**
     * Stores the id for later LogRocket re-identification and tags Crashlytics reports with it.
     * The session URL arrives in a callback and is tracked as its own LogRocket event, with a
     * fallback text when it is empty.
     */
    private fun handlePostIdentify(segmentId: String) {
        currentSegmentId = segmentId
        FirebaseCrashlytics.getInstance().setUserId(segmentId)

        SDK.identify(segmentId, getLogRocketUserProperties())
        // Report the LogRocket session link as its own event
        SDK.getSessionURL { sessionUrl ->
            val url = if (sessionUrl.isNullOrEmpty()) "Session Link Unavailable" else sessionUrl
            val sessionEvent = CustomEventBuilder("LogRocket Session")
            sessionEvent.put("sessionUrl", url)
            sessionEvent.put("isATG", false)
            SDK.track(sessionEvent)
        }
    }

    /**
     * Builds a one-entry map with subpageType set to the given type name.
     */
    fun buildSizeDetailsProperties(typeName: String): Map<String, Any> {
        return HashMap<String, Any>().apply {
            this["subpageType"] = typeName
        }
    }

    fun buildEditSizePickerProperties(typeName: String): Map<String, Any> {
        return HashMap<String, Any>().apply {
            this["subpageType"] = typeName
        }
    }

    /**
     * Builds a one-entry map under the TYPE key.
     */
    fun buildMrTeaserProperties(typeName: String): Map<String, Any> {
        return HashMap<String, Any>().apply {
            this[TYPE] = typeName
        }
    }

    /**
     * af_price is included only when the option reports a price. Quantity is always 1 and currency
     * USD, and the content id is "<typeName>-<backend name>".
     */
    fun buildContentViewProperties(item: IConfigOption, typeName: String): MutableMap<String, Any> {
        val properties = HashMap<String, Any>()
        val price: Optional<Int> = item.priceInDollars
        if (price.isPresent) {
            properties["af_price"] = price.get().toDouble()
        }
        properties["af_content_id"] = getProductIdString(
            typeName,
            item.backendName
        )
        properties["af_quantity"] = 1
        properties["af_currency"] = "USD"
        properties["af_content_type"] = "product"
        return properties
    }

    /**
     * Later pairs with the same key overwrite earlier ones, so the result has one entry per
     * distinct key.
     */
    fun buildContentViewProperties(list: ArrayList<Pair<String, String>>): MutableMap<String, Any> {
        val properties = HashMap<String, Any>()
        for (pair in list) {
            properties[pair.first.toString()] = pair.second.toString()
        }
        return properties
    }

    /**
     * Wraps the item in a one-entry cart, so every per-item field below comes back as a
     * one-element list.
     */
    private fun buildContentViewProperties(item: Item): MutableMap<String, Any> {
        val entry = CartEntry(item, 1)
        val data: MutableList<CartEntry> = ArrayList()
        data.add(entry)
        return buildContentViewProperties(data)
    }

    /**
     * Builds parallel lists in cart order, so index i in af_price, af_content_id, af_quantity and
     * objectclass describes the same entry. For example, two entries give two-element lists. An
     * empty cart gives empty lists but still sets currency and content type.
     */
    private fun buildContentViewProperties(dataForItems: List<CartEntry>): MutableMap<String, Any> {
        val properties = HashMap<String, Any>()
        val ids: MutableList<Any> = ArrayList()
        val prices: MutableList<Any> = ArrayList()
        val quantities: MutableList<Any> = ArrayList()
        val objectClasses: MutableList<Any> = ArrayList()
        for (item in dataForItems) {
            val thisItem = item.item
            val objectClass = thisItem.type
            val fullId = getProductIdString(objectClass, thisItem.getBackendName())
            objectClasses.add(objectClass)
            ids.add(fullId)
            prices.add(thisItem.getPriceInDollars().toDouble())
            quantities.add(item.quantity)
        }
        properties["af_price"] = prices
        properties["af_content_id"] = ids
        properties["af_quantity"] = quantities
        properties["af_currency"] = "USD"
        properties["af_content_type"] = "product"
        properties["objectclass"] = objectClasses
        return properties
    }

    /**
     * Builds the label and the option's toString under payment_option_name and payment_option.
     */
    private fun buildContentViewProperties(option: PaymentOption): MutableMap<String, Any> {
        val afProperties: MutableMap<String, Any> = HashMap()
        afProperties["payment_option_name"] = option.label
        afProperties["payment_option"] = option.toString()
        return afProperties
    }

    /**
     * Writes a "D/tag: message" breadcrumb to Crashlytics without recording an error.
     */
    fun d(tag: String?, message: String?) {
        FirebaseCrashlytics.getInstance().log(String.format("D/%s: %s", tag, message))
        // a null message is rejected once it has been logged
        message!!
    }

    /**
     * Logs the message first, then records the exception as a non-fatal and also sends it to
     * Log.wtf.
     */
    fun e(tag: String?, message: String?, exception: Exception?) {
        e(tag, message)
        if (exception != null) {
            e(exception)
            Log.wtf(tag, exception)
        }
    }

    fun e(tag: String?, message: String?) {
        FirebaseCrashlytics.getInstance().log(String.format("E/%s: %s", tag, message))
        // a null message is rejected once it has been logged
        message!!
    }

    fun e(exception: Exception) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    /**
     * Wraps the message in an IllegalStateException so Crashlytics records a non-fatal with this
     * call site's stack trace.
     */
    @JvmStatic
    fun error(msg: String?) {
        e(IllegalStateException(msg))
    }

    fun i(tag: String?, message: String?) {
        FirebaseCrashlytics.getInstance().log(String.format("I/%s: %s", tag, message))
        // a null message is rejected once it has been logged
        message!!
    }

    fun w(tag: String?, message: String?) {
        FirebaseCrashlytics.getInstance().log(String.format("W/%s: %s", tag, message))
        // a null message is rejected once it has been logged
        message!!
    }

    /**
     * Copies the params into Segment Properties; null params send the event with no properties.
     */
    private fun trackSegmentEvent(eventName: String, params: Map<String, Any>?) {
        val segmentParams = Properties()
        if (params != null) {
            segmentParams.putAll(params)
        }

        Analytics.with(App.instance).track(eventName, segmentParams)
    }

    /**
     * Only Date values are converted, to the UTC pattern; everything else is returned unchanged.
     */
    fun convertToAnalyticsFormat(v: Any): Any {
        return if (v is Date) {
            DATE_FORMAT.get().format(v)
        } else v
    }

    /**
     * Each call launches a new IO coroutine and returns the LiveData at once. postValue is used
     * because the value is set off the main thread.
     */
    private fun getUserAgent(): LiveData<String> {
        val appContext = App.instance!!.applicationContext
        CoroutineScope(Dispatchers.IO).launch {
            val defaultUserAgent = WebSettings.getDefaultUserAgent(appContext)
            mt_userAgent.postValue(defaultUserAgent)
        }
        return mt_userAgent
    }

    private fun trackAFEvent(
        eventName: String?,
        properties: Map<String, Any>
    ) {
        // AppsFlyer receives whatever name it is given, including null from track.
        AppsFlyerLib.getInstance().logEvent(App.instance!!, eventName, properties)
    }

    /**
     * Every property value is stringified before sending. When the private
     * trackPropertiesToLogRocket switch is false, or properties is null, only the event name goes
     * to LogRocket.
     */
    private fun trackLogRocketEvent(
        eventName: String?,
        properties: Map<String, Any>? = null
    ) {
        val event = CustomEventBuilder(eventName)
        if (trackPropertiesToLogRocket && properties != null) {
            for ((key, value) in properties) {
                event.put(key, value.toString())
            }
        }
        SDK.track(event)
    }
    // </editor-fold>
}
