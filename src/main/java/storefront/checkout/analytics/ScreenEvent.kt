/*
 * Defines the closed set of checkout screen event identifiers, each giving an event name and using
 * payments as its default product flow.
 */
package storefront.checkout.analytics

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class ScreenEvent(
    override val eventName: String,
    private val isDebug: Boolean = true,
    private val isEnabled: Boolean = true,
    override val productFlow: Event2 = Screen.PAYMENTS,
) : EventIdentifiers {
  object PageCtaButtonClicked : ScreenEvent("page_cta_button_clicked")
  object PageLoaded : ScreenEvent("page_loaded")
}
