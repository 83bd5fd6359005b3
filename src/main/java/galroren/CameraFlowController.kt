/*
 * Suspending contract for attaching a camera flow and detaching it.
 */
package galroren

import app.camera.flow.CameraFlowDependency

interface CameraFlowController {
    suspend fun attachCameraFlow(cameraFlowDependency: CameraFlowDependency)
    suspend fun detachCameraFlow()
}
