/*
 * Turns a required-document definition plus an optional actual document from the API into one
 * domain document state. The public map chooses the state from the actual document's status: no
 * document means not captured, and uploaded, rejected or verified each build their own state.
 * Every state carries the required document converted by RequiredDocumentMapper. The three
 * captured states also carry the image location converted by S3ImageMapper, and any other status
 * throws.
 */
package app.talbera.mapper

import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.ActualBrandingDocumentStatus
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.ActualDocumentAM
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.RequiredDocumentAM
import app.branding.BrandingDocumentState as ActualBrandingDocument

class ActualBrandingDocumentMapper(
    private val s3ImageMapper: S3ImageMapper,
    private val requiredBrandingDocAMMapper: RequiredDocumentMapper
) {
    private fun isVerified(document: ActualDocumentAM) =
        document.status == ActualBrandingDocumentStatus.verified

    private fun isUploaded(document: ActualDocumentAM) =
        document.status == ActualBrandingDocumentStatus.uploaded

    private fun isRejected(document: ActualDocumentAM) =
        document.status == ActualBrandingDocumentStatus.rejected

    private fun mapToVerified(
        requiredDocumentAM: RequiredDocumentAM,
        actualDocumentAM: ActualDocumentAM
    ) = ActualBrandingDocument.VerifiedDocument(
        requiredDocument = requiredBrandingDocAMMapper.mapToDomain(requiredDocumentAM),
        s3Image = s3ImageMapper.map(actualDocumentAM.s3Image)
    )

    /**
     * The rejection reason is force-unwrapped, so a rejected document whose rejectionReason is
     * null throws NullPointerException instead of producing a state.
     */
    private fun mapToRejected(
        requiredDocumentAM: RequiredDocumentAM,
        actualDocumentAM: ActualDocumentAM
    ) = ActualBrandingDocument.AgentRejectedDocument(
        requiredDocument = requiredBrandingDocAMMapper.mapToDomain(requiredDocumentAM),
        s3Image = s3ImageMapper.map(actualDocumentAM.s3Image),
        rejectionReason = actualDocumentAM.rejectionReason!!
    )

    private fun mapToUploaded(
        requiredDocumentAM: RequiredDocumentAM,
        actualDocumentAM: ActualDocumentAM
    ) = ActualBrandingDocument.UploadedS3Document(
        requiredDocument = requiredBrandingDocAMMapper.mapToDomain(requiredDocumentAM),
        s3Image = s3ImageMapper.map(actualDocumentAM.s3Image)
    )

    /**
     * The not-captured state takes only the required document, since with no actual document there
     * is no image to convert.
     */
    private fun mapToNotCaptured(requiredDocumentAM: RequiredDocumentAM) =
        ActualBrandingDocument.PendingDocument.CaptureStatus.NotCapturedDocument(
            requiredDocument = requiredBrandingDocAMMapper.mapToDomain(requiredDocumentAM)
        )

    /**
     * The null check runs first so the later status checks can read the non-null document. For
     * example, a document with status rejected skips the uploaded check and becomes
     * AgentRejectedDocument. A status outside the three known values throws IllegalStateException
     * naming both models.
     */
    fun map(
        requiredDocumentAM: RequiredDocumentAM,
        actualDocumentAM: ActualDocumentAM?
    ): ActualBrandingDocument = when {
        actualDocumentAM == null -> mapToNotCaptured(requiredDocumentAM)
        isUploaded(actualDocumentAM) -> mapToUploaded(requiredDocumentAM, actualDocumentAM)
        isRejected(actualDocumentAM) -> mapToRejected(requiredDocumentAM, actualDocumentAM)
        isVerified(actualDocumentAM) -> mapToVerified(requiredDocumentAM, actualDocumentAM)
        else -> throw IllegalStateException(
            "Illegal Document State " +
                    "actual_document_api_model: $actualDocumentAM" +
                    "required_document_api_model: $requiredDocumentAM"
        )
    }
}
