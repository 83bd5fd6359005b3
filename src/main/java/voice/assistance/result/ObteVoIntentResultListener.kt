package voice.assistance.result

import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.OrdersResponse
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.PorterIntentResponse
import obtevo.popup2.PopUpType

interface ObteVoIntentResultListener {
    suspend fun goToOrderHistory(
        clickId: String,
        intent: PorterIntentResponse.Data.Intent,
        ordersResponse: OrdersResponse
    )

    suspend fun closed()
    suspend fun attachPopup(appClickId: String, popUpType: PopUpType)
    suspend fun goToRecording()
    suspend fun goToRecentOrder(
        clickId: String,
        intent: PorterIntentResponse.Data.Intent,
        ordersResponse: OrdersResponse
    )
}
