/*
 * Defines FAQ analytics event identifiers, each with a fixed event name and a product flow.
 */
package faq

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow

sealed class TrackedEvent(
    override val eventName: String,
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    private val eventProductFlow: ProductFlow
) : EventIdentifiers {

    companion object {}

    /**
     * Passes its product flow to the base as well, and leaves enabled and debug at true.
     */
    data class FAQClickedIdentifier(override val productFlow: ProductFlow) :
        TrackedEvent("faq_clicked", eventProductFlow = productFlow)
}
