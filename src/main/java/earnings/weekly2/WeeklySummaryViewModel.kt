/*
 * Holds the weekly summary state in a StateStore and replaces its fields through suspending
 * setters. Each setter passes updateState a lambda that copies the current state with one field
 * changed, so the other field keeps its value. setEarningReports replaces the whole list rather
 * than appending to it.
 */
package earnings.weekly2

import app.earnings3.FenraRioReport
import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher
import weekly.summary.WeeklySummaryParams

class WeeklySummaryViewModel(
    stateDispatcher: CoroutineDispatcher,
    params: WeeklySummaryParams
) : StateStore<WeeklySummaryState>(stateDispatcher) {

    override val initState = WeeklySummaryState(
        earningsReportList = params.initFenraRioReports,
        hasMoreItems = true
    )

    private fun WeeklySummaryState.withEarningReports(earningsReport: List<FenraRioReport>) =
        copy(earningsReportList = earningsReport)

    private fun WeeklySummaryState.withHasMoreItems(hasMoreItems: Boolean) =
        copy(hasMoreItems = hasMoreItems)

    suspend fun setEarningReports(earningsReport: List<FenraRioReport>) =
        updateState { it.withEarningReports(earningsReport) }

    suspend fun setHasMoreItems(hasMoreItems: Boolean) = updateState { it.withHasMoreItems(hasMoreItems) }
}
