/*
 * A suspending contract to attach a camera flow with its listener and later detach it.
 */
package acknowledgement

import app.camera.flow.CameraFlowListener
import app.camera.flow.CameraFlowParams

interface CameraFlowController {
    suspend fun attachCameraFlow(params: CameraFlowParams, listener: CameraFlowListener)
    suspend fun detachCameraFlow()
}
