/*
 * Sets up the application process at launch. attachBaseContext starts LogRocket first. onCreate
 * then publishes the instance through the companion and starts Koin, Parse, the job queue,
 * analytics, attribution and payment libraries, and registers this object on the default EventBus.
 * A sticky ShirtConfigUpdated event is copied into MyDataStore by onEvent. AppsFlyer deep link
 * results flow through processDeepLinkResult, which logs and tracks them and reposts the newest
 * target as a sticky MTDeepLinkEvent; the companion getters read through the stored instance, so
 * they return null until onCreate has set it.
 */
package com.telnovan.android.ui

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.birbit.android.jobqueue.JobManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.iteratehq.iterate.Iterate
import com.logrocket.core.SDK
import com.logrocket.core.persistence.PersistenceError
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.config.PreferencesDotJsonResponse
import com.telnovan.android.config.ShirtConfigUpdated
import com.telnovan.android.data.DataStorageInterface
import com.telnovan.android.data.local.db.dbUserModule
import com.telnovan.android.data.local.di.localDataSourceModule
import com.telnovan.android.data.model.custom.ProductLines
import com.telnovan.android.data.model.parse.MovieUpload
import com.telnovan.android.data.model.parse.OrderSubmission
import com.telnovan.android.data.model.parse.Partner
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.remote.di.createOpeningRemoteModule
import com.telnovan.android.data.remote.di.createResourceRemoteModule
import com.telnovan.android.data.repository.di.repositoryModule
import com.telnovan.android.measurement.events.MTDeepLinkEvent
import com.telnovan.android.measurement.jobs.RetrieveSupportedVersionInfoJob
import com.telnovan.android.measurement.jobs.UpdateShirtConfigJob
import com.telnovan.android.ui.di.viewModelModule
import com.telnovan.android.util.MTAnalytics
import com.telnovan.android.util.MTExperiment
import com.telnovan.android.util.MyDataStore
import com.telnovan.android.util.Serializer
import com.telnovan.android.util.uiutil.Size
import com.parse.Parse
import com.parse.ParseObject
import com.parse.ParseUser
import com.segment.analytics.Analytics
import io.branch.referral.Branch
import com.stripe.android.PaymentConfiguration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.birbit.android.jobqueue.config.Configuration
import com.birbit.android.jobqueue.log.CustomLogger
import com.google.common.collect.ImmutableMap
import android.app.Application
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import java.util.Arrays
import java.util.Objects
import java.util.regex.Pattern
import org.json.JSONException

class App : Application() {
    /**
     * Created when the object is constructed and created again in onCreate; the companion's dsi
     * getter returns whichever instance the field holds at the time of the call.
     */
    private var dsi = DataStorageInterface(this)
    private var dataStore = MyDataStore.create(this)

    /**
     * Set only by initJobManager. updateShirtConfig and onCreate dereference it with !!, so
     * neither may run before initJobManager.
     */
    private var mJobManager: JobManager? = null
    /**
     * Assigned in initFirebase and left public so other code can reach it through the application
     * object; it is null until onCreate reaches that step.
     */
    var mFirebaseAnalytics: FirebaseAnalytics? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate, so LogRocket is started ahead of every other library set up here.
        // Each SDK exception is caught so a failed or repeated init never stops app start:
        // PersistenceError is ignored outright, and any other Throwable is swallowed by the last
        // catch.
        try {
            SDK.init(this, base) { options -> options.setAppID(TelnoVanConfig.getLogRocketSdkKey()) }
        } catch (ce: SDK.ConfigurationException) {
            val message = ce.message.orEmpty()
            Objects.requireNonNull(message)
        } catch (rie: SDK.ReinitializationException) {
            val message = rie.message.orEmpty()
            Objects.requireNonNull(message)
        } catch (hrie: SDK.HybridReinitializationException) {
            val message = hrie.message.orEmpty()
            Objects.requireNonNull(message)
        } catch (pe: PersistenceError) {
            // we dont care about this
        } catch (t: Throwable) {
            val message = t.message
            val cause = t.cause
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Recreated after the base context is attached, replacing the instances made at
        // construction time.
        dataStore = MyDataStore.create(this)
        dsi = DataStorageInterface(this)

        // for now, make ourselves globally available
        Statics.instance = this

        // register Koin dependency injection
        initKoin()
        // register the Parse models and connect to the server
        initParse()

        // Must come before the next two steps, which dereference mJobManager with !! and would
        // throw NullPointerException without it.
        initJobManager()

        updateShirtConfig()
        // Queued in the background, so the job runs on the job manager's consumer threads and
        // onCreate does not wait for it.
        mJobManager!!.addJobInBackground(RetrieveSupportedVersionInfoJob())
        initSegment()
        initBranch()
        initFirebase()
        initAppsFlyer()
        initCrashlytics()
        initStripe()

        //initIterate
        Iterate.init(this, TelnoVanConfig.getIterateKey())

        // Event bus registration
        globalEventBus?.register(this)
        // Sets the Stripe publishable key on the application context for later payment calls.
        PaymentConfiguration.init(applicationContext, TelnoVanConfig.getStripePublicKey())
    }

    /**
     * Sticky, so a ShirtConfigUpdated posted before the registration in onCreate is still
     * delivered once registration happens. With the default thread mode, it runs on the posting
     * thread.
     */
    @Subscribe(sticky = true)
    fun onEvent(dpe: ShirtConfigUpdated) {
        dataStore.setMeasuredCameraHeightInches(dpe.getDeviceCameraHeight())
        // The preview size is stored only when the Optional holds a value, so a previously stored
        // size is kept otherwise; the cast throws ClassCastException if the value is not a Size.
        // Product lines, contact and origin sources are overwritten every time.
        if (dpe.getPreviewSize().isPresent) {
            dataStore.setPreviewSize(dpe.getPreviewSize().get() as Size)
        }
        val response: PreferencesDotJsonResponse = dpe.getResponse()

        // update the product lines
        ProductLines.store(response.getProductLines())

        // store contact info
        dataStore.putContact(response.getContact())

        // save origin survey user sources to dataStore
        dataStore.originSources = response.getOriginSurveySources()
    }

    //Initialize AppsFlyer
    private fun initAppsFlyer() {

        //Initialize Conversion Listener
        val conversionListener = object : AppsFlyerConversionListener {
            // Install data is tracked and the user identified only when is_first_launch
            // stringifies to "true". On later launches only fireTrackingLoaded runs. If the key is
            // missing, requireNonNull throws NullPointerException before anything is tracked.
            override fun onConversionDataSuccess(conversionDataMap: Map<String, Any>) {
                val launch = conversionDataMap["is_first_launch"]
                if (Objects.requireNonNull(launch).toString() == "true") {

                    //Send Install Data Event
                    MTAnalytics.track(MTAnalytics.newEvent("Install data")
                            .setParams(conversionDataMap))

                    //Identify
                    MTAnalytics.identify(conversionDataMap)

                }
                // Runs after every success, first launch or not; the failure callback makes the
                // same call, so both outcomes reach fireTrackingLoaded.
                MTAnalytics.fireTrackingLoaded(dataStore, applicationContext)
            }

            // Logs the error, tracks it under the key error in a one-entry map, then still calls
            // fireTrackingLoaded.
            override fun onConversionDataFail(errorMessage: String) {

                //Report Error
                MTAnalytics.d("AppsFlyer", String.format("install data error: %s", errorMessage))

                // Build a single-entry immutable params map
                MTAnalytics.track(MTAnalytics.newEvent("Install Data Error").setParams(ImmutableMap.of("error", errorMessage)))
                MTAnalytics.fireTrackingLoaded(dataStore, applicationContext)

            }

            // The open-attribution callbacks do nothing; deep links are handled through
            // subscribeForDeepLink instead.
            override fun onAppOpenAttribution(attributionData: Map<String, String>) {}

            override fun onAttributionFailure(errorMessage: String) {}
        }

        // app deeplink domains
        AppsFlyerLib.getInstance().setOneLinkCustomDomain("click.clothier.example")
        // domains whose links are resolved by the SDK
        AppsFlyerLib.getInstance().setResolveDeepLinkURLs("www.clothier.example", "click.clothier.example", "clothier.onelink.example")

        //Initialize with config parameters
        AppsFlyerLib.getInstance().init(TelnoVanConfig.getAFKey(), conversionListener, applicationContext)
        AppsFlyerLib.getInstance().setCurrencyCode("USD")
        // Results go to the companion's processDeepLinkResult, which keeps no instance state and
        // reaches the event bus through the companion getter.
        AppsFlyerLib.getInstance().subscribeForDeepLink { deepLinkResult -> processDeepLinkResult(deepLinkResult) }

        // start is called last, so the listener, domains, currency and deep link subscription are
        // all in place before the SDK begins its launch work.
        AppsFlyerLib.getInstance().start(this)
    }

    //Initialize Branch IO
    private fun initBranch() {

        // Branch logging for debugging
        Branch.enableLogging()

        // Branch object initialization
        Branch.getAutoInstance(this)
    }

    /**
     * Turns collection on at runtime; Crashlytics persists this setting across launches.
     */
    private fun initCrashlytics() {
        // Enable Crashlytics data collection
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    /**
     * Builds the JobManager that serves both queued jobs. The consumer thread count stays between
     * 1 and 3, and loadFactor 3 sets how many waiting jobs each consumer should carry before
     * another is started. An idle consumer ends after 120 seconds of keep-alive.
     */
    private fun initJobManager() {
        // Create a new configuration
        val configuration = Configuration.Builder(applicationContext)
            .customLogger(object : CustomLogger {
            private val TAG = "MT_JOBS"
            override fun v(text: String?, vararg args: Any?) {}
            override fun d(text: String?, vararg args: Any?) {}
            override fun e(text: String?, vararg args: Any?) {}
            // Non-Exception throwables are rethrown wrapped in RuntimeException, so they surface
            // rather than being dropped. This covers Errors and also null, since null is not an
            // Exception. Ordinary exceptions and all other log levels are discarded.
            override fun e(t: Throwable?, text: String?, vararg args: Any?) {
                if (t !is Exception) {
                    throw RuntimeException(t)
                }
            }

            // Because debug is reported as enabled, the library passes debug messages to d, which
            // discards them.
            override fun isDebugEnabled(): Boolean = true
        })
            .minConsumerCount(1)
            .maxConsumerCount(3)
            .loadFactor(3)
            .consumerKeepAlive(120)
            // Defaults (queue factory, network util, timer) are filled in by build().
            .build()

        // Create the jobManager
        mJobManager = JobManager(configuration)
    }

    /**
     * Must run before anything resolves a Koin dependency. startKoin can be called only once per
     * process; a second call throws.
     */
    private fun initKoin() {
        // start Koin in the global context
        startKoin {
            // declare the Android context
            androidContext(this@App)

            // Appends parse/ to the configured server URL, so a value ending in api/ becomes
            // api/parse/. The configured URL must end with a slash for this to form a path.
            val serverUrlOpening = "${TelnoVanConfig.getServerUrl()}parse/"
            val serverUrlRemote = TelnoVanConfig.getPrefFileUrl()

            val moduleOpening = createOpeningRemoteModule(serverUrlOpening)
            val moduleResource = createResourceRemoteModule(serverUrlRemote)
            val moduleDbUser = dbUserModule
            val moduleRepository = repositoryModule
            val moduleDataSource = localDataSourceModule
            val moduleAppVM = viewModelModule

            // All six modules are loaded together; Koin resolves definitions lazily, so their
            // order in this list does not matter.
            val modules = listOf(moduleOpening, moduleResource, moduleDbUser, moduleRepository, moduleDataSource, moduleAppVM)

            // load the modules
            modules(modules)
        }
    }

    private fun initParse() {
        // Register your parse models
        ParseObject.registerSubclass(MovieUpload::class.java)
        // Subclasses are registered before Parse.initialize, so objects fetched from the server
        // are built as these model classes.
        ParseObject.registerSubclass(Partner::class.java)
        ParseObject.registerSubclass(OrderSubmission::class.java)
        ParseObject.registerSubclass(User::class.java)

        // Add your initialization code here
        Parse.initialize(Parse.Configuration.Builder(this)
                .applicationId(TelnoVanConfig.getParseApplicationId())
                .clientKey(TelnoVanConfig.getParseClientId())
                .server(TelnoVanConfig.getServerUrl())
                .maxRetries(3)
                .build())

        // BEGIN login user to this app -----------------------------------------------------------
        ParseUser.enableRevocableSessionInBackground()

        // Enable automatic user on this parse client
        ParseUser.enableAutomaticUser()

        // refresh the session
        ParseUser.getCurrentUser().fetchIfNeededInBackground<ParseUser>()

        // Initialize experiments
        MTExperiment.createClient(applicationContext)
        // enableAutomaticUser makes Parse supply an anonymous current user, which User.current()
        // relies on here. The experiments client is created on the line above because initialize
        // uses it.
        MTExperiment.initialize(User.current().objectId, applicationContext)
    }

    /**
     * setSingletonInstance may be called only once and before any Analytics.with call; otherwise
     * Segment throws IllegalStateException.
     */
    private fun initSegment() {
        // Create an analytics client with the given context and Segment write key.
        val analytics = Analytics.Builder(applicationContext, TelnoVanConfig.getSegmentKey())
                .trackApplicationLifecycleEvents() // Enable this to record certain application events automatically!
                .logLevel(Analytics.LogLevel.VERBOSE)
                .build()

        // Set the initialized instance as a globally accessible instance.
        Analytics.setSingletonInstance(analytics)
    }

    private fun initFirebase() {
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    private fun initStripe() {
    }

    /**
     * Public so other code can queue a fresh config job. It requires initJobManager to have run,
     * because mJobManager is dereferenced with !!.
     */
    fun updateShirtConfig() {
        mJobManager!!.addJobInBackground(UpdateShirtConfigJob())
    }

    /**
     * Static access point for the app. Each getter reads through instance, and instance can be set
     * only from inside App.
     */
    companion object Statics {
        // Global instance
        @Volatile
        @JvmStatic
        var instance: App? = null
            private set

        @JvmStatic
        val jobManager: JobManager?
            get() = instance?.mJobManager

        val dsi: DataStorageInterface?
            get() = instance?.dsi

        @JvmStatic
        val dataStore: MyDataStore?
            get() = instance?.dataStore

        // lazily created shared event bus
        @JvmStatic
        val globalEventBus: EventBus?
            get() = EventBus.getDefault()

        // AppsFlyer sends deeplink payload and all the data that's associated with it
        private fun processDeepLinkResult(deepLinkResult: DeepLinkResult) {
            // Any error ends processing after it is logged and tracked under error_att, so no deep
            // link event is posted.
            val deepLinkError: DeepLinkResult.Error? = deepLinkResult.getError()
            if (deepLinkError != null) {
                MTAnalytics.d("AppsFlyer", String.format("deeplink error: %s", deepLinkError.toString()))

                // Build a single-entry immutable params map
                val errorText = deepLinkError.toString()
                MTAnalytics.track(MTAnalytics.newEvent("Deeplink Error").setParams(ImmutableMap.of("error_att", errorText)))
                return
            }

            // Try to get Deep Link Value from deeplink object
            val deepLinkObj: DeepLink? = deepLinkResult.getDeepLink()
            // Only the log call sits inside this try, so a failure while building the string ends
            // processing; a null link is handled separately below.
            try {
                MTAnalytics.d("AppsFlyer", "deeplink data: $deepLinkObj")
            } catch (e: Exception) {
                MTAnalytics.d("AppsFlyer", "deeplink not found")
                return
            }
            if (deepLinkObj == null) {
                MTAnalytics.d("AppsFlyer", "deeplink not found")
                return
            }

            // Convert the click event into a map
            val deeplinkMap = Serializer.toMap(deepLinkObj.getClickEvent()) as Map<String, Any>

            // Track the attribution data
            MTAnalytics.track(MTAnalytics.newEvent("Attribution Data Received").setParams(deeplinkMap))

            // Tries to get appsflyer web id from clickEvent object and identify the user
            try {
                // A missing web_id makes getString throw JSONException. The exception is swallowed
                // so the Branch check below still runs.
                val userId = deepLinkObj.getClickEvent().getString("web_id")
                MTAnalytics.identifyAnonymousActivity(userId, deeplinkMap)
            } catch (e: Exception) {
            }

            // Try to get the branch deep link path from clickEvent object
            try {
                // getBoolean throws when the key is absent, so links without +clicked_branch_link
                // skip to the deep link value. A non-empty $deeplink_path replaces any sticky
                // MTDeepLinkEvent with one built from that path.
                if (deepLinkObj.getClickEvent().getBoolean("+clicked_branch_link")) {
                    val userId = deepLinkObj.getClickEvent().getString("\$deeplink_path")
                    if (userId != null && userId.isNotEmpty()) {
                        MTAnalytics.newEvent("Branch Web ID Found").setParams(deeplinkMap)

                        val stickyEvent = globalEventBus?.removeStickyEvent(MTDeepLinkEvent::class.java)

                        // Broadcast the new deep link
                        val uri = Uri.parse(userId)
                        globalEventBus?.postSticky(MTDeepLinkEvent(uri))
                    }
                }
            } catch (e: Exception) {
            }

            // Get value from Deeplink Value Object and try to start deep linked activity
            val deepLinkValueStr: String? = deepLinkObj.getDeepLinkValue()
            // A link with no deep link value stops here, after its click data has been tracked.
            if (deepLinkValueStr == null) {
                return
            }

            // Parse deep link valueStr and broadcast an event
            try {
                MTAnalytics.d("AppsFlyer", "The deeplink will route to: $deepLinkValueStr")

                // Removing the old sticky event before posting leaves only the newest target for
                // late subscribers. When a link carries both a Branch path and a deep link value,
                // this post runs second and replaces the first.
                val stickyEvent = globalEventBus?.removeStickyEvent(MTDeepLinkEvent::class.java)

                // Broadcast the new deep link
                val uri = Uri.parse(deepLinkValueStr)
                globalEventBus?.postSticky(MTDeepLinkEvent(uri))
            } catch (e: Exception) {
                MTAnalytics.d("AppsFlyer", "Custom param was not found in deeplink data")
            }
        }
    }
}
