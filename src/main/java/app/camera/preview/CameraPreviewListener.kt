/*
 * Callbacks the preview uses to report the user's choice: retake, or submit the shown image.
 */
package app.camera.preview

import app.camera.CameraImage

interface CameraPreviewListener {
    fun handleRetake()
    fun handleSubmit(cameraImage: CameraImage)
}
