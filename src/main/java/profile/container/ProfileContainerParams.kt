/*
 * Launch settings for the profile container. Source defaults to empty and showMyVehicles to false.
 * flowName goes to ParentFlowHolder, and onBoardeeId feeds the onboarding analytics.
 */
package profile.container

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class ProfileContainerParams(
    val source: String = "",
    private val flowName: FlowName,
    val showMyVehicles: Boolean = false,
    val onBoardeeId: String,
    val isOwnerRole: Boolean
) : ParentFlowHolder(flowName)
