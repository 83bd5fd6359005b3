/*
 * Input for a camera preview: the image, camera mode and subtitle, with the flow name passed to
 * ParentFlowHolder.
 */
package app.camera.preview

import app.camera.flow.CameraMode
import app.camera.CameraImage
import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class CameraPreviewParams(
    val cameraImage: CameraImage,
    val cameraMode: CameraMode,
    val subTitle: String,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
