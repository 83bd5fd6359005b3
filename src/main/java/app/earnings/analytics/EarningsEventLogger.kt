/*
 * Records earnings-screen taps and impressions through EventTracker.recordEvent, pairing each
 * EarningsAnalyticsEvent with a details map. Most methods follow one path: build a small metadata
 * map from the arguments, serialize it to JSON with the shared json instance, then send a map
 * holding both that JSON string under "metadata" and the same keys flattened at the top level. The
 * logger holds no state of its own beyond what it passes to the base, so its methods can be called
 * in any order.
 */
package app.earnings.analytics

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import encounter.json
import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model.EarningSummary
import kotlinx.serialization.encodeToString

/**
 * Every event from this logger carries current_screen = BrivaLinPage unless the caller
 * passes another featureContext.
 */
class EarningsEventLogger(
  eventRecorder: EventRecorder2,
  featureContext: Map<String, Any> = mapOf(
    "current_screen" to "BrivaLinPage"
  )
) : EventTracker(eventRecorder, featureContext) {

  /**
   * Example: totalIncentive "1200" gives details {"metadata": "{\"incentive_amount\":\"1200\"}",
   * "incentive_amount": "1200"}.
   */
  fun logMonthlyReportIncentiveClick(totalIncentive: String) {
    val metadata = mapOf(
      "incentive_amount" to totalIncentive
    )
    val metadataJson = json.encodeToString(metadata)

    // With map plus, the right-hand map wins on duplicate keys, so a metadata key named "metadata"
    // would replace the JSON string.
    val details = mapOf(
      "metadata" to metadataJson
    ) + metadata

    recordEvent(GestureEvent.ClickEvent(details, EarningsAnalyticsEvent.MonthlyIncentivesClicked))
  }

  fun logMonthlyReportTripClick(completedTrips: String) {
    val metadata = mapOf(
      "trip_count" to completedTrips
    )
    val metadataJson = json.encodeToString(metadata)

    val details = mapOf(
      "metadata" to metadataJson
    ) + metadata

    recordEvent(GestureEvent.ClickEvent(details, EarningsAnalyticsEvent.MonthlyTripClicked))
  }

  /**
   * Sends an empty details map, so this event has no "metadata" key, unlike the other events here.
   */
  fun logDailyStatsWeeksViewed() {
    val details = emptyMap<String, Any>()
    recordEvent(ImpressionEvent.ViewShownEvent(details, EarningsAnalyticsEvent.DailyStatsWeeksViewed))
  }

  fun logTripsCardItemClick(tripCount: String, date: String) {
    val metadata = mapOf(
      "trip_count" to tripCount,
      "date" to date
    )
    val metadataJson = json.encodeToString(metadata)

    val details = mapOf(
      "metadata" to metadataJson
    ) + metadata

    recordEvent(GestureEvent.ClickEvent(details, EarningsAnalyticsEvent.TripCardIconClicked))
  }

  fun logMonthlyReportMonthClick(month: String) {
    val metadata = mapOf(
      "month_selected" to month
    )
    val metadataJson = json.encodeToString(metadata)

    val details = mapOf(
      "metadata" to metadataJson
    ) + metadata

    recordEvent(GestureEvent.ClickEvent(details, EarningsAnalyticsEvent.MonthSelectedEvent))
  }

  /**
   * A non-null summary always logs success and ignores errorMessage. A null summary logs failure,
   * and a null errorMessage becomes an empty string.
   */
  fun logBrivaLinViewShown(earningSummary: EarningSummary?, errorMessage: String?) {
    // Declaring the map as String to String makes encodeToString use a string-map serializer, so
    // both amounts are sent as their toString text.
    val metadata = mutableMapOf<String, String>()

    if (earningSummary != null) {
      metadata["status"] = "success"
      metadata["earnings_value"] = earningSummary.driverEarnings.toString()
      metadata["settlement_value"] = earningSummary.settlementAmount.toString()
    } else {
      metadata["status"] = "failure"
      metadata["error_message"] = errorMessage ?: ""
    }
    val metadataJson = json.encodeToString(metadata)

    val details = mapOf(
      "metadata" to metadataJson
    ) + metadata

    recordEvent(ImpressionEvent.ViewShownEvent(details, EarningsAnalyticsEvent.MonthlyLoadStatusEvent))
  }

  fun logOrderDetailsClicked(lastSource: String) {
    val metadata = mapOf(
      "last_source" to lastSource
    )
    val metadataJson = json.encodeToString(metadata)

    val details = mapOf(
      "metadata" to metadataJson
    ) + metadata

    recordEvent(GestureEvent.ClickEvent(details, EarningsAnalyticsEvent.TripsDetailsClicked))
  }

  /**
   * The metadata values here are Booleans, so load_status is encoded as a JSON true or false
   * rather than a quoted string. The flattened top-level value also stays a Boolean.
   */
  fun logSeeDetailsClick(loadStatus: Boolean) {
    val metadata = mapOf(
      "load_status" to loadStatus
    )
    val metadataJson = json.encodeToString(metadata)

    val details = mapOf(
      "metadata" to metadataJson
    ) + metadata

    recordEvent(GestureEvent.ClickEvent(details, EarningsAnalyticsEvent.DailyStatsClicked))
  }

  /**
   * Sends the same month_selected payload as logMonthlyReportMonthClick but under the
   * MonthlyReportButtonClicked event.
   */
  fun onMonthlyReportButtonClicked(selectedMonth: String) {
    val metadata = mapOf(
      "month_selected" to selectedMonth
    )
    val metadataJson = json.encodeToString(metadata)

    val details = mapOf(
      "metadata" to metadataJson
    ) + metadata

    recordEvent(GestureEvent.ClickEvent(details, EarningsAnalyticsEvent.MonthlyReportButtonClicked))
  }
}
