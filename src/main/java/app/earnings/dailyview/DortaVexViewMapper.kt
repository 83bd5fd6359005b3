/*
 * Turns the daily earning report held in DortaVexState into the screen's view model. map hands
 * that report to toSummaryVM for the header card and to sortedEarningVMs for the rows. The rows
 * are sorted first, and then each report becomes an EarningVM whose texts depend on its WorkUnit2
 * subtype, through the private extension helpers below. All labels come from the injected strings.
 */
package app.earnings.dailyview

import earnings.daily.view.DortaVexParams
import dortavex.DortaVexState
import app.earnings3.AbridgedOrderDetails
import app.earnings3.DailyEarningReport
import app.earnings3.EarningSummary2
import app.earnings3.WorkUnit2
import app.earnings3.WorkUnitEarningReport
import fenlelix.isCurrentDate
import app.mvi.StringScreen
import app.util6.asCurrencyString
import app.util6.asStyledCurrencyV2
import app.util6.dateWithMonth
import app.util6.dateWithOnlyTime
import app.util6.style
import uuid.UuidGenerator
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.daily_earnings.view.DortaVexStrings
import weekly.summary.toLoginHourString

class DortaVexViewMapper(private val strings: DortaVexStrings) :
    StringScreen<DortaVexParams, DortaVexState, DortaVexVM>() {

    /**
     * Both parts read the same dailyEarningReport. The summary gets a new uuid on each call, so
     * mapping the same state twice does not give equal DortaVexVM values.
     */
    override fun map(params: DortaVexParams, state: DortaVexState): DortaVexVM {
        return DortaVexVM(
            summary = toSummaryVM(state.dailyEarningReport),
            earnings = sortedEarningVMs(state.dailyEarningReport.workUnitEarningReports)
        )
    }

    // Order work units come first (latest pickup first); the rest are ordered by work unit type.
    private fun sortedEarningVMs(workUnitEarningReports: List<WorkUnitEarningReport>): List<EarningVM> {
        return workUnitEarningReports
            .sortedWith { workUnitEarningReport, anotherWorkUnitEarningReport ->
                val workUnit = workUnitEarningReport.workUnit
                val anotherWorkUnit = anotherWorkUnitEarningReport.workUnit
                // An order always comes before any other type, whatever the times. Two orders go
                // latest pickup first, so 12:00 comes before 10:00. Two non-orders are ranked
                // Login, then MBG, then Default by workUnitOrder, and equal ranks keep their input
                // order because sortedWith is stable.
                when {
                    workUnit is WorkUnit2.OrderWorkUnit && anotherWorkUnit is WorkUnit2.OrderWorkUnit ->
                        workUnit.compareByPickupTimeDesc(anotherWorkUnit)
                    workUnit is WorkUnit2.OrderWorkUnit && anotherWorkUnit !is WorkUnit2.OrderWorkUnit ->
                        -1
                    workUnit !is WorkUnit2.OrderWorkUnit && anotherWorkUnit is WorkUnit2.OrderWorkUnit ->
                        1
                    else ->
                        workUnit.workUnitOrder().compareTo(anotherWorkUnit.workUnitOrder())
                }
            }
            .map(::toEarningVM)
    }

    private fun toEarningVM(workUnitEarningReport: WorkUnitEarningReport): EarningVM {
        // Only OrderWorkUnit rows get a description, a status label, trip info and a pickup time;
        // every other type leaves those fields null.
        return EarningVM(
            uuid = workUnitEarningReport.uuid,
            title = workUnitEarningReport.dropLocalityTitle(),
            subtitle = workUnitEarningReport.pickupTimeText(),
            info = workUnitEarningReport.tripTitle(),
            amount = workUnitEarningReport.totalEarnings.asStyledCurrencyV2(),
            description = (workUnitEarningReport.workUnit as? WorkUnit2.OrderWorkUnit)?.description,
            orderStatus = workUnitEarningReport.cancelledLabel()
        )
    }

    private fun WorkUnitEarningReport.cancelledLabel(): String? {
        // Non-order units give a null status here, so only a cancelled order gets the label.
        val status = (workUnit as? WorkUnit2.OrderWorkUnit)?.abridgedOrderDetails?.status
        return if (status == AbridgedOrderDetails.OrderStatus.CANCELLED)
            strings.cancelled
        else null
    }

    private fun WorkUnitEarningReport.tripTitle(): String? {
        // There is no else branch, so each WorkUnit2 subtype must be listed; adding a subtype
        // means updating this when and the sibling ones.
        return when (workUnit) {
            is WorkUnit2.OrderWorkUnit -> strings.trip
            is WorkUnit2.LoginWorkUnit,
            is WorkUnit2.MBGWorkUnit,
            is WorkUnit2.DefaultWorkUnit -> null
        }
    }

    private fun WorkUnitEarningReport.pickupTimeText(): String? {
        // Binding workUnit to a local value lets the branch smart-cast it to OrderWorkUnit.
        return when (val workUnit = workUnit) {
            is WorkUnit2.OrderWorkUnit -> workUnit.abridgedOrderDetails.pickupTime.style(dateWithOnlyTime, true)
            is WorkUnit2.LoginWorkUnit,
            is WorkUnit2.MBGWorkUnit,
            is WorkUnit2.DefaultWorkUnit -> null
        }
    }

    private fun WorkUnitEarningReport.dropLocalityTitle(): String {
        // An order with no drop locality yields an empty title rather than null, because title is
        // non-nullable.
        return when (val workUnit = workUnit) {
            is WorkUnit2.OrderWorkUnit -> workUnit.abridgedOrderDetails.dropLocality ?: ""
            is WorkUnit2.LoginWorkUnit -> strings.loginIncentive
            is WorkUnit2.MBGWorkUnit -> strings.offerAmount
            is WorkUnit2.DefaultWorkUnit -> workUnit.defaultTitle
        }
    }

    private fun toSummaryVM(dailyEarningReport: DailyEarningReport): SummaryVM {
        return SummaryVM(
            uuid = UuidGenerator.generateUUID(),
            title = dailyEarningReport.dailySummary.dailyTitle(),
            items = dailyEarningReport.dailySummary.summaryItems()
        )
    }

    private fun EarningSummary2.DailyEarningSummary.dailyTitle(): String {
        // The current date shows the fixed today label; any other date is styled with its month.
        return if (date.isCurrentDate()) {
            strings.todaysSummary
        } else {
            date.style(dateWithMonth)
        }
    }

    /**
     * The items always come in this order: earnings, login duration, trips.
     */
    private fun EarningSummary2.summaryItems() =
        listOf(
            earningsSummaryItem(),
            loginDurationItem(),
            tripsCountItem()
        )

    /**
     * The trip count is shown as a bare number, with its label in subtitle.
     */
    private fun EarningSummary2.tripsCountItem() = SummaryVM.ItemVM(
        title = "$numTripsCompleted",
        subtitle = strings.tripsTaken
    )

    private fun EarningSummary2.loginDurationItem() = SummaryVM.ItemVM(
        title = loginDuration.toLoginHourString(),
        subtitle = strings.timeSpent
    )

    private fun EarningSummary2.earningsSummaryItem() = SummaryVM.ItemVM(
        title = totalEarning.asCurrencyString(),
        subtitle = strings.earnings
    )

    /**
     * Only the comparator's else branch uses this rank, and no OrderWorkUnit reaches that branch,
     * so 0 is never compared there.
     */
    private fun WorkUnit2.workUnitOrder() = when (this) {
        is WorkUnit2.OrderWorkUnit -> 0
        is WorkUnit2.LoginWorkUnit -> 1
        is WorkUnit2.MBGWorkUnit -> 2
        is WorkUnit2.DefaultWorkUnit -> 3
    }

    private fun WorkUnit2.OrderWorkUnit.compareByPickupTimeDesc(other: WorkUnit2.OrderWorkUnit): Int {
        // Negating the ascending compareTo of the local pickup times reverses the order: 12:00
        // against 10:00 gives a positive result, times -1 makes it negative, so 12:00 sorts first.
        return abridgedOrderDetails.pickupTime.local.compareTo(other.abridgedOrderDetails.pickupTime.local) * -1
    }
}
