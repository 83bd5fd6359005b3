package obtavia

import app.beltezo.instruction.ObtaViaCreatorInstructionDependency
import app.camera.flow.CameraFlowDependency

/** The child flows the delivery-note creator attaches and detaches through its router. */
interface ObtaViaFlowAttacher {
    suspend fun attachCameraFlow(cameraFlowDependency: CameraFlowDependency)

    suspend fun attachInstructionFlow(obtaViaCreatorInstructionDependency: ObtaViaCreatorInstructionDependency)

    suspend fun detachCameraFlow()

    suspend fun detachInstructionFlow()
}
