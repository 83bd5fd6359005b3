/*
 * Turns the earnings screen state into a screen model: a loading screen, a failure screen with
 * retry text, or a success model built from the ledger's daily summaries. On success, the selected
 * day's details and penalty come from the summary whose date equals currentSelectedDate. The
 * Monday-to-Sunday week strip and the current-week and month flags come from weeksCurrentDate
 * instead. Every DailySummary becomes a DayData with currency-formatted amounts and typed work
 * units. map hands the state to createViewModel, and the private helpers are all reached from
 * there.
 */
package app.earnings.ui

import app.common.toCurrencyString
import app.mvi.StringScreen
import app.util6.dateFormatDayDate
import app.util6.dateFormatYMD
import com.soywiz.klock.DateTime
import com.soywiz.klock.DayOfWeek
import com.soywiz.klock.days
import com.soywiz.klock.parse
import alrarex.ApiState
import alrarex.FenraRioV2State as FenraRioState
import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model.DailySummary
import `in`.porter.driverapp.shared.root.loggedin.garvolor.fenrarioV2.view.CydeNixV2Strings
import lorretro.DateHelper
import lorretro.FenraRioV2Params

class CydeNixUiMapper(
    private val strings: CydeNixV2Strings
) : StringScreen<FenraRioV2Params, FenraRioState, ScreenState>() {

    private fun createViewModel(state: FenraRioState): ScreenState {
        // Loading and failure screens carry only strings. Ledger data is read only in the SUCCESS
        // branch, where buildDailySummaries needs earningResponse to be non-null.
        return when (state.apiState) {
            ApiState.LOADING -> Loading(strings.dailyReportTitle)
            ApiState.SUCCESS -> {
                buildSuccessState(state)
            }
            ApiState.FAILED -> {
                APIFailed(
                    title = strings.dailyReportTitle, errorText = strings.errorText,
                    retryBtnText = strings.retryBtnText
                )
            }
        }
    }

    /**
     * Gives one total per summary in ledger order, padded with zeros to at least seven graph
     * values. For example, four summaries give [a, b, c, d, 0, 0, 0], and a missing response gives
     * seven zeros. More than seven entries pass through unchanged.
     */
    private fun getWeeklyTotals(state: FenraRioState): List<Double> {
        val dailySummary = state.earningResponse?.ledger?.dailySummary
        val totals = dailySummary?.map { it.summary.totalEarnings } ?: emptyList()

        return if (totals.size < 7) {
            totals + List(7 - totals.size) { 0.0 }
        } else {
            totals
        }
    }

    /**
     * Returns the seven days of the given date's week, starting Monday. Each day carries a display
     * label and a dateFormatYMD string that other helpers compare against.
     */
    private fun buildWeekDays(currentSelectedDate: String): List<DaysOfWeekData> {
        val date = dateFormatYMD.parse(currentSelectedDate)

        // Days elapsed since the Monday of the selected date's week
        val dayOffset = (date.dayOfWeek.ordinal - DayOfWeek.Monday.ordinal + 7) % 7
        // The +7 keeps the offset non-negative when the day's ordinal is below Monday's, because
        // Kotlin's % keeps the dividend's sign. A Monday gives 0 and stays put.
        val startDate = date - dayOffset.days
        return (0..6).map {
            val day = startDate + it.days
            DaysOfWeekData(
                day = dateFormatDayDate.format(day),
                date = dateFormatYMD.format(day)
            )
        }
    }

    /**
     * Takes the first summary dated currentSelectedDate. It falls back to 0.0 when no summary
     * matches or the response or ledger is absent.
     */
    private fun getSelectedDayPenalty(state: FenraRioState): Double {
        val penalty =
            state.earningResponse?.ledger?.dailySummary?.find { it.date == state.currentSelectedDate }
                ?.let {
                    it.summary.totalPenaltyAmount
                } ?: 0.0

        return penalty
    }

    /**
     * Uses the same date lookup as the penalty, but falls back to a default DayData.
     */
    private fun getSelectedDaySummary(state: FenraRioState): DayData {
        val dayData =
            state.earningResponse?.ledger?.dailySummary?.find { it.date == state.currentSelectedDate }
                ?.let { dailySummary ->
                    toDailySummaryItem(dailySummary)
                } ?: DayData()

        return dayData
    }

    /**
     * weeksData covers the whole ledger, while selectedDayData and the penalty fields use only the
     * matching day. The week strip is read separately from weeksCurrentDate.
     */
    private fun buildSuccessState(state: FenraRioState): SuccessVM {
        return SuccessVM(
            titleText = strings.dailyReportTitle,
            activityText = strings.activityText,
            noActivityText = strings.noActivityMessage,
            statsText = strings.statsText,
            selectedDayData = getSelectedDaySummary(state),
            weeksData = buildDailySummaries(state),
            daysOfWeeks = buildWeekDays(state.weeksCurrentDate),
            currentDateText = DateHelper.getCurrentDateAsMonthAndDateFormat(state.currentSelectedDate),
            infoMessage = strings.graphInfoMessage,
            penaltyInfoMessage = strings.getString(
                strings.penaltyInfoMessage,
                getSelectedDayPenalty(state).toCurrencyString()
            ),
            penaltyAmount = getSelectedDayPenalty(state),
            todaysDate = DateHelper.getTodaysDate(),
            graphValues = getWeeklyTotals(state),
            selectedDate = state.currentSelectedDate,
            shouldUpdateDayData = state.shouldUpdateDayData,
            isCurrentWeek = containsToday(
                buildWeekDays(state.weeksCurrentDate),
                DateHelper.getTodaysDate()
            ),
            isOtherMonthRatherThanCurrent = isInCurrentMonth(buildWeekDays(state.weeksCurrentDate))
        )
    }

    /**
     * Matching is exact and case-sensitive, so "order" or any unlisted value becomes OTHERS.
     */
    private fun toWorkUnitType(type: String): WorkUnitType = when (type) {
        "INCENTIVE" -> WorkUnitType.INCENTIVE
        "ORDER" -> WorkUnitType.ORDER
        "MANUAL_TXN" -> WorkUnitType.MANUAL_TXN
        else -> WorkUnitType.OTHERS
    }

    /**
     * Produces one DayData per summary in ledger order. The !! throws a NullPointerException when
     * earningResponse is null.
     */
    private fun buildDailySummaries(state: FenraRioState): List<DayData> =
        state.earningResponse!!.ledger.dailySummary.map { dailySummary ->
            toDailySummaryItem(dailySummary)
        }

    override fun map(params: FenraRioV2Params, state: FenraRioState): ScreenState {
        return createViewModel(state)
    }
    /**
     * Compares date strings textually, so today's date counts only when it is in the same form
     * that dateFormatYMD produces.
     */
    private fun containsToday(daysOfWeeks: List<DaysOfWeekData>, todaysDate: String): Boolean =
        daysOfWeeks.any { it.date == todaysDate }

    /**
     * Checks only the first day, the Monday, against the local month and year. A week that starts
     * on the previous month's 30th therefore returns false even if most of its days fall in the
     * current month. An empty list also gives false.
     */
    private fun isInCurrentMonth(daysOfWeeks: List<DaysOfWeekData>): Boolean {
        val now = DateTime.nowLocal()
        val month0 = now.month0
        val year = now.year
        val first = daysOfWeeks.firstOrNull() ?: return false
        return dateFormatYMD.parse(first.date).month0 == month0 && dateFormatYMD.parse(first.date).year == year
    }

    /**
     * Only ORDER units get a forward icon.
     */
    private fun isOrderType(type: String): Boolean {
        return type == "ORDER"
    }

    /**
     * Login time passes through unformatted, while earnings, incentives and amounts are formatted
     * as currency. A null orderId becomes an empty string.
     */
    private fun toDailySummaryItem(
        it: DailySummary
    ): DayData = DayData(
        date = it.date,
        totalEarnings = it.summary.totalEarnings.toCurrencyString(),
        loginHours = it.summary.totalLoginTime,
        loginHoursLabel = strings.loginHoursLabel,
        incentives = it.summary.totalIncentive.toCurrencyString(),
        incentivesLabel = strings.incentivesLabel,
        noOfTrips = it.summary.totalTrips.toString(),
        noOfTripsLabel = strings.noOfTripsLabel,
        workUnits = it.workUnits.map { workUnitItem ->
            WorkUnitItem(
                type = toWorkUnitType(workUnitItem.type),
                subtype = workUnitItem.subType,
                title = workUnitItem.title,
                time = DateHelper.getTimeStamp(workUnitItem.timestamp),
                status = workUnitItem.status,
                penaltyMessage = workUnitItem.adminComment,
                amount = workUnitItem.amount.toCurrencyString(),
                showForwardIcon = isOrderType(workUnitItem.type),
                orderId = workUnitItem.orderId ?: ""
            )
        })

    enum class Direction {
        NEXT,
        PREV,
    }

    companion object
}
