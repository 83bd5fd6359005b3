/*
 * Adapts a location capture-and-upload call into an order-flow state update. It suspends on the
 * call's Rx result and maps each outcome to a state.
 */
package app.voiceassistant.factory

import app.orderflow.usecase.OrderStateSource as OrderFlowStateSource
import app.orderflow.usecase.OrderStateSource.OrderStateUpdate as OrderFlowStateUpdate
import locationupload.ResolveAndUploadLocations as ForceCaptureAndUploadToTrackingService
import kotlinx.coroutines.rx2.await

class GetLocationAndUploadToTrackingServiceOnAndroid(
    private val forceCaptureAndUploadToTrackingService: ForceCaptureAndUploadToTrackingService,
) : OrderFlowStateSource {
    override suspend fun invoke(): OrderFlowStateUpdate {
        // `await` suspends until the Rx source emits, and an Rx error surfaces here as a thrown
        // exception.
        return when (forceCaptureAndUploadToTrackingService.invoke().await()) {
            // A completed upload reports no order state, while a pending load reports an entry
            // state.
            ForceCaptureAndUploadToTrackingService.Outcome.Completed -> OrderFlowStateUpdate.OrderStateNone
            ForceCaptureAndUploadToTrackingService.Outcome.Pending.Loading -> OrderFlowStateUpdate.OrderStateWithEntry.OrderStateEntry
        }
    }
}
