package drarenix.popup

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * Button taps come out as Flow<Unit> streams rather than callbacks. Popup content arrives through
 * Renderer.
 */
interface AvoidCallingPopupInteractor : Renderer<QuaroLinVM> {

    /**
     * Called when the user taps to go back
     */
    fun onBackBtnClick(): Flow<Unit>

    /**
     * Called when the user taps proceed call
     */
    fun onProceedBtnClick(): Flow<Unit>

    /**
     * Called when the user taps on cancel call
     */
    fun onCancelBtnClick(): Flow<Unit>
}
