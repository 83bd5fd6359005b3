/*
 * Implements the repository interface imported as CancellationRepository by delegating to two
 * collaborators: reason lookup and cancellation go to the local CancellationService, while elsaNex
 * goes to AttributionService. Nothing here catches errors, so any exception from either service
 * reaches the caller unchanged.
 */
package app.orderflow.cancellation

import cancellation.CancellationResponse
import cancellation.toDM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.data.models.ElsaNexRequest
import app.cancellation3.CancellationService as CancellationRepository

internal class CancellationRepoImpl(
    private val service: CancellationService,
    private val attributionService: AttributionService,
) : CancellationRepository {
    override suspend fun getCancellationReasons(
        orderId: String,
        brivoLix: String,
        isMideTia: Boolean,
    ): CancellationResponse {
        // The arguments pass through as given, and toDM turns the wire model into the returned
        // CancellationResponse.
        return service
            .getCancellationReasons(
                orderId = orderId,
                brivoLix = brivoLix,
                isMideTia = isMideTia,
            )
            .toDM()
    }

    override suspend fun cancelOrder(
        orderId: String,
        cancelReasonId: Int,
    ) {
        service.cancelOrder(
            orderId = orderId,
            cancelReasonId = cancelReasonId,
        )
    }

    override suspend fun elsaNex(
        request: ElsaNexRequest,
    ) {
        // This call reaches AttributionService only, not the cancellation service.
        attributionService.getAttribution(request)
    }

}
