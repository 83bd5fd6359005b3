/*
 * Tracks one image of a document, whose file path and review status can be read by anyone but are
 * changed only through setStatus and update.
 */
package documents

import app.camera.CameraImage
import document.model.DocumentStatus
import download.FileRef
import uuid.UuidGenerator

class DocumentImage(
    val id: Int,
    val name: String,
    filePath: String?,
    documentImageStatus: DocumentStatus,
    val rejectionReason: String?,
    private val s3FileOpt: S3File?
) {

    var filePath: String? = filePath
        private set
    var documentImageStatus: DocumentStatus = documentImageStatus
        private set

    private val uuid: String by lazy {
        UuidGenerator.generateUUID()
    }

    fun setStatus(status: DocumentStatus) {
        documentImageStatus = status
    }

    /**
     * True only for PENDING or REJECTED; every other status gives false.
     */
    fun isPendingOrRejected(): Boolean {
        return (documentImageStatus == DocumentStatus.PENDING) || (documentImageStatus == DocumentStatus.REJECTED)
    }

    fun toCameraImage(cameraFilePath: String): CameraImage {
        return CameraImage(FileRef(cameraFilePath, null))
    }

    /**
     * Sets the status first, then replaces the path; passing null clears any stored path.
     */
    fun update(status: DocumentStatus, newFilePath: String?) {
        setStatus(status)

        this.filePath = newFilePath
    }
}
