/*
 * Two stateless singleton events that the order-edit views send through UiEventsHandler.
 */
package app.orderedit2

sealed class OrderEditUiEvent {
    object LocationEdit: OrderEditUiEvent()
    object SwitchToWayPoints: OrderEditUiEvent()
}
