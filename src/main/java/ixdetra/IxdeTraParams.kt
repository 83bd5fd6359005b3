/*
 * POD nudge inputs: the order id and the locale, plus a flowName passed on to ParentFlowHolder.
 */
package ixdetra

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.kmputils.commons.localization.Locale

data class IxdeTraParams(
    val orderId: String,
    val locale: Locale,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
