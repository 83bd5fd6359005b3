package `in`.porter.driverapp.shared.instrumentation.camera.cameraCapture

import contract.CameraCaptureListener
import contract.CameraCaptureParams

/** What the camera flow hands its capture screen. */
data class SharedDependency(
    val params: CameraCaptureParams,
    val listener: CameraCaptureListener,
)
