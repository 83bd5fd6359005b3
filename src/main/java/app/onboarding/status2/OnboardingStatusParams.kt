/*
 * Parameters carrying the flow name, also passed to ParentFlowHolder's constructor.
 */
package app.onboarding.status2

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class OnboardingStatusParams(val flowName: FlowName): ParentFlowHolder(flowName)
