/*
 * Checks a captured camera image for freshness, records the outcome, and then either cancels the
 * capture or returns a compressed copy of the image. The freshness result is computed first and
 * drives both the logging and the branch. Because logging comes before the branch, every call
 * records an analytics event and a log line, whether the image is fresh or not. Compression runs
 * only on the fresh path.
 */
package app.factory.ledger

import analytics14.AnalyticsTracker
import imagecapture.CameraCaptureRequest
import app.camera.CameraImage
import imagecapture.CapturedImageHandler
import imagecapture.CapturedImageHandler.CameraCaptureResult
import filetasks.FileAction
import logger.android.logger

internal class HandleCapturedImageImpl(
  private val isCameraImageFresh: IsCameraImageFreshImpl,
  private val compressFile: FileAction,
  private val analytics: AnalyticsTracker,
) : CapturedImageHandler {

  override suspend operator fun invoke(
    config: CameraCaptureRequest,
    cameraImage: CameraImage
  ): CameraCaptureResult {
    val isCameraImageFresh = this.isCameraImageFresh(cameraImage, config.freshnessConfig)
    logCaptureState(isCameraImageFresh, cameraImage)

    return when (isCameraImageFresh) {
      // A stale image is reported as a cancelled capture, so it is neither compressed nor
      // returned.
      false -> CameraCaptureResult.CameraFailure.CameraFailureCancelled
      true -> {
        val compressedImage = compressCapturedImage(cameraImage)
        CameraCaptureResult.CameraImageResult(compressedImage.file.toMP())
      }
    }
  }

  private suspend fun compressCapturedImage(rawImage: CameraImage): CameraImage {
    return CameraImage(compressFile(rawImage.file.toMP()))
  }

  private fun logCaptureState(isCameraImageFresh: Boolean, rawImage: CameraImage) {
    // The "reason" key carries the raw file path, and "state" carries the freshness flag as the
    // text "true" or "false".
    val targetLoggingVariables = mapOf(
      "state" to "$isCameraImageFresh",
      "reason" to rawImage.file.filePath
    )

    analytics.recordAnalyticsEvent(
      "camera_raw_image_captured",
      targetLoggingVariables,
      "camera_capture_screen"
    )
    logger().info(
      message = { "isCameraImageFresh $isCameraImageFresh rawImage $rawImage" },
      tag = "CaptureCameraImageImpl"
    )
  }
}
