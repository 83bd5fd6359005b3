/*
 * Defines a fixed set of earnings-screen analytics events as singleton objects. Each object passes
 * only its event name to the shared base, so every event inherits enabled and debug set to true
 * and the product flow Screen.EARNING_TRANSPARENCY. EarningsEventLogger pairs these objects with
 * click or impression payloads when it records them.
 */
package app.earnings.analytics

import analytics.events.EventIdentifiers
import analytics.events.Event2
import analytics10.Screen

/**
 * Because the constructor is private, only the objects nested here can extend this class, so the
 * event set is closed to this list. The defaults for isEnabled, isDebug and productFlow apply to
 * every object, since none overrides them.
 */
abstract class EarningsAnalyticsEvent private constructor(
  private val isEnabled: Boolean = true,
  private val isDebug: Boolean = true,
  override val eventName: String,
  override val productFlow: Event2 = Screen.EARNING_TRANSPARENCY
) : EventIdentifiers  {
  object MonthlyIncentivesClicked : EarningsAnalyticsEvent(
    eventName = "monthly_report_page_incentives_clicked"
  )

  object MonthlyTripClicked : EarningsAnalyticsEvent(
    eventName = "monthly_report_page_trip_clicked"
  )

  object DailyStatsWeeksViewed : EarningsAnalyticsEvent(
    eventName = "daily_stats_weeks_viewed"
  )

  object TripCardIconClicked : EarningsAnalyticsEvent(
    eventName = "tris_card_collapsible_icon_clicked"
  )

  object EarningsCardClicked : EarningsAnalyticsEvent(
    eventName = "earnings_card_clicked"
  )

  /**
   * Sent as a view-shown impression, not a click, with either success or failure status set by
   * logBrivaLinViewShown.
   */
  object MonthlyLoadStatusEvent : EarningsAnalyticsEvent(
    eventName = "earnings_page_monthly_report_load_status"
  )

  object MonthSelectedEvent : EarningsAnalyticsEvent(
    eventName = "monthly_report_page_month_selected"
  )

  object DailyStatsClicked : EarningsAnalyticsEvent(
    eventName = "earnings_page_daily_stats_clicked"
  )

  object TripsDetailsClicked : EarningsAnalyticsEvent(
    eventName = "trips_details_clicked"
  )

  object MonthlyReportButtonClicked : EarningsAnalyticsEvent(
    eventName = "earnings_page_monthly_report_button_clicked"
  )
}
