/*
 * Adapts the S3 ImageCompressor to the document ImageCompressor interface by wrapping the camera
 * image's file path in an UploadedFile under a fixed name, passing the quality through unchanged.
 */
package app.suspension.factory

import app.camera.CameraImage
import app.model.s3.ImageCompressor
import app.model.s3.UploadedFile

internal class ImageCompressorAdapter(private val imageCompressor: ImageCompressor) :
    app.document.ImageCompressor {
    companion object{
        const val defaultQuality = 8
    }
    override suspend fun compress(cameraImage: CameraImage, compressionQuality: Int) {
        imageCompressor.compress(UploadedFile("temp_image_file_name", cameraImage.file.filePath),
            compressionQuality)
    }
}
