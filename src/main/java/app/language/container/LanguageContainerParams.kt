/*
 * Language container params holding only the parent flow name through ParentFlowHolder.
 */
package app.language.container

import app.flow.FlowName
import app.mvi.ParentFlowHolder

class LanguageContainerParams(flowName: FlowName) : ParentFlowHolder(flowName)
