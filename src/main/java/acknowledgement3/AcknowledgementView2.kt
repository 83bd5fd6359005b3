/*
 * Renders AcknowledgementVM and exposes capture, retake and submit taps as flows.
 */
package acknowledgement3

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface AcknowledgementView2 : Renderer<AcknowledgementVM> {
  fun didTapCapture(): Flow<Unit>

  fun didTapRetake(): Flow<Unit>

  fun didTapSubmit(): Flow<Unit>
}
