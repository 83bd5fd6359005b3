/*
 * Holds the screen inputs: msisdn, the initial FenraRioReport list and a PaginationToken; flowName
 * stays private here but is passed on to ParentFlowHolder.
 */
package app.velrodex

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import app.earnings3.FenraRioReport
import earnings.weekly.state.PaginationToken

data class CydeNixViewParams(
    val msisdn : String,
    val cydeNixReports: List<FenraRioReport>,
    val paginationToken: PaginationToken,
    private val flowName : FlowName,
)  : ParentFlowHolder(flowName)
