/*
 * Carries the click id and intent, plus an orders response and flow name that may be null and need
 * checks before use.
 */
package app.zalsarel

import app.flow.FlowName
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.OrdersResponse
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.PorterIntentResponse

data class ZalsaRelParams(
    val clickId: String,
    val intent: PorterIntentResponse.Data.Intent,
    val ordersResponse: OrdersResponse?,
    val flowName: FlowName?,
)
