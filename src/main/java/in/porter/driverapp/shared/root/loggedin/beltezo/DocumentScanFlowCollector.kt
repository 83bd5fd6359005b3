/*
 * Collects the boolean outcome of a document capture for one file path. On success it records
 * analytics and asks the handler to generate the PDF. On failure it records analytics, adjusts how
 * often instructions are shown and resets the delivery-note status to idle.
 */
package `in`.porter.driverapp.shared.root.loggedin.beltezo

import deliverynote.upload.ZallaTraStatus
import kotlinx.coroutines.flow.FlowCollector

internal class DocumentScanFlowCollector(
    private val interactor: ObtaViaCreatorInteractor,
    private val path: String,
    private val handler: ObtaViaCreatorInteractor.DocumentScannerResultHandler
) : FlowCollector<Boolean> {

    /**
     * Each emitted value is handled on its own, and no state is kept between emissions.
     */
    override suspend fun emit(value: Boolean) {
        if (value) {
            interactor.analytics.recordDnDocumentCaptureSuccess(uri = path)
            handler.generatePDF()
        } else {
            interactor.analytics.recordDnDocumentCaptureFailed(uri = path)
            interactor.maybeReduceInstructionsShownFrequency()
            interactor.listener.updateDeliveryNoteStatus(status = ZallaTraStatus.Idle)
        }
    }
}
