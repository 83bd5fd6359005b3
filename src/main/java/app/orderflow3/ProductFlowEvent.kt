/*
 * Sealed set of product-flow event identifiers, defaulting to debug, enabled and the ORDER screen.
 */
package app.orderflow3

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class ProductFlowEvent(
    override val eventName: String,
    private val isDebug: Boolean = true,
    private val isEnabled: Boolean = true,
    override val productFlow: Event2 = Screen.ORDER
) : EventIdentifiers {
    /**
     * Its name equals the event name DodFailureReporter records.
     */
    data object DODFailure : ProductFlowEvent("DOD_API_Failure")
}
