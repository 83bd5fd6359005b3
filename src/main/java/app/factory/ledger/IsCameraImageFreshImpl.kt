/*
 * Decides whether a camera image is fresh by reading its EXIF original date-time and testing
 * whether it falls within a window of the configured threshold on either side of now. The public
 * invoke returns true at once when freshness is disabled. Otherwise the EXIF date is read on the
 * IO dispatcher and then checked against the window. A missing EXIF date is reported and logged as
 * an error, and the current time is used in its place.
 */
package app.factory.ledger

import androidx.exifinterface.media.ExifInterface
import imagecapture.CameraCaptureRequest
import app.camera.CameraImage
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeRange
import com.soywiz.klock.parse
import app.dispatchers.DispatcherProvider
import reporting.ErrorReporter
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider
import app.ui.view.asRawFile

class IsCameraImageFreshImpl {
  private suspend fun isFreshActual(
    image: CameraImage,
    config: CameraCaptureRequest.FreshnessConfig.Enabled
  ): Boolean {
    val originalDate = readOriginalDateTime(image)
    val boundary = createFreshnessWindow(config)

    return originalDate in boundary
  }

  // The image counts as fresh when it was taken within the threshold around the current local time.
  private fun createFreshnessWindow(config: CameraCaptureRequest.FreshnessConfig.Enabled): DateTimeRange {
    // Example: with a threshold of 5 minutes and the time now at 12:00, the window runs from 11:55
    // to 12:05.
    val start = (DateTime.nowLocal() - config.threshold).local
    val end = (DateTime.nowLocal() + config.threshold).local

    return DateTimeRange(start, end)
  }

  private suspend fun readOriginalDateTime(image: CameraImage): DateTime {
    return withContext(DispatcherProvider.ioDispatcher) {
      val exif = ExifInterface(image.file.asRawFile())
      val originalDate = when (val imageTakenOn = exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)) {
        null -> {
          val errorMessage =
            "Expected imageTakenOn attribute was found to be null. Current date will be used as fallback."
          ErrorReporter.onError(NullPointerException(errorMessage))
          logger.error(
            throwable = NullPointerException(errorMessage),
            message = { errorMessage },
            tag = "IsCameraImageFresh"
          )
          DateTime.nowLocal().local
        }
        else -> {
          val formatString = "yyyy:MM:dd HH:mm:ss"
          val dateFormat = DateFormat(formatString)
          // The EXIF text is parsed with the "yyyy:MM:dd HH:mm:ss" pattern and taken as UTC. A
          // value that does not match the pattern makes parse throw, and that exception is not
          // caught here.
          dateFormat.parse(imageTakenOn).utc
        }
      }
      originalDate
    }
  }

  suspend operator fun invoke(image: CameraImage, config: CameraCaptureRequest.FreshnessConfig): Boolean {
    return when(config) {
      CameraCaptureRequest.FreshnessConfig.Disabled -> true
      is CameraCaptureRequest.FreshnessConfig.Enabled -> isFreshActual(image, config)
    }
  }

  companion object : LoggerProvider
}
