/*
 * Renders TorvoDexVM and exposes back and retry taps as Unit flows.
 */
package torvodex

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface TorvoDexEvents : Renderer<TorvoDexVM> {
    fun backClicks(): Flow<Unit>
    fun retryClicks(): Flow<Unit>
}
