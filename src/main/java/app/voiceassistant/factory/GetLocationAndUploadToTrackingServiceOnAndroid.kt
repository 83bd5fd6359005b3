package app.voiceassistant.factory

import usecase.OrderFlowStateSource
import usecase.OrderFlowStateSource.OrderFlowStateUpdate
import locationupload.ForceCaptureAndUploadToTrackingService
import coroutines.await

class GetLocationAndUploadToTrackingServiceOnAndroid(
    private val forceCaptureAndUploadToTrackingService: ForceCaptureAndUploadToTrackingService,
) : OrderFlowStateSource {
    override suspend fun invoke(): OrderFlowStateUpdate {
        // Suspends until the capture-and-upload call reports an outcome. The when must cover every
        // Outcome, so a new outcome will not compile until it is mapped here.
        return when (forceCaptureAndUploadToTrackingService().await()) {
            ForceCaptureAndUploadToTrackingService.Outcome.Completed -> OrderFlowStateUpdate.ResetState
            ForceCaptureAndUploadToTrackingService.Outcome.Pending.Loading -> OrderFlowStateUpdate.ShowNotification.Loading
        }
    }
}
