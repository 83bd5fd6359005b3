/*
 * Immutable view model holding the camera flow's title and camera mode.
 */
package camera.flow

import app.camera.flow.CameraMode

data class CameraFlowVM(
    val title: String,
    val cameraMode: CameraMode,
)
