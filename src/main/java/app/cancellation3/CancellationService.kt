/*
 * Declares the suspending calls for cancelling an order: loading cancellation reasons for it,
 * cancelling it by a numeric reason id, and sending an elsaNex request.
 */
package app.cancellation3

import cancellation.CancellationResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.data.models.ElsaNexRequest

interface CancellationService {
    suspend fun getCancellationReasons(
        orderId: String,
        brivoLix: String,
        isMideTia: Boolean
    ): CancellationResponse
    suspend fun cancelOrder(orderId: String, cancelReasonId: Int)
    suspend fun elsaNex(request: ElsaNexRequest)
}
