/*
 * Input for year selection: the preselected year, the list of years offered, and the private flow
 * name passed to ParentFlowHolder.
 */
package yearselection

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class YearSelectionParams(
    val selectedYear: Int,
    val years: List<Int>,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
