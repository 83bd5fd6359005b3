/*
 * Defines a closed set of order-flow analytics events. Each event is a singleton that supplies
 * only its event name, so the debug flag, enabled flag and product flow all take the sealed class
 * defaults.
 */
package app.events2

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

sealed class OrderFlowEvent(
    private val isDebug: Boolean = true,
    private val isEnabled: Boolean = true,
    override val productFlow: ProductFlow = Screen.ORDER,
    override val eventName: String,
) : EventIdentifiers {
    data object HambugerMenuOpened : OrderFlowEvent(eventName = "ontripscreen_hamburgermenu_clicked")
    data object DummyOrderCompleted : OrderFlowEvent(eventName = "dummy_order_completed")
    data object PartnerOpenedMap : OrderFlowEvent(eventName = "partner_opened_map")
    /**
     * This is a plain object rather than a data object, so its toString is not the bare type name
     * the other events get.
     */
    object VicinityInstructionApiStatusReceived :
        OrderFlowEvent(eventName = "vicinity_instruction_api_status_received")
    data object OrderFlowLaunched : OrderFlowEvent(eventName = "new_order_flow_launch")
}
