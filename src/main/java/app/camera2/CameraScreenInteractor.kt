/*
 * Keeps camera flow state through StateStore on the given dispatcher, starting as Idle;
 * updateCameraState replaces the screen state through a copy and returns the state updateState
 * yields.
 */
package app.camera2

import app.camera.flow.CameraFlowParams
import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class CameraScreenInteractor(
    private val params: CameraFlowParams,
    private val stateDispatcher: CoroutineDispatcher
) :
    StateStore<CameraFlowState>(stateDispatcher) {

    suspend fun updateCameraState(cameraScreenState: CameraFlowState.CameraScreenState): CameraFlowState =
        updateState { it.copy(cameraScreenState = cameraScreenState) }

    override val initState: CameraFlowState = CameraFlowState(CameraFlowState.CameraScreenState.Idle)

}
