package app.camera.preview

import app.camera.image.CameraImage

/**
 * Called for the retake and submit actions on the preview.
 */
interface CameraPreviewListener {
    fun handleRetake()
    fun handleSubmit(cameraImage: CameraImage)
}
