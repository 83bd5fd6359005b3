/*
 * Contract for the capture screen view: it renders CameraCaptureVM, exposes taps and captured
 * images as flows, and takes commands to capture an image or switch camera.
 */
package camera.capture

import app.camera.CameraImage
import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface CameraCaptureView2 : Renderer<CameraCaptureVM> {
    fun onGalleryTap(): Flow<Unit>
    fun onCaptureImageTap(): Flow<Unit>
    fun onSwitchCameraTap(): Flow<Unit>
    fun captureImage(cameraImage: CameraImage)
    fun switchCamera()
    fun onImageCaptured(): Flow<CameraImage>
    fun trackNudgeScreen(): Flow<String>
}
