/*
 * Turns camera flow params and state into the CameraFlowVM the view renders, copying cameraMode
 * from params and picking the title from the screen state.
 */
package camera.flow

import app.camera.flow.CameraFlowParams
import app.camera2.CameraFlowState
import app.mvi.StringScreen

class CameraFlowMapper : StringScreen<CameraFlowParams, CameraFlowState, CameraFlowVM>() {

    override fun map(params: CameraFlowParams, state: CameraFlowState): CameraFlowVM {
        // An Active screen prefers reviewTitle and falls back to title when reviewTitle is null.
        val title = when (state.cameraScreenState) {
            is CameraFlowState.CameraScreenState.Idle -> params.titles.title
            is CameraFlowState.CameraScreenState.Active -> params.titles.reviewTitle ?: params.titles.title
        }

        return CameraFlowVM(
            title = title,
            cameraMode = params.cameraMode
        )
    }
}
