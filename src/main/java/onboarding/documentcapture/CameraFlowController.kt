/*
 * Contract for attaching a camera flow with its dependency and for detaching it again.
 */
package onboarding.documentcapture

import app.camera.flow.CameraFlowDependency

interface CameraFlowController {
  suspend fun attachCameraFlow(cameraFlowDependency: CameraFlowDependency)
  suspend fun detachCameraFlow()
}
