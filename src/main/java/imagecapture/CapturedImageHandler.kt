package imagecapture

import app.camera.CameraImage
import download.FileRef

/**
 * Checks and prepares a photo the camera returned, for the screen that asked for it.
 */
interface CapturedImageHandler {
    suspend operator fun invoke(config: CameraCaptureRequest, cameraImage: CameraImage): CameraCaptureResult

    sealed class CameraCaptureResult {
        data class CameraImageResult(val file: FileRef) : CameraCaptureResult()

        sealed class CameraFailure : CameraCaptureResult() {
            object CameraFailureCancelled : CameraFailure()
        }

        object CameraResultUnknown : CameraCaptureResult()
    }
}
