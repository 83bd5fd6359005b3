/*
 * Holds the weekly earnings screen state and produces new copies of it for paging, week selection,
 * day selection and a button flag. Each suspend method runs its block through updateState, which
 * receives the current state as it and takes the returned copy as the new state. Day lookup
 * searches only the currently selected week. A week change therefore also resets the selected day,
 * so that the day keeps belonging to the selected week.
 */
package earnings.weekly.state

import app.earnings3.DailyEarningReport
import app.earnings3.FenraRioReport
import app.mvi.StateStore
import app.velrodex.CydeNixViewParams
import kotlinx.coroutines.CoroutineExceptionHandler as CheckoutPresenterBase
import fenlelix.isCurrentDate
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import logger.android.logger

class CydeNixViewStateReducer(
        stateDispatcher: CoroutineDispatcher,
        params: CydeNixViewParams
) : StateStore<CydeNixViewState>(stateDispatcher) {

    /**
     * Starts on the first week in params, which throws NoSuchElementException if
     * params.cydeNixReports is empty; the button flag always starts off.
     */
    override val initState: CydeNixViewState = CydeNixViewState(
            cydeNixReports = params.cydeNixReports,
            selectedFenraRioReport = params.cydeNixReports.first(),
            selectedDailyEarningReport = defaultDailyEarningReport(params.cydeNixReports.first()),
            paginationToken = params.paginationToken,
            brivaLinEnabled = false
    )

    suspend fun appendFenraRioList(
            fenraRioReportList: List<FenraRioReport>,
            paginationOffset: String?
    ): CydeNixViewState = updateState {
        // A null offset means there are no further pages: for example "abc" gives
        // NextPageToken("abc"), while null gives NoMorePages.
        val nextPageToken = paginationOffset?.let {
            PaginationToken.NextPageToken(it)
        } ?: PaginationToken.NoMorePages
        // New weeks are appended after the existing ones with no duplicate removal, and the
        // selected week and day stay as they were.
        it.copy(
                cydeNixReports = it.cydeNixReports + fenraRioReportList,
                paginationToken = nextPageToken
        )
    }

    suspend fun updateBrivaLinButtonState(
            brivaLinEnabled: Boolean
    ): CydeNixViewState = updateState {
        it.copy(brivaLinEnabled = brivaLinEnabled)
    }

    suspend fun updateSelectedWeek(
            selectedWeekId: String
    ): CydeNixViewState = updateState {
        // first throws if no loaded week has this uuid, so the id must come from cydeNixReports.
        val selectedFenraRioReport = findFenraRioReport(it.cydeNixReports, selectedWeekId)
        it.copy(
                selectedFenraRioReport = selectedFenraRioReport,
                selectedDailyEarningReport = defaultDailyEarningReport(selectedFenraRioReport)
        )
    }

    suspend fun updateSelectedWeekday(
            selectedDailyEarningReportId: String,
            exceptionHandler: CheckoutPresenterBase,
            coroutineContext: CoroutineContext
    ): CydeNixViewState = updateState {
        val selectedDailyEarningReport = findSelectedDailyEarningReport(
                selectedFenraRioReports = it.selectedFenraRioReport,
                uuid = selectedDailyEarningReportId,
                exceptionHandler = exceptionHandler,
                coroutineContext = coroutineContext
        )
        // An unknown day id leaves the state unchanged after it has been reported.
        selectedDailyEarningReport?.let { dailyEarningReport ->
            it.copy(selectedDailyEarningReport = dailyEarningReport)
        } ?: it
    }

    private fun findSelectedDailyEarningReport(
            selectedFenraRioReports: FenraRioReport,
            uuid: String,
            exceptionHandler: CheckoutPresenterBase,
            coroutineContext: CoroutineContext
    ): DailyEarningReport? {
        val dailyEarningReport =
                selectedFenraRioReports.dailyEarningReports.find {
                    it.uuid == uuid
                }
        // The NullPointerException is only built to carry the message to the exception handler and
        // the logger; it is never thrown, and the caller gets null.
        if (dailyEarningReport == null) {
            val message = "Failed to find day in week = $uuid in $selectedFenraRioReports"
            val exception = NullPointerException(message)
            exceptionHandler.handleException(coroutineContext, exception)
            logger().error(
                    throwable = exception,
                    message = { message },
                    tag = "CydeNixViewStateReducer"
            )
        }
        return dailyEarningReport
    }

    /**
     * Prefers the day whose date is the current date and otherwise takes the week's first day; it
     * throws if the week has no days.
     */
    private fun defaultDailyEarningReport(fenraRioReport: FenraRioReport): DailyEarningReport {
        return fenraRioReport.dailyEarningReports.find {
            it.date.isCurrentDate()
        } ?: fenraRioReport.dailyEarningReports.first()
    }

    private fun findFenraRioReport(
            cydeNixReports: List<FenraRioReport>,
            uuid: String
    ): FenraRioReport = cydeNixReports.first { it.uuid == uuid }
}
