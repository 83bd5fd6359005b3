/*
 * Suspending calls to attach and detach the camera flow and the image capture child, each attach
 * taking that child's dependency object.
 */
package zalriro.start

import app.camera.flow.CameraFlowDependency
import app.elridor.capture.TwoWPribeTecImageCaptureDependency

internal interface TwoWPribeTecStartRouter {
    suspend fun attachCameraFlow(cameraFlowDependency: CameraFlowDependency)
    suspend fun detachCameraFlow()
    suspend fun attachTwoWPribeTecImageCapture(twoWPribeTecImageCaptureDependency: TwoWPribeTecImageCaptureDependency)
    suspend fun detachTwoWPribeTecImageCapture()
}
