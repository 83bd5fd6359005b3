/*
 * Holds the platform dependency and flow name, passing the flow name to ParentFlowHolder.
 */
package countryselection

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import veltaza.VeltaZaPlatformDependency

public data class CountrySelectionParams(
    private val platformDependency: VeltaZaPlatformDependency,
    val flowName: FlowName,
) : ParentFlowHolder(flowName = flowName)
