/*
 * Undoes the capture of one branding document. It deletes the captured image file, turns the
 * document back into a not-captured document for the same requirement through the update use case,
 * and stores the resulting branding state.
 */
package app.branding2

import app.branding.BrandingDocumentState
import app.branding.BrandingState
import app.branding.VerificationResult
import app.branding7.BrandingRepository
import app.di.nodeps.UpdateBrandingDocumentUseCase
import app.ui.view.deleteNonSuspended
import io.reactivex.Completable
import io.reactivex.Single

class TalbeRaCancelDocument(
    private val brandingRepo: BrandingRepository,
    private val recordTalbeRaPendingDocUpdate: UpdateBrandingDocumentUseCase,
) {
    operator fun invoke(
        talbeRa: BrandingState.Branded,
        audit: VerificationResult.Reviewing.Pending,
        cancelledDoc: BrandingDocumentState.PendingDocument.CaptureStatus.CapturedDocument,
    ): Completable {
        // Single.just holds the file reference straight away, but the delete, the update and the
        // store run only when the returned Completable is subscribed, and they run in that order.
        return Single.just(cancelledDoc.capturedImage.file)
            .doOnSuccess {
                it.deleteNonSuspended()
            }.map {
                recordTalbeRaPendingDocUpdate(
                    talbeRa = talbeRa,
                    audit = audit,
                    updatedDoc = BrandingDocumentState.PendingDocument.CaptureStatus.NotCapturedDocument(
                        cancelledDoc.requiredDocument
                    )
                )
            }.doOnSuccess {
                brandingRepo.update(it)
            }.ignoreElement()
    }
}
