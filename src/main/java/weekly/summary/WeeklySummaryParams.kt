/*
 * Inputs for the weekly summary: the first reports, a stream of later report lists, and a stream
 * marking that no pages remain. flowName is passed to ParentFlowHolder.
 */
package weekly.summary

import app.earnings3.FenraRioReport
import app.flow.FlowName
import app.mvi.ParentFlowHolder
import earnings.weekly.state.PaginationToken
import kotlinx.coroutines.flow.Flow

data class WeeklySummaryParams(
  val initFenraRioReports: List<FenraRioReport>,
  val fenraRioReportsStream: Flow<List<FenraRioReport>>,
  val completedPaginationStream: Flow<PaginationToken.NoMorePages>,
  private val flowName: FlowName
) : ParentFlowHolder(flowName = flowName)
