package earnings.analytics

import analytics.events.EventIdentifiers
import analytics.events.Event2
import analytics10.Screen

/**
 * The events of the weekly earnings screen, tagged EARNINGS.
 */
sealed class AnalyticsEvent(
    override val eventName: String,
    override val productFlow: Event2 = Screen.EARNINGS,
) : EventIdentifiers {
    data object CydeNixPageLoad : AnalyticsEvent("earnings_page_loaded")
    data object EarningsDaySelected : AnalyticsEvent("earnings_day_selected")
    data object TripCardClicked : AnalyticsEvent("trip_card_clicked")
}
