/*
 * Compresses an image file in place on the IO dispatcher when it is 200 KB or larger. The file is
 * subsampled into a bitmap, shrunk if allowed and needed, saved as JPEG with the original's EXIF
 * data into a temporary file, and then copied over the original path. Analytics events record the
 * incoming size, resize outcomes, the final size and any failure in the save-and-copy step, which
 * is logged rather than rethrown.
 */
package app.scoped

import android.graphics.Bitmap
import androidx.exifinterface.media.ExifInterface
import analytics5.AnalyticsTracker
import app.common.recordException
import app.dispatchers.ioDispatcher
import app.export.FileFactory
import app.model.s3.ImageCompressor
import app.model.s3.UploadedFile
import app.service.inject.BitmapResizer
import app.ui.view.FileType
import app.ui.view.asRawFile
import app.ui.view.getLength
import app.usecases.SaveBitmap
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import logger.android.logger

class ImageCompressorImpl(
    private val getSubSampledBitmap: SubSampler,
    private val saveBitmap: SaveBitmap,
    private val getNewFile: FileFactory,
    private val analyticsManager: AnalyticsTracker,
    private val coroutineScope: CoroutineScope,
    private val resizeBitMap: BitmapResizer,
) : ImageCompressor {

    override suspend fun compress(
        cameraImage: UploadedFile,
        compressionQuality: Int?,
        canResizeBitMap: Boolean,
        minWidth: Int?,
        minHeight: Int?
    ) = withContext(ioDispatcher) {
        logReceivedFileSize(cameraImage)
        // Files under the threshold are left untouched; only their incoming size is logged.
        if (isCompressionRequired(cameraImage = cameraImage)) {
            compressActual(cameraImage, compressionQuality, canResizeBitMap, minWidth, minHeight)
        }
    }

    private suspend fun compressActual(
        cameraImage: UploadedFile,
        compressionQuality: Int?,
        canResizeBitMap: Boolean,
        minWidth: Int?,
        minHeight: Int?
    ) {
        val subSampled = getSubSampledBitmap(cameraImage)
        val tempFileInfo = getNewFile(
            FileType.JpegType,
            "temp_compressed"
        )
        val tempFile = tempFileInfo.asRawFile()
        // Saving into a temporary file first means the original is overwritten only after the save
        // has succeeded.
        val result = runCatching {
            val originalFile = File(cameraImage.filePath)
            val exif = ExifInterface(originalFile)
            val bitmap = resizeIfNeeded(subSampled, canResizeBitMap, minWidth, minHeight)
            saveBitmap(bitmap, tempFile, compressionQuality, exif)
            // Overwriting keeps the same path, so callers holding cameraImage still point at the
            // compressed result.
            tempFile.copyTo(originalFile, true)
        }
        result.exceptionOrNull()?.run {
            coroutineScope.recordException(this)
            analyticsManager.recordDataEvent("compression_failure", message)
        }

        if (result.isSuccess) {
            // The compressed image has replaced the original, so its path now holds the final size
            val finalFileLength = fileLength(cameraImage.filePath)
            analyticsManager.recordDataEvent("compression_success", finalFileLength.toString())
        }

        // The temporary file is removed on both the success and the failure path.
        tempFile.delete()
    }

    private suspend fun logReceivedFileSize(
        cameraImage: UploadedFile
    ) {
        val length = fileLength(cameraImage.filePath)
        analyticsManager.recordDataEvent("image_to_compress", length.toString())
    }

    private fun resizeIfNeeded(
        bitmap: Bitmap,
        canResizeBitMap: Boolean,
        minWidth: Int?,
        minHeight: Int?
    ): Bitmap = if (needsResize(bitmap, canResizeBitMap, minWidth, minHeight)) {
        // A failed resize falls back to the subsampled bitmap, so compression still goes ahead at
        // the unresized size.
        try {
            resizeBitMap(bitmap, minWidth, minHeight).also {
                analyticsManager.recordDataEvent("resize_bitmap_success", null)
            }
        } catch (e: Exception) {
            coroutineScope.recordException(e)
            analyticsManager.recordDataEvent("resize_bitmap_failed", e.message)
            bitmap
        }
    } else {
        bitmap
    }

    private fun needsResize(
        bitmap: Bitmap,
        canResizeBitMap: Boolean,
        minWidth: Int?,
        minHeight: Int?
    ): Boolean = if (canResizeBitMap) {
        // A resize is needed when either dimension exceeds its bound. For example, 4000x3000
        // against 1920x1080 resizes, but 1000x800 does not. A missing bound turns resizing off.
        if (minWidth != null && minHeight != null) {
            bitmap.width > minWidth || bitmap.height > minHeight
        } else {
            logger().info(message = { "minWidth or minHeight is null" }, tag = "ImageCompressorImpl")
            false
        }
    } else {
        false
    }

    private suspend fun fileLength(filePath: String) =
        File(filePath).getLength()

    private suspend fun isCompressionRequired(cameraImage: UploadedFile): Boolean {
        val compressionThresholdInKilobytes = 200F
        // Converts bytes to kilobytes. For example, 204800 bytes gives 200.0, which meets the
        // threshold and triggers compression.
        val fileSize = fileLength(cameraImage.filePath).toFloat() / 1024
        return fileSize >= compressionThresholdInKilobytes
    }

    companion object
}
