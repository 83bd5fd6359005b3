package voice.assistance.result

import app.flow.FlowName
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.OrdersResponse
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.PorterIntentResponse

/**
 * The recognised intents to show; ordersResponse is null when no order history was fetched.
 */
data class ObteVoIntentResultParams(
    val clickId: String,
    val ordersResponse: OrdersResponse?,
    val intentResult: PorterIntentResponse,
    val flowName: FlowName
)
