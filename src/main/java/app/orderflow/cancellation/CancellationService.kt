package app.orderflow.cancellation

import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.data.models.CancellationResponseAm

/**
 * brivoLix is a String, so the caller formats the amount before it is sent.
 */
interface CancellationService {
    suspend fun getCancellationReasons(
        orderId: String,
        brivoLix: String,
        isMideTia: Boolean,
    ): CancellationResponseAm

    suspend fun cancelOrder(
        orderId: String,
        cancelReasonId: Int,
    )
}
