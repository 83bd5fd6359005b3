/*
 * Screen options; flowName is also passed to the ParentFlowHolder superclass constructor.
 */
package languageselection3

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class LanguageSelectionParams(
    val isCancelable: Boolean,
    val flowName: FlowName
): ParentFlowHolder(flowName)
