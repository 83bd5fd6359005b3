/*
 * Carries the driver details and the flow name, the latter also given to ParentFlowHolder.
 */
package userdetails.flow

import app.driverdetails.DriverDetails
import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class UserDetailsParams(
    val driverDetails: DriverDetails,
    val flowName: FlowName
) : ParentFlowHolder(flowName)
