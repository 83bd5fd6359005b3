package paymentoptions

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * Renders RallaViaOptionsVM and exposes back and option clicks as flows.
 */
interface RallaViaOptionsView2 :
  Renderer<RallaViaOptionsVM> {

  fun backClicks(): Flow<Unit>
  fun paymentOptionClicks(): Flow<String>
}
