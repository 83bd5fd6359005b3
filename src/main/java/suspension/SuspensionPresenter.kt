/*
 * Renders SuspensionViewState and emits each action click as a Unit in a Flow.
 */
package suspension

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow
import suspension3.SuspensionViewState

interface SuspensionPresenter :
    Renderer<SuspensionViewState> {
    fun actionClicks(): Flow<Unit>
}
