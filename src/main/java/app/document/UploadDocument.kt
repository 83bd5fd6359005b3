/*
 * Uploads a set of camera images through pre-signed URLs and returns one detail per uploaded file.
 * It first builds metadata for every image and fetches all URLs in one batch request. It then
 * handles each returned detail in order: compress, upload, log and delete the image. Maps keyed by
 * each image's file identifier tie the server's replies back to the image and to the caller's map
 * key.
 */
package app.document

import analytics14.AnalyticsTracker
import app.camera.CameraImage
import app.document.capture.toFileParam
import app.fileupload.FileUploader
import app.fileupload.FlowType
import app.fileupload.KeyProvider
import app.elridor.instructions.PreSignedUrlDetail
import app.onboarding.mapping.toUploadedFileDetail
import app.upload.FileUploadUrlApi
import download.FileTypeResolver
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.FileUploadMetadata
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.FileUploadUrlRequest
import storage.files.FileOperations

class UploadDocument(
    private val fileUploader: FileUploader,
    private val getFileFormat: FileTypeResolver,
    private val fileUploadRepo: FileUploadUrlApi,
    private val imageCompressor: ImageCompressor,
    private val getCompressionQuality: GetImagePostCompressionQuality,
    private val storageHelper: FileOperations<*>,
    private val analytics: AnalyticsTracker
) {

    suspend operator fun invoke(
        documentImageMap: Map<String, CameraImage>,
        keyParams: KeyProvider,
        usecase: FlowType
    ): List<PreSignedUrlDetail> {
        val preSignedUrls = arrayListOf<PreSignedUrlDetail>()

        val imagesRequest = mutableListOf<FileUploadMetadata>()
        // Both maps use the file identifier because the server's reply is matched by identifier,
        // not by the caller's key. A repeated identifier keeps only the last image, though
        // metadata is still sent for each.
        val idsWithKeyMap = mutableMapOf<String, String>()
        val idsWithFileMap = mutableMapOf<String, CameraImage>()

        documentImageMap.forEach { (key, value) ->
            val fileParam = value.toFileParam()
            idsWithKeyMap[fileParam.identifier] = key
            idsWithFileMap[fileParam.identifier] = value

            val requestKey = keyParams.getKey(key)
            val fileType = getFileFormat(fileParam.file)
            // The !! operators throw if keyParams has no key for this entry or the file type
            // cannot be resolved, before any URL is requested.
            imagesRequest.add(FileUploadMetadata(requestKey!!, fileType!!.fileExtension, fileParam.identifier, usecase))
        }

        val imagePreSignedUrls = fileUploadRepo.getFileUploadUrls(FileUploadUrlRequest(imagesRequest))
        imagePreSignedUrls.preSignedUrlDetailsAM.forEach {

            // A reply with an unknown identifier stops the loop here, after earlier files were
            // already uploaded and deleted.
            val cameraImage = idsWithFileMap[it.identifier] ?: throw IllegalArgumentException("Camera image cannot be null")
            val compressionQuality = getCompressionQuality(cameraImage)
            imageCompressor.compress(cameraImage, compressionQuality)

            fileUploader(it.url, cameraImage.file.filePath)
            analytics.recordEvent("UploadDocument", "file_upload_success", mapOf("state" to it.identifier))
            // The local image is no longer needed once it has been uploaded
            storageHelper.deleteFile(cameraImage.file.filePath)
            preSignedUrls.add(it.toUploadedFileDetail(idsWithKeyMap[it.identifier]))
        }

        return preSignedUrls

    }
}
