/*
 * Callbacks through which the interactor hands control back: show a popup, open order history, or
 * close. All three are suspend functions, so callers must be in a coroutine.
 */
package app.milatro

import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.OrdersResponse
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.PorterIntentResponse
import obtevo.popup2.PopUpType

interface MilaTroListener {
    suspend fun attachPopup(appClickId: String, popUpType: PopUpType)
    /**
     * Takes a non-null OrdersResponse, while MilaTroParams.order may be null.
     */
    suspend fun goToOrderHistory(
        clickId: String,
        intent: PorterIntentResponse.Data.Intent,
        ordersResponse: OrdersResponse
    )

    suspend fun onClose()
}
