/*
 * Decodes an image file into a downsampled Bitmap on the IO dispatcher, trying sample sizes 2, 4
 * and 8 in that order. An OutOfMemoryError during a decode is recorded through the scope, logged
 * and reported to analytics as a failed attempt, and the next size is tried. If all three sizes
 * fail, invoke throws BitmapSubsamplingFailedException.
 */
package app.scoped

import analytics14.AnalyticsTracker
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.common.recordException
import app.dispatchers.DispatcherProvider
import app.model.s3.UploadedFile
import com.zenrevan.android.driverapp.mvp.document.platform.camera.BitmapSubsamplingFailedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider

class SubSampler(private val analytics: AnalyticsTracker, private val coroutineScope: CoroutineScope) {

  companion object : LoggerProvider

  private fun createOptions(sampleSize: Int): BitmapFactory.Options {
    return BitmapFactory.Options().apply {
        // A sample size of 2 keeps every second pixel in each dimension, so a 4000x3000 image
        // decodes to 2000x1500, about a quarter of the memory.
        inSampleSize = sampleSize
      }
  }

  private suspend fun loadSubSampledBitmap(
    filePath: String,
    sampleSize: Int,
  ): Bitmap? = withContext(DispatcherProvider.ioDispatcher) {
    try {
      val options = createOptions(sampleSize)
      // If decodeFile returns null without throwing, the next size is also tried, but no analytics
      // event is sent for that attempt.
      BitmapFactory.decodeFile(filePath, options)?.apply {
        analytics.recordTaskState("image_compression", true, sampleSize.toString())
      }
    } catch (e: OutOfMemoryError) {
      coroutineScope.recordException(e)
      logger.error(e, message = { "OutOfMemoryError encountered,sampleSize supplied = $sampleSize" }, tag = "GetSubSampledBitmap")
      analytics.recordTaskState("image_compression", false, sampleSize.toString())
      null
    }
  }

  /**
   * The sequence is lazy, so a coarser size is decoded only after the finer one yielded null, and
   * at most three decodes run.
   */
  suspend operator fun invoke(cameraImage: UploadedFile): Bitmap {
    // Tries increasingly coarse sample sizes until decoding no longer runs out of memory
    return sequenceOf(2, 4, 8)
      .firstNotNullOfOrNull { sampleSize -> loadSubSampledBitmap(cameraImage.filePath, sampleSize) } ?: throw BitmapSubsamplingFailedException("Bitmap sub sampling failed. Continuous OOMs encountered.")
  }
}
