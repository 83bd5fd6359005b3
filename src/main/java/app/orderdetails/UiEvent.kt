package app.orderdetails

import app.orderhistory.OrderItem

sealed class UiEvent {
    /**
     * Carries the order to open in a web view.
     */
    data class OpenWebView(val order: OrderItem) : UiEvent()
}
