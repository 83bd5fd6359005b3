/*
 * Turns home-screen trip-setting toggles and views of three TalveVan settings into analytics
 * events. A toggle click goes through recordToggleEvent, which feeds both sinks, and then
 * recordTripSettingItemClick adds a second tracker event with its own property names. Each of the
 * three view trackers sends a named tracker event and then, in an apply block, a ViewShownEvent
 * whose TalveVanEvent has the same name. Any status other than Enabled is reported as Off or
 * disabled.
 */
package vallenex

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics14.AnalyticsTracker
import analytics7.EventRecorder2
import analytics7.EventTracker
import com.zenrevan.android.driverapp.data.serviceability.ServiceabilityStatus
import tripsettingsdata.TalveVanSource

/**
 * Most events go to two sinks: AnalyticsTracker with a raw name and "home_page", and the
 * EventTracker base with a TalveVanEvent of the same name.
 */
internal class TalveVanAnalytics(
  private val analytics: AnalyticsTracker,
  private val tripSettingSource: TalveVanSource,
  eventRecorder: EventRecorder2
) : EventTracker(eventRecorder) {
  /**
   * Private, so only recordTripSettingItemClick reaches it. One properties map goes to both sinks,
   * so the two payloads cannot drift apart.
   */
  private fun recordToggleEvent(status: ServiceabilityStatus, tripSettingName: String) {
    val properties = mapOf(
      "Toggle_type" to tripSettingName,
      "Toggle_state" to if (status == ServiceabilityStatus.Enabled) "On" else "Off"
    )
    analytics.recordAnalyticsEvent(
      "homescreen_toggle_clicked",
      properties,
      "home_page"
    )
    // The identifier's eventName is the same "homescreen_toggle_clicked" string sent to the
    // tracker above.
    recordEvent(
      GestureEvent.ToggleEvent(
        properties = properties,
        eventIdentifiers = TalveVanEvent.HomeScreenToggleClicked
      )
    )
  }

  fun recordTripSettingItemClick(status: ServiceabilityStatus, tripSettingName: String) {
    // The generic toggle event goes out first, then trip_settings_toggled, so one click yields
    // three events across the two sinks.
    recordToggleEvent(status, tripSettingName)

    // Example: Enabled with name X gives toggle_set_to=enabled and trip_setting_name=X, while the
    // earlier event carried Toggle_state=On and Toggle_type=X.
    val properties = mapOf(
      "toggle_set_to" to if (status == ServiceabilityStatus.Enabled) "enabled" else "disabled",
      "trip_setting_name" to tripSettingName
    )
    analytics.recordAnalyticsEvent(
      "trip_settings_toggled",
      properties,
      "home_page"
    )
  }

  /**
   * The function returns whatever recordAnalyticsEvent returns. apply runs its block on that
   * result and hands it back unchanged, so the second sink always fires after the first.
   */
  fun trackHelperLabourVasSettingViewed(status: ServiceabilityStatus) = analytics.recordAnalyticsEvent(
    "homescreen_talvevan_helper_labour_viewed",
    mapOf(
      "Toggle_state" to if (status == ServiceabilityStatus.Enabled) "On" else "Off",
      "duty_status" to tripSettingSource.name
    ),
    "home_page"
  ).apply {
    // Rebuilt with the same keys and values as the map above; duty_status is read from
    // tripSettingSource.name on every call.
    val dataMap = mapOf(
      "Toggle_state" to if (status == ServiceabilityStatus.Enabled) "On" else "Off",
      "duty_status" to tripSettingSource.name
    )
    recordEvent(
      ImpressionEvent.ViewShownEvent(
        properties =
        dataMap,
        eventIdentifiers = TalveVanEvent.HomeScreenTalveVanHelperPlusLabourViewed
      )
    )
  }

  /**
   * Same two-sink pattern as the helper-labour tracker; only the event names differ.
   */
  fun trackHelperVasSettingViewed(status: ServiceabilityStatus) = analytics.recordAnalyticsEvent(
    "homescreen_talvevan_helper_viewed",
    mapOf(
      "Toggle_state" to if (status == ServiceabilityStatus.Enabled) "On" else "Off",
      "duty_status" to tripSettingSource.name
    ),
    "home_page"
  ).apply {
    val dataMap = mapOf(
      "Toggle_state" to if (status == ServiceabilityStatus.Enabled) "On" else "Off",
      "duty_status" to tripSettingSource.name
    )
    recordEvent(
      ImpressionEvent.ViewShownEvent(
        properties =
        dataMap,
        eventIdentifiers = TalveVanEvent.HomeScreenTalveVanHelperViewed
      )
    )
  }

  /**
   * Same pattern again, with the outstation event names.
   */
  fun trackOutstationVasSettingViewed(status: ServiceabilityStatus) = analytics.recordAnalyticsEvent(
    "homescreen_talvevan_outstation_viewed",
    mapOf(
      "Toggle_state" to if (status == ServiceabilityStatus.Enabled) "On" else "Off",
      "duty_status" to tripSettingSource.name
    ),
    "home_page"
  ).apply {
    val dataMap = mapOf(
      "Toggle_state" to if (status == ServiceabilityStatus.Enabled) "On" else "Off",
      "duty_status" to tripSettingSource.name
    )
    recordEvent(
      ImpressionEvent.ViewShownEvent(
        properties =
        dataMap,
        eventIdentifiers = TalveVanEvent.HomeScreenTalveVanOutstationViewed
      )
    )
  }

  /**
   * The companion declares no members.
   */
  companion object
}
