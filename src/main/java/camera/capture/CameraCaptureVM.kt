/*
 * Immutable snapshot the capture screen renders; as a data class, two snapshots with identical
 * fields compare equal.
 */
package camera.capture

import app.camera.flow.CameraFlowOutcome
import app.camera.flow.CameraMode

data class CameraCaptureVM(
    val cameraFacing: CameraFlowOutcome,
    val cameraMode: CameraMode,
    val subTitle: String,
    val galleryEnabled: Boolean,
    val shouldUseEnhancedCameraLifecycle: Boolean,
)
