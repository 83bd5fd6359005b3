package app.elridor.capture

import app.camera.flow.CameraFlowDependency

/**
 * Opens and closes the camera flow over the audit image capture screen.
 */
interface TwoWPribeTecCameraFlowController {
    suspend fun attachCameraFlow(cameraFlowDependency: CameraFlowDependency)

    suspend fun detachCameraFlow()
}
