/*
 * Holds the onboardee id and passes the flow name to ParentFlowHolder.
 */
package onboarding.container

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class OnboardingContainerParams(
    val onboardeeId: String,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
