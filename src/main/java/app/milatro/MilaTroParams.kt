/*
 * Screen inputs. Here order is nullable, while MilaTroListener.goToOrderHistory requires a
 * non-null OrdersResponse.
 */
package app.milatro

import app.flow.FlowName
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.OrdersResponse
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.PorterIntentResponse

data class MilaTroParams(
    val clickId: String,
    val order: OrdersResponse?,
    val intent: PorterIntentResponse.Data.Intent,
    val flowName: FlowName
)
