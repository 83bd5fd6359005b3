/*
 * Renders DocumentErrorVM and exposes the screen's cancel, re-upload and verify-again taps as
 * flows.
 */
package documenterror.ui

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface DocumentErrorView : Renderer<DocumentErrorVM> {
  fun cancelClicks(): Flow<Unit>
  fun reUploadClicks(): Flow<String>
  fun verifyAgainClicks(): Flow<Unit>
}
