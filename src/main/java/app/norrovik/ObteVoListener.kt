/*
 * Callbacks the assistant reports to its owner; all are suspend functions, so they run within the
 * calling coroutine.
 */
package app.norrovik

import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.OrdersResponse
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.PorterIntentResponse
import obtevo.popup2.PopUpType

interface ObteVoListener {
    /**
     * ordersResponse may be null here and in goToRecentOrder, while orderHistory takes a non-null
     * one.
     */
    suspend fun onIntentRecognized(
        ordersResponse: OrdersResponse?,
        result: PorterIntentResponse
    )

    suspend fun onFailure(error: Throwable)
    suspend fun onDismissClick()
    suspend fun goToRecentOrder(
        intent: PorterIntentResponse.Data.Intent,
        ordersResponse: OrdersResponse?
    )

    suspend fun openWebView(
        url: String,
        intentTitle: String,
        movingToChat: String,
        problemIdentifiedLabel: String,
        includeHeaders: Boolean,
        continueHintLabel: String
    )

    suspend fun orderHistory(
        clickId: String,
        intent: PorterIntentResponse.Data.Intent,
        ordersResponse: OrdersResponse
    )

    suspend fun openPopUp(appClickId: String, popUpType: PopUpType)
}
