package app.camera.flow

import app.mvi.ParentFlowHolder
import app.flow.FlowName

/**
 * @param isPodOrder Whether this flow belongs to a POD order.
 * */
data class CameraFlowParams(
    val titles: CameraFlowTitles,
    val defaultCameraFacing: CameraFlowOutcome,
    val previewEnabled: Boolean,
    val galleryEnabled: Boolean,
    val cameraMode: CameraMode,
    val subjectType: SubjectType = SubjectType.OtherSubjectType,
    val orderId: String? = null,
    val isPodOrder: Boolean = false,
    private val flowName: FlowName,
) : ParentFlowHolder(flowName)
