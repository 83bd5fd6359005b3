/*
 * Turns waypoint-assistant actions into analytics events. Each track method builds one event
 * object, which is a state, click or view-shown event. The event is tagged with an AnalyticsEvent
 * identifier and carries attributes from buildEventProperties, and it is passed to recordEvent
 * inherited from EventTracker. The constructor forwards the recorder and a feature context to
 * EventTracker; by default that context maps current_screen to the waypoint assistant screen
 * value.
 */
package elvanix

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics.events.SdkEvent
import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import analytics7.EventTracker
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import elvanix.AnalyticsEvent.DryRunAudioPlaybackStartedEvent
import elvanix.AnalyticsEvent.MovingTowardLocationAudioPlaybackStartedEvent
import elvanix.AnalyticsEvent.NavigationButtonClickedEvent
import elvanix.AnalyticsEvent.NavigationHintWithEnabledNavigationEvent
import elvanix.AnalyticsEvent.PrimaryButtonEnabledEvent
import elvanix.AnalyticsEvent.PrimarySwipeBtnHintShownEvent

class ElvaNixAnalytics(
    eventRecorder: EventRecorder2,
    featureContext: Map<String, Any> = mapOf(KEY_CURRENT_SCREEN to CURRENT_SCREEN_VALUE),
    private val appConfigRepo: AppConfigProvider,
) : EventTracker(eventRecorder, featureContext) {
    /**
     * Reads appConfig on every call, so geo region and vehicle type reflect the config at the
     * moment the event is built; waypoint_type comes from the waypoint type's name.
     */
    private fun buildEventProperties(evbeNia: EvbeNia.WaypointType) = mapOf(
        "waypoint_type" to evbeNia.name,
        "geo_region_id" to appConfigRepo.appConfig.geoRegionId.toString(),
        "vehicle_type" to appConfigRepo.appConfig.vehicleType
    )

    /**
     * Sends eventName "audio_playback_started", the same as trackMovingTowardLocationAudioPlayed;
     * only the identifier object distinguishes the two events.
     */
    fun trackDryRunAudioPlaybackStarted(evbeNia: EvbeNia.WaypointType) {
        recordEvent(
            SdkEvent.StateEvent(
                attributes = buildEventProperties(evbeNia),
                eventName = "audio_playback_started",
                eventIdentifiers = DryRunAudioPlaybackStartedEvent
            )
        )
    }

    fun trackMovingTowardLocationAudioPlayed(evbeNia: EvbeNia.WaypointType) {
        recordEvent(
            SdkEvent.StateEvent(
                attributes = buildEventProperties(evbeNia),
                eventName = "audio_playback_started",
                eventIdentifiers = MovingTowardLocationAudioPlaybackStartedEvent
            )
        )
    }

    /**
     * Click events take no eventName argument here, unlike the state events.
     */
    fun trackNavigationButtonClicked(evbeNia: EvbeNia.WaypointType) {
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = buildEventProperties(evbeNia),
                eventIdentifiers = NavigationButtonClickedEvent
            )
        )
    }

    fun trackPrimaryButtonEnabled(evbeNia: EvbeNia.WaypointType) {
        recordEvent(
            SdkEvent.StateEvent(
                attributes = buildEventProperties(evbeNia),
                eventName = "button_enabled",
                eventIdentifiers = PrimaryButtonEnabledEvent
            )
        )
    }

    /**
     * A view-shown impression like trackShowNavigationHintWithEnabledNavigation; the two differ
     * only in their identifier.
     */
    fun trackPrimarySwipeBtnHintShown(evbeNia: EvbeNia.WaypointType) {
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = buildEventProperties(evbeNia),
                eventIdentifiers = PrimarySwipeBtnHintShownEvent
            )
        )
    }

    fun trackShowNavigationHintWithEnabledNavigation(evbeNia: EvbeNia.WaypointType) {
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = buildEventProperties(evbeNia),
                eventIdentifiers = NavigationHintWithEnabledNavigationEvent
            )
        )
    }

    /**
     * Private, so the constructor's default feature context can use these constants while other
     * classes cannot reach the key or value.
     */
    private companion object {
        const val KEY_CURRENT_SCREEN = "current_screen"
        const val CURRENT_SCREEN_VALUE = "order_waypoint_assistant_screen"
    }
}
