/*
 * Language card inputs: the starting locale, plus a flowName passed on to ParentFlowHolder.
 */
package applanguage

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.kmputils.commons.localization.Locale

class GarvaBexParams(
    val locale: Locale,
    flowName: FlowName
) : ParentFlowHolder(flowName)
