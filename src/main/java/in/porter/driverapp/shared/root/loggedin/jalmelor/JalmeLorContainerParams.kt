/*
 * Passes the flow name to the ParentFlowHolder base and holds what opened the container: either
 * nullable order details with a sent time, or a scheduled-order notification.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import orderdetails2.OrderDetails

data class JalmeLorContainerParams(
    val source: JalmeLorSource,
    val flowName: FlowName,
) : ParentFlowHolder(flowName) {
    sealed class JalmeLorSource {
        data class Other(val orderDetails: OrderDetails?, val sentTs: Long?) : JalmeLorSource()
        data class Notification(val notification: ScheduledOrderNotification) : JalmeLorSource()
    }
}
