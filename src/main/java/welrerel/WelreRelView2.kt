/*
 * Renders WelreRelVM and exposes submit, cancel and dismiss events as Unit flows.
 */
package welrerel

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface WelreRelView : Renderer<WelreRelVM> {
    fun submitClicks(): Flow<Unit>
    fun cancelClicks(): Flow<Unit>
    fun dismissStream(): Flow<Unit>
}
