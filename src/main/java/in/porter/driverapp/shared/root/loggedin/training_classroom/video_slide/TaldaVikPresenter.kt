/*
 * View contract for a video slide: it renders the view model and emits content taps and load
 * outcomes.
 */
package `in`.porter.driverapp.shared.root.loggedin.training_classroom.video_slide

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow
import taldavik.TaldaVikVM

interface TaldaVikPresenter : Renderer<TaldaVikVM> {
  val trainingContentClickEvents: Flow<Unit>
  val trainingContentRenderEvents: Flow<LoadState>

  enum class LoadState {
    Success, Failure
  }
}
