package filepicker

import app.camera.flow.CameraFlowDependency

/**
 * Detach takes no argument, so it acts on whichever flow attach set up.
 */
interface CameraFlowController {
    /**
     * Attach Camera flow
     */
    suspend fun attachCameraFlow(dependency: CameraFlowDependency)

    /**
     * Detach Camera flow
     */
    suspend fun detachCameraFlow()
}
