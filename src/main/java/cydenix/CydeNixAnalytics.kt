/*
 * Sends Earnings-screen analytics for page loads, week changes, trip card taps, day selection and
 * work-unit taps. All methods but onWorkUnitClicked send one user action to several sinks: the
 * AnalyticsTracker, the Firebase manager, the nudge manager, the EventRecorder2, or recordEvent
 * inherited from EventTracker. That superclass was built with the same EventRecorder2 and a
 * feature context. Payload values are turned into strings by templates or toLoginHourString before
 * sending. The class declares no mutable fields of its own, so its methods need no call order.
 */
package cydenix

import analytics.events.GestureEvent.ClickEvent
import analytics.events.ImpressionEvent.ViewShownEvent
import analytics10.EventName
import firebase.FirebaseAnalyticsManager
import analytics7.EventRecorder2
import analytics7.EventTracker
import analytics14.AnalyticsTracker
import app.earnings3.DailyEarningReport
import app.earnings3.FenraRioReport
import app.earnings3.WorkUnit2 as WorkUnit
import app.earnings3.WorkUnit2.DefaultWorkUnit
import app.earnings3.WorkUnit2.LoginWorkUnit
import app.earnings3.WorkUnit2.MBGWorkUnit
import app.earnings3.WorkUnit2.OrderWorkUnit
import com.soywiz.klock.DateTimeTz
import earnings.analytics.AnalyticsEvent
import nudge3.PlatformNudgeManager
import weekly.summary.toLoginHourString

/**
 * The internal constructor limits construction to this module; featureContext defaults to the
 * Earnings screen names and is passed only to the EventTracker superclass, never kept here.
 */
class CydeNixAnalytics internal constructor(
    private val analytics: AnalyticsTracker,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val platformNudgeManager: PlatformNudgeManager,
    private val eventRecorder: EventRecorder2,
    featureContext: Map<String, Any>  = mapOf(
        "current_screen" to "Earnings",
        "new_screen_name" to "driver_earnings"
    )
) : EventTracker(eventRecorder, featureContext) {
    /**
     * Page load goes to three sinks: a fixed Firebase event, a ViewShownEvent carrying the
     * caller's source as last_primary_source, and a screen-name record on the nudge manager.
     */
    fun recordPageLoad(source: String) {
        firebaseAnalyticsManager.sendEvent(EventName.EarningspageLoad)
        // Calls eventRecorder directly, unlike the other methods, which go through the inherited
        // recordEvent.
        eventRecorder.recordEvent(
            event = ViewShownEvent(
                mapOf("last_primary_source" to source),
                AnalyticsEvent.CydeNixPageLoad
            )
        )
        platformNudgeManager.recordScreenNameEvent("Weakly_Earnings")
    }

    /**
     * The render event is keyed by startDate while the scroll event reports endDate, so the two
     * trackers identify the same week by different dates.
     */
    fun recordWeekChange(fenraRioReport: FenraRioReport) {
        analytics.recordViewRender(
            "earnings_week_details",
            "Earnings",
            mapOf(Pair("desc", fenraRioReport.startDate.toString()))
        )
        analytics.recordAnalyticsEvent(
            eventName = "weekly_earnings_card_scrolled",
            metadata =
            mapOf(
                "date_selected" to "${fenraRioReport.endDate}"
            ),
            currentScreen = "Earnings"
        )
        // The week totals are sent as strings under the EarningsDaySelected constant, which
        // onDaySelected also uses; the payloads differ by keys such as week_start_date here versus
        // week_range there.
        recordEvent(
            event = ClickEvent(
                mapOf<String, Any>(
                    "weekly_earnings" to "${fenraRioReport.fenraRioSummary.totalEarning}",
                    "weekly_time_spent" to fenraRioReport.fenraRioSummary.loginDuration.toLoginHourString(),
                    "weekly_trip_count" to "${fenraRioReport.fenraRioSummary.numTripsCompleted}",
                    "week_start_date" to "${fenraRioReport.startDate}",
                    "week_end_date" to "${fenraRioReport.endDate}"
                ),
                AnalyticsEvent.EarningsDaySelected
            )
        )
    }

    /**
     * The same trip_id and card_position pair goes to both the tracker and the inherited
     * recordEvent, with cardPosition passed through unchanged.
     */
    fun recordTripCardClicked(orderId: String, cardPosition: String) {
        analytics.recordAnalyticsEvent(
            eventName = "trip_card_clicked",
            metadata =
            mapOf(
                "trip_id" to orderId,
                "card_position" to cardPosition
            ),
            currentScreen = "Earnings"
        )
        recordEvent(
            event = ClickEvent(
                mapOf(
                    "trip_id" to orderId,
                    "card_position" to cardPosition
                ),
                AnalyticsEvent.TripCardClicked
            )
        )
    }

    /**
     * One day selection is reported three ways; the click payload joins the chosen day's totals
     * with the whole week's, and week_range joins the dates, so start S and end E give "S to E".
     */
    fun onDaySelected(
        date: DateTimeTz,
        selectedDay: DailyEarningReport,
        fenraRioReport: FenraRioReport
    ) {
        analytics.recordButtonPress(
            "earnings_day_in_a_week", "Earnings",
            mapOf(Pair("desc", date.toString()))
        )

        analytics.recordAnalyticsEvent(
            eventName = "earningspage_date_selected",
            metadata =
            mapOf(
                "date_selected" to "$date"
            ),
            currentScreen = "Earnings"
        )
        recordEvent(
            event = ClickEvent(
                mapOf<String, Any>(
                    "daily_earnings" to "${selectedDay.dailySummary.totalEarning}",
                    "daily_time_spent" to selectedDay.dailySummary.loginDuration.toLoginHourString(),
                    "daily_trip_count" to "${selectedDay.dailySummary.numTripsCompleted}",
                    "date_selected" to "${date}",
                    "weekly_earnings" to "${fenraRioReport.fenraRioSummary.totalEarning}",
                    "weekly_time_spent" to fenraRioReport.fenraRioSummary.loginDuration.toLoginHourString(),
                    "weekly_trip_count" to "${fenraRioReport.fenraRioSummary.numTripsCompleted}",
                    "week_range" to "${fenraRioReport.startDate} to ${fenraRioReport.endDate}"
                ),
                AnalyticsEvent.EarningsDaySelected
            )
        )
    }

    /**
     * Only a label string is sent, chosen by workUnitLabel; no amounts or ids from the work unit
     * are reported.
     */
    fun onWorkUnitClicked(workUnit: WorkUnit) {
        analytics.recordButtonPress("earnings_work_unit_earning_report", "Earnings", mapOf(Pair("desc", workUnit.workUnitLabel())))
    }

    /**
     * This when has no else branch, so as an expression it compiles only while these four cases
     * cover every WorkUnit; a new subtype needs a branch here.
     */
    private fun WorkUnit.workUnitLabel(): String = when (this) {
        is OrderWorkUnit -> "earnings_order_work_unit"
        is LoginWorkUnit -> "earnings_login_work_unit"
        is MBGWorkUnit -> "earnings_mbg_work_unit"
        is DefaultWorkUnit -> this.defaultTitle
    }

    /**
     * Empty companion that lets other code declare extensions on CydeNixAnalytics.Companion.
     */
    companion object
}
