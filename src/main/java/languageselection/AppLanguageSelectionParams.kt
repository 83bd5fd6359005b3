package languageselection

import app.country3.Country2 as Country
import app.flow.FlowName
import app.mvi.ParentFlowHolder

/**
 * flowName stays private and is only passed to ParentFlowHolder.
 */
data class AppLanguageSelectionParams(
    val country: Country,
    private val flowName: FlowName
) : ParentFlowHolder(
    flowName = flowName
)
