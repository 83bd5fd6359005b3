/*
 * Sends analytics events through a Kinesis-backed tracker that it initializes on a background
 * coroutine. Each event is enriched with order, session, region, vehicle, language and device
 * attributes taken from app state and config. Both recordEvent entry points lead to the
 * three-argument overload. That overload launches an IO coroutine, gathers the common attributes
 * and hands everything to the inherited recordEvent.
 */
package analytics

import analytics3.AppConfigProvider
import app.prefs4.AppState
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import country.CountryRepo
import app.deviceid.DeviceIdProvider
import dagger.Lazy
import app.dispatchers.DispatcherProvider
import analytics.kinesis.AnalyticsTracker
import analytics.kinesis.KinesisClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import analytics.Analytics
import app.config4.AnalyticsConfigProvider
import analytics.AnalyticsEvent
import app.util5.toValueOrNull
import javax.inject.Provider

/**
 * The Kinesis client and analytics config are resolved once, here in the superclass call. The
 * other Lazy dependencies are resolved again on every recorded event.
 */
public class AnalyticClientsManager(
    countryRepo: CountryRepo,
    kinesisClient: Provider<KinesisClient>,
    private val appConfigRepo: Lazy<AppConfigProvider>,
    private val appState: AppState,
    private val application: MainApplication,
    private val getDeviceId: Lazy<DeviceIdProvider>,
    configProvider: Lazy<AnalyticsConfigProvider>,
) : AnalyticsTracker(kinesisClient = kinesisClient.get(), countryRepo = countryRepo, configProvider = configProvider.get()), Analytics {

    private fun initNow() {
        maybeInit()
    }

    public fun init() {
        application.launch(Dispatchers.Default) {
            initNow()
        }
    }

    public fun maybeInitAfterDriverLogin() {
        application.launch(Dispatchers.Default) {
            // The isInitialized check runs inside the coroutine, so it sees the state at execution
            // time, not at call time.
            if (!isInitialized()) {
                initNow()
            }
        }
    }

    override fun recordEvent(analyticEvent: AnalyticsEvent, logTag: String) {
        val logTagAttribute = "tag" to logTag
        val attributes = analyticEvent.attributes
        // An event without attributes keeps null, so its log tag is dropped. With attributes {"a"
        // to "1"} and logTag "X", the result is {"a" to "1", "tag" to "X"}, and an existing "tag"
        // key is overwritten.
        val attrs = if (attributes == null) {
            null
        } else {
            attributes.toMutableMap() + logTagAttribute
        }
        recordEvent(eventType = analyticEvent.type, attrs, metrics = analyticEvent.metrics)
    }

    // Attaches the current order, session, region, language and device attributes to the event.
    public fun recordEvent(eventType: String, attrs: Map<String, String>?, metrics: Map<String, Double>?) {
        // Returns to the caller at once; all attribute values are read later, when the coroutine
        // runs.
        application.launch(DispatcherProvider.ioDispatcher) {
            val orderId = appState.getOrderId()
            val msisdn = appState.getMsisdn()
            val appSessionId = appState.getOrCreateSessionId()
            val orderSessionId = appState.getOrderSessionId()
            val regionId = appConfigRepo.get().appConfig.geoRegionId.toString()
            val vehicleType = appConfigRepo.get().appConfig.vehicleType
            // A missing language becomes an empty string so the map value stays non-null.
            val appLanguage = appState.getLanguage().toValueOrNull() ?: ""

            val userAttributes: Map<String, String> = mapOf(
                "order_id" to orderId,
                "msisdn" to msisdn,
                "session_id" to appSessionId,
                "order_session_id" to orderSessionId,
                "guide_id" to regionId,
                "vehicle_type" to vehicleType,
                "app_lang" to appLanguage,
                "device_id" to getDeviceId.get().invoke()
            )

            recordEvent(
                event = AnalyticsEvent(type = eventType, attributes = attrs, metrics = metrics),
                commonAttrs = userAttributes
            )
        }
    }

    companion object : LoggerProvider
}
