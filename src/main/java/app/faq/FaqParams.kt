/*
 * Carries the FAQ screen name, product flow, flow name and analytics attributes. flowName is also
 * passed to the ParentFlowHolder constructor.
 */
package app.faq

import analytics.events.ProductFlow
import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class FaqParams(
    val screenName: String,
    val productFlow: ProductFlow,
    val flowName: FlowName,
    val analyticsAttrs: Map<String, String>,
) : ParentFlowHolder(flowName) {

    // The string form is labelled "FAQsParams".
    override fun toString(): String =
        "FAQsParams(screenName=$screenName, productFlow=$productFlow, flowName=$flowName, analyticsAttrs=$analyticsAttrs)"
}
