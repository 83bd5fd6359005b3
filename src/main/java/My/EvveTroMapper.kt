/*
 * Turns an EvveTroState into a single EarningsHomeState for the view by switching on its apiState.
 * Loading and failure give fixed-text states built from EvveTroStrings. Success combines the today
 * response into a header and the monthly summary response into per-month rows. Each month's status
 * text, colours and availability flag all depend on whether its reportStatus equals "GENERATED".
 * The mapper keeps no state beyond the strings, so every map call rebuilds the whole view state
 * from scratch.
 */
package My

import app.common.toCurrencyString
import app.mvi.StringScreen
import app.theme.ColorPalette
import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model.GarvoLorResponse
import `in`.porter.driverapp.shared.root.loggedin.garvolor.evvetro.data.model.MonthlyReportSummaryResponse
import `in`.porter.driverapp.shared.root.loggedin.garvolor.evvetro.data.model.MonthlySummary
import `in`.porter.driverapp.shared.root.loggedin.garvolor.evvetro.view.EvveTroStrings
import evvetro.EvveTroParams
import syvilor.ApiState
import syvilor.EvveTroState

class EvveTroMapper(
    private val strings: EvveTroStrings,
) : StringScreen<EvveTroParams, EvveTroState, EarningsHomeState>() {

    /**
     * params is ignored, so two calls with the same state always yield equal results.
     */
    override fun map(params: EvveTroParams, state: EvveTroState): EarningsHomeState {
        return mapState(state)
    }

    private fun mapState(
        state: EvveTroState
    ): EarningsHomeState {
        return when (state.apiState) {
            ApiState.LOADING -> {
                Loading(
                    strings.earningsHomeTitle
                )
            }
            // Reaching SUCCESS requires both API responses to be set, because mapSuccess
            // dereferences them with !!.
            ApiState.SUCCESS -> {
                mapSuccess(state)
            }
            ApiState.FAILED -> {
                ApiFailed(
                    strings.earningsHomeTitle,
                    strings.somethingHappened,
                    strings.clickToReload
                )
            }
        }
    }

    private fun mapMonthlyReport(
        response: MonthlyReportSummaryResponse
    ): EvveTroBodyVM{
        return EvveTroBodyVM(
            monthlyReportTitle = strings.monthlyReport,
            monthlyReportVMList = mapMonthlyReports(response = response.monthlySummary)
        )
    }

    /**
     * Passes the count as text to strings.getString with the completedTrips template; for example,
     * 12 is passed as "12".
     */
    private fun completedTripsText(totalCompletedTrips: Int): String{
        return strings.getString(
            strings.completedTrips,
            totalCompletedTrips.toString()
        )
    }

    private fun mapEvveTro (
        state: EvveTroState,
        response: GarvoLorResponse,
    ) : EvveTroHeaderVM{
        return EvveTroHeaderVM(
            title = strings.evveTro,
            totalEarnings = response.earningSummary.driverEarnings.toCurrencyString(),
            todayEarningsText = strings.evveTro,
            totalTrips = response.tripSummary.totalTrips.toString(),
            tripsText = strings.trips,
            totalLoginHours = response.loginSummary.totalLoginTime,
            loginHoursText = strings.loginHours,
            totalIncentives = response.earningSummary.totalIncentive.toCurrencyString(),
            incentivesText = strings.incentives,
            seeDetailsText = if(state.showSeeDetailsTab) strings.seeDetails else null
        )
    }

    private fun mapMonthlyReportVM(
        response: MonthlySummary,
        isCurrentMonth: Boolean
    ): MonthlyReportVM {
        // The availability flag repeats the check in reportStatusFor, so a row marked available
        // always carries the green status.
        return MonthlyReportVM(
            monthText = response.month,
            yearText = response.year,
            totalMonthlyEarnings = response.settlementAmount.toCurrencyString(),
            completedTripsText = completedTripsText(response.totalCompletedTrips),
            reportStatusVM = reportStatusFor(response.reportStatus),
            isCurrentMonth = isCurrentMonth,
            isReportAvailable = response.reportStatus == "GENERATED"
        )
    }

    // The first entry of the list is treated as the current month
    private fun mapMonthlyReports(
        response: List<MonthlySummary>
    ): List<MonthlyReportVM> {
        // An empty summary list gives an empty row list, and then no row is flagged as the current
        // month.
        return response.mapIndexed { index, summary ->
            mapMonthlyReportVM(summary, index == 0)
        }
    }

    /**
     * A custom getter builds a new ReportStatusVM on every access instead of caching one.
     */
    private val greenReportStatus
        get() = ReportStatusVM(
            reportsText = strings.reportsAvailable,
            reportsTextColor = ColorPalette.GREEN_0D8154,
            reportsViewBackgroundColor = ColorPalette.GREEN_D4F7E2
        )

    private val unavailableReportStatus
        get() = ReportStatusVM(
            reportsText = strings.reportsUnavailable,
            reportsTextColor = ColorPalette.BROWN_9D3F0F,
            reportsViewBackgroundColor = ColorPalette.YELLOW_FFF1D4
        )

    /**
     * The match is exact and case-sensitive: "GENERATED" maps to green, while any other value,
     * such as "generated" or "PENDING", maps to unavailable.
     */
    private fun reportStatusFor(mappable: String): ReportStatusVM {
        return if(mappable == "GENERATED")
            greenReportStatus
        else
            unavailableReportStatus
    }

    private fun mapSuccess(
        state: EvveTroState
    ) : SuccessVM{
        // A null todaysApiResponse or monthlyReportSummaryResponse makes !! throw
        // NullPointerException here rather than producing a partial state.
        return SuccessVM(
            todayEarningHeaderVM = mapEvveTro(
                state = state,
                response = state.todaysApiResponse!!
            ),
            todayEarningBodyVM = mapMonthlyReport(
                response = state.monthlyReportSummaryResponse!!
            )
        )
    }

    companion object
}
