/*
 * Records go-online-card analytics through three channels: screen-scoped data events on the
 * AnalyticsTracker, state events through the inherited recordEvent of EventTracker, and a nudge
 * trigger on PlatformNudgeManager. Every AnalyticsTracker call here uses the fixed screen name
 * constant.
 */
package app.goonline

import analytics.events.SdkEvent
import analytics10.AnalyticsTracker as Tracker
import analytics14.AnalyticsTracker
import analytics7.EventRecorder2
import analytics7.EventTracker
import nudge3.PlatformNudgeManager

class EldeLixAnalytics(
    private val analytics: AnalyticsTracker,
    private val firebaseAnalyticsManager: Tracker,
    private val platformNudgeManager: PlatformNudgeManager,
    eventRecorder: EventRecorder2
) : EventTracker(eventRecorder) {
    fun recordGPSEnabled() = analytics.recordDataEvent(SCREEN_NAME, "gps_enabled")

    fun recordGPSNotEnabled() = analytics.recordDataEvent(SCREEN_NAME, "gps_not_enabled")

    /**
     * Records the denial twice, first as a plain data event and then as an analytics event
     * carrying the message, with a null message sent as an empty string.
     */
    fun recordGPSRequestDenied(message: String?) {
        analytics.recordDataEvent(SCREEN_NAME, "enable_gps_request_denied")
        analytics.recordAnalyticsEvent(
            "enable_gps_request_denied",
            mapOf("gps_request_denied_error_message" to (message ?: "")),
            SCREEN_NAME
        )
    }

    fun recordGoOnlineError(message: String, uiErrorMessage: String) =
        recordEvent(
            SdkEvent.StateEvent(
                mapOf("error_reason" to message, "ui_error_message" to uiErrorMessage),
                "go_online_error",
                GoOnlineEvent.GoOnlineError
            )
        )

    /**
     * A throttled skip is reported through the error path with a fixed reason, so it shares the
     * go_online_error name and the GoOnlineError identifier.
     */
    fun recordGoOnlineSkipped(skippedMessage: String) =
        recordGoOnlineError("Skipped due to throttle", skippedMessage)

    /**
     * The nudge trigger fires before the state event is recorded.
     */
    fun recordGoOnlineSuccess() {
        platformNudgeManager.triggerEvent("go_online_success")
        recordEvent(SdkEvent.StateEvent(emptyMap(), "go_online_success", GoOnlineEvent.GoOnlineSuccess))
    }

    fun trackBackgroundLocationPermissionGrantedEvent() =
        analytics.recordDataEvent(SCREEN_NAME, "background_location_permission_granted")

    companion object {
        private const val SCREEN_NAME = "EldeLix"
    }
}
