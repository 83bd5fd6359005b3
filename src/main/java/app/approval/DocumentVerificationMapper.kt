package app.approval

import app.documents.verification.DocumentVerification
import com.zenrevan.android.driverapp.mvp.document.data.DocumentImageFileProvider
import document.model.DocumentStatus
import documents.Document
import documents.DocumentImage
import documents.S3File
import documents.S3Image
import documents.Tip
import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.DocumentReportDataModel
import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.DocumentReportStatus
import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.DocumentVerificationDataModel
import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.TipDataModel

class DocumentVerificationMapper(
    private val documentImageFileProvider: DocumentImageFileProvider
)  {
    /**
     * Yields the provider's path only when it reports the image exists, otherwise null; both
     * callers pass the same combined name as document and image name.
     */
    private suspend fun getImageFilePath(
        documentName: String,
        documentImageName: String
    ): String? =
        if (documentImageFileProvider.doesImageExist(documentName,documentImageName)) {
            documentImageFileProvider.getImagePath(documentName,documentImageName)
        } else {
            null
        }

    /**
     * NOT_SUBMITTED and SUBMITTED both become PENDING, PENDING_APPROVAL shows as UPLOADED and
     * APPROVED as VERIFIED; the when must cover every DocumentReportStatus value.
     */
    private fun toDocumentStatus(status: DocumentReportStatus): DocumentStatus {
        return when (status) {
            DocumentReportStatus.NOT_SUBMITTED -> DocumentStatus.PENDING
            DocumentReportStatus.PENDING_APPROVAL -> DocumentStatus.UPLOADED
            DocumentReportStatus.APPROVED -> DocumentStatus.VERIFIED
            DocumentReportStatus.REJECTED -> DocumentStatus.REJECTED
            DocumentReportStatus.SUBMITTED -> DocumentStatus.PENDING
        }
    }

    /**
     * Mapped documents are always marked non-editable.
     */
    private suspend fun toDocument(am: DocumentReportDataModel): Document {
        return Document(
            documentType = am.document.documentType,
            id = am.document.id,
            name = am.documentName,
            shortName = am.shortName,
            documentImages = toDocumentImages(am),
            documentImageStatus = toDocumentStatus(am.document.status),
            editable = false,
            tip = toTip(am.tip)
        )
    }

    private suspend fun toDocumentImages(am : DocumentReportDataModel): List<DocumentImage> {
        val document = am.document

        // With no submitted copy, one PENDING placeholder is built per required image; otherwise
        // images come from the latest copy and share the document's status and the copy's
        // rejection reason.
        return if (document.latestDocumentCopy == null) {
            am.requiredImages.map {
                // Names join with no separator, e.g. document name "Licence" and side "FRONT" give
                // "LicenceFRONT", which keys the local file lookup.
                val name = "${document.name}${it.name}"
                return@map DocumentImage(
                    id = it.internalId,
                    name = name,
                    filePath = getImageFilePath(name,name),
                    documentImageStatus = DocumentStatus.PENDING,
                    rejectionReason = null,
                    s3FileOpt = null
                )
            }
        } else {
            // If the copy's images list is null, this yields null and the emptyList fallback below
            // applies.
            document.latestDocumentCopy?.images?.map{
                val name = "${document.name}${it.imageFace.name}"
                return@map DocumentImage(
                    id = it.imageFace.internalId,
                    name = name,
                    filePath = getImageFilePath(name, name),
                    documentImageStatus = toDocumentStatus(document.status),
                    rejectionReason = document.latestDocumentCopy?.rejectionReason,
                    s3FileOpt = if (it.s3Bucket != null && it.s3Key != null) S3File(it.s3Bucket!!,it.s3Key!!) else null
                )
            }
        }
            ?: emptyList()
    }

    private suspend fun toDocuments(documentReport: List<DocumentReportDataModel>): List<Document> {
        return documentReport.map { toDocument(it) }
    }

    /**
     * A missing description becomes an empty string, and an S3 image is built only when both
     * bucket and key are non-null.
     */
    private fun toTip(tipAM : TipDataModel) : Tip {
        return Tip(description = tipAM.description ?: "", s3Image =
            if (tipAM.s3Details?.s3Bucket != null && tipAM.s3Details?.s3Key != null) {
                S3Image(tipAM.s3Details?.s3Bucket ?: "",tipAM.s3Details?.s3Key ?: "")
            } else {
                null
            })
    }

    /**
     * Status and instruction pass through unchanged, and documents keep the report list's order.
     */
    suspend fun map(am: DocumentVerificationDataModel) = DocumentVerification(
        documentVerificationStatus = am.status,
        instruction = am.instruction,
        documents = toDocuments(am.documentReport)
    )
}
