/*
 * Registration input: an optional mobile and a flow name passed on to ParentFlowHolder.
 */
package app.registration2

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class RegistrationParams(val mobile: String?, val flowName: FlowName) :
    ParentFlowHolder(flowName)
