package obtevo

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * User actions arrive as Unit flows, and rendering takes a ObteVoVM.
 */
interface ObteVoView : Renderer<ObteVoVM> {

    fun onRecordClick(): Flow<Unit>

    fun onStopClick(): Flow<Unit>

    fun onDismissClick(): Flow<Unit>

    fun onGoToSupportClick(): Flow<Unit>

    fun requestMicPermission(): Flow<Unit>
}
