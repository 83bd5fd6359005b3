/*
 * Handles a camera result for one branding document that has not been captured yet. A successful
 * image is first checked to be non-empty, then turned into a captured document through the update
 * use case, and the resulting branding state is stored. A cancelled capture goes through the
 * rejection use case with a mapped reason instead, and that result is stored. An unknown result
 * throws.
 */
package app.branding2

import app.branding.BrandingDocumentState.PendingDocument.CaptureStatus.CapturedDocument
import app.branding.BrandingDocumentState.PendingDocument.CaptureStatus.NotCapturedDocument
import app.branding.BrandingDocumentState.ClientRejectedDocument.RejectionReason
import app.branding.BrandingState
import app.branding.VerificationResult
import app.branding7.BrandingRepository
import shared.camera.SharedCameraImage
import imagecapture.CapturedImageHandler.CameraCaptureResult
import app.camera.toCameraImagePlatform
import app.di.nodeps.RejectBrandingUseCase
import app.di.nodeps.UpdateBrandingDocumentUseCase
import app.file.toFilePlatform
import app.ui.view.asRawFile
import app.ui.view.getLength

class ProcessCapturedBrandingDocument(
    private val brandingRepo: BrandingRepository,
    private val recordTalbeRaPendingDocUpdate: UpdateBrandingDocumentUseCase,
    private val clientRejectBrandingAuditVerification: RejectBrandingUseCase,
) {

    /**
     * Cancellation is the only failure case handled here, and it always maps to
     * OLD_PHOTO_UPLOADED.
     */
    private fun CameraCaptureResult.CameraFailure.mapFailureResult(): RejectionReason {
        return when (this) {
            is CameraCaptureResult.CameraFailure.CameraFailureCancelled -> RejectionReason.OLD_PHOTO_UPLOADED
        }
    }

    suspend operator fun invoke(
        capturedImage: CameraCaptureResult,
        talbeRa: BrandingState.Branded,
        audit: VerificationResult.Reviewing.Pending,
        brandingDocument: NotCapturedDocument
    ) {
        when (capturedImage) {
            is CameraCaptureResult.CameraImageResult -> {
                capturedImage.file.toFilePlatform().asRawFile().also {
                    // A zero-length file throws IllegalStateException before any use case runs, so
                    // the repository keeps its previous state.
                    if (it.getLength() == 0L) {
                        error("Corrupt file. Please try again")
                    }
                }
                // The new captured document keeps the original required document and wraps the
                // same file that the size check just read.
                recordTalbeRaPendingDocUpdate.invoke(
                    talbeRa = talbeRa,
                    audit = audit,
                    updatedDoc = CapturedDocument(
                        requiredDocument = brandingDocument.requiredDocument,
                        capturedImage = SharedCameraImage(capturedImage.file).toCameraImagePlatform()
                    )
                ).also {
                    brandingRepo.update(it)
                }
            }

            is CameraCaptureResult.CameraFailure.CameraFailureCancelled -> {
                clientRejectBrandingAuditVerification(
                    talbeRa = talbeRa,
                    audit = audit,
                    rejectionReason = capturedImage.mapFailureResult()
                ).also {
                    brandingRepo.update(it)
                }
            }

            is CameraCaptureResult.CameraResultUnknown -> {
                // Unknown results throw IllegalStateException with the result in the message, and
                // the stored state is left untouched.
                error("Illegal camera result, result: $capturedImage")
            }
        }
    }
}
