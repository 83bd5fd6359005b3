/*
 * Turns the UI event stream inherited from the renderer into the order flow that ZalsaRelUi asks
 * for.
 */
package app.orderdetails

import app.base.ComposeUiEventsRenderer
import app.orderhistory.ZalsaRelVM
import app.orderhistory.ZalsaRelUi
import app.orderhistory.OrderItemVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class OrderHistoryEventsBridge : ComposeUiEventsRenderer<ZalsaRelVM, UiEvent>(), ZalsaRelUi {
    /**
     * Only OpenWebView events pass the filter, and each one yields its order.
     */
    override fun onWebViewClick(): Flow<OrderItemVM> {
        return events
            .filterIsInstance<UiEvent.OpenWebView>()
            .map { it.order }
    }
}
