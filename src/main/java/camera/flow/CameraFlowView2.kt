/*
 * View contract that renders CameraFlowVM and exposes back taps as a flow.
 */
package camera.flow

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface CameraFlowView2 : Renderer<CameraFlowVM> {

    fun onBackTap(): Flow<Unit>
}
