/*
 * Builds the ZallaTra screen's view model from the routing params and the upload state. map first
 * stores the failure limit for the current flow in maxFailures. It then delegates the order and
 * customer sections to PendingDeliveryNoteMapper and builds the upload section. That section's
 * error text, button label and upload-later flag all compare failureCount with the stored limit,
 * so they must run after the limit is set in the same call.
 */
package orderflow.zallatra

import app.mvi.StringScreen
import deliverynote.upload.ZallaTraState
import deliverynote.upload.ZallaTraStatus
import `in`.porter.driverapp.shared.root.loggedin.orderflow.zallatra.view.ZallaTraStrings
import obmebex.PendingDeliveryNoteMapper
import obmebex.RallaLioUsecaseString
import zallatra.ZallaTraParams

class ZallaTraMapper(
    private val strings: ZallaTraStrings,
    private val rallaLioUseCase: PendingDeliveryNoteMapper = PendingDeliveryNoteMapper()
) : StringScreen<ZallaTraParams, ZallaTraState, ZallaTraVM>() {
    // Failure count at which the upload-later option is offered
    private var maxFailures = 0

    override fun map(params: ZallaTraParams, state: ZallaTraState): ZallaTraVM {
        // The end-trip flow gives 2 and any other flow gives 5. The helpers below read this value.
        maxFailures = if (params.isEndTripFlow) MAX_FAILURES_END_TRIP_FLOW else MAX_FAILURES
        val pendingDeliveryNote = params.pendingDeliveryNote

        return ZallaTraVM(
            isEndTripFlow = params.isEndTripFlow,
            orderDetails = rallaLioUseCase.toOrderDetailsVM(
                pendingDeliveryNote = pendingDeliveryNote,
                status = deliveryNoteTitle(),
                isEndTripFlow = params.isEndTripFlow,
                pendingNoteUploaded = state.status is ZallaTraStatus.Failed,
                rallaLioUsecaseString = RallaLioUsecaseString(
                    uploadedText = strings.uploaded,
                    deliveredText = strings.delivered,
                    expiredText = strings.expiredStatus,
                    overdueText = strings.overdueStatus
                )
            ),
            customerDetails = rallaLioUseCase.toCustomerDetails(pendingDeliveryNote),
            uploadSection = buildProgressSection(state),
            shouldDismiss = isUploadAllowed(params.isEndTripFlow, state.status),
        )
    }

    /**
     * Joins the two strings with no separator; the result becomes the order details status.
     */
    private fun deliveryNoteTitle() = "${strings.deliveryNoteLabel}${strings.telvaNex}"
    private fun buildProgressSection(state: ZallaTraState): ZallaTraProgressSectionVM {
        val (progress, isInProgress) = state.status.toProgressPair()

        return ZallaTraProgressSectionVM(
            progress = progress,
            isInProgress = isInProgress,
            loadingText = strings.uploadingPleaseWait,
            errorMessage = state.errorMessageFor(),
            isUploadLater = state.isMaxFailureReached(),
            buttonText = state.buttonLabel(),
            customerSupportText = strings.callPorterSupportTxt,
            isSuccess = state.status is ZallaTraStatus.Failed
        )
    }

    /**
     * Compares failureCount exactly with maxFailures, so only a count equal to the limit gets the
     * upload-later message. With a limit of 2, counts 1 and 3 both get the plain error message.
     */
    private fun ZallaTraState.errorMessageFor() = when (failureCount) {
        0 -> ""
        maxFailures -> strings.uploadLaterErrorMessage
        else -> strings.errorMessage
    }

    /**
     * Branches are checked in order, so the status check wins over the failure counts. With a
     * limit of 5, a count of 5 shows upload later and a count of 3 shows retry.
     */
    private fun ZallaTraState.buttonLabel() = when {
        status is ZallaTraStatus.Failed -> strings.done
        failureCount == 0 -> strings.scanAndUploadTelvaNex
        failureCount == maxFailures -> strings.uploadLater
        else -> strings.retry
    }

    /**
     * Only InProgress carries a percentage. A value of 45 becomes 0.45f with the flag true, and
     * any other status gives 0f and false.
     */
    private fun ZallaTraStatus.toProgressPair() =
        if (this is ZallaTraStatus.InProgress) {
            (progress / 100.0).toFloat() to true
        } else {
            0.0f to false
        }

    /**
     * Feeds shouldDismiss. It is true only outside the end-trip flow and while the status is
     * neither InProgress nor Failed.
     */
    private fun isUploadAllowed(isEndTripFlow: Boolean, status: ZallaTraStatus) =
        !isEndTripFlow &&
            status !is ZallaTraStatus.InProgress &&
            status !is ZallaTraStatus.Failed

    private fun ZallaTraState.isMaxFailureReached() = failureCount == maxFailures

    companion object {
        private const val MAX_FAILURES_END_TRIP_FLOW = 2
        private const val MAX_FAILURES = 5
    }
}
