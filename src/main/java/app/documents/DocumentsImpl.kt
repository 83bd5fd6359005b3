/*
 * Implements the document upload repository over a DocumentRepository and an owner repository,
 * returning cold flows that each emit once. Capturing or deleting an image emits a copy of the
 * document in which the matching image has been updated, and deletion first removes the image
 * through the repository. Adding a document keys every image by the DocumentSide whose internalId
 * equals the image id, builds upload arguments from the ongoing lead and a fresh UUID path,
 * uploads through DocumentUploadHelper, records the returned URL details and marks the document
 * uploaded. The key maps and lead lookup run when addDocument is called, while the upload itself
 * runs only when the flow is collected.
 */
package app.documents

import app.document.UploadDocument
import app.documents.upload.DocumentUploadRepository
import app.documents.verification.DocumentVerification
import app.camera.CameraImage
import app.imagepicker.ImageSource
import app.elridor.instructions.PreSignedUrlDetail
import app.model.s3.DocumentRepository
import app.model.s3.DocumentUploadHelper
import app.owner.OwnerRepository
import app.util.IdGenerator.generateUUID
import appstate.DocumentSide
import com.zenrevan.android.driverapp.mvp.document.data.DocumentsFileGeneratorArgs
import com.zenrevan.android.driverapp.mvp.document.data.OldOnBoardingDocKeyParams
import documents.Document
import documents.DocumentImage
import document.model.DocumentStatus
import download.FileRef
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.FileUrlDetailMP
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.await

internal class DocumentsImpl(
    private val documentRepository: DocumentRepository,
    private val leadRepository: OwnerRepository,
) : DocumentUploadRepository {
    override suspend fun addDocument(
        document: Document,
        uploadDocument: UploadDocument
    ): Flow<Unit> =
        uploadAndRecordDocumentImages(
            document = document,
            uploadDocument = uploadDocument
        )

    override suspend fun captureDocumentImage(
        image: DocumentImage,
        document: Document,
        pair: Pair<FileRef, ImageSource>
    ): Flow<Document> {
        return flow {
            emit(
                document.copy(
                    documentImages = document.documentImages.map { otherImage ->
                        if (otherImage == image) {
                            // The same instance is returned after update, so the copied list
                            // shares its image objects with the original document.
                            otherImage.update(DocumentStatus.CAPTURED, pair.first.absolutePath)
                            otherImage
                        } else {
                            otherImage
                        }
                    }
                )
            )
        }
    }

    override suspend fun deleteDocumentImage(
        documentImage: DocumentImage,
        document: Document
    ): Flow<Document> {
        return flow {
            // Deletion runs before the emit, so if it throws the collector receives no document.
            documentRepository.deleteDocumentImage(documentImage)
            emit(
                document.copy(
                    documentImages = document.documentImages.map { image ->
                        if (image == documentImage) {
                            // PENDING with a null path puts the image back to its uncaptured
                            // state.
                            image.update(DocumentStatus.PENDING, null)
                            image
                        } else {
                            image
                        }
                    }
                )
            )
        }
    }

    override suspend fun getDocuments(): Flow<List<Document>> {
        val flow = fetchDocuments()
        // Each DocumentVerification from the repository is reduced to its documents list.
        return flow.map { it.documents }
    }

    override suspend fun refresh() {
        documentRepository.triggerRefresh()
    }

    private suspend fun fetchDocuments(): Flow<DocumentVerification> =
        documentRepository.getDocuments()

    private suspend fun uploadAndRecordDocumentImages(
        document: Document,
        uploadDocument: UploadDocument
    ): Flow<Unit> {
        // These steps run eagerly and throw IllegalArgumentException if any image id has no
        // matching DocumentSide, before a flow is returned.
        val documentImageMap = buildDocumentImageMap(document)
        val cameraImageMap = buildCameraImageMap(document)
        val documentsFileGeneratorArgs = createDocumentsFileGeneratorArgs(
            documentImageMap = documentImageMap,
            document = document
        )

        return buildUploadFlow(
            document = document,
            uploadDocument = uploadDocument,
            cameraImageMapFinal = cameraImageMap,
            keyParams = OldOnBoardingDocKeyParams(documentsFileGeneratorArgs)
        )
    }

    private fun buildDocumentImageMap(document: Document): Map<String, DocumentImage> =
        document.documentImages.associateBy(::imageFaceNameFor)

    private fun buildCameraImageMap(document: Document): Map<String, CameraImage> =
        document.documentImages.map { documentImage ->
            val cameraImage = documentImage.toCameraImage(documentImage.filePath.orEmpty())
            // If two images resolve to the same side name, toMap keeps the later one, matching
            // associateBy in the map above.
            imageFaceNameFor(documentImage) to cameraImage
        }.toMap()

    private suspend fun createDocumentsFileGeneratorArgs(
        documentImageMap: Map<String, DocumentImage>,
        document: Document
    ): DocumentsFileGeneratorArgs {
        // Without an ongoing lead, addDocument fails here before any upload starts.
        val activeLead = leadRepository.getOngoingLead()
            ?: throw IllegalArgumentException("No ongoing lead found")

        // A new UUID is generated on every call, so uploading the same document twice yields
        // different paths.
        return DocumentsFileGeneratorArgs(
            partnerId = activeLead.id,
            partnerType = activeLead.type,
            document = document,
            nonBruteForciblePath = generateUUID(),
            documentImageMap = documentImageMap
        )
    }

    private fun buildUploadFlow(
        document: Document,
        uploadDocument: UploadDocument,
        cameraImageMapFinal: Map<String, CameraImage>,
        keyParams: OldOnBoardingDocKeyParams
    ): Flow<Unit> {
        return flow {
            // await suspends until the Rx upload finishes; an upload error reaches the collector
            // and skips recording and marking.
            DocumentUploadHelper
                .uploadDocument(uploadDocument, keyParams, cameraImageMapFinal)
                .await()
                .toFileUrlDetail()
                .also {
                    // Recording comes before marking, so a failure in addDocumentV3 leaves the
                    // document's status unchanged and nothing is emitted.
                    documentRepository.addDocumentV3(document, it)
                    document.markUploaded()
                    emit(Unit)
                }
        }
    }

    private fun imageFaceNameFor(documentImage: DocumentImage): String {
        // The side's toString is used as the key, and the first side whose internalId matches
        // wins.
        return DocumentSide.entries.firstOrNull { it.internalId == documentImage.id }?.toString()
            ?: throw IllegalArgumentException("No matching ImageFace found for documentImage id: ${documentImage.id}")
    }

    private fun List<PreSignedUrlDetail>.toFileUrlDetail(): List<FileUrlDetailMP> =
        map { it.toFileUrlDetail() }

    private fun PreSignedUrlDetail.toFileUrlDetail(): FileUrlDetailMP {
        // A single detail without a key fails the whole list conversion, so nothing is recorded.
        val faceKey =
            key ?: throw IllegalArgumentException("Image face cannot be null")
        return FileUrlDetailMP(this.url, imageFace = faceKey)
    }

    private fun Document.markUploaded() {
        // Only the document-level status changes; per-image statuses stay as they were.
        this.documentImageStatus = DocumentStatus.UPLOADED
    }
}
