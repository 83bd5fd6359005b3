/*
 * Launch source for the language card, plus the flow name handed to ParentFlowHolder.
 */
package training.language

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class LanguageCardParams(
    val launchSrc: LaunchSource,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
