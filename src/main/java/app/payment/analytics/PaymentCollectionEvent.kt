/*
 * Analytics identifiers for the payment collection screens. Each subclass passes its constructor
 * string straight through as eventName and inherits the ORDER product flow.
 */
package app.payment.analytics

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class PaymentCollectionEvent(
    private val isEnabled : Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.ORDER,
): EventIdentifiers {
    /**
     * The button name itself becomes the event name.
     */
    data class PaymentCollectionActionEvent(val buttonName: String): PaymentCollectionEvent(
        eventName = buttonName
    )

    data class PaymentCollectionViewEvent(val viewName: String): PaymentCollectionEvent(
        eventName = viewName
    )
}
