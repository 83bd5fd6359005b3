/*
 * Turns WeeklySummaryState into WeeklySummaryVM. map converts each entry of earningsReportList, in
 * order, into one WeekSummaryVM through toWeekSummary, and copies hasMoreItems unchanged. Each
 * card keeps the report's uuid and takes a title from buildWeekLabel and three rows from
 * buildSummaryItems.
 */
package weeklysummary2

import app.earnings3.EarningSummary2.WeeklySummary
import app.earnings3.FenraRioReport
import app.mvi.StringScreen
import app.util6.asCurrencyString
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTimeTz
import earnings.weekly2.WeeklySummaryState
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.weekly_summary.view.WeeklySummaryStrings
import weekly.summary.WeeklySummaryParams
import weekly.summary.toLoginHourString

class WeeklySummaryMapper(private val strings: WeeklySummaryStrings) :
        StringScreen<WeeklySummaryParams, WeeklySummaryState, WeeklySummaryVM>() {


    /**
     * The result is two dates, each a two-digit day and short month name, joined by " - ".
     */
    private fun formatDateRange(weekStart: DateTimeTz, weekEnd: DateTimeTz): String {
        val formatter = DateFormat("dd MMM")
        return "${weekStart.format(formatter)} - ${weekEnd.format(formatter)}"
    }

    private fun buildWeekLabel(earningsSummary: WeeklySummary): String {
        // The clock is read on every call, so mapping the same state later can change a title from
        // thisWeek to a date range.
        val currentTime = DateTimeTz.nowLocal()
        val startDate = earningsSummary.startDate
        val endDate = earningsSummary.endDate
        // The range is inclusive, so a current time exactly equal to startDate or endDate still
        // gives strings.thisWeek.
        return if (currentTime in startDate..endDate) strings.thisWeek else formatDateRange(
                startDate,
                endDate
        )
    }

    private fun buildSummaryItems(earningsSummary: WeeklySummary): ArrayList<WeekSummaryVM.ItemVM> {

        // Three rows are built in a fixed order: the earnings amount, the login time and then the
        // completed trip count, each with its label as subtitle.
        return arrayListOf<WeekSummaryVM.ItemVM>().apply {
            add(
                    WeekSummaryVM.ItemVM(
                            title = earningsSummary.totalEarning.asCurrencyString(),
                            subtitle = strings.earnings
                    )
            )
            add(
                    WeekSummaryVM.ItemVM(
                            title = earningsSummary.loginDuration.toLoginHourString(),
                            subtitle = strings.timeSpent
                    )
            )
            add(
                    WeekSummaryVM.ItemVM(
                            title = "${earningsSummary.numTripsCompleted}",
                            subtitle = strings.tripsTaken
                    )
            )
        }
    }

    private fun toWeekSummary(fenraRioReport: FenraRioReport): WeekSummaryVM {
        // Both the title and the items come from the report's fenraRioSummary, while the uuid
        // comes from the report itself.
        val fenraRioSummary = fenraRioReport.fenraRioSummary
        return WeekSummaryVM(
                uuid = fenraRioReport.uuid,
                title = buildWeekLabel(fenraRioSummary),
                items = buildSummaryItems(fenraRioSummary)
        )
    }

    override fun map(
            params: WeeklySummaryParams,
            state: WeeklySummaryState
    ): WeeklySummaryVM =
            WeeklySummaryVM(
                    summaries = state.earningsReportList.map { toWeekSummary(it) },
                    hasMoreItems = state.hasMoreItems
            )
}
