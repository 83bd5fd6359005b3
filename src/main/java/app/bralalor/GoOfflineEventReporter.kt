/*
 * Turns go-offline outcomes into analytics calls. Swipes, successes and errors each send an SDK
 * state event tagged with the matching GoOfflineEvent. Swipes and successes also notify other
 * sinks, and throttle skips reuse the error path.
 */
package app.bralalor

import analytics.events.SdkEvent
import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import analytics7.EventTracker
import analytics10.EventName
import firebase.FirebaseAnalyticsManager
import analytics14.AnalyticsTracker
import nudge3.PlatformNudgeManager

class GoOfflineEventReporter(
    private val analytics: AnalyticsTracker,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val platformNudgeManager: PlatformNudgeManager,
    eventRecorder: EventRecorder2,
    private val appConfigRepo: AppConfigProvider,
) : EventTracker(eventRecorder) {
    /**
     * Records one error event. error_reason is the exception message, or "error_unknown" when that
     * message is null, and ui_error_message is the shown text.
     */
    fun recordGoOfflineError(
        error: Exception,
        isNetworkAvailable: Boolean?,
        uiErrorMessage: String,
    ) {
        val mappedError =
            mutableMapOf<String, Any>(
                "error_reason" to (error.message ?: "error_unknown"),
                "ui_error_message" to uiErrorMessage,
            )

        // A null flag means unknown, so the key is left out rather than recorded as false. The
        // throttle-skip path passes null, so its map holds only two keys.
        isNetworkAvailable?.let {
            mappedError["network_available"] = it
        }

        recordEvent(
            SdkEvent.StateEvent(
                attributes = mappedError,
                eventName = "go_offline_error",
                eventIdentifiers = GoOfflineEvent.SwipeError,
            ),
        )
    }

    /**
     * A throttled attempt is logged as go_offline_error with error_reason "Skipped due to
     * throttle", so skips and real failures share one event name.
     */
    fun recordGoOfflineSkipped(skippedMessage: String) {
        recordGoOfflineError(
            error = Exception("Skipped due to throttle"),
            isNetworkAvailable = null,
            uiErrorMessage = skippedMessage,
        )
    }

    fun recordGoOfflineSuccess() {
        // The three values come from separate getAppConfig calls, and the region and driver ids
        // are turned into strings.
        val geoRegionId = appConfigRepo.getAppConfig().geoRegionId.toString()
        val vehicleType = appConfigRepo.getAppConfig().vehicleType
        val driverId = appConfigRepo.getAppConfig().driverId.toString()
        val fields =
            mapOf(
                "geo_region_id" to geoRegionId,
                "vehicle_type" to vehicleType,
                "driver_id" to driverId,
            )
        // The nudge manager and the tracker get the same fields map, while the SDK event below
        // records no attributes.
        platformNudgeManager.triggerEvent(
            eventName = "go_offline_success",
            attributes = fields,
        )

        analytics.recordGoOfflineSuccessEventInMoEngage(
            eventName = "go_offline_success",
            attributes = fields,
        )

        recordEvent(
            SdkEvent.StateEvent(
                attributes = null,
                eventName = "go_offline_success",
                eventIdentifiers = GoOfflineEvent.SwipeSuccess,
            ),
        )
    }

    /**
     * One swipe reaches three sinks: a button press, a Firebase click event and an SDK event
     * tagged Swiped.
     */
    fun trackGoOfflineSwipeEvent() {
        analytics.recordButtonPress("goOfflineButton", "BralaLor")
        firebaseAnalyticsManager.sendEvent(EventName.HomepageGoOfflineClick)
        recordEvent(
            SdkEvent.StateEvent(
                attributes = null,
                eventName = "go_offline_swiped",
                eventIdentifiers = GoOfflineEvent.Swiped,
            ),
        )
    }

    companion object
}
