package contract

import app.camera.flow.CameraFlowOutcome
import app.camera.flow.CameraMode
import app.camera.flow.SubjectType
import app.flow.FlowName
import app.mvi.ParentFlowHolder

/** What the capture screen shows: camera side, mode, subtitle, whether the gallery is offered. */
data class CameraCaptureParams(
    val defaultCameraFacing: CameraFlowOutcome,
    val cameraMode: CameraMode,
    val galleryEnabled: Boolean,
    val subTitle: String,
    val subjectType: SubjectType,
    private val flowName: FlowName,
) : ParentFlowHolder(flowName)
