/*
 * Uploads one captured branding document, then stores the branding state updated with the
 * resulting pre-signed URL. invoke wraps the suspend chain in a Completable and records an
 * attempt. uploadBrandingDoc gets URLs from the uploader, picks the one keyed by the document's
 * short name, builds an UploadedDocument, passes it through the update use case, and saves the
 * result to the repository. Any failure along the way, including a missing key, ends the
 * Completable with an error.
 */
package app.branding2

import app.analytics.branding.BrandingAnalytics
import app.branding.BrandingDocumentState.PendingDocument.CaptureStatus.CapturedDocument
import app.branding.BrandingDocumentState.PendingDocument.UploadedDocument
import app.branding.BrandingState
import app.branding.VerificationResult.Reviewing.Pending
import app.branding7.BrandingRepository
import app.di.nodeps.UpdateBrandingDocumentUseCase
import app.document.UploadDocument
import app.fileupload.FlowType
import app.elridor.instructions.PreSignedUrlDetail
import app.prefs4.AppState
import logger.android.logger
import kotlinx.coroutines.rx2.rxCompletable
import io.reactivex.Completable

internal class UploadBrandingDocumentViaPreSignedUrl(
    private val uploadBrandingDocument: UploadDocument,
    private val brandingRepo: BrandingRepository,
    private val recordTalbeRaPendingDocUpdate: UpdateBrandingDocumentUseCase,
    private val appState: AppState,
    private val analytics: BrandingAnalytics,
) {
    fun invoke(
        talbeRa: BrandingState.Branded,
        audit: Pending,
        capturedBrandingDocument: CapturedDocument,
    ): Completable {
        // The body runs again on every subscription, so each subscribe records one more attempt
        // and repeats the upload.
        return rxCompletable {
            analytics.recordBrandingDocUploadAttempt()
            uploadBrandingDoc(talbeRa, audit, capturedBrandingDocument)
        }
    }

    private suspend fun uploadBrandingDoc(
        talbeRa: BrandingState.Branded,
        audit: Pending,
        capturedBrandingDocument: CapturedDocument,
    ) {
        val preSignedUrlResponse = getPreSignedUrl(capturedBrandingDocument)
        val brandingDocument = buildBrandingDocument(capturedBrandingDocument, preSignedUrlResponse.url)
        val updatedTalbeRa =
            recordTalbeRaPendingDocUpdate.invoke(talbeRa, audit, brandingDocument)
        // The success log and analytics event come before brandingRepo.update, so the repository
        // save is the last step and is not covered by the success event.
        logger().debug(
            message = { "Branding doc upload success" },
            tag = "UploadBrandingDocumentViaPreSignedUrl",
        )
        analytics.recordBrandingDocUploadSuccess(preSignedUrlResponse.url)
        brandingRepo.update(updatedTalbeRa)
    }

    private suspend fun getPreSignedUrl(capturedBrandingDocument: CapturedDocument): PreSignedUrlDetail {
        val message = capturedBrandingDocument.requiredDocument.shortName
        // The uploader gets a single-entry map keyed by the document's short name, and that same
        // short name is the key searched for in the returned list.
        val imageList = mapOf(
            message to capturedBrandingDocument.capturedImage
        )
        val msisdn = appState.getMsisdn()
        val documentList =
            uploadBrandingDocument(
                imageList,
                BrandingImageKeyProvider(msisdn, capturedBrandingDocument),
                FlowType.BRANDING,
            )
        // If no returned entry carries that key (for example, an empty list),
        // reportPreSignedUrlNotFound throws instead of returning.
        return documentList.find { it.key == message } ?: reportPreSignedUrlNotFound(message, documentList)
    }

    private fun reportPreSignedUrlNotFound(
        imageFace: String,
        preSignedUrlList: List<PreSignedUrlDetail>,
    ): Nothing {
        // Entries with a null key are reported with placeholder text, so the event still lists one
        // item per returned entry.
        analytics.recordPreSignedUrlKeyNotFound(imageFace, preSignedUrlList.map { it.key ?: "No key present" })
        // error throws IllegalStateException, and the Nothing return type lets the Elvis
        // expression in getPreSignedUrl type-check as PreSignedUrlDetail.
        error("PreSignedUrl not found")
    }

    private fun buildBrandingDocument(
        capturedBrandingDocument: CapturedDocument,
        preSignedUrl: String,
    ): UploadedDocument {
        return UploadedDocument(
            requiredDocument = capturedBrandingDocument.requiredDocument,
            capturedImage = capturedBrandingDocument.capturedImage,
            preSignedUrl = preSignedUrl,
        )
    }
}
