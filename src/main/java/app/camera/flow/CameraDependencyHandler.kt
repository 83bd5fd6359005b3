/*
 * Suspending contract that attaches and detaches the camera preview and camera capture
 * dependencies, each attach having a matching detach.
 */
package app.camera.flow

import `in`.porter.driverapp.shared.instrumentation.camera.cameraCapture.SharedDependency
import app.camera.preview.CameraPreviewDependency

interface CameraDependencyHandler {
    suspend fun attachCameraPreview(dependency: CameraPreviewDependency)
    suspend fun detachCameraPreview()

    suspend fun attachCameraCapture(dependency: SharedDependency)
    suspend fun detachCameraCapture()
}
