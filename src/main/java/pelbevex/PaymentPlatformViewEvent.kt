/*
 * Lists the payment platform screen's event identifiers as singleton objects that each set only an
 * event name; debug, enabled and the PAYMENTS product flow come from the sealed base's defaults.
 */
package pelbevex

import analytics.events.EventIdentifiers
import analytics.events.Event2
import analytics10.Screen

sealed class PaymentPlatformViewEvent(
    override val eventName: String,
    private val isDebug: Boolean = true,
    private val isEnabled: Boolean = true,
    override val productFlow: Event2 = Screen.PAYMENTS
) : EventIdentifiers {

    /*----------------Load-----------------*/
    object PageLoaded : PaymentPlatformViewEvent(
        eventName = "page_loaded"
    )

    /*----------------Click-----------------*/
    object PageCtaButtonClicked : PaymentPlatformViewEvent(
        eventName = "page_cta_button_clicked"
    )
}
