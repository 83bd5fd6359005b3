/*
 * Draws the confirmation sheet and exposes both buttons and the dismiss icon as tap flows.
 */
package app.cancellation.confirmation

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface LorriTroView : Renderer<LorriTroVM> {
    fun positiveButtonClicks(): Flow<Unit>

    fun negativeButtonClicks(): Flow<Unit>

    fun dismissIconClicks(): Flow<Unit>
}
