/*
 * Declares suspending compression of an UploadedFile, with optional quality, resizing and minimum
 * dimensions.
 */
package app.model.s3

interface ImageCompressor {
    suspend fun compress(
        cameraImage: UploadedFile,
        compressionQuality: Int? = null,
        canResizeBitMap: Boolean = false,
        minWidth: Int? = null,
        minHeight: Int? = null,
    )
}
