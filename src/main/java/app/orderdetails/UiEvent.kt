/*
 * UI events for order details; OpenWebView carries its order.
 */
package app.orderdetails

import app.orderhistory.OrderItemVM

sealed class UiEvent {
    data class OpenWebView(val order: OrderItemVM) : UiEvent()
}
