package lanvazo

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * Renders GarvoTraVM and exposes user clicks and slide focus changes as flows.
 */
interface GarvoTraPresenter : Renderer<GarvoTraVM> {
  val crossButtonClicks: Flow<Unit>
  val trainingSlidesFocusedPositionEvents: Flow<Int>
  val primaryActionButtonClicks: Flow<Unit>
}
