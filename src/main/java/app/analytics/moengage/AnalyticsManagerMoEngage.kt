/*
 * Forwards driver analytics events to the MoEngage SDK wrappers and opens deep links that arrive
 * from notifications and in-app messages. At construction, three collectors start on the class's
 * own IO scope. Two of them pass non-empty deep link strings through ensureHttps into a VIEW
 * intent. The third sets the driver's id and mobile number as user attributes once the SDK reports
 * that it has initialised. Event methods flatten orders, waypoints and locations into attribute
 * maps and funnel them into recordEvent, which drops everything while canUseMoEngageAnalytics is
 * false. SDK setup happens only in init(), which needs an initialised country; most other
 * AnalyticsTracker methods log and throw NotImplementedException.
 */
package app.analytics.moengage

import analytics6.AnalyticsEvent
import analytics6.AnalyticsEvent.DriverEvent
import analytics3.AppConfigProvider
import analytics5.AnalyticsTracker
import analytics5.AnalyticsTracker.AnalyticsActivityState
import app.common.recordException
import app.context.AnalyticsClient
import app.context.AnalyticsSdk
import app.context.InAppClient
import app.country3.Country2 as Country
import app.defaults.MutableInAppDeepLinkStream
import app.dispatchers.DispatcherProvider
import app.logging3.ActivityLogger
import app.connectivity2.ConnectivityStatus
import app.moengage.bridge.BooleanCheck
import app.push.MutableDeeplinkStream
import app.util6.getCountryIfInitialized
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.Role
import com.zenrevan.android.driverapp.data.exception.NotImplementedException
import com.zenrevan.android.driverapp.http.order_display_tracking.OrderDisplayTracking.Event
import com.zenrevan.android.driverapp.ui.BaseFragment
import com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopup.BottomSheetTag
import com.zenrevan.android.driverapp.usecases.communication.Priority
import country.CountryRepo
import orderdetails2.OrderDetails
import `in`.porter.driverapp.shared.location.Location
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import moengage.MoEngagePushNotificationManager
import javax.inject.Provider
import entities.InAppConfig
import entities.UserAttributes
import reporting.ErrorReporter
import org.joda.time.Duration
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import kotlin.coroutines.CoroutineContext

class AnalyticsManagerMoEngage internal constructor(
    private val countryRepo: CountryRepo,
    private val moEngageClient: AnalyticsSdk,
    private val moEngageAnalyticsClient: AnalyticsClient,
    private val getMoEngageConfigs: MoEngageConfigProvider,
    private val isMoEngageInitialised: BooleanCheck,
    private val moEngageEnablerConfig: MoEngageEnablerConfig,
    private val notificationDeeplinkStream: MutableDeeplinkStream,
    private val context: Context,
    private val moEngagePushNotificationManager: Provider<MoEngagePushNotificationManager>,
    private val moEngageInAppClient: InAppClient,
    private val moEngageInAppDeepLinkStream: MutableInAppDeepLinkStream,
    private val appConfigRepo: AppConfigProvider,
    private val authRepository: AuthRepository,
) : AnalyticsTracker, CoroutineScope {

    /**
     * The unqualified logger used by logInfo and logError resolves through this LoggerProvider
     * companion.
     */
    companion object : LoggerProvider

    /**
     * CoroutineScope() adds a Job when the context lacks one, so every coroutine launched from
     * this class shares one parent job. Nothing in this class ever cancels that job.
     */
    override val coroutineContext: CoroutineContext = CoroutineScope(DispatcherProvider.ioDispatcher).coroutineContext

    /**
     * The collectors start as soon as the object is built, before init() has run. Deep links and
     * role changes that arrive before the SDK is ready are filtered out or made to wait, depending
     * on the handler.
     */
    init {
        launch(DispatcherProvider.ioDispatcher) { NotificationDeepLinkHandler().invoke() }
        launch(DispatcherProvider.ioDispatcher) { InAppDeepLinkHandler().invoke() }
        launch(DispatcherProvider.ioDispatcher) { AuthRepoStreamHandler().invoke() }
    }

    /**
     * Only DriverEvent is accepted. Any other subtype is sent to ErrorReporter and logged, but not
     * thrown, so the caller continues normally.
     */
    override fun recordAnalyticsEvent(analyticsEvent: AnalyticsEvent) {
        if (analyticsEvent is DriverEvent) {
            logInfo("MoEngage Event: ${analyticsEvent.eventName}   attributes: ${analyticsEvent.attributes}")
            recordEvent(analyticsEvent.eventName, analyticsEvent.attributes)
        } else {
            val message = "Unexpected event = $analyticsEvent"
            ErrorReporter.onError(IllegalArgumentException(message))
            logError(
                error = IllegalArgumentException(message),
                msg = message,
            )
        }
    }

    /**
     * Names missing from TrackedEventsRegistry.eventsList are dropped silently, with no log.
     */
    override fun recordAnalyticsEvent(eventName: String, attributes: Map<String, String>) {
        if (eventName in TrackedEventsRegistry.eventsList) {
            recordEvent(eventName, attributes)
        }
    }

    /**
     * This and the other stub overrides log a NotImplementedException and then throw it. A caller
     * that routes these calls to every tracker must tolerate the exception coming from this one.
     */
    override fun submitEvents() {notImplementedException("submitEvents")}

    override fun recordButtonPress(name: String) {notImplementedException("recordButtonPress")}

    override fun recordButtonPress(view: View?) {notImplementedException("recordButtonPress")}

    override fun recordViewRender(
        name: String?,
        tagName: String,
        attributes: Optional<Map<String, String>>?
    ) {notImplementedException("recordViewRender")}

    override fun recordCacheInit(
        inited: Boolean,
        errorMessage: String?,
        errorStackTrace: String?
    ) {notImplementedException("recordCacheInit")}

    override fun recordSuspension(reason: String?) {notImplementedException("recordSuspension")}

    override fun recordSuspensionRemoved() {notImplementedException("recordSuspensionRemoved")}

    override fun recordInteractorLifecycleChange(tag: String, lifeCycleState: String) {notImplementedException("recordInteractorLifecycleChange")}

    override fun recordBottomSheetStateChangeV2(
        tag: BottomSheetTag,
        state: AnalyticsActivityState,
        customAttributes: Optional<Map<String, String>>
    ) {notImplementedException("recordBottomSheetStateChange")}

    override fun recordFragmentStateChange(
        tag: BaseFragment.FragmentTag,
        state: AnalyticsActivityState,
        customAttributes: Optional<Map<String, String>>
    ) {notImplementedException("recordFragmentStateChange")}

    /**
     * Initialisation is left to the explicit init() call instead.
     */
    override fun maybeInit() {/*no-op*/}

    /**
     * Does nothing when the SDK flag is off, or when getCountryIfInitialized returns null. In that
     * case the SDK is only initialised by a later onCountrySelected.
     */
    fun init() {
        if (moEngageEnablerConfig.canUseMoEngageSDK) {
            logInfo("Can use MoEngage SDK, invoked from init")
            countryRepo.getCountryIfInitialized()?.let { initWithCountry(it) }
        }
    }

    override fun onLogin() {/*no-op*/}

    /**
     * Runs init() on the main dispatcher rather than on this class's IO scope.
     */
    override fun onCountrySelected() {
        launch(DispatcherProvider.mainDispatcher) { init() }
    }

    /**
     * SDK failures are logged and swallowed, so logout never throws from here.
     */
    override fun logout() {
        try {
            moEngageClient.logoutUser()
        } catch (e: Exception) {
            logError(
                error = e,
                msg = "Not able to logout of MoEngage SDK",
            )
        }
    }

    override fun resumeSession() {/*do nothing*/}

    override fun pauseSession() {/*do nothing*/}

    override fun recordButtonPress(name: String, tag: String) {notImplementedException("recordButtonPress")}

    override fun recordButtonPress(name: String, tag: Optional<String>, attributes: Optional<Map<String, String>>) {notImplementedException("recordButtonPress")}

    override fun recordViewShown(tag: String?, description: String?) {notImplementedException("recordViewShown")}

    override fun recordNetworkRequestMetadata(tag: String?, requestMetadata: Map<String, String>?) {notImplementedException("recordNetworkRequestMetadata")}

    override fun recordAndroidTaskState(tag: String, success: Boolean, desc: String) {notImplementedException("recordAndroidTaskState")}

    override fun recordPermissionResult(permission: String, requestCode: Int, granted: Boolean) {notImplementedException("recordPermissionResult")}

    override fun recordGCMServicesIssue(location: String?, error: Int, hasResolution: Boolean) {notImplementedException("recordGCMServicesIssue")}

    override fun recordActivityResult(location: String?, requestCode: Int, resultCode: Int) {notImplementedException("recordActivityResult")}

    override fun recordRingingStop() {notImplementedException("recordRingingStop")}

    override fun recordRingingStart(priority: Priority?, volumeGain: Float) {notImplementedException("recordRingingStart")}

    override fun recordUserGesture(tag: String?, action: String?) {notImplementedException("recordUserGesture")}

    override fun recordIntentReceived(receiver: Class<*>?, action: String?) {notImplementedException("recordIntentReceived")}

    override fun recordDuplicateLocationUploaded(
        lastUploadResult: String?,
        lastUploadTimestamp: Long,
        singleListHasDuplicates: Boolean
    ) {notImplementedException("recordDuplicateLocationUploaded")}

    override fun recordActivityStateChange(tag: String?, state: AnalyticsActivityState?) {notImplementedException("recordActivityStateChange")}

    override fun recordDataEvent(tag: String?, value: String?) {notImplementedException("recordDataEvent")}

    override fun recordCheckFailure(
        check: String?,
        attributes: Map<String, String>
    ) {notImplementedException("recordCheckFailure")}

    override fun recordZombieStatus(identifier: String?, status: String?) {notImplementedException("recordZombieStatus")}

    override fun recordHeartbeatUploadResult(success: Boolean, error: Optional<Throwable>?) {notImplementedException("recordHeartbeatUploadResult")}

    override fun recordLocationDeleteFailed(message: String?, exception: String) {notImplementedException("recordLocationDeleteFailed")}

    override fun recordLocationUploadResult(
        success: Boolean,
        locations: Optional<String>?,
        error: Optional<Throwable>?
    ) {notImplementedException("recordLocationUploadResult")}

    override fun recordNetworkStateChange(connectivityDetails: ConnectivityStatus?) {notImplementedException("recordNetworkStateChange")}

    override fun recordOrderLayoutDraw(tag: String, orderDetails: OrderDetails) {notImplementedException("recordOrderLayoutDraw")}

    override fun recordOverlayClosedEvent(overlayName: String?) {notImplementedException("recordOverlayClosedEvent")}

    override fun recordOverlayOpenedEvent(overlayName: String?) {notImplementedException("recordOverlayOpenedEvent")}

    override fun recordViewShown(tag: String?) {notImplementedException("recordViewShown")}

    override fun recordStartTrip(order: Order, currentLocation: Optional<Location>) {notImplementedException("recordStartTrip")}

    /**
     * The tag is ignored; only the name is checked against the registry.
     */
    override fun recordAEvent(
        tag: String,
        name: String,
        attributes: Optional<Map<String, String>>
    ) {
        if (TrackedEventsRegistry.eventsList.contains(name)) {
            // When attributes are absent, the event is recorded with null attributes.
            recordEvent(name, attributes.orElse(null))
        }
    }

    /**
     * Keys are merged in order: location, then order, then rating. A later putAll overwrites any
     * duplicate key from an earlier source.
     */
    override fun recordEndJob(
        order: Order,
        currentLocation: Optional<Location>,
        rating: Double
    ) {
        val attributes = hashMapOf<String, Any>()
        currentLocation.map { location -> location.currentLocationAttributes() }.ifPresent(attributes::putAll)
        attributes.putAll(order.orderAttributes())
        attributes["rating"] = rating
        recordEvent("end_job", attributes)
    }

    /**
     * start records order_received plus AcceptOrder. accept records order_action_taken with
     * Accepted. timeout records order_action_taken with Timeout, then Online. order_not_granted
     * records order_action_taken_not_granted, also with Timeout, then Online. Every other event
     * records only Online.
     */
    override fun recordOrderDisplayTracking(
        event: Event,
        orderDetails: OrderDetails,
        orderActionDurationRun: Duration?,
        touchType: TouchType?,
    ) {
        when (event) {
            Event.start -> {
                recordOrderReceived(orderDetails)
                recordEvent("AcceptOrder", null)
            }

            Event.accept -> {
                recordOrderActionEvent("order_action_taken", ResponseOutcome.Accepted, orderDetails, orderActionDurationRun, touchType)
            }

            Event.timeout -> {
                recordOrderActionEvent("order_action_taken", ResponseOutcome.Timeout, orderDetails, orderActionDurationRun, touchType)
                recordEvent("Online", null)
            }

            Event.order_not_granted -> {
                recordOrderActionEvent("order_action_taken_not_granted", ResponseOutcome.Timeout, orderDetails, orderActionDurationRun, touchType)
                recordEvent("Online", null)
            }

            else -> {
                recordEvent("Online", null)
            }
        }
    }

    override fun recordEndTrip(order: Order, currentLocation: Optional<Location>) {
        val attributes = hashMapOf<String, Any>()
        currentLocation.map { location -> location.currentLocationAttributes() }.ifPresent(attributes::putAll)
        attributes.putAll(order.orderAttributes())
        // geoRegionId and driverId are stored as strings, not as their raw types.
        attributes["geo_region_id"] = appConfigRepo.appConfig.geoRegionId.toString()
        attributes["driver_id"] = appConfigRepo.appConfig.driverId.toString()
        recordEvent("end_trip", attributes)
    }

    override fun recordArrivedAtPoint(
        order: Order,
        type: String,
        vicinityRadius: Double,
        currentLocation: Optional<Location>,
    ) {
        val attributes = hashMapOf<String, Any>()
        currentLocation.map { location -> location.currentLocationAttributes() }.ifPresent(attributes::putAll)
        attributes.putAll(order.orderAttributes())
        attributes["type"] = type
        attributes["vicinity_radius"] = vicinityRadius
        recordEvent("arrived_at_point", attributes)
    }

    /**
     * Every event path ends here. This gate checks canUseMoEngageAnalytics, which is a different
     * flag from the canUseMoEngageSDK flag used for init and deep links. A disabled gate is logged
     * at error level on each call.
     */
    private fun recordEvent(
        eventName: String,
        attributes: Map<String, Any>?,
    ) {
        if (!moEngageEnablerConfig.canUseMoEngageAnalytics) {
            logError(
                error = null,
                msg = "MoEngage analytics functionality is disabled",
            )
            return
        }
        logInfo("Recording event with MoEngageAnalyticsClient: eventName = $eventName    attributes = $attributes")
        moEngageAnalyticsClient.recordEvent(eventName, attributes)
    }

    /**
     * Suspends until the SDK reports itself initialised, with no upper time limit. Only the first
     * and last UserAttributes fields are filled, with the id and appConfig.driverMobile.
     */
    suspend fun setAttributes(uniqueId: String) {
        waitForInitialization()
        setUserAttributes(
            UserAttributes(
                uniqueId,
                null,
                null,
                null,
                null,
                appConfigRepo.appConfig.driverMobile,
            ),
        )
    }

    /**
     * The duration and touch type are optional. For example, a 1500 ms Duration with a non-null
     * TouchType adds order_action_millis_taken = 1500 and acceptance_touch_type = the enum name.
     * When both are null, only the order, outcome, region and driver keys remain.
     */
    private fun recordOrderActionEvent(
        event: String,
        orderActionType: ResponseOutcome,
        orderDetails: OrderDetails,
        orderActionRun: Duration?,
        touchType: TouchType?,
    ) {
        val attributes = hashMapOf<String, Any>()

        orderActionRun?.let {
            attributes["order_action_millis_taken"] = it.millis
        }
        attributes.putAll(orderDetails.order.orderAttributes())
        attributes["order_action_type"] = orderActionType.value
        touchType?.let {
            attributes["acceptance_touch_type"] = it.name
        }
        attributes["geo_region_id"] = appConfigRepo.appConfig.geoRegionId.toString()
        attributes["driver_id"] = appConfigRepo.appConfig.driverId.toString()

        recordEvent(
            eventName = event,
            attributes = attributes,
        )
    }

    private fun recordOrderReceived(orderDetails: OrderDetails) {
        val attributes = hashMapOf<String, Any>()
        attributes.putAll(orderDetails.order.orderAttributes())
        recordEvent("order_received", attributes)
    }

    /**
     * Polls the initialisation check every 500 ms. Because delay is cancellable, a collectLatest
     * upstream can abandon the wait.
     */
    private suspend fun waitForInitialization() {
        while (!isMoEngageInitialised.invoke()) {
            logInfo("Waiting for SDK to initialize...")
            delay(500)
        }
    }

    /**
     * Failures are logged and also passed to recordException, so setAttributes itself never throws
     * from the SDK call.
     */
    private fun setUserAttributes(attributes: UserAttributes) {
        try {
            moEngageClient.setUserAttributes(attributes)
            logInfo("User attributes set for MoEngageSDK: $attributes")
        } catch (e: Exception) {
            logError(
                error = e,
                msg = "Failed to set the user attributes for MoEngageSDK",
            )
            recordException(e)
        }
    }

    /**
     * Latitude and longitude keep their numeric types inside the Any map.
     */
    private fun Location.currentLocationAttributes(): Map<String, Any> {
        val attributes = hashMapOf<String, Any>()
        attributes["current_latitude"] = latitude
        attributes["current_longitude"] = longitude
        return attributes
    }

    /**
     * A null vehicle becomes an empty string, so vehicle_name is always present in the map.
     */
    private fun Order.orderAttributes(): Map<String, Any> {
        val attributes = hashMapOf<String, Any>()
        attributes["order_id"] = id
        attributes.putAll(pickupAndDropAttributes())
        attributes["order_fare"] = brivoLixInfo.estimatedFareRange
        attributes["vehicle_name"] = vehicle?.name ?: ""
        return attributes
    }

    // Pickup details come from the first waypoint, drop details from the last one
    private fun Order.pickupAndDropAttributes(): Map<String, Any> {
        val attributes = hashMapOf<String, Any>()
        // first() and last() throw NoSuchElementException on an empty waypoint list. With a single
        // waypoint both calls read the same element, so its keys are simply written twice.
        attributes.putAll(waypointInfo.waypoints.first().waypointAttributes())
        attributes.putAll(waypointInfo.waypoints.last().waypointAttributes())
        return attributes
    }

    /**
     * Only START and END waypoints produce keys; every other type yields an empty map. A null
     * fullAddress is stored as the four-letter text "null", not as a missing key.
     */
    private fun EvbeNia.waypointAttributes(): Map<String, Any> {
        val attributes = hashMapOf<String, Any>()
        when (type) {
            EvbeNia.WaypointType.START -> {
                attributes["pickup_address"] = locationDetails.place.fullAddress ?: "null"
                attributes["pickup_latitude"] = locationDetails.place.location.latitude
                attributes["pickup_longitude"] = locationDetails.place.location.longitude
            }

            EvbeNia.WaypointType.END -> {
                attributes["drop_address"] = locationDetails.place.fullAddress ?: "null"
                attributes["drop_latitude"] = locationDetails.place.location.latitude
                attributes["drop_longitude"] = locationDetails.place.location.longitude
            }

            else -> {}
        }
        return attributes
    }

    private fun ensureHttps(deeplink: String): String =
        when {
            deeplink.startsWith("https://") -> deeplink
            deeplink.startsWith("http://") -> "https://" + deeplink.removePrefix("http://")
            else -> "https://$deeplink"
        }

    /**
     * canUseSdk is checked on each emission. A link that arrives while the SDK is off or
     * uninitialised is discarded, not replayed later. collect handles links one at a time in
     * arrival order.
     */
    private suspend fun collectDeepLinks(flow: Flow<String>) {
        flow.filter { it.isNotEmpty() && canUseSdk() }
            .collect { deeplink ->
                val ensuredDeeplink = ensureHttps(deeplink)
                openDeepLink(ensuredDeeplink)
            }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a plain Context rather
     * than an Activity. The resolveActivity check avoids an ActivityNotFoundException when no app
     * handles the URI.
     */
    private suspend fun openDeepLink(deeplink: String) {
        val intent =
            Intent(Intent.ACTION_VIEW).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                data = Uri.parse(deeplink)
            }
        if (intent.resolveActivity(context.packageManager) != null) {
            ActivityLogger.startActivityLogged(context, intent, "AnalyticsManagerMoEngage")
        } else {
            logInfo("No activity present to handle the deeplink")
        }
    }

    private fun initWithCountry(country: Country) {
        initSdkForCountry(country)
    }

    /**
     * The order of steps matters: the config is built, the client is initialised, then the push
     * manager is fetched from its Provider and initialised. If any step throws, the later steps
     * are skipped and the failure is only logged.
     */
    private fun initSdkForCountry(country: Country) {
        try {
            val config = getMoEngageConfigs(country)
            moEngageClient.initialise(config)
            moEngagePushNotificationManager.get().init()

            logInfo("MoEngageSDK initialised")
        } catch (e: Exception) {
            logError(
                error = e,
                msg = "Failed to initialise MoEngageSDK pre login with exception",
            )
        }
    }

    /**
     * The message lambda is evaluated by the logger, so the prefix string is built only if the
     * logger uses it.
     */
    private fun logError(
        error: Throwable?,
        msg: String?,
    ) {
        logger.error(
            throwable = error,
            tag = "AnalyticsManagerMoEngage",
            message = { msg.prefixedErrorMessage() },
        )
    }

    private fun String?.prefixedErrorMessage() = "AnalyticsManagerMoEngage: $this"

    private fun logInfo(msg: String) {
        logger.info(
            tag = "AnalyticsManagerMoEngage",
            message = { msg.prefixedInfoMessage() },
        )
    }

    private fun String.prefixedInfoMessage() = "AnalyticsManagerMoEngage: $this"

    /**
     * Returning Nothing lets each stub override be a single expression of any Unit-returning
     * signature.
     */
    private fun notImplementedException(message: String): Nothing {
        val exception = NotImplementedException("MoEngage does not log: $message")
        logError(exception, null)
        throw exception
    }

    /**
     * Requires both the static enabler flag and the runtime initialisation check.
     */
    private fun canUseSdk(): Boolean = moEngageEnablerConfig.canUseMoEngageSDK && isMoEngageInitialised()

    /**
     * Silently skips the in-app message when the SDK is unavailable, so callers get no signal that
     * nothing was shown.
     */
    fun showInApp(moEngageInAppConfig: InAppConfig) {
        if (!canUseSdk()) return
        logInfo("MoEngageInApp Shown} ")
        moEngageInAppClient.showInApp(moEngageInAppConfig)
    }

    /**
     * distinctUntilChanged skips repeated identical roles. collectLatest cancels a setAttributes
     * that is still waiting for initialisation when a new role arrives, so only the newest driver
     * id is applied. The SDK flag is read on each emission.
     */
    private inner class AuthRepoStreamHandler {
        suspend operator fun invoke() {
            authRepository
                .primaryRoleStream
                .distinctUntilChanged()
                .filter { it.type == Role.Type.driver && moEngageEnablerConfig.canUseMoEngageSDK }
                .collectLatest { setAttributes(it.id) }
        }
    }

    /**
     * Notification links and in-app links share collectDeepLinks, so they pass the same filter and
     * https rewriting.
     */
    private inner class NotificationDeepLinkHandler {
        suspend operator fun invoke() {
            collectDeepLinks(notificationDeeplinkStream.values)
        }
    }

    private inner class InAppDeepLinkHandler {
        suspend operator fun invoke() {
            collectDeepLinks(moEngageInAppDeepLinkStream.values)
        }
    }
}
