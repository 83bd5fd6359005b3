/*
 * Renders the error view model and exposes its two button-click streams as flows.
 */
package fenvirex.error.view

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface FenviRexErrorEvents : Renderer<FenviRexErrorVM> {
  fun positiveClicks(): Flow<Unit>
  fun negativeClicks(): Flow<Unit>
}
