/*
 * Writes a Bitmap to a file as JPEG, then copies the orientation tag from an optional source EXIF
 * onto the new file. invoke wraps saveBitmapToFile and the EXIF step, reporting any exception to
 * analytics, the error reporter and the logger instead of rethrowing. Quality is the caller's
 * value when given, otherwise picked from the destination file's current size.
 */
package app.usecases

import analytics5.AnalyticsTracker
import android.graphics.Bitmap
import androidx.exifinterface.media.ExifInterface
import app.ui.view.getLength
import logger.android.LoggerProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import reporting.ErrorReporter

class SaveBitmap(
    private val analyticsManager: AnalyticsTracker
) {

    companion object : LoggerProvider

    // Files up to 800 KB keep a higher quality than larger ones.
    private suspend fun getCompressionQuality(
        file: File
    ): Int = when (file.getLength().toFloat() / 1024 <= 800) {
        true -> 80
        false -> 50
    }

    suspend operator fun invoke(
        bitmap: Bitmap,
        destinationFile: File,
        compressionQuality: Int? = null,
        sourceExifInterface: ExifInterface? = null
    ) {
        try {
            saveBitmapToFile(bitmap, destinationFile, compressionQuality)
            // Without a source EXIF, ORIENTATION_UNDEFINED is still written to the destination.
            val orientation = sourceExifInterface?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED) ?: ExifInterface.ORIENTATION_UNDEFINED
            // Opened only after saving, so it reads the JPEG just written.
            val exifInterface = ExifInterface(destinationFile)
            exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, orientation.toString())
            exifInterface.saveAttributes()
        } catch (e: Exception) {
            analyticsManager.recordDataEvent("save_bitmap_failure", e.message)
            ErrorReporter.onError(e)
            logger.error(e, msgSupplier = { "Failed to save bitmap to file: $destinationFile" })
        }
    }

    suspend fun saveBitmapToFile(bitmap: Bitmap, destinationFile: File, compressionQuality: Int?) {
        val finalQuality = compressionQuality ?: getCompressionQuality(destinationFile)

        val imageOutPutStream: FileOutputStream = FileOutputStream(destinationFile)
        val byteArrayOutputStream = ByteArrayOutputStream()
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, finalQuality, byteArrayOutputStream)
            val imageBytes = byteArrayOutputStream.toByteArray()
            // The bitmap is recycled before writing, so callers must not use it after this call,
            // even if the write then fails.
            bitmap.recycle()
            imageOutPutStream.write(imageBytes)
            imageOutPutStream.flush()
            byteArrayOutputStream.flush()
        } finally {
            // Closed in finally so the file handle is released even when compress or write throws.
            imageOutPutStream.close()
        }
        byteArrayOutputStream.close()
    }
}
